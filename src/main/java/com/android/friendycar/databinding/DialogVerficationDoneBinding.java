/*
 * Binds a small dialog layout with one close image, one button and one text view, each exposed as
 * a public final field. inflate builds the tree from R.layout.dialog_verfication_done, attaches it
 * to parent only when asked, and passes it to bind. bind checks the three views in order and
 * throws for the first one that is absent. The root must be a ConstraintLayout.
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

public final class DialogVerficationDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView doyouTv;

  private DialogVerficationDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull Button doneBtn, @NonNull TextView doyouTv) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.doneBtn = doneBtn;
    this.doyouTv = doyouTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerficationDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerficationDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters that suit parent
    // while keeping it detached. That way bind gets the layout's root, not parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_verfication_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerficationDoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is closeImage, doneBtn, then doyouTv. If both doneBtn and doyouTv are absent,
    // only doneBtn is named in the exception.
    missingId: {
      id = io.cordova.friendycar.R.id.closeImage;
      ImageView closeImage = rootView.findViewById(io.cordova.friendycar.R.id.closeImage);
      if (closeImage == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.doneBtn;
      Button doneBtn = rootView.findViewById(io.cordova.friendycar.R.id.doneBtn);
      if (doneBtn == null) {
        break missingId;
      }
      id = R.id.doyouTv;
      TextView doyouTv = rootView.findViewById(R.id.doyouTv);
      if (doyouTv == null) {
        break missingId;
      }
      // Reached only after all three lookups returned non-null views. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogVerficationDoneBinding((ConstraintLayout) rootView, closeImage, doneBtn,
          doyouTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
