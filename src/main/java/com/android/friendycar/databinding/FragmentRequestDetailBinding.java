/*
 * Binds the views of the request-detail layout to typed final fields, so callers reach each widget
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated tree straight to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one not found
 * with an exception. Otherwise it hands all of them to the private constructor, which only stores
 * them. The root must be a RelativeLayout. It is kept privately and returned by getRoot, and the
 * mapsRel field holds that same root object.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.android.friendycar.presentation.common.DynamicHeightViewPager;
import com.google.android.material.tabs.TabLayout;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRequestDetailBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot. It is the object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout borrowingAgreementCons;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final FrameLayout callBtn;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final TextView cancelRequestBtn;

  @NonNull
  public final ScrollView carDetailScrollView;

  @NonNull
  public final FrameLayout chatBtn;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final TextView currencyTv1;

  @NonNull
  public final TextView currencyTv2;

  @NonNull
  public final TextView dateFromTv;

  @NonNull
  public final TextView dateToTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RelativeLayout imageRel;

  @NonNull
  public final LinearLayout indicatiorGraidient;

  @NonNull
  public final View indicatorAgreement;

  @NonNull
  public final View indicatorSettelment;

  /**
   * Unlike every other field, bind does not find this one by id but sets it to the root view
   * itself, so mapsRel and getRoot() refer to the same object.
   */
  @NonNull
  public final RelativeLayout mapsRel;

  @NonNull
  public final TextView memberSinceText;

  @NonNull
  public final TextView memberSinceTv;

  @NonNull
  public final TextView nameBorrower;

  @NonNull
  public final ConstraintLayout ownerDetailCons;

  @NonNull
  public final TextView pendingUnderSettTv;

  @NonNull
  public final TextView pl;

  @NonNull
  public final TextView plateNumCarTv;

  @NonNull
  public final TextView pr;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressCarDetail;

  @NonNull
  public final TextView rateNum;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final ScaleRatingBar ratingBarRequestItem;

  @NonNull
  public final ScaleRatingBar ratingBarReviewsRequest;

  @NonNull
  public final LinearLayout ratingLinReviewIncomplet;

  @NonNull
  public final LinearLayout requestDetailLin;

  @NonNull
  public final RelativeLayout statRelBorder;

  @NonNull
  public final RelativeLayout statusBtnRel;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final LinearLayout statusRel;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusTexttv;

  @NonNull
  public final TabLayout tabsAgreement;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView typeCar;

  /**
   * Held as the project's own DynamicHeightViewPager type, so bind's lookup must find a view of
   * that class under the id or the assignment fails with a cast error.
   */
  @NonNull
  public final DynamicHeightViewPager viewPagerAgreement;

  @NonNull
  public final View viewspace2;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView years;

  @NonNull
  public final TextView yourPriceTv;

  @NonNull
  public final TextView yourTv;

  private FragmentRequestDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout borrowingAgreementCons, @NonNull TextView btnStatus,
      @NonNull FrameLayout callBtn, @NonNull TextView callTv, @NonNull TextView cancelRequestBtn,
      @NonNull ScrollView carDetailScrollView, @NonNull FrameLayout chatBtn,
      @NonNull TextView chatTv, @NonNull TextView currencyTv1, @NonNull TextView currencyTv2,
      @NonNull TextView dateFromTv, @NonNull TextView dateToTv, @NonNull TextView dateTv,
      @NonNull RelativeLayout imageRel, @NonNull LinearLayout indicatiorGraidient,
      @NonNull View indicatorAgreement, @NonNull View indicatorSettelment,
      @NonNull RelativeLayout mapsRel, @NonNull TextView memberSinceText,
      @NonNull TextView memberSinceTv, @NonNull TextView nameBorrower,
      @NonNull ConstraintLayout ownerDetailCons, @NonNull TextView pendingUnderSettTv,
      @NonNull TextView pl, @NonNull TextView plateNumCarTv, @NonNull TextView pr,
      @NonNull CircleImageView profileImage, @NonNull ProgressBar progressCarDetail,
      @NonNull TextView rateNum, @NonNull TextView rateTv,
      @NonNull ScaleRatingBar ratingBarRequestItem, @NonNull ScaleRatingBar ratingBarReviewsRequest,
      @NonNull LinearLayout ratingLinReviewIncomplet, @NonNull LinearLayout requestDetailLin,
      @NonNull RelativeLayout statRelBorder, @NonNull RelativeLayout statusBtnRel,
      @NonNull ImageView statusImage, @NonNull LinearLayout statusRel,
      @NonNull TextView statusText, @NonNull TextView statusTexttv,
      @NonNull TabLayout tabsAgreement, @NonNull TextView total, @NonNull TextView totalPriceTv,
      @NonNull TextView typeCar, @NonNull DynamicHeightViewPager viewPagerAgreement,
      @NonNull View viewspace2, @NonNull TextView year, @NonNull TextView years,
      @NonNull TextView yourPriceTv, @NonNull TextView yourTv) {
    this.rootView = rootView;
    this.borrowingAgreementCons = borrowingAgreementCons;
    this.btnStatus = btnStatus;
    this.callBtn = callBtn;
    this.callTv = callTv;
    this.cancelRequestBtn = cancelRequestBtn;
    this.carDetailScrollView = carDetailScrollView;
    this.chatBtn = chatBtn;
    this.chatTv = chatTv;
    this.currencyTv1 = currencyTv1;
    this.currencyTv2 = currencyTv2;
    this.dateFromTv = dateFromTv;
    this.dateToTv = dateToTv;
    this.dateTv = dateTv;
    this.imageRel = imageRel;
    this.indicatiorGraidient = indicatiorGraidient;
    this.indicatorAgreement = indicatorAgreement;
    this.indicatorSettelment = indicatorSettelment;
    this.mapsRel = mapsRel;
    this.memberSinceText = memberSinceText;
    this.memberSinceTv = memberSinceTv;
    this.nameBorrower = nameBorrower;
    this.ownerDetailCons = ownerDetailCons;
    this.pendingUnderSettTv = pendingUnderSettTv;
    this.pl = pl;
    this.plateNumCarTv = plateNumCarTv;
    this.pr = pr;
    this.profileImage = profileImage;
    this.progressCarDetail = progressCarDetail;
    this.rateNum = rateNum;
    this.rateTv = rateTv;
    this.ratingBarRequestItem = ratingBarRequestItem;
    this.ratingBarReviewsRequest = ratingBarReviewsRequest;
    this.ratingLinReviewIncomplet = ratingLinReviewIncomplet;
    this.requestDetailLin = requestDetailLin;
    this.statRelBorder = statRelBorder;
    this.statusBtnRel = statusBtnRel;
    this.statusImage = statusImage;
    this.statusRel = statusRel;
    this.statusText = statusText;
    this.statusTexttv = statusTexttv;
    this.tabsAgreement = tabsAgreement;
    this.total = total;
    this.totalPriceTv = totalPriceTv;
    this.typeCar = typeCar;
    this.viewPagerAgreement = viewPagerAgreement;
    this.viewspace2 = viewspace2;
    this.year = year;
    this.years = years;
    this.yourPriceTv = yourPriceTv;
    this.yourTv = yourTv;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which is safe because bind cast the
   * root to that class before building the instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned tree is detached and its root gets no layout
   * params from any parent.
   */
  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only supplies layout params
    // for the root. With attach set to true the inflater would return the parent instead of the
    // inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_request_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated layout. Passing attachToParent as
      // true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding every required id. It returns a fully
   * populated binding or throws, never a partial one.
   */
  @NonNull
  public static FragmentRequestDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // All lookups sit inside this labeled block, so one break skips the return and lands on the
    // error path with id still holding the id that failed. For example, if btnStatus is absent,
    // the first lookup succeeds, id is then set to btnStatus's id, the null check breaks, and the
    // thrown message names btnStatus.
    missingId: {
      // Ids come from two generated R classes, io.cordova.friendycar.R and the imported
      // com.android.friendycar.R. Each lookup uses the class its line names, and the failure
      // message resolves whichever value id holds through the root's Resources.
      id = io.cordova.friendycar.R.id.borrowingAgreementCons;
      // findViewById checks the root and then its descendants for the id. Because its return type
      // is generic, a matching view of another class fails here with ClassCastException rather
      // than reaching the null check.
      LinearLayout borrowingAgreementCons = rootView.findViewById(id);
      if (borrowingAgreementCons == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.btnStatus;
      TextView btnStatus = rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.callBtn;
      FrameLayout callBtn = rootView.findViewById(id);
      if (callBtn == null) {
        break missingId;
      }

      // Same pattern with an id from the imported R class; the null check and break work
      // identically whichever R class supplies the number.
      id = R.id.callTv;
      TextView callTv = rootView.findViewById(id);
      if (callTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.cancelRequestBtn;
      TextView cancelRequestBtn = rootView.findViewById(id);
      if (cancelRequestBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.carDetailScrollView;
      ScrollView carDetailScrollView = rootView.findViewById(id);
      if (carDetailScrollView == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.chatBtn;
      FrameLayout chatBtn = rootView.findViewById(id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.chatTv;
      TextView chatTv = rootView.findViewById(id);
      if (chatTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.currencyTv1;
      TextView currencyTv1 = rootView.findViewById(id);
      if (currencyTv1 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.currencyTv2;
      TextView currencyTv2 = rootView.findViewById(id);
      if (currencyTv2 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.dateFromTv;
      TextView dateFromTv = rootView.findViewById(id);
      if (dateFromTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.dateToTv;
      TextView dateToTv = rootView.findViewById(id);
      if (dateToTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.imageRel;
      RelativeLayout imageRel = rootView.findViewById(id);
      if (imageRel == null) {
        break missingId;
      }

      // The odd spelling is the resource name as declared, so the id constant and the field must
      // keep it unchanged.
      id = R.id.indicatiorGraidient;
      LinearLayout indicatiorGraidient = rootView.findViewById(id);
      if (indicatiorGraidient == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.indicatorAgreement;
      View indicatorAgreement = rootView.findViewById(id);
      if (indicatorAgreement == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.indicatorSettelment;
      View indicatorSettelment = rootView.findViewById(id);
      if (indicatorSettelment == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is cast, so this step can never trigger the
      // break. A root that is not a RelativeLayout throws ClassCastException here, before any
      // later lookup runs.
      RelativeLayout mapsRel = (RelativeLayout) rootView;

      id = R.id.memberSinceText;
      TextView memberSinceText = rootView.findViewById(id);
      if (memberSinceText == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.memberSinceTv;
      TextView memberSinceTv = rootView.findViewById(id);
      if (memberSinceTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.nameBorrower;
      TextView nameBorrower = rootView.findViewById(id);
      if (nameBorrower == null) {
        break missingId;
      }

      // Found as an androidx ConstraintLayout nested inside the RelativeLayout root, so the
      // child's class in the layout must be that exact type or a subclass.
      id = R.id.ownerDetailCons;
      ConstraintLayout ownerDetailCons = rootView.findViewById(id);
      if (ownerDetailCons == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.pendingUnderSettTv;
      TextView pendingUnderSettTv = rootView.findViewById(id);
      if (pendingUnderSettTv == null) {
        break missingId;
      }

      id = R.id.pl;
      TextView pl = rootView.findViewById(id);
      if (pl == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.plateNumCarTv;
      TextView plateNumCarTv = rootView.findViewById(id);
      if (plateNumCarTv == null) {
        break missingId;
      }

      id = R.id.pr;
      TextView pr = rootView.findViewById(id);
      if (pr == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.profileImage;
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progressCarDetail;
      ProgressBar progressCarDetail = rootView.findViewById(id);
      if (progressCarDetail == null) {
        break missingId;
      }

      id = R.id.rateNum;
      TextView rateNum = rootView.findViewById(id);
      if (rateNum == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.rateTv;
      TextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      // Two rating bars of the same ScaleRatingBar class are found under different ids. Swapping
      // their ids would still compile and bind without error.
      id = io.cordova.friendycar.R.id.ratingBarRequestItem;
      ScaleRatingBar ratingBarRequestItem = rootView.findViewById(id);
      if (ratingBarRequestItem == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ratingBarReviewsRequest;
      ScaleRatingBar ratingBarReviewsRequest = rootView.findViewById(id);
      if (ratingBarReviewsRequest == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ratingLinReviewIncomplet;
      LinearLayout ratingLinReviewIncomplet = rootView.findViewById(id);
      if (ratingLinReviewIncomplet == null) {
        break missingId;
      }

      id = R.id.requestDetailLin;
      LinearLayout requestDetailLin = rootView.findViewById(id);
      if (requestDetailLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.statRelBorder;
      RelativeLayout statRelBorder = rootView.findViewById(id);
      if (statRelBorder == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.statusBtnRel;
      RelativeLayout statusBtnRel = rootView.findViewById(id);
      if (statusBtnRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.statusImage;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.statusRel;
      LinearLayout statusRel = rootView.findViewById(id);
      if (statusRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.statusTexttv;
      TextView statusTexttv = rootView.findViewById(id);
      if (statusTexttv == null) {
        break missingId;
      }

      // The tab layout and the pager found below are only looked up here; bind does not link them
      // to each other.
      id = io.cordova.friendycar.R.id.tabsAgreement;
      TabLayout tabsAgreement = rootView.findViewById(id);
      if (tabsAgreement == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.totalPriceTv;
      TextView totalPriceTv = rootView.findViewById(id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.typeCar;
      TextView typeCar = rootView.findViewById(id);
      if (typeCar == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.viewPagerAgreement;
      DynamicHeightViewPager viewPagerAgreement = rootView.findViewById(id);
      if (viewPagerAgreement == null) {
        break missingId;
      }

      id = R.id.viewspace2;
      View viewspace2 = rootView.findViewById(id);
      if (viewspace2 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.years;
      TextView years = rootView.findViewById(id);
      if (years == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.yourPriceTv;
      TextView yourPriceTv = rootView.findViewById(id);
      if (yourPriceTv == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every field except mapsRel was found
      // non-null.
      id = R.id.yourTv;
      TextView yourTv = rootView.findViewById(id);
      if (yourTv == null) {
        break missingId;
      }

      // The cast repeats the one made for mapsRel and cannot fail by now. Arguments must follow
      // the constructor's parameter order exactly: most of them are TextView, so two swapped
      // neighbours would still compile and silently bind the wrong widgets.
      return new FragmentRequestDetailBinding((RelativeLayout) rootView, borrowingAgreementCons,
          btnStatus, callBtn, callTv, cancelRequestBtn, carDetailScrollView, chatBtn, chatTv,
          currencyTv1, currencyTv2, dateFromTv, dateToTv, dateTv, imageRel, indicatiorGraidient,
          indicatorAgreement, indicatorSettelment, mapsRel, memberSinceText, memberSinceTv,
          nameBorrower, ownerDetailCons, pendingUnderSettTv, pl, plateNumCarTv, pr, profileImage,
          progressCarDetail, rateNum, rateTv, ratingBarRequestItem, ratingBarReviewsRequest,
          ratingLinReviewIncomplet, requestDetailLin, statRelBorder, statusBtnRel, statusImage,
          statusRel, statusText, statusTexttv, tabsAgreement, total, totalPriceTv, typeCar,
          viewPagerAgreement, viewspace2, year, years, yourPriceTv, yourTv);
    }
    // Reached only through a break. getResourceName turns the stored int into the full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so no caller ever receives a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
