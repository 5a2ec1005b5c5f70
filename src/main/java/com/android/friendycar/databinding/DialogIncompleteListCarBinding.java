/*
 * Holds typed references to the six child views of the dialog_incomplete_list_car layout, rooted
 * in a ConstraintLayout. Callers inflate it through either overload or wrap an existing tree with
 * bind. bind looks up each child in field order and hands all of them to the private constructor.
 * If a child is missing, it throws a NullPointerException with the resource name of the first
 * missing one.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class DialogIncompleteListCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doyouTv;

  /**
   * quitTv is typed RelativeLayout, not TextView, so only View and ViewGroup methods are available
   * on it.
   */
  @NonNull
  public final RelativeLayout quitTv;

  @NonNull
  public final Button stayHereBtn;

  @NonNull
  public final ImageView whatImage;

  @NonNull
  public final RelativeLayout whatsRel;

  @NonNull
  public final TextView whatupTv;

  /**
   * Only bind calls this, once all six lookups have returned non-null. It stores each reference
   * unchanged.
   */
  private DialogIncompleteListCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doyouTv, @NonNull RelativeLayout quitTv, @NonNull Button stayHereBtn,
      @NonNull ImageView whatImage, @NonNull RelativeLayout whatsRel, @NonNull TextView whatupTv) {
    this.rootView = rootView;
    this.doyouTv = doyouTv;
    this.quitTv = quitTv;
    this.stayHereBtn = stayHereBtn;
    this.whatImage = whatImage;
    this.whatsRel = whatsRel;
    this.whatupTv = whatupTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncompleteListCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncompleteListCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent only for LayoutParams. The root is attached
    // by addView below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_incomplete_list_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncompleteListCarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to that view's id.
    // For example, if whatImage is missing, doyouTv, quitTv and stayHereBtn are found first and
    // the message names whatImage.
    missingId: {
      id = R.id.doyouTv;
      TextView doyouTv = (TextView) rootView.findViewById(id);
      if (doyouTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.quitTv;
      RelativeLayout quitTv = (RelativeLayout) rootView.findViewById(id);
      if (quitTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.stayHereBtn;
      Button stayHereBtn = (Button) rootView.findViewById(id);
      if (stayHereBtn == null) {
        break missingId;
      }

      id = R.id.whatImage;
      ImageView whatImage = (ImageView) rootView.findViewById(id);
      if (whatImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.whatsRel;
      RelativeLayout whatsRel = (RelativeLayout) rootView.findViewById(id);
      if (whatsRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.whatupTv;
      TextView whatupTv = (TextView) rootView.findViewById(id);
      if (whatupTv == null) {
        break missingId;
      }

      return new DialogIncompleteListCarBinding((ConstraintLayout) rootView, doyouTv, quitTv,
          stayHereBtn, whatImage, whatsRel, whatupTv);
    }
    // getResourceName expands the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
