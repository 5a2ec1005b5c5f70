/*
 * Binds the dialog_cancel_request_owner layout to typed fields, using the same four child ids and
 * ConstraintLayout root type as DialogCancelRequestBinding. Both inflate overloads inflate without
 * attaching and finish in bind. bind checks the close image, the text view, the no button and the
 * yes button in that order, and only then builds the object.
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

/**
 * Fields are fixed after construction and guaranteed non-null, since only bind calls the private
 * constructor.
 */
public final class DialogCancelRequestOwnerBinding implements ViewBinding {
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

  private DialogCancelRequestOwnerBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCancelRequestOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelRequestOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the inflater returns it rather than parent; if
    // attachToParent is true it is added to parent, which must then not be null.
    View root = inflater.inflate(R.layout.dialog_cancel_request_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelRequestOwnerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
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

      // The cast assumes the layout root is a ConstraintLayout.
      return new DialogCancelRequestOwnerBinding((ConstraintLayout) rootView, closeImage, doyouTv2,
          noBtn, yesBtn);
    }
    // For example, a layout lacking yesBtn passes three lookups and breaks with id set to yesBtn's
    // id, so the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
