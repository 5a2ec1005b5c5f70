/*
 * Binds the activity_init_secure_conn2 layout, a RelativeLayout root holding a RotateLoading view,
 * to typed fields. inflate builds the view tree detached, adds it to a parent only when asked, and
 * passes it to bind. bind resolves the one child by id and builds the holder. If the child is
 * absent, bind throws a NullPointerException naming its id instead of returning a partial binding.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.victor.loading.rotate.RotateLoading;

public final class ActivityInitSecureConn2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView; bind assigns it from the root rather than looking it up
   * by id.
   */
  @NonNull
  public final RelativeLayout initContainerRL;

  @NonNull
  public final RotateLoading newtonCradleLoading;

  private ActivityInitSecureConn2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout initContainerRL, @NonNull RotateLoading newtonCradleLoading) {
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
  public static ActivityInitSecureConn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitSecureConn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root that bind expects. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_init_secure_conn2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitSecureConn2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      RelativeLayout initContainerRL = (RelativeLayout) rootView;

      id = R.id.newton_cradle_loading;
      // The cast needs the view with this id to be a RotateLoading; a view of another type throws
      // ClassCastException rather than the missing-view error below.
      RotateLoading newtonCradleLoading = (RotateLoading) rootView.findViewById(id);
      if (newtonCradleLoading == null) {
        break missingId;
      }

      return new ActivityInitSecureConn2Binding((RelativeLayout) rootView, initContainerRL,
          newtonCradleLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
