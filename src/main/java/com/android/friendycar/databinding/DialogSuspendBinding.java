/*
 * Binds the suspend dialog layout, a ConstraintLayout holding a close button and two text views,
 * to typed final fields. inflate builds the tree and passes its root to bind. bind finds all three
 * views or throws, naming the first one that is missing.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class DialogSuspendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView doyouTv;

  @NonNull
  public final TextView whatupTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * view.
   */
  private DialogSuspendBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button closeBtn, @NonNull final TextView doyouTv,
      @NonNull final TextView whatupTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.doyouTv = doyouTv;
    this.whatupTv = whatupTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuspendBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuspendBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater does not attach the view, so the value it returns is the layout root and not
    // parent.
    final View root = inflater.inflate(R.layout.dialog_suspend, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuspendBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Searches rootView and its descendants for closeBtn; a null result means the layout lacks
      // it and ends the block early.
      id = io.cordova.friendycar.R.id.closeBtn;
      final Button closeBtn = rootView.findViewById(io.cordova.friendycar.R.id.closeBtn);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.doyouTv;
      final TextView doyouTv = rootView.findViewById(R.id.doyouTv);
      if (doyouTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.whatupTv;
      final TextView whatupTv = rootView.findViewById(io.cordova.friendycar.R.id.whatupTv);
      if (whatupTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root other than ConstraintLayout throws
      // ClassCastException.
      return new DialogSuspendBinding((ConstraintLayout) rootView, closeBtn, doyouTv, whatupTv);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to these resources, and
    // that exception then replaces the NullPointerException below.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
