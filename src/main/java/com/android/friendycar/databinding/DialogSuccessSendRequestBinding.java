/*
 * Binds the success dialog shown after a request is sent: a ConstraintLayout whose two images, one
 * button and two text views are exposed as final fields. Inflation and binding follow one path,
 * from inflate to bind to the private constructor. bind throws if any of the five views cannot be
 * found. Callers reach the whole tree through getRoot.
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

public final class DialogSuccessSendRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final ImageView icCheckImage;

  @NonNull
  public final TextView sentSuccTv;

  @NonNull
  public final TextView thanksTv;

  /**
   * Called only from bind after the null checks, so no field is ever null.
   */
  private DialogSuccessSendRequestBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView closeImage, @NonNull final Button doneBtn,
      @NonNull final ImageView icCheckImage, @NonNull final TextView sentSuccTv,
      @NonNull final TextView thanksTv) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.doneBtn = doneBtn;
    this.icCheckImage = icCheckImage;
    this.sentSuccTv = sentSuccTv;
    this.thanksTv = thanksTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessSendRequestBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shorthand for a standalone tree, such as dialog content, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessSendRequestBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, while a non-null
    // parent still supplies layout params.
    final View root = inflater.inflate(R.layout.dialog_success_send_request, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessSendRequestBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in constructor order, and the first null stops the chain, so later views are
      // not searched at all.
      id = io.cordova.friendycar.R.id.closeImage;
      final ImageView closeImage = rootView.findViewById(io.cordova.friendycar.R.id.closeImage);
      if (closeImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.doneBtn;
      final Button doneBtn = rootView.findViewById(io.cordova.friendycar.R.id.doneBtn);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.icCheckImage;
      final ImageView icCheckImage = rootView.findViewById(R.id.icCheckImage);
      if (icCheckImage == null) {
        break missingId;
      }

      id = R.id.sentSuccTv;
      final TextView sentSuccTv = rootView.findViewById(R.id.sentSuccTv);
      if (sentSuccTv == null) {
        break missingId;
      }

      id = R.id.thanksTv;
      final TextView thanksTv = rootView.findViewById(R.id.thanksTv);
      if (thanksTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view's root is not a ConstraintLayout.
      return new DialogSuccessSendRequestBinding((ConstraintLayout) rootView, closeImage, doneBtn,
          icCheckImage, sentSuccTv, thanksTv);
    }
    // id still holds the ID of the view whose lookup failed, because each id assignment comes
    // before its findViewById.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
