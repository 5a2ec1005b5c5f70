/*
 * Holds typed references to the views of the fragment_borrowing_detail_accepted layout, so a
 * fragment can reach them without looking each one up again. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which looks up each required child by id and throws at the first one that is absent. When
 * every lookup succeeds, bind hands the found views to the private constructor. The resulting
 * object never changes: each reference is a public final field set once, and getRoot returns the
 * top RelativeLayout for the host to display.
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
import com.glide.slider.library.Indicators.PagerIndicator;
import com.google.android.material.tabs.TabLayout;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Instances only come
 * from bind, because the constructor is private.
 */
public final class FragmentBorrowingDetailAcceptedBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind fills it by casting the view it
   * receives, and mapsRel refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields below match the constructor parameters one to one. Each holds a view that
   * bind found under the root by its id, so none is null or reassigned once an instance exists.
   */
  @NonNull
  public final RelativeLayout FeeRel;

  @NonNull
  public final ImageView arrowImg;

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
  public final RelativeLayout carInfoRel;

  @NonNull
  public final TextView carLocationTv;

  @NonNull
  public final TextView carownerTv;

  @NonNull
  public final FrameLayout chatBtn;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final TextView colorTv;

  @NonNull
  public final TextView colorstv;

  @NonNull
  public final ConstraintLayout consCarInfo;

  /**
   * View class from the glide slider library. In bind it is found under the id custom_indicator,
   * whose spelling differs from this field's name.
   */
  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final TextView dateDiffTv;

  @NonNull
  public final TextView dateFromTv;

  @NonNull
  public final TextView dateToTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView doorstv;

  @NonNull
  public final LinearLayout featureLin;

  @NonNull
  public final LinearLayout featureLinFour;

  @NonNull
  public final LinearLayout featureLinOne;

  @NonNull
  public final LinearLayout featureLinThree;

  @NonNull
  public final TextView featureLinTv;

  @NonNull
  public final LinearLayout featureLinTwo;

  @NonNull
  public final TextView fueltv;

  @NonNull
  public final TextView geartv;

  @NonNull
  public final LinearLayout indicatiorGraidient;

  @NonNull
  public final View indicatorAgreement;

  @NonNull
  public final View indicatorSettelment;

  @NonNull
  public final LinearLayout linSpec;

  /**
   * Same object as rootView, not a separate child. bind assigns it the cast root instead of
   * searching for an id, so changes made through either field act on one view.
   */
  @NonNull
  public final RelativeLayout mapsRel;

  @NonNull
  public final TextView memberSinceText;

  @NonNull
  public final TextView memberSinceTv;

  @NonNull
  public final TextView mileagetv;

  @NonNull
  public final TextView nameOwner;

  @NonNull
  public final ConstraintLayout ownerDetailCons;

  @NonNull
  public final TextView pl;

  @NonNull
  public final TextView pr;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressCarDetail;

  @NonNull
  public final TextView rateReviewTv;

  @NonNull
  public final ScaleRatingBar ratingBarReviewBorrower;

  @NonNull
  public final TextView ratingBarTvTitle;

  @NonNull
  public final LinearLayout ratingLinReviewIncomplet;

  @NonNull
  public final LinearLayout requestDetailLin;

  @NonNull
  public final TextView seattv;

  @NonNull
  public final FrameLayout sliderLayout;

  @NonNull
  public final LinearLayout sliderPicture;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final RelativeLayout statRelBorder;

  @NonNull
  public final RelativeLayout statusBtnRel;

  @NonNull
  public final FrameLayout statusRel;

  @NonNull
  public final TextView statusTexttv;

  /**
   * Material TabLayout held only as a reference. Nothing in this class connects it to
   * viewPagerAgreement; any such link is made by the code that uses the binding.
   */
  @NonNull
  public final TabLayout tabsAgreement;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView typeCar;

  @NonNull
  public final TextView typetv;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLineFee;

  /**
   * Typed as the project's DynamicHeightViewPager. The view declared under this id in the layout
   * must be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final DynamicHeightViewPager viewPagerAgreement;

  @NonNull
  public final TextView viewTv;

  @NonNull
  public final View viewspace;

  @NonNull
  public final View viewspace2;

  @NonNull
  public final TextView year;

  @NonNull
  public final TextView yearTv;

  @NonNull
  public final TextView yearstv;

  /**
   * Only bind calls this, after every lookup has succeeded, so the argument order in bind's new
   * expression must match this parameter list exactly. Many neighbouring parameters share the type
   * TextView, so swapping two of them would still compile but would wire the wrong view to a
   * field.
   */
  private FragmentBorrowingDetailAcceptedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout FeeRel, @NonNull ImageView arrowImg,
      @NonNull LinearLayout borrowingAgreementCons, @NonNull TextView btnStatus,
      @NonNull FrameLayout callBtn, @NonNull TextView callTv, @NonNull TextView cancelRequestBtn,
      @NonNull ScrollView carDetailScrollView, @NonNull RelativeLayout carInfoRel,
      @NonNull TextView carLocationTv, @NonNull TextView carownerTv, @NonNull FrameLayout chatBtn,
      @NonNull TextView chatTv, @NonNull TextView colorTv, @NonNull TextView colorstv,
      @NonNull ConstraintLayout consCarInfo, @NonNull PagerIndicator customIndicator,
      @NonNull TextView dateDiffTv, @NonNull TextView dateFromTv, @NonNull TextView dateToTv,
      @NonNull TextView dateTv, @NonNull TextView doorstv, @NonNull LinearLayout featureLin,
      @NonNull LinearLayout featureLinFour, @NonNull LinearLayout featureLinOne,
      @NonNull LinearLayout featureLinThree, @NonNull TextView featureLinTv,
      @NonNull LinearLayout featureLinTwo, @NonNull TextView fueltv, @NonNull TextView geartv,
      @NonNull LinearLayout indicatiorGraidient, @NonNull View indicatorAgreement,
      @NonNull View indicatorSettelment, @NonNull LinearLayout linSpec,
      @NonNull RelativeLayout mapsRel, @NonNull TextView memberSinceText,
      @NonNull TextView memberSinceTv, @NonNull TextView mileagetv, @NonNull TextView nameOwner,
      @NonNull ConstraintLayout ownerDetailCons, @NonNull TextView pl, @NonNull TextView pr,
      @NonNull CircleImageView profileImage, @NonNull ProgressBar progressCarDetail,
      @NonNull TextView rateReviewTv, @NonNull ScaleRatingBar ratingBarReviewBorrower,
      @NonNull TextView ratingBarTvTitle, @NonNull LinearLayout ratingLinReviewIncomplet,
      @NonNull LinearLayout requestDetailLin, @NonNull TextView seattv,
      @NonNull FrameLayout sliderLayout, @NonNull LinearLayout sliderPicture,
      @NonNull TextView specTv, @NonNull RelativeLayout statRelBorder,
      @NonNull RelativeLayout statusBtnRel, @NonNull FrameLayout statusRel,
      @NonNull TextView statusTexttv, @NonNull TabLayout tabsAgreement, @NonNull TextView textStatus,
      @NonNull TextView totalPriceTv, @NonNull TextView typeCar, @NonNull TextView typetv,
      @NonNull View view, @NonNull View viewLineFee,
      @NonNull DynamicHeightViewPager viewPagerAgreement, @NonNull TextView viewTv,
      @NonNull View viewspace, @NonNull View viewspace2, @NonNull TextView year,
      @NonNull TextView yearTv, @NonNull TextView yearstv) {
    // Plain field stores with no checks. The non-null guarantee comes from the lookups in bind,
    // not from this constructor.
    this.rootView = rootView;
    this.FeeRel = FeeRel;
    this.arrowImg = arrowImg;
    this.borrowingAgreementCons = borrowingAgreementCons;
    this.btnStatus = btnStatus;
    this.callBtn = callBtn;
    this.callTv = callTv;
    this.cancelRequestBtn = cancelRequestBtn;
    this.carDetailScrollView = carDetailScrollView;
    this.carInfoRel = carInfoRel;
    this.carLocationTv = carLocationTv;
    this.carownerTv = carownerTv;
    this.chatBtn = chatBtn;
    this.chatTv = chatTv;
    this.colorTv = colorTv;
    this.colorstv = colorstv;
    this.consCarInfo = consCarInfo;
    this.customIndicator = customIndicator;
    this.dateDiffTv = dateDiffTv;
    this.dateFromTv = dateFromTv;
    this.dateToTv = dateToTv;
    this.dateTv = dateTv;
    this.doorstv = doorstv;
    this.featureLin = featureLin;
    this.featureLinFour = featureLinFour;
    this.featureLinOne = featureLinOne;
    this.featureLinThree = featureLinThree;
    this.featureLinTv = featureLinTv;
    this.featureLinTwo = featureLinTwo;
    this.fueltv = fueltv;
    this.geartv = geartv;
    this.indicatiorGraidient = indicatiorGraidient;
    this.indicatorAgreement = indicatorAgreement;
    this.indicatorSettelment = indicatorSettelment;
    this.linSpec = linSpec;
    this.mapsRel = mapsRel;
    this.memberSinceText = memberSinceText;
    this.memberSinceTv = memberSinceTv;
    this.mileagetv = mileagetv;
    this.nameOwner = nameOwner;
    this.ownerDetailCons = ownerDetailCons;
    this.pl = pl;
    this.pr = pr;
    this.profileImage = profileImage;
    this.progressCarDetail = progressCarDetail;
    this.rateReviewTv = rateReviewTv;
    this.ratingBarReviewBorrower = ratingBarReviewBorrower;
    this.ratingBarTvTitle = ratingBarTvTitle;
    this.ratingLinReviewIncomplet = ratingLinReviewIncomplet;
    this.requestDetailLin = requestDetailLin;
    this.seattv = seattv;
    this.sliderLayout = sliderLayout;
    this.sliderPicture = sliderPicture;
    this.specTv = specTv;
    this.statRelBorder = statRelBorder;
    this.statusBtnRel = statusBtnRel;
    this.statusRel = statusRel;
    this.statusTexttv = statusTexttv;
    this.tabsAgreement = tabsAgreement;
    this.textStatus = textStatus;
    this.totalPriceTv = totalPriceTv;
    this.typeCar = typeCar;
    this.typetv = typetv;
    this.view = view;
    this.viewLineFee = viewLineFee;
    this.viewPagerAgreement = viewPagerAgreement;
    this.viewTv = viewTv;
    this.viewspace = viewspace;
    this.viewspace2 = viewspace2;
    this.year = year;
    this.yearTv = yearTv;
    this.yearstv = yearstv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, which is the view a host puts on
    // screen.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout attributes are therefore not
   * turned into LayoutParams until something adds it to a container.
   */
  @NonNull
  public static FragmentBorrowingDetailAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. Passing parent lets the inflater build layout
   * params for the root that suit the parent's type; attachToParent only decides whether the root
   * is also added to parent.
   */
  @NonNull
  public static FragmentBorrowingDetailAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than parent. When attachment is requested, it is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_borrowing_detail_accepted, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Can also be called on a root that was inflated elsewhere. The root must be a RelativeLayout,
   * because it is cast to one for both mapsRel and the constructor. It must also contain every id
   * looked up below, or a NullPointerException names the first missing one.
   */
  @NonNull
  public static FragmentBorrowingDetailAcceptedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so the code
    // after the block can still read which id failed.
    int id;
    // Labeled block used as a forward jump. Any break missingId skips straight to the error at the
    // end, while the success path returns from inside the block and never reaches that error.
    missingId: {
      // Each step sets id before calling findViewById, which searches the root and its
      // descendants. The order matters because the exception text reads whatever id holds at the
      // moment of the break. Ids come from two generated R classes, the imported
      // com.android.friendycar.R and io.cordova.friendycar.R, and each lookup uses the class
      // written on its line.
      id = io.cordova.friendycar.R.id.FeeRel;
      RelativeLayout FeeRel = rootView.findViewById(id);
      if (FeeRel == null) {
        break missingId;
      }

      // Every block from here repeats the same pattern: assign id, look up the view, break on
      // null. The first absent view in this order is the one reported, even when later ones are
      // missing too.
      id = R.id.arrowImg;
      ImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.borrowingAgreementCons;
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

      id = io.cordova.friendycar.R.id.carInfoRel;
      RelativeLayout carInfoRel = rootView.findViewById(id);
      if (carInfoRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.carLocationTv;
      TextView carLocationTv = rootView.findViewById(id);
      if (carLocationTv == null) {
        break missingId;
      }

      id = R.id.carownerTv;
      TextView carownerTv = rootView.findViewById(id);
      if (carownerTv == null) {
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

      id = R.id.colorTv;
      TextView colorTv = rootView.findViewById(id);
      if (colorTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.colorstv;
      TextView colorstv = rootView.findViewById(id);
      if (colorstv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.consCarInfo;
      ConstraintLayout consCarInfo = rootView.findViewById(id);
      if (consCarInfo == null) {
        break missingId;
      }

      // The layout id custom_indicator is spelled differently from the field customIndicator.
      // Renaming either the layout id or the field means updating this line as well.
      id = io.cordova.friendycar.R.id.custom_indicator;
      PagerIndicator customIndicator = rootView.findViewById(id);
      if (customIndicator == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.dateDiffTv;
      TextView dateDiffTv = rootView.findViewById(id);
      if (dateDiffTv == null) {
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

      id = io.cordova.friendycar.R.id.doorstv;
      TextView doorstv = rootView.findViewById(id);
      if (doorstv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.featureLin;
      LinearLayout featureLin = rootView.findViewById(id);
      if (featureLin == null) {
        break missingId;
      }

      id = R.id.featureLinFour;
      LinearLayout featureLinFour = rootView.findViewById(id);
      if (featureLinFour == null) {
        break missingId;
      }

      id = R.id.featureLinOne;
      LinearLayout featureLinOne = rootView.findViewById(id);
      if (featureLinOne == null) {
        break missingId;
      }

      id = R.id.featureLinThree;
      LinearLayout featureLinThree = rootView.findViewById(id);
      if (featureLinThree == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.featureLinTv;
      TextView featureLinTv = rootView.findViewById(id);
      if (featureLinTv == null) {
        break missingId;
      }

      id = R.id.featureLinTwo;
      LinearLayout featureLinTwo = rootView.findViewById(id);
      if (featureLinTwo == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.fueltv;
      TextView fueltv = rootView.findViewById(id);
      if (fueltv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.geartv;
      TextView geartv = rootView.findViewById(id);
      if (geartv == null) {
        break missingId;
      }

      id = R.id.indicatiorGraidient;
      LinearLayout indicatiorGraidient = rootView.findViewById(id);
      if (indicatiorGraidient == null) {
        break missingId;
      }

      // Declared as a plain View, as is indicatorSettelment below, so any view class may sit under
      // these ids; only their presence is checked.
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

      id = R.id.linSpec;
      LinearLayout linSpec = rootView.findViewById(id);
      if (linSpec == null) {
        break missingId;
      }

      // mapsRel is the root view of the layout itself
      RelativeLayout mapsRel = (RelativeLayout) rootView;

      // The mapsRel step sets no id and cannot fail, so id still holds linSpec's value until this
      // line overwrites it. Nothing reads id in between.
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

      id = io.cordova.friendycar.R.id.mileagetv;
      TextView mileagetv = rootView.findViewById(id);
      if (mileagetv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.nameOwner;
      TextView nameOwner = rootView.findViewById(id);
      if (nameOwner == null) {
        break missingId;
      }

      id = R.id.ownerDetailCons;
      ConstraintLayout ownerDetailCons = rootView.findViewById(id);
      if (ownerDetailCons == null) {
        break missingId;
      }

      id = R.id.pl;
      TextView pl = rootView.findViewById(id);
      if (pl == null) {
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

      id = R.id.rateReviewTv;
      TextView rateReviewTv = rootView.findViewById(id);
      if (rateReviewTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ratingBarReviewBorrower;
      ScaleRatingBar ratingBarReviewBorrower = rootView.findViewById(id);
      if (ratingBarReviewBorrower == null) {
        break missingId;
      }

      id = R.id.ratingBarTvTitle;
      TextView ratingBarTvTitle = rootView.findViewById(id);
      if (ratingBarTvTitle == null) {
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

      id = io.cordova.friendycar.R.id.seattv;
      TextView seattv = rootView.findViewById(id);
      if (seattv == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      FrameLayout sliderLayout = rootView.findViewById(id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.sliderPicture;
      LinearLayout sliderPicture = rootView.findViewById(id);
      if (sliderPicture == null) {
        break missingId;
      }

      id = R.id.specTv;
      TextView specTv = rootView.findViewById(id);
      if (specTv == null) {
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

      id = io.cordova.friendycar.R.id.statusRel;
      FrameLayout statusRel = rootView.findViewById(id);
      if (statusRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.statusTexttv;
      TextView statusTexttv = rootView.findViewById(id);
      if (statusTexttv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.tabsAgreement;
      TabLayout tabsAgreement = rootView.findViewById(id);
      if (tabsAgreement == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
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

      id = io.cordova.friendycar.R.id.typetv;
      TextView typetv = rootView.findViewById(id);
      if (typetv == null) {
        break missingId;
      }

      // The layout id named view is bound to a field also called view. Because it is a plain View,
      // only its existence is checked.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.viewLineFee;
      View viewLineFee = rootView.findViewById(id);
      if (viewLineFee == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.viewPagerAgreement;
      DynamicHeightViewPager viewPagerAgreement = rootView.findViewById(id);
      if (viewPagerAgreement == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.viewTv;
      TextView viewTv = rootView.findViewById(id);
      if (viewTv == null) {
        break missingId;
      }

      id = R.id.viewspace;
      View viewspace = rootView.findViewById(id);
      if (viewspace == null) {
        break missingId;
      }

      id = R.id.viewspace2;
      View viewspace2 = rootView.findViewById(id);
      if (viewspace2 == null) {
        break missingId;
      }

      // Last lookup group. Reaching the return below means every required view was found.
      id = io.cordova.friendycar.R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.yearTv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.yearstv;
      TextView yearstv = rootView.findViewById(id);
      if (yearstv == null) {
        break missingId;
      }

      // This cast cannot fail here, because rootView was already cast to RelativeLayout for
      // mapsRel above. The arguments must follow the constructor's parameter order.
      return new FragmentBorrowingDetailAcceptedBinding((RelativeLayout) rootView, FeeRel, arrowImg,
          borrowingAgreementCons, btnStatus, callBtn, callTv, cancelRequestBtn, carDetailScrollView,
          carInfoRel, carLocationTv, carownerTv, chatBtn, chatTv, colorTv, colorstv, consCarInfo,
          customIndicator, dateDiffTv, dateFromTv, dateToTv, dateTv, doorstv, featureLin,
          featureLinFour, featureLinOne, featureLinThree, featureLinTv, featureLinTwo, fueltv,
          geartv, indicatiorGraidient, indicatorAgreement, indicatorSettelment, linSpec, mapsRel,
          memberSinceText, memberSinceTv, mileagetv, nameOwner, ownerDetailCons, pl, pr,
          profileImage, progressCarDetail, rateReviewTv, ratingBarReviewBorrower, ratingBarTvTitle,
          ratingLinReviewIncomplet, requestDetailLin, seattv, sliderLayout, sliderPicture, specTv,
          statRelBorder, statusBtnRel, statusRel, statusTexttv, tabsAgreement, textStatus,
          totalPriceTv, typeCar, typetv, view, viewLineFee, viewPagerAgreement, viewTv, viewspace,
          viewspace2, year, yearTv, yearstv);
    }
    // Only reached through a break, so id names the lookup that failed. getResourceName turns that
    // integer into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never receive a partly bound object. The
    // message helps diagnose cases such as a layout file where one of these ids was removed or
    // renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
