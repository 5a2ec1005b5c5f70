/*
 * Holds direct references to the views of the dialog_chats layout, so callers can reach them
 * without repeated lookups. A caller either builds the layout through one of the inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which looks up every child
 * by ID, stops at the first one that is absent, and otherwise builds an instance whose fields
 * never change afterwards. The root must be a CoordinatorLayout, and getRoot hands that same view
 * back.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

/**
 * Every view field is final and set once in the private constructor, so one instance only ever
 * refers to views from a single inflated hierarchy.
 */
public final class DialogChatsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final ConstraintLayout bottomSheetLocation;

  @NonNull
  public final TextView carReviewsTitle;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final EditText messageReportEd;

  @NonNull
  public final LinearLayout nochatLin;

  @NonNull
  public final ProgressBar progressChatsDetail;

  @NonNull
  public final RelativeLayout reviewFrame;

  @NonNull
  public final RecyclerView reviewsRecyle;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found and is non-null.
   */
  private DialogChatsBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout backImg,
      @NonNull ConstraintLayout bottomSheetLocation, @NonNull TextView carReviewsTitle,
      @NonNull ImageView imageback, @NonNull EditText messageReportEd, @NonNull LinearLayout nochatLin,
      @NonNull ProgressBar progressChatsDetail, @NonNull RelativeLayout reviewFrame,
      @NonNull RecyclerView reviewsRecyle, @NonNull ImageView sendBtn, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomSheetLocation = bottomSheetLocation;
    this.carReviewsTitle = carReviewsTitle;
    this.imageback = imageback;
    this.messageReportEd = messageReportEd;
    this.nochatLin = nochatLin;
    this.progressChatsDetail = progressChatsDetail;
    this.reviewFrame = reviewFrame;
    this.reviewsRecyle = reviewsRecyle;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
    this.toolbarTv = toolbarTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done separately below, so bind
    // receives the layout's own root rather than the parent, which inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.dialog_chats, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so after a break this holds the ID of the first view
    // that was not found.
    int id;
    // Labeled block: any break skips the constructor and falls through to the exception below. The
    // return is reached only when all twelve views were found.
    missingId: {
      // IDs are read from both io.cordova.friendycar.R and com.android.friendycar.R. Each one must
      // resolve to an ID present in the inflated hierarchy, or binding stops at that lookup.
      id = io.cordova.friendycar.R.id.backImg;
      // findViewById searches the root and its descendants, so if an ID occurs twice, the first
      // match found is bound.
      RelativeLayout backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_location;
      ConstraintLayout bottomSheetLocation = rootView.findViewById(id);
      if (bottomSheetLocation == null) {
        break missingId;
      }

      id = R.id.carReviewsTitle;
      TextView carReviewsTitle = rootView.findViewById(id);
      if (carReviewsTitle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = rootView.findViewById(id);
      if (imageback == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.messageReportEd;
      EditText messageReportEd = rootView.findViewById(id);
      if (messageReportEd == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.nochatLin;
      LinearLayout nochatLin = rootView.findViewById(id);
      if (nochatLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progressChatsDetail;
      ProgressBar progressChatsDetail = rootView.findViewById(id);
      if (progressChatsDetail == null) {
        break missingId;
      }

      id = R.id.reviewFrame;
      RelativeLayout reviewFrame = rootView.findViewById(id);
      if (reviewFrame == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.reviewsRecyle;
      RecyclerView reviewsRecyle = rootView.findViewById(id);
      if (reviewsRecyle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.sendBtn;
      ImageView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.toolbarTv;
      TextView toolbarTv = rootView.findViewById(id);
      if (toolbarTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout, even when
      // every child exists.
      return new DialogChatsBinding((CoordinatorLayout) rootView, backImg, bottomSheetLocation,
          carReviewsTitle, imageback, messageReportEd, nochatLin, progressChatsDetail, reviewFrame,
          reviewsRecyle, sendBtn, toolbar, toolbarTv);
    }
    // Turns the numeric ID into a readable package:type/entry name. For example, if only
    // bottom_sheet_location is absent, id still holds R.id.bottom_sheet_location and the message
    // ends in id/bottom_sheet_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
