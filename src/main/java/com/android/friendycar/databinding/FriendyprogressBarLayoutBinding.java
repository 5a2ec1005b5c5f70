/*
 * Wraps the progress bar layout, whose root is a ConstraintLayout holding one ProgressBar. inflate
 * creates the view tree and hands it to bind. bind finds the bar by id and either returns a
 * binding holding both views or throws a NullPointerException naming the missing id.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FriendyprogressBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressFriendy;

  private FriendyprogressBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressFriendy) {
    this.rootView = rootView;
    this.progressFriendy = progressFriendy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendyprogressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendyprogressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's own ConstraintLayout, which
    // bind casts. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.friendyprogress_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendyprogressBarLayoutBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block keeps the failure path in one place after it; with a single lookup, id can
    // only be R.id.progressFriendy when the block is left early.
    missingId: {
      id = R.id.progressFriendy;
      ProgressBar progressFriendy = rootView.findViewById(R.id.progressFriendy);
      if (progressFriendy == null) {
        break missingId;
      }

      return new FriendyprogressBarLayoutBinding((ConstraintLayout) rootView, progressFriendy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
