/*
 * Collects the views of the fragment_review_feedback3 layout into one object with a typed,
 * non-null field per view. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each child by ID and throws on the first one it cannot find. Only when every lookup
 * succeeds does it call the private constructor, so the fields and getRoot can then be used
 * without further lookups.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class FragmentReviewFeedback3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowReview;

  @NonNull
  public final LinearLayout closeImage3;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final EditText messageReportEd;

  @NonNull
  public final ScaleRatingBar ratingBarReviews;

  @NonNull
  public final FrameLayout reviewFrame;

  @NonNull
  public final ImageView statusReviewImage;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found.
   */
  private FragmentReviewFeedback3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowReview, @NonNull LinearLayout closeImage3, @NonNull Button continueBtn,
      @NonNull EditText messageReportEd, @NonNull ScaleRatingBar ratingBarReviews,
      @NonNull FrameLayout reviewFrame, @NonNull ImageView statusReviewImage) {
    this.rootView = rootView;
    this.arrowReview = arrowReview;
    this.closeImage3 = closeImage3;
    this.continueBtn = continueBtn;
    this.messageReportEd = messageReportEd;
    this.ratingBarReviews = ratingBarReviews;
    this.reviewFrame = reviewFrame;
    this.statusReviewImage = statusReviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewFeedback3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_* attributes have no container to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewFeedback3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so that inflate returns
    // the layout's own root rather than parent. bind needs that root to cast it to
    // ConstraintLayout. Passing parent still lets layout params be built for the root.
    View root = inflater.inflate(R.layout.fragment_review_feedback3, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewFeedback3Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that was not found,
    // which skips the constructor and falls through to the throw below.
    missingId: {
      id = io.cordova.friendycar.R.id.arrowReview;
      ImageView arrowReview = rootView.findViewById(id);
      if (arrowReview == null) {
        break missingId;
      }

      id = R.id.closeImage3;
      LinearLayout closeImage3 = rootView.findViewById(id);
      if (closeImage3 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.continueBtn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.messageReportEd;
      EditText messageReportEd = rootView.findViewById(id);
      if (messageReportEd == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ratingBarReviews;
      ScaleRatingBar ratingBarReviews = rootView.findViewById(id);
      if (ratingBarReviews == null) {
        break missingId;
      }

      id = R.id.reviewFrame;
      FrameLayout reviewFrame = rootView.findViewById(id);
      if (reviewFrame == null) {
        break missingId;
      }

      id = R.id.statusReviewImage;
      ImageView statusReviewImage = rootView.findViewById(id);
      if (statusReviewImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new FragmentReviewFeedback3Binding((ConstraintLayout) rootView, arrowReview,
          closeImage3, continueBtn, messageReportEd, ratingBarReviews, reviewFrame,
          statusReviewImage);
    }
    // Example: if closeImage3 is absent, id still equals R.id.closeImage3 here, getResourceName
    // gives "<package>:id/closeImage3", and the exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
