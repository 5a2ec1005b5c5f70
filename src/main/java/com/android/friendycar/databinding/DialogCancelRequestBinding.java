/*
 * Exposes the four views of the dialog_cancel_request layout: a close image, a text view, and yes
 * and no buttons inside a ConstraintLayout root. The inflate overloads create the views, and bind
 * checks that each one is present before the private constructor stores it. A missing view ends in
 * an exception that names its resource.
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

public final class DialogCancelRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView doyouTv2;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final Button yesBtn;

  private DialogCancelRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView doyouTv2, @NonNull Button noBtn,
      @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.doyouTv2 = doyouTv2;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the layout root, which bind needs;
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_cancel_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelRequestBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // The order closeImage, doyouTv2, noBtn, yesBtn decides which id is reported when more than
    // one view is missing.
    missingId: {
      id = io.cordova.friendycar.R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.doyouTv2;
      TextView doyouTv2 = rootView.findViewById(id);
      if (doyouTv2 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.noBtn;
      Button noBtn = rootView.findViewById(id);
      if (noBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.yesBtn;
      Button yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when every child was found.
      return new DialogCancelRequestBinding((ConstraintLayout) rootView, closeImage, doyouTv2,
          noBtn, yesBtn);
    }
    // Only reached by a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
