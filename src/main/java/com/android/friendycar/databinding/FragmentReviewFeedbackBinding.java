/*
 * Collects the twenty child views of the fragment_review_feedback layout, plus its
 * ConstraintLayout root, into one object. These include four ConstraintLayout sections, three
 * rating bars, several status images and texts, a progress bar and an input field. Callers get an
 * instance from inflate, which inflates the layout and then defers to bind, or from bind on an
 * existing root. bind resolves every child by ID in a fixed order and either returns a fully
 * populated instance or throws naming the first ID it could not find. Because each field is final
 * and set once, the instance is a fixed snapshot of which views are in the tree when bind runs.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class FragmentReviewFeedbackBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, typed as ConstraintLayout to
   * match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowReview;

  @NonNull
  public final LinearLayout closeImage;

  @NonNull
  public final Button continueBtn;

  /**
   * firstReview through fourthReview are separate fields. Each is found by its own ID, so any one
   * of them missing fails bind.
   */
  @NonNull
  public final ConstraintLayout firstReview;

  @NonNull
  public final ConstraintLayout fourthReview;

  @NonNull
  public final TextView giveUsTv;

  @NonNull
  public final TextView giveUsTv2;

  @NonNull
  public final EditText messageReportEd;

  @NonNull
  public final ProgressBar progressReview;

  /**
   * The three rating bars are distinct fields with distinct IDs. bind checks each one separately
   * and reports whichever comes first in lookup order.
   */
  @NonNull
  public final ScaleRatingBar ratingBarReviews1;

  @NonNull
  public final ScaleRatingBar ratingBarReviews2;

  @NonNull
  public final ScaleRatingBar ratingBarReviews3;

  @NonNull
  public final FrameLayout reviewFrame;

  @NonNull
  public final ConstraintLayout secondReview;

  @NonNull
  public final ImageView statusReviewImage2;

  @NonNull
  public final ImageView statusReviewImage3;

  @NonNull
  public final ImageView statusReviewImage4;

  @NonNull
  public final TextView statusText4;

  @NonNull
  public final ConstraintLayout thirdReview;

  @NonNull
  public final TextView wantTv;

  /**
   * The parameter order matches the order of the lookups in bind and the argument list of the
   * single call below. Adding a view means changing all three places together.
   */
  private FragmentReviewFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowReview, @NonNull LinearLayout closeImage, @NonNull Button continueBtn,
      @NonNull ConstraintLayout firstReview, @NonNull ConstraintLayout fourthReview,
      @NonNull TextView giveUsTv, @NonNull TextView giveUsTv2, @NonNull EditText messageReportEd,
      @NonNull ProgressBar progressReview, @NonNull ScaleRatingBar ratingBarReviews1,
      @NonNull ScaleRatingBar ratingBarReviews2, @NonNull ScaleRatingBar ratingBarReviews3,
      @NonNull FrameLayout reviewFrame, @NonNull ConstraintLayout secondReview,
      @NonNull ImageView statusReviewImage2, @NonNull ImageView statusReviewImage3,
      @NonNull ImageView statusReviewImage4, @NonNull TextView statusText4,
      @NonNull ConstraintLayout thirdReview, @NonNull TextView wantTv) {
    this.rootView = rootView;
    this.arrowReview = arrowReview;
    this.closeImage = closeImage;
    this.continueBtn = continueBtn;
    this.firstReview = firstReview;
    this.fourthReview = fourthReview;
    this.giveUsTv = giveUsTv;
    this.giveUsTv2 = giveUsTv2;
    this.messageReportEd = messageReportEd;
    this.progressReview = progressReview;
    this.ratingBarReviews1 = ratingBarReviews1;
    this.ratingBarReviews2 = ratingBarReviews2;
    this.ratingBarReviews3 = ratingBarReviews3;
    this.reviewFrame = reviewFrame;
    this.secondReview = secondReview;
    this.statusReviewImage2 = statusReviewImage2;
    this.statusReviewImage3 = statusReviewImage3;
    this.statusReviewImage4 = statusReviewImage4;
    this.statusText4 = statusText4;
    this.thirdReview = thirdReview;
    this.wantTv = wantTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false returns the layout root instead of parent, which is what bind
    // expects to cast. parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.fragment_review_feedback, parent, false);
    // parent is only dereferenced on this path, so a null parent is fine only when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A successful pass returns from inside the block. Leaving it any other way means a lookup
    // returned null, and id identifies which one.
    missingId: {
      // Lookups run in alphabetical order of field name, and that order decides which ID is
      // reported when several views are missing. Example: if both giveUsTv and wantTv are absent,
      // the break at giveUsTv happens first and the message names giveUsTv.
      id = io.cordova.friendycar.R.id.arrowReview;
      // findViewById searches rootView and all its descendants. If two views share an ID, only one
      // of them is returned.
      ImageView arrowReview = rootView.findViewById(id);
      if (arrowReview == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.closeImage;
      LinearLayout closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.continueBtn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.firstReview;
      ConstraintLayout firstReview = rootView.findViewById(id);
      if (firstReview == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.fourthReview;
      ConstraintLayout fourthReview = rootView.findViewById(id);
      if (fourthReview == null) {
        break missingId;
      }

      id = R.id.giveUsTv;
      TextView giveUsTv = rootView.findViewById(id);
      if (giveUsTv == null) {
        break missingId;
      }

      id = R.id.giveUsTv2;
      TextView giveUsTv2 = rootView.findViewById(id);
      if (giveUsTv2 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.messageReportEd;
      EditText messageReportEd = rootView.findViewById(id);
      if (messageReportEd == null) {
        break missingId;
      }

      // The ProgressBar is required like every other view, so a layout variant without it also
      // makes bind throw.
      id = io.cordova.friendycar.R.id.progressReview;
      ProgressBar progressReview = rootView.findViewById(id);
      if (progressReview == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ratingBarReviews1;
      ScaleRatingBar ratingBarReviews1 = rootView.findViewById(id);
      if (ratingBarReviews1 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ratingBarReviews2;
      ScaleRatingBar ratingBarReviews2 = rootView.findViewById(id);
      if (ratingBarReviews2 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ratingBarReviews3;
      ScaleRatingBar ratingBarReviews3 = rootView.findViewById(id);
      if (ratingBarReviews3 == null) {
        break missingId;
      }

      id = R.id.reviewFrame;
      FrameLayout reviewFrame = rootView.findViewById(id);
      if (reviewFrame == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.secondReview;
      ConstraintLayout secondReview = rootView.findViewById(id);
      if (secondReview == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.statusReviewImage2;
      ImageView statusReviewImage2 = rootView.findViewById(id);
      if (statusReviewImage2 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.statusReviewImage3;
      ImageView statusReviewImage3 = rootView.findViewById(id);
      if (statusReviewImage3 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.statusReviewImage4;
      ImageView statusReviewImage4 = rootView.findViewById(id);
      if (statusReviewImage4 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.statusText4;
      TextView statusText4 = rootView.findViewById(id);
      if (statusText4 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.thirdReview;
      ConstraintLayout thirdReview = rootView.findViewById(id);
      if (thirdReview == null) {
        break missingId;
      }

      id = R.id.wantTv;
      TextView wantTv = rootView.findViewById(id);
      if (wantTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups are non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentReviewFeedbackBinding((ConstraintLayout) rootView, arrowReview, closeImage,
          continueBtn, firstReview, fourthReview, giveUsTv, giveUsTv2, messageReportEd,
          progressReview, ratingBarReviews1, ratingBarReviews2, ratingBarReviews3, reviewFrame,
          secondReview, statusReviewImage2, statusReviewImage3, statusReviewImage4, statusText4,
          thirdReview, wantTv);
    }
    // getResourceName turns the numeric id into "<package>:id/<entry>" text. The exception is
    // thrown as a NullPointerException carrying that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
