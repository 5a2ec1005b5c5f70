/*
 * Binds the three views of layout dialog_pending_car (closeImage, doneBtn and doyouTv) to final
 * fields on an object whose root is the layout's ConstraintLayout. inflate produces the view tree
 * and calls bind, which resolves the views by id and throws a NullPointerException naming the
 * first one absent.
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

public final class DialogPendingCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView doyouTv;

  private DialogPendingCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
      @NonNull Button doneBtn, @NonNull TextView doyouTv) {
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
  public static DialogPendingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPendingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind casts;
    // adding it to parent happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pending_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPendingCarBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing breaks out so its id can be reported.
    int id;
    // id trails the lookups, so after a break it names the missing view, for example R.id.doneBtn
    // when closeImage exists but doneBtn does not.
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.doyouTv;
      TextView doyouTv = rootView.findViewById(id);
      if (doyouTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogPendingCarBinding((ConstraintLayout) rootView, closeImage, doneBtn, doyouTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
