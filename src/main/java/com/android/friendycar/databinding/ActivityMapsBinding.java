/*
 * Holds typed references to the views this binding needs from the activity_maps layout, so callers
 * do not make their own findViewById calls. A caller gets an instance in one of two ways. inflate
 * builds the layout and passes its root to bind, or bind is called on a tree that is already
 * inflated. bind looks up each required view in turn and throws a NullPointerException naming the
 * first ID it cannot find. All fields are final and set once by the private constructor, so one
 * binding always describes one view tree. The root must be a RelativeLayout, and that same object
 * is also exposed as mapsRel.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.glide.slider.library.Indicators.PagerIndicator;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMapsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind fills it with the very object it was given,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.Monthly_DiscountTv. This is a separate view from the field monthlyDiscountTv
   * further down, which uses R.id.monthlyDiscountTv. The two names differ only in the case of the
   * first letter, so check which ID the layout element carries before picking one.
   */
  @NonNull
  public final TextView MonthlyDiscountTv;

  @NonNull
  public final TextView OwnernameProfile;

  /**
   * Same pairing as MonthlyDiscountTv: this field looks up R.id.Weekly_DiscountTv, while
   * weeklyDiscountTv looks up R.id.weeklyDiscountTv.
   */
  @NonNull
  public final TextView WeeklyDiscountTv;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final Button bottomBtnCarDetail;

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
   * Typed as the slider library's PagerIndicator. The findViewById result is cast to this type, so
   * the layout element must be that class or a subclass.
   */
  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final TextView dailyPriceTv;

  @NonNull
  public final TextView dailyTv;

  @NonNull
  public final TextView dateDiffTv;

  @NonNull
  public final LinearLayout dateFromToLin;

  @NonNull
  public final TextView dateFromtv;

  @NonNull
  public final TextView dateTotv;

  @NonNull
  public final ImageView deliverImg;

  @NonNull
  public final TextView doorstv;

  @NonNull
  public final TextView fueltv;

  @NonNull
  public final TextView geartv;

  @NonNull
  public final ImageView instantImg;

  @NonNull
  public final LinearLayout instantImgLin;

  @NonNull
  public final LinearLayout linPeriod;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linPriceAndPer;

  @NonNull
  public final LinearLayout linSpec;

  /**
   * Not a child view. bind assigns the root itself here, so mapsRel and getRoot() refer to the
   * same object.
   */
  @NonNull
  public final RelativeLayout mapsRel;

  @NonNull
  public final TextView mileagetv;

  /**
   * Lower-case counterpart of MonthlyDiscountTv, bound to its own ID.
   */
  @NonNull
  public final TextView monthlyDiscountTv;

  @NonNull
  public final RelativeLayout optionsRel;

  @NonNull
  public final LinearLayout priceLin;

  @NonNull
  public final ConstraintLayout profile;

  @NonNull
  public final CircleImageView profileSImag;

  @NonNull
  public final ProgressBar progressCarDetail;

  /**
   * Holds the rating bar library's ScaleRatingBar, with the same cast rule as other library view
   * types.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView ratingBarTvTitle;

  @NonNull
  public final RelativeLayout revRel;

  @NonNull
  public final TextView seattv;

  @NonNull
  public final FrameLayout sliderLayout;

  @NonNull
  public final LinearLayout sliderPicture;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView typetv;

  /**
   * Lower-case counterpart of WeeklyDiscountTv, bound to its own ID.
   */
  @NonNull
  public final TextView weeklyDiscountTv;

  @NonNull
  public final ImageView withDriverImg;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument is
   * null. The parameter order must match the argument order in bind's return statement. Many
   * neighbouring parameters share the type TextView or LinearLayout, so swapping two of them would
   * still compile but would bind the wrong views.
   */
  private ActivityMapsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView MonthlyDiscountTv, @NonNull TextView OwnernameProfile,
      @NonNull TextView WeeklyDiscountTv, @NonNull ImageView arrowImg,
      @NonNull Button bottomBtnCarDetail, @NonNull RelativeLayout busyBtnCarDetail,
      @NonNull FrameLayout busyTv, @NonNull TextView carDescTitle, @NonNull TextView carDescTv,
      @NonNull TextView carLocationTitle, @NonNull TextView carLocationTv,
      @NonNull TextView carReviewsTitle, @NonNull TextView colorTv, @NonNull TextView colorstv,
      @NonNull PagerIndicator customIndicator, @NonNull TextView dailyPriceTv,
      @NonNull TextView dailyTv, @NonNull TextView dateDiffTv, @NonNull LinearLayout dateFromToLin,
      @NonNull TextView dateFromtv, @NonNull TextView dateTotv, @NonNull ImageView deliverImg,
      @NonNull TextView doorstv, @NonNull TextView fueltv, @NonNull TextView geartv,
      @NonNull ImageView instantImg, @NonNull LinearLayout instantImgLin,
      @NonNull LinearLayout linPeriod, @NonNull LinearLayout linPrice,
      @NonNull LinearLayout linPriceAndPer, @NonNull LinearLayout linSpec,
      @NonNull RelativeLayout mapsRel, @NonNull TextView mileagetv,
      @NonNull TextView monthlyDiscountTv, @NonNull RelativeLayout optionsRel,
      @NonNull LinearLayout priceLin, @NonNull ConstraintLayout profile,
      @NonNull CircleImageView profileSImag, @NonNull ProgressBar progressCarDetail,
      @NonNull ScaleRatingBar ratingBar, @NonNull TextView ratingBarTvTitle,
      @NonNull RelativeLayout revRel, @NonNull TextView seattv, @NonNull FrameLayout sliderLayout,
      @NonNull LinearLayout sliderPicture, @NonNull TextView specTv, @NonNull TextView typetv,
      @NonNull TextView weeklyDiscountTv, @NonNull ImageView withDriverImg) {
    this.rootView = rootView;
    this.MonthlyDiscountTv = MonthlyDiscountTv;
    this.OwnernameProfile = OwnernameProfile;
    this.WeeklyDiscountTv = WeeklyDiscountTv;
    this.arrowImg = arrowImg;
    this.bottomBtnCarDetail = bottomBtnCarDetail;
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
    this.dailyPriceTv = dailyPriceTv;
    this.dailyTv = dailyTv;
    this.dateDiffTv = dateDiffTv;
    this.dateFromToLin = dateFromToLin;
    this.dateFromtv = dateFromtv;
    this.dateTotv = dateTotv;
    this.deliverImg = deliverImg;
    this.doorstv = doorstv;
    this.fueltv = fueltv;
    this.geartv = geartv;
    this.instantImg = instantImg;
    this.instantImgLin = instantImgLin;
    this.linPeriod = linPeriod;
    this.linPrice = linPrice;
    this.linPriceAndPer = linPriceAndPer;
    this.linSpec = linSpec;
    this.mapsRel = mapsRel;
    this.mileagetv = mileagetv;
    this.monthlyDiscountTv = monthlyDiscountTv;
    this.optionsRel = optionsRel;
    this.priceLin = priceLin;
    this.profile = profile;
    this.profileSImag = profileSImag;
    this.progressCarDetail = progressCarDetail;
    this.ratingBar = ratingBar;
    this.ratingBarTvTitle = ratingBarTvTitle;
    this.revRel = revRel;
    this.seattv = seattv;
    this.sliderLayout = sliderLayout;
    this.sliderPicture = sliderPicture;
    this.specTv = specTv;
    this.typetv = typetv;
    this.weeklyDiscountTv = weeklyDiscountTv;
    this.withDriverImg = withDriverImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // No lookup happens here; the root was fixed at construction.
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes get no container to build LayoutParams
    // from, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit
    // parent's type without attaching the view. The inflater returns the layout's own root in this
    // case, whereas passing true would make it return parent, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception propagates and no
    // binding is returned, but root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // Labeled block: a null from any lookup breaks out to the error path after the block and skips
    // the constructor call. Reaching the return means every lookup succeeded. Lookups run in the
    // order written and the first miss wins: if both arrowImg and busyTv were absent, the message
    // would name only arrowImg.
    missingId: {
      id = R.id.Monthly_DiscountTv;
      // findViewById searches rootView and its descendants and returns null when nothing matches.
      // The result is cast to the declared type, so a view of the wrong class fails with
      // ClassCastException rather than a null.
      TextView MonthlyDiscountTv = rootView.findViewById(R.id.Monthly_DiscountTv);
      if (MonthlyDiscountTv == null) {
        break missingId;
      }

      // This lookup and several later ones take their constant from io.cordova.friendycar.R
      // instead of the imported R. id is set from the same class as the lookup, so the error
      // message names the ID that was actually searched.
      id = io.cordova.friendycar.R.id.OwnernameProfile;
      TextView OwnernameProfile = rootView.findViewById(io.cordova.friendycar.R.id.OwnernameProfile);
      if (OwnernameProfile == null) {
        break missingId;
      }

      id = R.id.Weekly_DiscountTv;
      TextView WeeklyDiscountTv = rootView.findViewById(R.id.Weekly_DiscountTv);
      if (WeeklyDiscountTv == null) {
        break missingId;
      }

      id = R.id.arrowImg;
      ImageView arrowImg = rootView.findViewById(R.id.arrowImg);
      if (arrowImg == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.bottomBtnCarDetail;
      Button bottomBtnCarDetail = rootView.findViewById(io.cordova.friendycar.R.id.bottomBtnCarDetail);
      if (bottomBtnCarDetail == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.busyBtnCarDetail;
      RelativeLayout busyBtnCarDetail = rootView.findViewById(io.cordova.friendycar.R.id.busyBtnCarDetail);
      if (busyBtnCarDetail == null) {
        break missingId;
      }

      id = R.id.busyTv;
      FrameLayout busyTv = rootView.findViewById(R.id.busyTv);
      if (busyTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.carDescTitle;
      TextView carDescTitle = rootView.findViewById(io.cordova.friendycar.R.id.carDescTitle);
      if (carDescTitle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.carDescTv;
      TextView carDescTv = rootView.findViewById(io.cordova.friendycar.R.id.carDescTv);
      if (carDescTv == null) {
        break missingId;
      }

      id = R.id.carLocationTitle;
      TextView carLocationTitle = rootView.findViewById(R.id.carLocationTitle);
      if (carLocationTitle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.carLocationTv;
      TextView carLocationTv = rootView.findViewById(io.cordova.friendycar.R.id.carLocationTv);
      if (carLocationTv == null) {
        break missingId;
      }

      id = R.id.carReviewsTitle;
      TextView carReviewsTitle = rootView.findViewById(R.id.carReviewsTitle);
      if (carReviewsTitle == null) {
        break missingId;
      }

      id = R.id.colorTv;
      TextView colorTv = rootView.findViewById(R.id.colorTv);
      if (colorTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.colorstv;
      TextView colorstv = rootView.findViewById(io.cordova.friendycar.R.id.colorstv);
      if (colorstv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.custom_indicator;
      PagerIndicator customIndicator = rootView.findViewById(io.cordova.friendycar.R.id.custom_indicator);
      if (customIndicator == null) {
        break missingId;
      }

      id = R.id.dailyPriceTv;
      TextView dailyPriceTv = rootView.findViewById(R.id.dailyPriceTv);
      if (dailyPriceTv == null) {
        break missingId;
      }

      id = R.id.dailyTv;
      TextView dailyTv = rootView.findViewById(R.id.dailyTv);
      if (dailyTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.dateDiffTv;
      TextView dateDiffTv = rootView.findViewById(io.cordova.friendycar.R.id.dateDiffTv);
      if (dateDiffTv == null) {
        break missingId;
      }

      id = R.id.dateFromToLin;
      LinearLayout dateFromToLin = rootView.findViewById(R.id.dateFromToLin);
      if (dateFromToLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.dateFromtv;
      TextView dateFromtv = rootView.findViewById(io.cordova.friendycar.R.id.dateFromtv);
      if (dateFromtv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.dateTotv;
      TextView dateTotv = rootView.findViewById(io.cordova.friendycar.R.id.dateTotv);
      if (dateTotv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.deliverImg;
      ImageView deliverImg = rootView.findViewById(io.cordova.friendycar.R.id.deliverImg);
      if (deliverImg == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.doorstv;
      TextView doorstv = rootView.findViewById(io.cordova.friendycar.R.id.doorstv);
      if (doorstv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.fueltv;
      TextView fueltv = rootView.findViewById(io.cordova.friendycar.R.id.fueltv);
      if (fueltv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.geartv;
      TextView geartv = rootView.findViewById(io.cordova.friendycar.R.id.geartv);
      if (geartv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.instantImg;
      ImageView instantImg = rootView.findViewById(io.cordova.friendycar.R.id.instantImg);
      if (instantImg == null) {
        break missingId;
      }

      id = R.id.instantImgLin;
      LinearLayout instantImgLin = rootView.findViewById(R.id.instantImgLin);
      if (instantImgLin == null) {
        break missingId;
      }

      id = R.id.linPeriod;
      LinearLayout linPeriod = rootView.findViewById(R.id.linPeriod);
      if (linPeriod == null) {
        break missingId;
      }

      id = R.id.linPrice;
      LinearLayout linPrice = rootView.findViewById(R.id.linPrice);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.linPriceAndPer;
      LinearLayout linPriceAndPer = rootView.findViewById(R.id.linPriceAndPer);
      if (linPriceAndPer == null) {
        break missingId;
      }

      id = R.id.linSpec;
      LinearLayout linSpec = rootView.findViewById(R.id.linSpec);
      if (linSpec == null) {
        break missingId;
      }

      // No lookup and no null check, because the root itself is used for mapsRel. That is also why
      // id is not updated here: this step cannot break out. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout mapsRel = (RelativeLayout) rootView;

      id = io.cordova.friendycar.R.id.mileagetv;
      TextView mileagetv = rootView.findViewById(io.cordova.friendycar.R.id.mileagetv);
      if (mileagetv == null) {
        break missingId;
      }

      id = R.id.monthlyDiscountTv;
      TextView monthlyDiscountTv = rootView.findViewById(R.id.monthlyDiscountTv);
      if (monthlyDiscountTv == null) {
        break missingId;
      }

      id = R.id.optionsRel;
      RelativeLayout optionsRel = rootView.findViewById(R.id.optionsRel);
      if (optionsRel == null) {
        break missingId;
      }

      id = R.id.priceLin;
      LinearLayout priceLin = rootView.findViewById(R.id.priceLin);
      if (priceLin == null) {
        break missingId;
      }

      id = R.id.profile;
      ConstraintLayout profile = rootView.findViewById(R.id.profile);
      if (profile == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.profileSImag;
      CircleImageView profileSImag = rootView.findViewById(io.cordova.friendycar.R.id.profileSImag);
      if (profileSImag == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progressCarDetail;
      ProgressBar progressCarDetail = rootView.findViewById(io.cordova.friendycar.R.id.progressCarDetail);
      if (progressCarDetail == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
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

      id = io.cordova.friendycar.R.id.seattv;
      TextView seattv = rootView.findViewById(io.cordova.friendycar.R.id.seattv);
      if (seattv == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      FrameLayout sliderLayout = rootView.findViewById(R.id.sliderLayout);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.sliderPicture;
      LinearLayout sliderPicture = rootView.findViewById(R.id.sliderPicture);
      if (sliderPicture == null) {
        break missingId;
      }

      id = R.id.specTv;
      TextView specTv = rootView.findViewById(R.id.specTv);
      if (specTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.typetv;
      TextView typetv = rootView.findViewById(io.cordova.friendycar.R.id.typetv);
      if (typetv == null) {
        break missingId;
      }

      id = R.id.weeklyDiscountTv;
      TextView weeklyDiscountTv = rootView.findViewById(R.id.weeklyDiscountTv);
      if (weeklyDiscountTv == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, control falls through to the return.
      id = io.cordova.friendycar.R.id.withDriverImg;
      ImageView withDriverImg = rootView.findViewById(io.cordova.friendycar.R.id.withDriverImg);
      if (withDriverImg == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and mapsRel passes the same object a second
      // time. Arguments are positional and must line up with the constructor's parameters.
      return new ActivityMapsBinding((RelativeLayout) rootView, MonthlyDiscountTv, OwnernameProfile,
          WeeklyDiscountTv, arrowImg, bottomBtnCarDetail, busyBtnCarDetail, busyTv, carDescTitle,
          carDescTv, carLocationTitle, carLocationTv, carReviewsTitle, colorTv, colorstv,
          customIndicator, dailyPriceTv, dailyTv, dateDiffTv, dateFromToLin, dateFromtv, dateTotv,
          deliverImg, doorstv, fueltv, geartv, instantImg, instantImgLin, linPeriod, linPrice,
          linPriceAndPer, linSpec, mapsRel, mileagetv, monthlyDiscountTv, optionsRel, priceLin,
          profile, profileSImag, progressCarDetail, ratingBar, ratingBarTvTitle, revRel, seattv,
          sliderLayout, sliderPicture, specTv, typetv, weeklyDiscountTv, withDriverImg);
    }
    // Reached only through a break. getResourceName turns the int ID into its full name in
    // package:type/entry form so the message is readable. It throws Resources.NotFoundException
    // instead if the ID does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers of bind and inflate never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
