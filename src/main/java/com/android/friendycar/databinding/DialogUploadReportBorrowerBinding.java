/*
 * Binds the borrower report upload dialog, a ConstraintLayout with fourteen required child views,
 * to typed final fields. The views include an EditText, a ProgressBar, several LinearLayouts and
 * other containers, an AppCompatImageView, and labels. Both inflate overloads create the tree from
 * the layout and pass its root to bind. bind finds each child in a fixed order and either builds
 * the binding or throws, naming the first view it could not find. The binding holds no state
 * beyond these references, all into the one tree that getRoot returns.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class DialogUploadReportBorrowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout blurRl;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout descFrame;

  @NonNull
  public final EditText messageReportEd;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView reportTv;

  /**
   * Typed as LinearLayout, so only LinearLayout and View methods are available on it without a
   * cast.
   */
  @NonNull
  public final LinearLayout sendBtn;

  @NonNull
  public final TextView uplTitle;

  @NonNull
  public final TextView uploTv1;

  @NonNull
  public final LinearLayout uploadBtnDialog;

  @NonNull
  public final LinearLayout uploadDocLin;

  /**
   * Typed as AppCompatImageView, so the view found under this ID in bind must be that class or a
   * subclass, or the assignment there fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView uploadImage;

  @NonNull
  public final TextView uploadTvText;

  /**
   * Takes views in the same order bind finds them. Several parameters share a type, so a swapped
   * pair of arguments would still compile but bind the wrong views.
   */
  private DialogUploadReportBorrowerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RelativeLayout blurRl, @NonNull final Button cancelBtn,
      @NonNull final ImageView closeImage, @NonNull final FrameLayout descFrame,
      @NonNull final EditText messageReportEd, @NonNull final ProgressBar progress,
      @NonNull final TextView reportTv, @NonNull final LinearLayout sendBtn,
      @NonNull final TextView uplTitle, @NonNull final TextView uploTv1,
      @NonNull final LinearLayout uploadBtnDialog, @NonNull final LinearLayout uploadDocLin,
      @NonNull final AppCompatImageView uploadImage, @NonNull final TextView uploadTvText) {
    this.rootView = rootView;
    this.blurRl = blurRl;
    this.cancelBtn = cancelBtn;
    this.closeImage = closeImage;
    this.descFrame = descFrame;
    this.messageReportEd = messageReportEd;
    this.progress = progress;
    this.reportTv = reportTv;
    this.sendBtn = sendBtn;
    this.uplTitle = uplTitle;
    this.uploTv1 = uploTv1;
    this.uploadBtnDialog = uploadBtnDialog;
    this.uploadDocLin = uploadDocLin;
    this.uploadImage = uploadImage;
    this.uploadTvText = uploadTvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadReportBorrowerBinding inflate(@NonNull final LayoutInflater inflater) {
    // Builds an unattached tree for callers that set the root as dialog content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadReportBorrowerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false here keeps the return value as the layout root, so bind sees the ConstraintLayout
    // rather than parent.
    final View root = inflater.inflate(R.layout.dialog_upload_report_borrower, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadReportBorrowerBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step records the ID before searching, so a failure at any of the fourteen lookups
      // leaves id naming that view. For example, if only progress is absent, the first five
      // lookups succeed and id holds progress's ID at the break.
      id = io.cordova.friendycar.R.id.blurRl;
      final RelativeLayout blurRl = rootView.findViewById(io.cordova.friendycar.R.id.blurRl);
      if (blurRl == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.cancelBtn;
      final Button cancelBtn = rootView.findViewById(io.cordova.friendycar.R.id.cancelBtn);
      if (cancelBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.closeImage;
      final ImageView closeImage = rootView.findViewById(io.cordova.friendycar.R.id.closeImage);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.descFrame;
      final FrameLayout descFrame = rootView.findViewById(R.id.descFrame);
      if (descFrame == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.messageReportEd;
      // findViewById casts to the declared type on assignment, so a view under this ID that is not
      // an EditText throws ClassCastException instead of taking the missing-view path.
      final EditText messageReportEd = rootView.findViewById(io.cordova.friendycar.R.id.messageReportEd);
      if (messageReportEd == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progress;
      final ProgressBar progress = rootView.findViewById(io.cordova.friendycar.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reportTv;
      final TextView reportTv = rootView.findViewById(R.id.reportTv);
      if (reportTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.sendBtn;
      final LinearLayout sendBtn = rootView.findViewById(io.cordova.friendycar.R.id.sendBtn);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.uplTitle;
      final TextView uplTitle = rootView.findViewById(R.id.uplTitle);
      if (uplTitle == null) {
        break missingId;
      }

      id = R.id.uploTv1;
      final TextView uploTv1 = rootView.findViewById(R.id.uploTv1);
      if (uploTv1 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.uploadBtnDialog;
      final LinearLayout uploadBtnDialog = rootView.findViewById(io.cordova.friendycar.R.id.uploadBtnDialog);
      if (uploadBtnDialog == null) {
        break missingId;
      }

      id = R.id.uploadDocLin;
      final LinearLayout uploadDocLin = rootView.findViewById(R.id.uploadDocLin);
      if (uploadDocLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.uploadImage;
      final AppCompatImageView uploadImage = rootView.findViewById(io.cordova.friendycar.R.id.uploadImage);
      if (uploadImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.uploadTvText;
      final TextView uploadTvText = rootView.findViewById(io.cordova.friendycar.R.id.uploadTvText);
      if (uploadTvText == null) {
        break missingId;
      }

      // Arguments mirror the constructor's order, and the TextViews and LinearLayouts share types,
      // so the order must be kept by hand. The cast throws ClassCastException for a root that is
      // not a ConstraintLayout.
      return new DialogUploadReportBorrowerBinding((ConstraintLayout) rootView, blurRl, cancelBtn,
          closeImage, descFrame, messageReportEd, progress, reportTv, sendBtn, uplTitle, uploTv1,
          uploadBtnDialog, uploadDocLin, uploadImage, uploadTvText);
    }
    // Only reached through a break; getResourceName maps id back to its package:type/name form for
    // the message.
    final String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object; a missing view always ends
    // in an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
