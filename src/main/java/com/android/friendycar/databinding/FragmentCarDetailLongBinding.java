/*
 * Turns the fragment_car_detail_long layout into one object that holds typed references to its
 * views, so callers reach each view through a field instead of calling findViewById themselves.
 * Control runs from either inflate overload into bind: inflate builds the view tree, optionally
 * adds it to a parent, and hands the root to bind. bind resolves the views one by one in a fixed
 * order. Only when every required lookup succeeds does it pass them all to the private
 * constructor, which stores them in final fields. If a lookup returns null, bind stops at that
 * view and throws a NullPointerException naming its resource id, so no partly filled binding is
 * ever returned.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.glide.slider.library.Indicators.PagerIndicator;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Meets the ViewBinding contract by returning the stored root from getRoot. Every field is final
 * and the constructor is private, so an instance cannot change after it is built, and the static
 * factory methods below are the only way to obtain one.
 */
public final class FragmentCarDetailLongBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout when it builds the binding, so a root of any other type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, set once from bind and never null in a finished binding,
   * because bind throws rather than construct a binding with a missing view.
   */
  @NonNull
  public final RelativeLayout OneYearPlan;

  @NonNull
  public final TextView OwnernameProfile;

  @NonNull
  public final TextView SixMonthPlantv;

  @NonNull
  public final RelativeLayout SixMonthplan;

  @NonNull
  public final RelativeLayout ThreeMonthplan;

  @NonNull
  public final RelativeLayout TwoYearPlan;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final FrameLayout bottomBtnCarDetail;

  @NonNull
  public final TextView bottomTv;

  /**
   * busyBtnCarDetail and busyTv are declared with different container types, RelativeLayout and
   * FrameLayout. The layout must give each id a view of the matching class, or the typed
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout busyBtnCarDetail;

  @NonNull
  public final FrameLayout busyTv;

  @NonNull
  public final TextView carDescTitle;

  @NonNull
  public final TextView carDescTv;

  @NonNull
  public final TextView carLocationTitle;

  @NonNull
  public final TextView carLocationTv;

  @NonNull
  public final TextView carReviewsTitle;

  @NonNull
  public final TextView colorTv;

  @NonNull
  public final TextView colorstv;

  /**
   * Typed as the slider library's PagerIndicator. findViewById's generic result is cast on
   * assignment, so if custom_indicator is some other view class, bind fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final TextView doorstv;

  @NonNull
  public final LinearLayout featureLin;

  @NonNull
  public final TextView featureLinTv;

  @NonNull
  public final TextView fueltv;

  @NonNull
  public final TextView geartv;

  @NonNull
  public final FrameLayout imageProfFrame;

  @NonNull
  public final LinearLayout linSpec;

  @NonNull
  public final RelativeLayout mapsRel;

  @NonNull
  public final TextView mileagetv;

  @NonNull
  public final TextView noPlansTv;

  @NonNull
  public final TextView oneYearPriceTv;

  @NonNull
  public final TextView plansTv;

  @NonNull
  public final LinearLayout priceLin;

  @NonNull
  public final TextView priceNoteTv;

  @NonNull
  public final ConstraintLayout profile;

  @NonNull
  public final CircleImageView profileSImag;

  @NonNull
  public final ProgressBar progressCarDetail;

  /**
   * Both ScaleRatingBar fields come from the third-party rating bar library, and each must exist
   * in the layout with that class for bind to succeed.
   */
  @NonNull
  public final ScaleRatingBar ratingBarRateAccept;

  @NonNull
  public final ScaleRatingBar ratingBarReviews;

  @NonNull
  public final TextView ratingBarTvTitle;

  @NonNull
  public final RelativeLayout revRel;

  @NonNull
  public final ImageView reviewArrowImg;

  @NonNull
  public final TextView reviewsNumber;

  /**
   * Only the reference is captured here. This binding sets no adapter or layout manager on the
   * list; whoever holds the binding must do that.
   */
  @NonNull
  public final RecyclerView reviewsRecyle;

  @NonNull
  public final TextView seattv;

  @NonNull
  public final TextView sixMonthPriceTv;

  @NonNull
  public final FrameLayout sliderLayout;

  @NonNull
  public final LinearLayout sliderPicture;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView threeMonthPriceTv;

  @NonNull
  public final TextView twoYearPriceTv;

  @NonNull
  public final TextView typetv;

  /**
   * Receives the root first, then each bound view in the order the fields are declared. Many
   * parameters share a type such as TextView or RelativeLayout, so two swapped arguments would
   * still compile but wire the wrong views. The call in bind must therefore match this order
   * exactly.
   */
  private FragmentCarDetailLongBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout OneYearPlan, @NonNull TextView OwnernameProfile,
      @NonNull TextView SixMonthPlantv, @NonNull RelativeLayout SixMonthplan,
      @NonNull RelativeLayout ThreeMonthplan, @NonNull RelativeLayout TwoYearPlan,
      @NonNull TextView acceptTv, @NonNull FrameLayout bottomBtnCarDetail,
      @NonNull TextView bottomTv, @NonNull RelativeLayout busyBtnCarDetail,
      @NonNull FrameLayout busyTv, @NonNull TextView carDescTitle, @NonNull TextView carDescTv,
      @NonNull TextView carLocationTitle, @NonNull TextView carLocationTv,
      @NonNull TextView carReviewsTitle, @NonNull TextView colorTv, @NonNull TextView colorstv,
      @NonNull PagerIndicator customIndicator, @NonNull TextView doorstv,
      @NonNull LinearLayout featureLin, @NonNull TextView featureLinTv, @NonNull TextView fueltv,
      @NonNull TextView geartv, @NonNull FrameLayout imageProfFrame,
      @NonNull LinearLayout linSpec, @NonNull RelativeLayout mapsRel, @NonNull TextView mileagetv,
      @NonNull TextView noPlansTv, @NonNull TextView oneYearPriceTv, @NonNull TextView plansTv,
      @NonNull LinearLayout priceLin, @NonNull TextView priceNoteTv,
      @NonNull ConstraintLayout profile, @NonNull CircleImageView profileSImag,
      @NonNull ProgressBar progressCarDetail, @NonNull ScaleRatingBar ratingBarRateAccept,
      @NonNull ScaleRatingBar ratingBarReviews, @NonNull TextView ratingBarTvTitle,
      @NonNull RelativeLayout revRel, @NonNull ImageView reviewArrowImg,
      @NonNull TextView reviewsNumber, @NonNull RecyclerView reviewsRecyle,
      @NonNull TextView seattv, @NonNull TextView sixMonthPriceTv,
      @NonNull FrameLayout sliderLayout, @NonNull LinearLayout sliderPicture,
      @NonNull TextView specTv, @NonNull TextView threeMonthPriceTv,
      @NonNull TextView twoYearPriceTv, @NonNull TextView typetv) {
    // Plain reference assignments. No view is inspected or modified here, so building the binding
    // has no effect on the view tree.
    this.rootView = rootView;
    this.OneYearPlan = OneYearPlan;
    this.OwnernameProfile = OwnernameProfile;
    this.SixMonthPlantv = SixMonthPlantv;
    this.SixMonthplan = SixMonthplan;
    this.ThreeMonthplan = ThreeMonthplan;
    this.TwoYearPlan = TwoYearPlan;
    this.acceptTv = acceptTv;
    this.bottomBtnCarDetail = bottomBtnCarDetail;
    this.bottomTv = bottomTv;
    this.busyBtnCarDetail = busyBtnCarDetail;
    this.busyTv = busyTv;
    this.carDescTitle = carDescTitle;
    this.carDescTv = carDescTv;
    this.carLocationTitle = carLocationTitle;
    this.carLocationTv = carLocationTv;
    this.carReviewsTitle = carReviewsTitle;
    this.colorTv = colorTv;
    this.colorstv = colorstv;
    this.customIndicator = customIndicator;
    this.doorstv = doorstv;
    this.featureLin = featureLin;
    this.featureLinTv = featureLinTv;
    this.fueltv = fueltv;
    this.geartv = geartv;
    this.imageProfFrame = imageProfFrame;
    this.linSpec = linSpec;
    this.mapsRel = mapsRel;
    this.mileagetv = mileagetv;
    this.noPlansTv = noPlansTv;
    this.oneYearPriceTv = oneYearPriceTv;
    this.plansTv = plansTv;
    this.priceLin = priceLin;
    this.priceNoteTv = priceNoteTv;
    this.profile = profile;
    this.profileSImag = profileSImag;
    this.progressCarDetail = progressCarDetail;
    this.ratingBarRateAccept = ratingBarRateAccept;
    this.ratingBarReviews = ratingBarReviews;
    this.ratingBarTvTitle = ratingBarTvTitle;
    this.revRel = revRel;
    this.reviewArrowImg = reviewArrowImg;
    this.reviewsNumber = reviewsNumber;
    this.reviewsRecyle = reviewsRecyle;
    this.seattv = seattv;
    this.sixMonthPriceTv = sixMonthPriceTv;
    this.sliderLayout = sliderLayout;
    this.sliderPicture = sliderPicture;
    this.specTv = specTv;
    this.threeMonthPriceTv = threeMonthPriceTv;
    this.twoYearPriceTv = twoYearPriceTv;
    this.typetv = typetv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, so for a binding made by inflate this is the freshly
    // inflated tree.
    return rootView;
  }

  /**
   * Convenience overload with no parent. The tree is inflated without a parent to derive layout
   * params from and is not attached anywhere, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentCarDetailLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Core inflation path. When attachToParent is true the parent is dereferenced to add the view,
   * so a caller passing true must also pass a non-null parent.
   */
  @NonNull
  public static FragmentCarDetailLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested. The parent is used only
    // to generate layout params, and the returned view is the layout's own root rather than the
    // parent; attaching is done explicitly below. Example: inflate(inflater, container, true)
    // yields a root whose layout params come from container, adds it with addView, and binds that
    // root.
    View root = inflater.inflate(R.layout.fragment_car_detail_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the tree has already been added
    // to the parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required ids, including one inflated elsewhere. Each
   * lookup searches the subtree under rootView, including rootView itself, so every id must
   * resolve to a view of the declared type somewhere within it.
   */
  @NonNull
  public static FragmentCarDetailLongBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break. The
    // success path ends in return, so control can leave the block only through such a break.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the earliest in this sequence is reported. Example: if both acceptTv and typetv are
      // absent, the exception names acceptTv's id and typetv is never searched.
      id = io.cordova.friendycar.R.id._one_yearPlan;
      RelativeLayout OneYearPlan = rootView.findViewById(id);
      // Each null check breaks out with id still holding the id just tried. Nothing reassigns id
      // after the break, which is what lets the error message name the right view.
      if (OneYearPlan == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.OwnernameProfile;
      TextView OwnernameProfile = rootView.findViewById(id);
      if (OwnernameProfile == null) {
        break missingId;
      }

      // The id constants are drawn from two generated R classes, but each is an int resource id.
      // The lookup and the later getResourceName call use whichever value was last assigned to id.
      id = R.id._six_monthPlantv;
      TextView SixMonthPlantv = rootView.findViewById(id);
      if (SixMonthPlantv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id._six_monthplan;
      RelativeLayout SixMonthplan = rootView.findViewById(id);
      if (SixMonthplan == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id._three_monthplan;
      RelativeLayout ThreeMonthplan = rootView.findViewById(id);
      if (ThreeMonthplan == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id._two_yearPlan;
      RelativeLayout TwoYearPlan = rootView.findViewById(id);
      if (TwoYearPlan == null) {
        break missingId;
      }

      id = R.id.acceptTv;
      TextView acceptTv = rootView.findViewById(id);
      if (acceptTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.bottomBtnCarDetail;
      FrameLayout bottomBtnCarDetail = rootView.findViewById(id);
      if (bottomBtnCarDetail == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.bottomTv;
      TextView bottomTv = rootView.findViewById(id);
      if (bottomTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.busyBtnCarDetail;
      RelativeLayout busyBtnCarDetail = rootView.findViewById(id);
      if (busyBtnCarDetail == null) {
        break missingId;
      }

      id = R.id.busyTv;
      FrameLayout busyTv = rootView.findViewById(id);
      if (busyTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.carDescTitle;
      TextView carDescTitle = rootView.findViewById(id);
      if (carDescTitle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.carDescTv;
      TextView carDescTv = rootView.findViewById(id);
      if (carDescTv == null) {
        break missingId;
      }

      id = R.id.carLocationTitle;
      TextView carLocationTitle = rootView.findViewById(id);
      if (carLocationTitle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.carLocationTv;
      TextView carLocationTv = rootView.findViewById(id);
      if (carLocationTv == null) {
        break missingId;
      }

      id = R.id.carReviewsTitle;
      TextView carReviewsTitle = rootView.findViewById(id);
      if (carReviewsTitle == null) {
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

      id = io.cordova.friendycar.R.id.custom_indicator;
      PagerIndicator customIndicator = rootView.findViewById(id);
      if (customIndicator == null) {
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

      id = io.cordova.friendycar.R.id.featureLinTv;
      TextView featureLinTv = rootView.findViewById(id);
      if (featureLinTv == null) {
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

      id = R.id.imageProfFrame;
      FrameLayout imageProfFrame = rootView.findViewById(id);
      if (imageProfFrame == null) {
        break missingId;
      }

      id = R.id.linSpec;
      LinearLayout linSpec = rootView.findViewById(id);
      if (linSpec == null) {
        break missingId;
      }

      RelativeLayout mapsRel = (RelativeLayout) rootView;

      id = io.cordova.friendycar.R.id.mileagetv;
      TextView mileagetv = rootView.findViewById(id);
      if (mileagetv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.noPlansTv;
      TextView noPlansTv = rootView.findViewById(id);
      if (noPlansTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.oneYearPriceTv;
      TextView oneYearPriceTv = rootView.findViewById(id);
      if (oneYearPriceTv == null) {
        break missingId;
      }

      id = R.id.plansTv;
      TextView plansTv = rootView.findViewById(id);
      if (plansTv == null) {
        break missingId;
      }

      id = R.id.priceLin;
      LinearLayout priceLin = rootView.findViewById(id);
      if (priceLin == null) {
        break missingId;
      }

      id = R.id.priceNoteTv;
      TextView priceNoteTv = rootView.findViewById(id);
      if (priceNoteTv == null) {
        break missingId;
      }

      id = R.id.profile;
      ConstraintLayout profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.profileSImag;
      CircleImageView profileSImag = rootView.findViewById(id);
      if (profileSImag == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progressCarDetail;
      ProgressBar progressCarDetail = rootView.findViewById(id);
      if (progressCarDetail == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ratingBarRateAccept;
      ScaleRatingBar ratingBarRateAccept = rootView.findViewById(id);
      if (ratingBarRateAccept == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ratingBarReviews;
      ScaleRatingBar ratingBarReviews = rootView.findViewById(id);
      if (ratingBarReviews == null) {
        break missingId;
      }

      id = R.id.ratingBarTvTitle;
      TextView ratingBarTvTitle = rootView.findViewById(id);
      if (ratingBarTvTitle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.revRel;
      RelativeLayout revRel = rootView.findViewById(id);
      if (revRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.reviewArrowImg;
      ImageView reviewArrowImg = rootView.findViewById(id);
      if (reviewArrowImg == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.reviewsNumber;
      TextView reviewsNumber = rootView.findViewById(id);
      if (reviewsNumber == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.reviewsRecyle;
      RecyclerView reviewsRecyle = rootView.findViewById(id);
      if (reviewsRecyle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.seattv;
      TextView seattv = rootView.findViewById(id);
      if (seattv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.sixMonthPriceTv;
      TextView sixMonthPriceTv = rootView.findViewById(id);
      if (sixMonthPriceTv == null) {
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

      id = io.cordova.friendycar.R.id.threeMonthPriceTv;
      TextView threeMonthPriceTv = rootView.findViewById(id);
      if (threeMonthPriceTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.twoYearPriceTv;
      TextView twoYearPriceTv = rootView.findViewById(id);
      if (twoYearPriceTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.typetv;
      TextView typetv = rootView.findViewById(id);
      if (typetv == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so all arguments are non-null,
      // matching the @NonNull promises on the fields. The root is cast here to the RelativeLayout
      // type that getRoot returns.
      return new FragmentCarDetailLongBinding((RelativeLayout) rootView, OneYearPlan,
          OwnernameProfile, SixMonthPlantv, SixMonthplan, ThreeMonthplan, TwoYearPlan, acceptTv,
          bottomBtnCarDetail, bottomTv, busyBtnCarDetail, busyTv, carDescTitle, carDescTv,
          carLocationTitle, carLocationTv, carReviewsTitle, colorTv, colorstv, customIndicator,
          doorstv, featureLin, featureLinTv, fueltv, geartv, imageProfFrame, linSpec, mapsRel,
          mileagetv, noPlansTv, oneYearPriceTv, plansTv, priceLin, priceNoteTv, profile,
          profileSImag, progressCarDetail, ratingBarRateAccept, ratingBarReviews, ratingBarTvTitle,
          revRel, reviewArrowImg, reviewsNumber, reviewsRecyle, seattv, sixMonthPriceTv,
          sliderLayout, sliderPicture, specTv, threeMonthPriceTv, twoYearPriceTv, typetv);
    }
    // getResourceName turns the int id into the package:type/entry form. For example, a missing
    // profile view gives a name ending in id/profile. If the id is unknown to these resources, it
    // throws Resources.NotFoundException instead, and that exception replaces the message built
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a hard failure at bind time rather than leaving a null field to be
    // used later. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
