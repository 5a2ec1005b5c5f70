/*
 * Binds the activity_sign_in layout, whose root must be a ConstraintLayout, to typed fields: one
 * child found by ID, and the root exposed both as getRoot() and as signCons. inflate builds the
 * layout and hands its root to bind. bind throws NullPointerException naming the ID if the child
 * is absent.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RelOffline;

  @NonNull
  public final ConstraintLayout signCons;

  private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RelOffline, @NonNull ConstraintLayout signCons) {
    this.rootView = rootView;
    this.RelOffline = RelOffline;
    this.signCons = signCons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The constant comes from io.cordova.friendycar.R. id is set from that same constant, so the
      // error message names the ID that was searched.
      id = io.cordova.friendycar.R.id.RelOffline;
      RelativeLayout RelOffline = rootView.findViewById(io.cordova.friendycar.R.id.RelOffline);
      if (RelOffline == null) {
        break missingId;
      }

      // The root itself, not a child, so signCons and getRoot() are one object. The cast fails
      // with ClassCastException if the root is any other type.
      ConstraintLayout signCons = (ConstraintLayout) rootView;

      return new ActivitySignInBinding((ConstraintLayout) rootView, RelOffline, signCons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
