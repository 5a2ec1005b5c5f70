/*
 * Binds the four children of the dialog_logout layout (cancelTv, closeImage, doyouTv and
 * signOutBtn) under a ConstraintLayout root. Both inflate overloads end in bind, which finds each
 * child by id in that order. bind builds the binding only if all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView doyouTv;

  @NonNull
  public final Button signOutBtn;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private DialogLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull ImageView closeImage, @NonNull TextView doyouTv, @NonNull Button signOutBtn) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.closeImage = closeImage;
    this.doyouTv = doyouTv;
    this.signOutBtn = signOutBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens in the addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id holding that view's id. For example, if
    // signOutBtn alone is absent, the first three lookups pass and the message names signOutBtn.
    missingId: {
      id = io.cordova.friendycar.R.id.cancelTv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.closeImage;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.doyouTv;
      TextView doyouTv = (TextView) rootView.findViewById(id);
      if (doyouTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.signOutBtn;
      Button signOutBtn = (Button) rootView.findViewById(id);
      if (signOutBtn == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout's top element is
      // another type.
      return new DialogLogoutBinding((ConstraintLayout) rootView, cancelTv, closeImage, doyouTv,
          signOutBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
