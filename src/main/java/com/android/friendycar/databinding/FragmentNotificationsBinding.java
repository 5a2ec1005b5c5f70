/*
 * Gives typed access to the eleven child views of the fragment_notifications layout beneath its
 * CoordinatorLayout root. inflate creates the tree and always hands the inflated root, not the
 * parent, to bind. bind looks the children up by id one at a time and aborts with a
 * NullPointerException naming the first id that has no view. A successful bind yields an object
 * whose public fields are final and non-null.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

/**
 * The private constructor makes bind the single place instances are built, so its null checks
 * cannot be bypassed.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLocation;

  @NonNull
  public final TextView carReviewsTitle;

  @NonNull
  public final ImageView noConImage;

  @NonNull
  public final LinearLayout noConnectionLin;

  @NonNull
  public final LinearLayout noNotificationLin;

  @NonNull
  public final ProgressBar progressChatsDetail;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final RelativeLayout rev;

  @NonNull
  public final RecyclerView reviewsRecyle;

  @NonNull
  public final TextView tryrefreshTv;

  @NonNull
  public final TextView wrongTv;

  /**
   * Stores references only and performs no checks of its own.
   */
  private FragmentNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheetLocation, @NonNull TextView carReviewsTitle,
      @NonNull ImageView noConImage, @NonNull LinearLayout noConnectionLin,
      @NonNull LinearLayout noNotificationLin, @NonNull ProgressBar progressChatsDetail,
      @NonNull Button refreshBtn, @NonNull RelativeLayout rev, @NonNull RecyclerView reviewsRecyle,
      @NonNull TextView tryrefreshTv, @NonNull TextView wrongTv) {
    this.rootView = rootView;
    this.bottomSheetLocation = bottomSheetLocation;
    this.carReviewsTitle = carReviewsTitle;
    this.noConImage = noConImage;
    this.noConnectionLin = noConnectionLin;
    this.noNotificationLin = noNotificationLin;
    this.progressChatsDetail = progressChatsDetail;
    this.refreshBtn = refreshBtn;
    this.rev = rev;
    this.reviewsRecyle = reviewsRecyle;
    this.tryrefreshTv = tryrefreshTv;
    this.wrongTv = wrongTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root rather than parent, which is the view bind
    // must search.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out skips the constructor call and lands on the throw, with id still holding the
    // failed lookup.
    missingId: {
      // The id is bottom_sheet_location while the field is bottomSheetLocation, so searching the
      // layout for the field name will not find it.
      id = R.id.bottom_sheet_location;
      ConstraintLayout bottomSheetLocation = rootView.findViewById(R.id.bottom_sheet_location);
      if (bottomSheetLocation == null) {
        break missingId;
      }

      id = R.id.carReviewsTitle;
      TextView carReviewsTitle = rootView.findViewById(R.id.carReviewsTitle);
      if (carReviewsTitle == null) {
        break missingId;
      }

      id = R.id.noConImage;
      ImageView noConImage = rootView.findViewById(R.id.noConImage);
      if (noConImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.noConnectionLin;
      LinearLayout noConnectionLin = rootView.findViewById(io.cordova.friendycar.R.id.noConnectionLin);
      if (noConnectionLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.noNotificationLin;
      LinearLayout noNotificationLin = rootView.findViewById(io.cordova.friendycar.R.id.noNotificationLin);
      if (noNotificationLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progressChatsDetail;
      ProgressBar progressChatsDetail = rootView.findViewById(io.cordova.friendycar.R.id.progressChatsDetail);
      if (progressChatsDetail == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.refreshBtn;
      Button refreshBtn = rootView.findViewById(io.cordova.friendycar.R.id.refreshBtn);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.rev;
      RelativeLayout rev = rootView.findViewById(R.id.rev);
      if (rev == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.reviewsRecyle;
      RecyclerView reviewsRecyle = rootView.findViewById(io.cordova.friendycar.R.id.reviewsRecyle);
      if (reviewsRecyle == null) {
        break missingId;
      }

      id = R.id.tryrefreshTv;
      TextView tryrefreshTv = rootView.findViewById(R.id.tryrefreshTv);
      if (tryrefreshTv == null) {
        break missingId;
      }

      id = R.id.wrongTv;
      TextView wrongTv = rootView.findViewById(R.id.wrongTv);
      if (wrongTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top-level view is not a CoordinatorLayout.
      return new FragmentNotificationsBinding((CoordinatorLayout) rootView, bottomSheetLocation,
          carReviewsTitle, noConImage, noConnectionLin, noNotificationLin, progressChatsDetail,
          refreshBtn, rev, reviewsRecyle, tryrefreshTv, wrongTv);
    }
    // Example: a tree that has every view except progressChatsDetail passes the first five checks.
    // It sets id on the sixth and breaks, so the message names progressChatsDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
