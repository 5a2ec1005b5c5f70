/*
 * Binds the review-feedback layout, whose root must be a ConstraintLayout, to three required child
 * views held in final fields. Both inflate overloads inflate the layout detached, attach it by
 * hand when asked, and then call bind. bind looks up each child in order and throws at the first
 * id it cannot find; otherwise it builds the instance.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class FragmentReviewFeedback2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout closeImage;

  @NonNull
  public final ScaleRatingBar ratingBarReviews;

  @NonNull
  public final ImageView statusReviewImage;

  /**
   * Private, so it is reached only from bind after all three lookups succeed; it stores the
   * arguments unchanged.
   */
  private FragmentReviewFeedback2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout closeImage, @NonNull ScaleRatingBar ratingBarReviews,
      @NonNull ImageView statusReviewImage) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.ratingBarReviews = ratingBarReviews;
    this.statusReviewImage = statusReviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewFeedback2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that bind receives the inflated root and not the
    // parent. Passing attachToParent as true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_review_feedback2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewFeedback2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order closeImage, ratingBarReviews, statusReviewImage. If, say, the
    // rating bar is absent, id still holds its id after the break and the exception names it.
    missingId: {
      id = io.cordova.friendycar.R.id.closeImage;
      LinearLayout closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ratingBarReviews;
      ScaleRatingBar ratingBarReviews = rootView.findViewById(id);
      if (ratingBarReviews == null) {
        break missingId;
      }

      id = R.id.statusReviewImage;
      ImageView statusReviewImage = rootView.findViewById(id);
      if (statusReviewImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentReviewFeedback2Binding((ConstraintLayout) rootView, closeImage,
          ratingBarReviews, statusReviewImage);
    }
    // Reached only through a break; the int id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
