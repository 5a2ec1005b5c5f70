/*
 * Binds the activity_init_secure_conn3 layout, a RelativeLayout root holding a ProgressBar, to
 * typed fields. inflate builds the view tree detached, adds it to the parent only when asked, and
 * hands it to bind. bind finds the single child by id and constructs the holder. A missing child
 * ends bind with a NullPointerException that names the id.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class ActivityInitSecureConn3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout initContainerRL;

  /**
   * Holds a ProgressBar under the same id, newton_cradle_loading, that the conn2 binding types as
   * RotateLoading, so each binding depends on the widget type declared in its own layout.
   */
  @NonNull
  public final ProgressBar newtonCradleLoading;

  private ActivityInitSecureConn3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout initContainerRL, @NonNull ProgressBar newtonCradleLoading) {
    this.rootView = rootView;
    this.initContainerRL = initContainerRL;
    this.newtonCradleLoading = newtonCradleLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitSecureConn3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitSecureConn3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_init_secure_conn3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitSecureConn3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as initContainerRL, so both fields point at one RelativeLayout; a root of
      // any other type fails this cast.
      RelativeLayout initContainerRL = (RelativeLayout) rootView;

      id = R.id.newton_cradle_loading;
      ProgressBar newtonCradleLoading = (ProgressBar) rootView.findViewById(id);
      if (newtonCradleLoading == null) {
        break missingId;
      }

      return new ActivityInitSecureConn3Binding((RelativeLayout) rootView, initContainerRL,
          newtonCradleLoading);
    }
    // Reached only by the break above, so id here is always R.id.newton_cradle_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
