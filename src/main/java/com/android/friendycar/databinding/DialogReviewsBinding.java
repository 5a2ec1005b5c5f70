/*
 * Holds direct references to the reviews dialog's views, rooted at a CoordinatorLayout, using
 * plain view lookups rather than data expressions. inflate creates the dialog_reviews layout
 * without attaching it, adds it to the parent itself when asked, and then calls bind. bind looks
 * up each required view by id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Nothing is cached or observed, so
 * each call to bind walks the view tree again.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class DialogReviewsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final LinearLayout bottomSheetLocation;

  @NonNull
  public final TextView carReviewsTitle;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final ScaleRatingBar ratingBarReviews;

  @NonNull
  public final TextView ratingBarTvTitle;

  @NonNull
  public final RelativeLayout revRel;

  @NonNull
  public final TextView reviewsNumber;

  @NonNull
  public final RecyclerView reviewsRecyle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTv;

  @NonNull
  public final TextView toolbarTv2;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private DialogReviewsBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout backImg,
      @NonNull LinearLayout bottomSheetLocation, @NonNull TextView carReviewsTitle,
      @NonNull ImageView imageback, @NonNull ScaleRatingBar ratingBarReviews,
      @NonNull TextView ratingBarTvTitle, @NonNull RelativeLayout revRel,
      @NonNull TextView reviewsNumber, @NonNull RecyclerView reviewsRecyle, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTv, @NonNull TextView toolbarTv2) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomSheetLocation = bottomSheetLocation;
    this.carReviewsTitle = carReviewsTitle;
    this.imageback = imageback;
    this.ratingBarReviews = ratingBarReviews;
    this.ratingBarTvTitle = ratingBarTvTitle;
    this.revRel = revRel;
    this.reviewsNumber = reviewsNumber;
    this.reviewsRecyle = reviewsRecyle;
    this.toolbar = toolbar;
    this.toolbarTv = toolbarTv;
    this.toolbarTv2 = toolbarTv2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately, so the root passed to bind is
    // always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.dialog_reviews, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when the labeled block is left early
    // the error names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null; only falling through to the return
    // avoids the exception below.
    missingId: {
      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(io.cordova.friendycar.R.id.backImg);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_location;
      LinearLayout bottomSheetLocation = rootView.findViewById(R.id.bottom_sheet_location);
      if (bottomSheetLocation == null) {
        break missingId;
      }

      id = R.id.carReviewsTitle;
      TextView carReviewsTitle = rootView.findViewById(R.id.carReviewsTitle);
      if (carReviewsTitle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = rootView.findViewById(io.cordova.friendycar.R.id.imageback);
      if (imageback == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ratingBarReviews;
      ScaleRatingBar ratingBarReviews = rootView.findViewById(io.cordova.friendycar.R.id.ratingBarReviews);
      if (ratingBarReviews == null) {
        break missingId;
      }

      id = R.id.ratingBarTvTitle;
      TextView ratingBarTvTitle = rootView.findViewById(R.id.ratingBarTvTitle);
      if (ratingBarTvTitle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.revRel;
      RelativeLayout revRel = rootView.findViewById(io.cordova.friendycar.R.id.revRel);
      if (revRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.reviewsNumber;
      TextView reviewsNumber = rootView.findViewById(io.cordova.friendycar.R.id.reviewsNumber);
      if (reviewsNumber == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.reviewsRecyle;
      RecyclerView reviewsRecyle = rootView.findViewById(io.cordova.friendycar.R.id.reviewsRecyle);
      if (reviewsRecyle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(io.cordova.friendycar.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.toolbarTv;
      TextView toolbarTv = rootView.findViewById(io.cordova.friendycar.R.id.toolbarTv);
      if (toolbarTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.toolbarTv2;
      TextView toolbarTv2 = rootView.findViewById(io.cordova.friendycar.R.id.toolbarTv2);
      if (toolbarTv2 == null) {
        break missingId;
      }

      // The cast assumes the root passed in is the layout's CoordinatorLayout. Any other root type
      // fails here with a ClassCastException, even if all the children were found.
      return new DialogReviewsBinding((CoordinatorLayout) rootView, backImg, bottomSheetLocation,
          carReviewsTitle, imageback, ratingBarReviews, ratingBarTvTitle, revRel, reviewsNumber,
          reviewsRecyle, toolbar, toolbarTv, toolbarTv2);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, a missing toolbar gives a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
