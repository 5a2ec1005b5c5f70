/*
 * Wraps one inflated dialog layout in an object whose public final fields point straight at its
 * child views, so callers do not need to look views up themselves. Both inflate methods create the
 * view tree from R.layout.dialog_upload_settlment_owner, add it to a parent if asked, and pass it
 * to bind. bind is the only place an instance is built. It looks up each required view by id in a
 * fixed order, then either returns a fully filled binding or throws, so a returned binding never
 * holds a null view. The root view must be a ConstraintLayout, because both the root field and
 * consSetSettement are cast from it.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogUploadSettlmentOwnerBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind stores this same object here and in
   * consSetSettement, so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is set once in the constructor and is never null, because bind throws before
   * construction when any lookup fails. The fields are final, so a binding keeps pointing at the
   * views of the one tree it was built from.
   */
  @NonNull
  public final EditText SalikPriceEd;

  @NonNull
  public final EditText agreementEd;

  @NonNull
  public final RelativeLayout blurRl;

  @NonNull
  public final ImageView closeImage;

  /**
   * Unlike the other view fields, this one is not found by id. bind assigns the root view itself,
   * so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout consSetSettement;

  @NonNull
  public final TextView currencyTv1;

  @NonNull
  public final TextView currencyTv2;

  @NonNull
  public final TextView currencyTv3;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView deleteSalikImage;

  @NonNull
  public final ImageView deleteTrafficImage;

  @NonNull
  public final FrameLayout descFrame;

  @NonNull
  public final EditText messageReportEd;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout salikRel;

  @NonNull
  public final LinearLayout sendBtn;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final EditText trafficPriceEd;

  @NonNull
  public final TextView uplTitle;

  @NonNull
  public final LinearLayout uploadAgreementBtn;

  @NonNull
  public final TextView uploadAgreementTvText;

  @NonNull
  public final AppCompatImageView uploadImageAgreement;

  @NonNull
  public final AppCompatImageView uploadImageSalik;

  @NonNull
  public final AppCompatImageView uploadImageSalik2;

  @NonNull
  public final AppCompatImageView uploadImagetraffic;

  @NonNull
  public final RelativeLayout uploadSalikBtn;

  @NonNull
  public final TextView uploadSalikTvText;

  @NonNull
  public final TextView uploadSalikTvText1;

  @NonNull
  public final TextView uploadTv;

  @NonNull
  public final LinearLayout uploadtrafficBtn;

  @NonNull
  public final TextView uploadtrafficTvText;

  @NonNull
  public final ImageView viewAgreementImage;

  @NonNull
  public final RelativeLayout viewDeleteAgreementLin;

  @NonNull
  public final RelativeLayout viewDeleteSalikLin;

  @NonNull
  public final RelativeLayout viewDeleteTrafficLin;

  @NonNull
  public final ImageView viewSalikImage;

  @NonNull
  public final ImageView viewTrafficImage;

  /**
   * Private, so instances come only from bind. It stores each reference in the order given and
   * does no lookup or checking of its own. Adding or removing a view means changing this parameter
   * list, the matching field and the call at the end of bind together.
   */
  private DialogUploadSettlmentOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText SalikPriceEd, @NonNull EditText agreementEd, @NonNull RelativeLayout blurRl,
      @NonNull ImageView closeImage, @NonNull ConstraintLayout consSetSettement,
      @NonNull TextView currencyTv1, @NonNull TextView currencyTv2, @NonNull TextView currencyTv3,
      @NonNull ImageView deleteImage, @NonNull ImageView deleteSalikImage,
      @NonNull ImageView deleteTrafficImage, @NonNull FrameLayout descFrame,
      @NonNull EditText messageReportEd, @NonNull ProgressBar progress,
      @NonNull RelativeLayout salikRel, @NonNull LinearLayout sendBtn, @NonNull LinearLayout text,
      @NonNull EditText trafficPriceEd, @NonNull TextView uplTitle,
      @NonNull LinearLayout uploadAgreementBtn, @NonNull TextView uploadAgreementTvText,
      @NonNull AppCompatImageView uploadImageAgreement, @NonNull AppCompatImageView uploadImageSalik,
      @NonNull AppCompatImageView uploadImageSalik2, @NonNull AppCompatImageView uploadImagetraffic,
      @NonNull RelativeLayout uploadSalikBtn, @NonNull TextView uploadSalikTvText,
      @NonNull TextView uploadSalikTvText1, @NonNull TextView uploadTv,
      @NonNull LinearLayout uploadtrafficBtn, @NonNull TextView uploadtrafficTvText,
      @NonNull ImageView viewAgreementImage, @NonNull RelativeLayout viewDeleteAgreementLin,
      @NonNull RelativeLayout viewDeleteSalikLin, @NonNull RelativeLayout viewDeleteTrafficLin,
      @NonNull ImageView viewSalikImage, @NonNull ImageView viewTrafficImage) {
    this.rootView = rootView;
    this.SalikPriceEd = SalikPriceEd;
    this.agreementEd = agreementEd;
    this.blurRl = blurRl;
    this.closeImage = closeImage;
    this.consSetSettement = consSetSettement;
    this.currencyTv1 = currencyTv1;
    this.currencyTv2 = currencyTv2;
    this.currencyTv3 = currencyTv3;
    this.deleteImage = deleteImage;
    this.deleteSalikImage = deleteSalikImage;
    this.deleteTrafficImage = deleteTrafficImage;
    this.descFrame = descFrame;
    this.messageReportEd = messageReportEd;
    this.progress = progress;
    this.salikRel = salikRel;
    this.sendBtn = sendBtn;
    this.text = text;
    this.trafficPriceEd = trafficPriceEd;
    this.uplTitle = uplTitle;
    this.uploadAgreementBtn = uploadAgreementBtn;
    this.uploadAgreementTvText = uploadAgreementTvText;
    this.uploadImageAgreement = uploadImageAgreement;
    this.uploadImageSalik = uploadImageSalik;
    this.uploadImageSalik2 = uploadImageSalik2;
    this.uploadImagetraffic = uploadImagetraffic;
    this.uploadSalikBtn = uploadSalikBtn;
    this.uploadSalikTvText = uploadSalikTvText;
    this.uploadSalikTvText1 = uploadSalikTvText1;
    this.uploadTv = uploadTv;
    this.uploadtrafficBtn = uploadtrafficBtn;
    this.uploadtrafficTvText = uploadtrafficTvText;
    this.viewAgreementImage = viewAgreementImage;
    this.viewDeleteAgreementLin = viewDeleteAgreementLin;
    this.viewDeleteSalikLin = viewDeleteSalikLin;
    this.viewDeleteTrafficLin = viewDeleteTrafficLin;
    this.viewSalikImage = viewSalikImage;
    this.viewTrafficImage = viewTrafficImage;
  }

  /**
   * Required by ViewBinding. Returns the view that bind received, which is the tree all the public
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout gets no layout parameters from a parent and stays
   * detached. The caller must attach getRoot itself.
   */
  @NonNull
  public static DialogUploadSettlmentOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadSettlmentOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters that suit
    // parent without attaching the view. Attaching happens only in the next step. This way bind
    // always gets the layout's own root: with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.dialog_upload_settlment_owner, parent, false);
    // A true attachToParent needs a non-null parent. With parent null, the addView call would
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root, not on parent, so the result is the same whether or not
    // the view was attached.
    return bind(root);
  }

  /**
   * Builds the binding from a tree that is already inflated. rootView must be a ConstraintLayout,
   * or the casts to that type throw ClassCastException.
   */
  @NonNull
  public static DialogUploadSettlmentOwnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set just before each lookup, so at any break it names the view that failed. For
    // example, if the first three views are found but closeImage is not, id holds the closeImage
    // id and the later lookups never run.
    missingId: {
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id. The result is cast to the local's declared type, so a view of another class under
      // that id throws ClassCastException instead of breaking out.
      id = io.cordova.friendycar.R.id.SalikPriceEd;
      EditText SalikPriceEd = rootView.findViewById(io.cordova.friendycar.R.id.SalikPriceEd);
      if (SalikPriceEd == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.agreementEd;
      EditText agreementEd = rootView.findViewById(io.cordova.friendycar.R.id.agreementEd);
      if (agreementEd == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.blurRl;
      RelativeLayout blurRl = rootView.findViewById(io.cordova.friendycar.R.id.blurRl);
      if (blurRl == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.closeImage;
      ImageView closeImage = rootView.findViewById(io.cordova.friendycar.R.id.closeImage);
      if (closeImage == null) {
        break missingId;
      }
      // No lookup or null check is needed here, because the root itself is used. For the same
      // reason id is not updated before this line.
      ConstraintLayout consSetSettement = (ConstraintLayout) rootView;
      id = io.cordova.friendycar.R.id.currencyTv1;
      TextView currencyTv1 = rootView.findViewById(io.cordova.friendycar.R.id.currencyTv1);
      if (currencyTv1 == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.currencyTv2;
      TextView currencyTv2 = rootView.findViewById(io.cordova.friendycar.R.id.currencyTv2);
      if (currencyTv2 == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.currencyTv3;
      TextView currencyTv3 = rootView.findViewById(io.cordova.friendycar.R.id.currencyTv3);
      if (currencyTv3 == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.deleteImage;
      ImageView deleteImage = rootView.findViewById(io.cordova.friendycar.R.id.deleteImage);
      if (deleteImage == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.deleteSalikImage;
      ImageView deleteSalikImage = rootView.findViewById(io.cordova.friendycar.R.id.deleteSalikImage);
      if (deleteSalikImage == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.deleteTrafficImage;
      ImageView deleteTrafficImage = rootView.findViewById(io.cordova.friendycar.R.id.deleteTrafficImage);
      if (deleteTrafficImage == null) {
        break missingId;
      }
      // Each remaining view follows the same three steps: record the id, look it up, break on
      // null. When several views are absent, this order decides which one is reported, and only
      // that one.
      id = R.id.descFrame;
      FrameLayout descFrame = rootView.findViewById(R.id.descFrame);
      if (descFrame == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.messageReportEd;
      EditText messageReportEd = rootView.findViewById(io.cordova.friendycar.R.id.messageReportEd);
      if (messageReportEd == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.progress;
      ProgressBar progress = rootView.findViewById(io.cordova.friendycar.R.id.progress);
      if (progress == null) {
        break missingId;
      }
      id = R.id.salikRel;
      RelativeLayout salikRel = rootView.findViewById(R.id.salikRel);
      if (salikRel == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.sendBtn;
      LinearLayout sendBtn = rootView.findViewById(io.cordova.friendycar.R.id.sendBtn);
      if (sendBtn == null) {
        break missingId;
      }
      id = R.id.text;
      LinearLayout text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.trafficPriceEd;
      EditText trafficPriceEd = rootView.findViewById(io.cordova.friendycar.R.id.trafficPriceEd);
      if (trafficPriceEd == null) {
        break missingId;
      }
      id = R.id.uplTitle;
      TextView uplTitle = rootView.findViewById(R.id.uplTitle);
      if (uplTitle == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.uploadAgreementBtn;
      LinearLayout uploadAgreementBtn = rootView.findViewById(io.cordova.friendycar.R.id.uploadAgreementBtn);
      if (uploadAgreementBtn == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.uploadAgreementTvText;
      TextView uploadAgreementTvText = rootView.findViewById(io.cordova.friendycar.R.id.uploadAgreementTvText);
      if (uploadAgreementTvText == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.uploadImageAgreement;
      AppCompatImageView uploadImageAgreement = rootView.findViewById(io.cordova.friendycar.R.id.uploadImageAgreement);
      if (uploadImageAgreement == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.uploadImageSalik;
      AppCompatImageView uploadImageSalik = rootView.findViewById(io.cordova.friendycar.R.id.uploadImageSalik);
      if (uploadImageSalik == null) {
        break missingId;
      }
      id = R.id.uploadImageSalik2;
      AppCompatImageView uploadImageSalik2 = rootView.findViewById(R.id.uploadImageSalik2);
      if (uploadImageSalik2 == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.uploadImagetraffic;
      AppCompatImageView uploadImagetraffic = rootView.findViewById(io.cordova.friendycar.R.id.uploadImagetraffic);
      if (uploadImagetraffic == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.uploadSalikBtn;
      RelativeLayout uploadSalikBtn = rootView.findViewById(io.cordova.friendycar.R.id.uploadSalikBtn);
      if (uploadSalikBtn == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.uploadSalikTvText;
      TextView uploadSalikTvText = rootView.findViewById(io.cordova.friendycar.R.id.uploadSalikTvText);
      if (uploadSalikTvText == null) {
        break missingId;
      }
      id = R.id.uploadSalikTvText1;
      TextView uploadSalikTvText1 = rootView.findViewById(R.id.uploadSalikTvText1);
      if (uploadSalikTvText1 == null) {
        break missingId;
      }
      id = R.id.uploadTv;
      TextView uploadTv = rootView.findViewById(R.id.uploadTv);
      if (uploadTv == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.uploadtrafficBtn;
      LinearLayout uploadtrafficBtn = rootView.findViewById(io.cordova.friendycar.R.id.uploadtrafficBtn);
      if (uploadtrafficBtn == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.uploadtrafficTvText;
      TextView uploadtrafficTvText = rootView.findViewById(io.cordova.friendycar.R.id.uploadtrafficTvText);
      if (uploadtrafficTvText == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.viewAgreementImage;
      ImageView viewAgreementImage = rootView.findViewById(io.cordova.friendycar.R.id.viewAgreementImage);
      if (viewAgreementImage == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.viewDeleteAgreementLin;
      RelativeLayout viewDeleteAgreementLin = rootView.findViewById(io.cordova.friendycar.R.id.viewDeleteAgreementLin);
      if (viewDeleteAgreementLin == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.viewDeleteSalikLin;
      RelativeLayout viewDeleteSalikLin = rootView.findViewById(io.cordova.friendycar.R.id.viewDeleteSalikLin);
      if (viewDeleteSalikLin == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.viewDeleteTrafficLin;
      RelativeLayout viewDeleteTrafficLin = rootView.findViewById(io.cordova.friendycar.R.id.viewDeleteTrafficLin);
      if (viewDeleteTrafficLin == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.viewSalikImage;
      ImageView viewSalikImage = rootView.findViewById(io.cordova.friendycar.R.id.viewSalikImage);
      if (viewSalikImage == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.viewTrafficImage;
      ImageView viewTrafficImage = rootView.findViewById(io.cordova.friendycar.R.id.viewTrafficImage);
      if (viewTrafficImage == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded, so every argument is non-null. The arguments
      // follow the constructor's parameter order, and rootView is cast again for the root field.
      return new DialogUploadSettlmentOwnerBinding((ConstraintLayout) rootView, SalikPriceEd,
          agreementEd, blurRl, closeImage, consSetSettement, currencyTv1, currencyTv2, currencyTv3,
          deleteImage, deleteSalikImage, deleteTrafficImage, descFrame, messageReportEd, progress,
          salikRel, sendBtn, text, trafficPriceEd, uplTitle, uploadAgreementBtn,
          uploadAgreementTvText, uploadImageAgreement, uploadImageSalik, uploadImageSalik2,
          uploadImagetraffic, uploadSalikBtn, uploadSalikTvText, uploadSalikTvText1, uploadTv,
          uploadtrafficBtn, uploadtrafficTvText, viewAgreementImage, viewDeleteAgreementLin,
          viewDeleteSalikLin, viewDeleteTrafficLin, viewSalikImage, viewTrafficImage);
    }
    // getResourceName turns the numeric id into its full name, package:type/entry, for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised instead of returning. Callers therefore get either a complete binding or this
    // exception, never one with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
