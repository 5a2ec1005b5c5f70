/*
 * Wraps one inflated car detail layout. `inflate` builds the view tree from
 * R.layout.fragment_car_detail and passes its root to `bind`. `bind` looks up each child by
 * resource id in a fixed order, then hands the references to the private constructor, which stores
 * them in public final fields. All lookups sit in one labeled block: the first id that finds no
 * view breaks out, and the shared `id` variable is turned into a resource name for a
 * NullPointerException. Two children, clickSetting and sLlay, are wrapped in their own binding
 * objects rather than stored as raw views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.glide.slider.library.Indicators.PagerIndicator;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per looked-up child of a single inflated tree, all fixed at construction
 * because every field is final. Each public field points into the tree whose root `getRoot`
 * returns. A fresh instance is needed for each new inflation, since the references cannot be
 * repointed to another tree.
 */
public final class FragmentCarDetailBinding implements ViewBinding {
  /**
   * The same object `bind` received, cast to RelativeLayout; `getRoot` returns it, and mapsRel
   * holds the identical reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised field names here and below are kept exactly as given; each field is assigned
   * once in the constructor from the matching `bind` local.
   */
  @NonNull
  public final TextView MonthlyDiscountTv;

  @NonNull
  public final TextView OneYearPlan;

  @NonNull
  public final TextView OwnernameProfile;

  @NonNull
  public final TextView SixMonthPlantv;

  @NonNull
  public final TextView ThreeMonthplan;

  @NonNull
  public final TextView TwoYearPlantv;

  @NonNull
  public final TextView WeeklyDiscountTv;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final ImageView arrowImg;

  /**
   * Typed as plain View, so a caller needs a cast before using any subclass method on it.
   */
  @NonNull
  public final View belewParent;

  /**
   * Declared as LinearLayoutCompat, not LinearLayout like its siblings; the lookup in `bind` casts
   * to this type, so the layout element must be compatible with it.
   */
  @NonNull
  public final LinearLayoutCompat borrowerDateLin;

  @NonNull
  public final TextView borrowerTitleTv;

  @NonNull
  public final FrameLayout bottomBtnCarDetail;

  @NonNull
  public final TextView bottomTv;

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
  public final TextView changeDateTv;

  /**
   * Not a raw view but a nested binding created by ClickOwnOptionsBinding.bind on the view found
   * under id clickSetting. Its own fields reach into that subtree.
   */
  @NonNull
  public final ClickOwnOptionsBinding clickSetting;

  @NonNull
  public final RelativeLayout clickTermRelDetail;

  @NonNull
  public final TextView clickTermTitleTv;

  @NonNull
  public final TextView colorTv;

  @NonNull
  public final TextView colorstv;

  /**
   * PagerIndicator comes from the com.glide.slider library; this class only stores the reference
   * and configures nothing on it.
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
  public final TextView dateSelectedDiffTv;

  @NonNull
  public final TextView dateTotv;

  @NonNull
  public final ImageView deliverImg;

  @NonNull
  public final LinearLayout deliverLin;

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
  public final FrameLayout imageProfFrame;

  @NonNull
  public final ImageView instantImg;

  @NonNull
  public final LinearLayout instantImgLin;

  @NonNull
  public final LinearLayout linPeriod;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linPriceAndPerDefault;

  @NonNull
  public final LinearLayout linPriceDate;

  @NonNull
  public final LinearLayout linSpec;

  /**
   * Plain View like belewParent; only generic View operations are available without a cast.
   */
  @NonNull
  public final View lineClick;

  @NonNull
  public final RelativeLayout longTermRelDetail;

  @NonNull
  public final TextView longTermTitleTv;

  /**
   * Not looked up by id: `bind` casts the root itself, so this field and rootView are the same
   * object and any change made through one shows through the other.
   */
  @NonNull
  public final RelativeLayout mapsRel;

  @NonNull
  public final TextView mileagetv;

  @NonNull
  public final RelativeLayout monthlyDisRel;

  @NonNull
  public final RelativeLayout oneYearPlanRel;

  @NonNull
  public final TextView oneYearPriceTv;

  @NonNull
  public final LinearLayout optionsRel;

  @NonNull
  public final LinearLayout priceLin;

  @NonNull
  public final ConstraintLayout profile;

  /**
   * CircleImageView from the de.hdodenhof library; only the reference is held here.
   */
  @NonNull
  public final CircleImageView profileSImag;

  @NonNull
  public final ProgressBar progressCarDetail;

  /**
   * Both rating fields use ScaleRatingBar from com.willy.ratingbar, and each is found under its
   * own id.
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
   * The list view is stored as found; no adapter or layout manager is attached in this class, so
   * it shows nothing until a caller sets them.
   */
  @NonNull
  public final RecyclerView reviewsRecyle;

  /**
   * Nested binding produced by SliderDetailLayoutBinding.bind on the view found under id sLlay,
   * wrapping that subtree the same way clickSetting does.
   */
  @NonNull
  public final SliderDetailLayoutBinding sLlay;

  @NonNull
  public final TextView seattv;

  @NonNull
  public final FrameLayout selectedEndDateFrame;

  @NonNull
  public final TextView selectedEndDateTv;

  @NonNull
  public final FrameLayout selectedEndTimeFrame;

  @NonNull
  public final TextView selectedEndTimeTv;

  @NonNull
  public final TextView selectedStartDateTv;

  @NonNull
  public final TextView selectedStartTimeTv;

  @NonNull
  public final Button sendClickBtn;

  @NonNull
  public final Button sendLongBtn;

  @NonNull
  public final Button sendShortBtn;

  @NonNull
  public final TextView shortTermTitleTv;

  @NonNull
  public final RelativeLayout sixMonthPlanRel;

  @NonNull
  public final TextView sixMonthPriceTv;

  @NonNull
  public final FrameLayout sliderLayout;

  @NonNull
  public final LinearLayout sliderPicture;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final RelativeLayout threeMonthPlan;

  @NonNull
  public final TextView threeMonthPriceTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView totalSelectedPriceTv;

  @NonNull
  public final RelativeLayout twoYearPlanRel;

  @NonNull
  public final TextView twoYearPriceTv;

  @NonNull
  public final TextView typetv;

  @NonNull
  public final RelativeLayout weeklyDisRel;

  @NonNull
  public final ImageView withDriverImg;

  @NonNull
  public final LinearLayout withDriverLin;

  private FragmentCarDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView MonthlyDiscountTv, @NonNull TextView OneYearPlan,
      @NonNull TextView OwnernameProfile, @NonNull TextView SixMonthPlantv,
      @NonNull TextView ThreeMonthplan, @NonNull TextView TwoYearPlantv,
      @NonNull TextView WeeklyDiscountTv, @NonNull TextView acceptTv, @NonNull ImageView arrowImg,
      @NonNull View belewParent, @NonNull LinearLayoutCompat borrowerDateLin,
      @NonNull TextView borrowerTitleTv, @NonNull FrameLayout bottomBtnCarDetail,
      @NonNull TextView bottomTv, @NonNull RelativeLayout busyBtnCarDetail,
      @NonNull FrameLayout busyTv, @NonNull TextView carDescTitle, @NonNull TextView carDescTv,
      @NonNull TextView carLocationTitle, @NonNull TextView carLocationTv,
      @NonNull TextView carReviewsTitle, @NonNull TextView changeDateTv,
      @NonNull ClickOwnOptionsBinding clickSetting, @NonNull RelativeLayout clickTermRelDetail,
      @NonNull TextView clickTermTitleTv, @NonNull TextView colorTv, @NonNull TextView colorstv,
      @NonNull PagerIndicator customIndicator, @NonNull TextView dailyPriceTv,
      @NonNull TextView dailyTv, @NonNull TextView dateDiffTv, @NonNull LinearLayout dateFromToLin,
      @NonNull TextView dateFromtv, @NonNull TextView dateSelectedDiffTv,
      @NonNull TextView dateTotv, @NonNull ImageView deliverImg,
      @NonNull LinearLayout deliverLin, @NonNull TextView doorstv, @NonNull LinearLayout featureLin,
      @NonNull LinearLayout featureLinFour, @NonNull LinearLayout featureLinOne,
      @NonNull LinearLayout featureLinThree, @NonNull TextView featureLinTv,
      @NonNull LinearLayout featureLinTwo, @NonNull TextView fueltv, @NonNull TextView geartv,
      @NonNull FrameLayout imageProfFrame, @NonNull ImageView instantImg,
      @NonNull LinearLayout instantImgLin, @NonNull LinearLayout linPeriod,
      @NonNull LinearLayout linPrice, @NonNull LinearLayout linPriceAndPerDefault,
      @NonNull LinearLayout linPriceDate, @NonNull LinearLayout linSpec, @NonNull View lineClick,
      @NonNull RelativeLayout longTermRelDetail, @NonNull TextView longTermTitleTv,
      @NonNull RelativeLayout mapsRel, @NonNull TextView mileagetv,
      @NonNull RelativeLayout monthlyDisRel, @NonNull RelativeLayout oneYearPlanRel,
      @NonNull TextView oneYearPriceTv, @NonNull LinearLayout optionsRel,
      @NonNull LinearLayout priceLin, @NonNull ConstraintLayout profile,
      @NonNull CircleImageView profileSImag, @NonNull ProgressBar progressCarDetail,
      @NonNull ScaleRatingBar ratingBarRateAccept, @NonNull ScaleRatingBar ratingBarReviews,
      @NonNull TextView ratingBarTvTitle, @NonNull RelativeLayout revRel,
      @NonNull ImageView reviewArrowImg, @NonNull TextView reviewsNumber,
      @NonNull RecyclerView reviewsRecyle, @NonNull SliderDetailLayoutBinding sLlay,
      @NonNull TextView seattv, @NonNull FrameLayout selectedEndDateFrame,
      @NonNull TextView selectedEndDateTv, @NonNull FrameLayout selectedEndTimeFrame,
      @NonNull TextView selectedEndTimeTv, @NonNull TextView selectedStartDateTv,
      @NonNull TextView selectedStartTimeTv, @NonNull Button sendClickBtn,
      @NonNull Button sendLongBtn, @NonNull Button sendShortBtn, @NonNull TextView shortTermTitleTv,
      @NonNull RelativeLayout sixMonthPlanRel, @NonNull TextView sixMonthPriceTv,
      @NonNull FrameLayout sliderLayout, @NonNull LinearLayout sliderPicture,
      @NonNull TextView specTv, @NonNull RelativeLayout threeMonthPlan,
      @NonNull TextView threeMonthPriceTv, @NonNull TextView totalPriceTv,
      @NonNull TextView totalSelectedPriceTv, @NonNull RelativeLayout twoYearPlanRel,
      @NonNull TextView twoYearPriceTv, @NonNull TextView typetv,
      @NonNull RelativeLayout weeklyDisRel, @NonNull ImageView withDriverImg,
      @NonNull LinearLayout withDriverLin) {
    // Plain assignments with no checks or side effects; the order does not matter because each
    // field is independent and final.
    this.rootView = rootView;
    this.MonthlyDiscountTv = MonthlyDiscountTv;
    this.OneYearPlan = OneYearPlan;
    this.OwnernameProfile = OwnernameProfile;
    this.SixMonthPlantv = SixMonthPlantv;
    this.ThreeMonthplan = ThreeMonthplan;
    this.TwoYearPlantv = TwoYearPlantv;
    this.WeeklyDiscountTv = WeeklyDiscountTv;
    this.acceptTv = acceptTv;
    this.arrowImg = arrowImg;
    this.belewParent = belewParent;
    this.borrowerDateLin = borrowerDateLin;
    this.borrowerTitleTv = borrowerTitleTv;
    this.bottomBtnCarDetail = bottomBtnCarDetail;
    this.bottomTv = bottomTv;
    this.busyBtnCarDetail = busyBtnCarDetail;
    this.busyTv = busyTv;
    this.carDescTitle = carDescTitle;
    this.carDescTv = carDescTv;
    this.carLocationTitle = carLocationTitle;
    this.carLocationTv = carLocationTv;
    this.carReviewsTitle = carReviewsTitle;
    this.changeDateTv = changeDateTv;
    this.clickSetting = clickSetting;
    this.clickTermRelDetail = clickTermRelDetail;
    this.clickTermTitleTv = clickTermTitleTv;
    this.colorTv = colorTv;
    this.colorstv = colorstv;
    this.customIndicator = customIndicator;
    this.dailyPriceTv = dailyPriceTv;
    this.dailyTv = dailyTv;
    this.dateDiffTv = dateDiffTv;
    this.dateFromToLin = dateFromToLin;
    this.dateFromtv = dateFromtv;
    this.dateSelectedDiffTv = dateSelectedDiffTv;
    this.dateTotv = dateTotv;
    this.deliverImg = deliverImg;
    this.deliverLin = deliverLin;
    this.doorstv = doorstv;
    this.featureLin = featureLin;
    this.featureLinFour = featureLinFour;
    this.featureLinOne = featureLinOne;
    this.featureLinThree = featureLinThree;
    this.featureLinTv = featureLinTv;
    this.featureLinTwo = featureLinTwo;
    this.fueltv = fueltv;
    this.geartv = geartv;
    this.imageProfFrame = imageProfFrame;
    this.instantImg = instantImg;
    this.instantImgLin = instantImgLin;
    this.linPeriod = linPeriod;
    this.linPrice = linPrice;
    this.linPriceAndPerDefault = linPriceAndPerDefault;
    this.linPriceDate = linPriceDate;
    this.linSpec = linSpec;
    this.lineClick = lineClick;
    this.longTermRelDetail = longTermRelDetail;
    this.longTermTitleTv = longTermTitleTv;
    this.mapsRel = mapsRel;
    this.mileagetv = mileagetv;
    this.monthlyDisRel = monthlyDisRel;
    this.oneYearPlanRel = oneYearPlanRel;
    this.oneYearPriceTv = oneYearPriceTv;
    this.optionsRel = optionsRel;
    this.priceLin = priceLin;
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
    this.sLlay = sLlay;
    this.seattv = seattv;
    this.selectedEndDateFrame = selectedEndDateFrame;
    this.selectedEndDateTv = selectedEndDateTv;
    this.selectedEndTimeFrame = selectedEndTimeFrame;
    this.selectedEndTimeTv = selectedEndTimeTv;
    this.selectedStartDateTv = selectedStartDateTv;
    this.selectedStartTimeTv = selectedStartTimeTv;
    this.sendClickBtn = sendClickBtn;
    this.sendLongBtn = sendLongBtn;
    this.sendShortBtn = sendShortBtn;
    this.shortTermTitleTv = shortTermTitleTv;
    this.sixMonthPlanRel = sixMonthPlanRel;
    this.sixMonthPriceTv = sixMonthPriceTv;
    this.sliderLayout = sliderLayout;
    this.sliderPicture = sliderPicture;
    this.specTv = specTv;
    this.threeMonthPlan = threeMonthPlan;
    this.threeMonthPriceTv = threeMonthPriceTv;
    this.totalPriceTv = totalPriceTv;
    this.totalSelectedPriceTv = totalSelectedPriceTv;
    this.twoYearPlanRel = twoYearPlanRel;
    this.twoYearPriceTv = twoYearPriceTv;
    this.typetv = typetv;
    this.weeklyDisRel = weeklyDisRel;
    this.withDriverImg = withDriverImg;
    this.withDriverLin = withDriverLin;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, the same reference as mapsRel.
    return rootView;
  }

  /**
   * Convenience form for callers with no parent container: it inflates without a parent and
   * without attaching.
   */
  @NonNull
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not create LayoutParams for the layout's root from
    // its layout_ attributes; the caller must supply params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. `parent` may be null only when `attachToParent` is false.
   */
  @NonNull
  public static FragmentCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root, not
    // the parent. That root is what `bind` needs. The parent, when given, still supplies the
    // LayoutParams type for the root.
    View root = inflater.inflate(R.layout.fragment_car_detail, parent, false);
    // Attaching is done by hand after inflation; if `attachToParent` is true while `parent` is
    // null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is only reported once the root is
    // already inside `parent` in the attaching case.
    return bind(root);
  }

  /**
   * Accepts a root that must be a RelativeLayout and must contain every listed id. Any missing id
   * ends in a NullPointerException naming it. The root's class is checked only by the casts at the
   * end, after all lookups succeed.
   */
  @NonNull
  public static FragmentCarDetailBinding bind(@NonNull View rootView) {
    // Shared across every lookup so that, after a break, it still holds the id that found nothing,
    // which the code after the block turns into a name.
    int id;
    // Labeled block used as a forward jump: each `break missingId` skips straight past the return
    // to the error path, and reaching the end of the block means every view was found.
    missingId: {
      id = R.id.Monthly_DiscountTv;
      // findViewById returns its generic type unchecked, so the assignment to a TextView local
      // casts here; a view of an incompatible class under this id throws ClassCastException rather
      // than taking the missing-view path.
      TextView MonthlyDiscountTv = rootView.findViewById(id);
      if (MonthlyDiscountTv == null) {
        // The first missing view stops the search, so only that one is reported. If both acceptTv
        // and arrowImg were absent, the message would name acceptTv alone because it is looked up
        // first.
        break missingId;
      }

      // This id comes from io.cordova.friendycar.R instead of the imported R. The lookup succeeds
      // only if that constant equals the id the inflated layout gave the view; otherwise it is
      // reported as missing.
      id = io.cordova.friendycar.R.id._one_yearPlan;
      TextView OneYearPlan = rootView.findViewById(id);
      if (OneYearPlan == null) {
        break missingId;
      }

      // Same pattern again with the io.cordova.friendycar.R class. Each lookup uses whichever R
      // class is written at its own line.
      id = io.cordova.friendycar.R.id.OwnernameProfile;
      TextView OwnernameProfile = rootView.findViewById(id);
      if (OwnernameProfile == null) {
        break missingId;
      }

      id = R.id._six_monthPlantv;
      TextView SixMonthPlantv = rootView.findViewById(id);
      if (SixMonthPlantv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id._three_monthplan;
      TextView ThreeMonthplan = rootView.findViewById(id);
      if (ThreeMonthplan == null) {
        break missingId;
      }

      id = R.id._two_yearPlantv;
      TextView TwoYearPlantv = rootView.findViewById(id);
      if (TwoYearPlantv == null) {
        break missingId;
      }

      id = R.id.Weekly_DiscountTv;
      TextView WeeklyDiscountTv = rootView.findViewById(id);
      if (WeeklyDiscountTv == null) {
        break missingId;
      }

      id = R.id.acceptTv;
      TextView acceptTv = rootView.findViewById(id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.arrowImg;
      ImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.belewParent;
      // Looked up as plain View, so any view class under this id passes the assignment with no
      // cast failure.
      View belewParent = rootView.findViewById(id);
      if (belewParent == null) {
        break missingId;
      }

      id = R.id.borrowerDateLin;
      // The cast here is to LinearLayoutCompat, so the layout element must be that class or a
      // subclass.
      LinearLayoutCompat borrowerDateLin = rootView.findViewById(id);
      if (borrowerDateLin == null) {
        break missingId;
      }

      id = R.id.borrowerTitleTv;
      TextView borrowerTitleTv = rootView.findViewById(id);
      if (borrowerTitleTv == null) {
        break missingId;
      }

      // From here on, lookups alternate between the two R classes one by one. Changing which class
      // a line uses changes which constant is searched for, not the view type.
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
      // The local's type, FrameLayout, decides the cast, whatever the name suggests; the layout
      // element under busyTv must be a FrameLayout.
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

      id = R.id.changeDateTv;
      TextView changeDateTv = rootView.findViewById(id);
      if (changeDateTv == null) {
        break missingId;
      }

      id = R.id.clickSetting;
      // Fetched as a plain View first so the null check can run before any nested binding is
      // built.
      View clickSetting = rootView.findViewById(id);
      if (clickSetting == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside this subview; if one of its children is
      // missing, that call throws its own exception, which this method does not catch.
      ClickOwnOptionsBinding binding_clickSetting = ClickOwnOptionsBinding.bind(clickSetting);

      id = R.id.clickTermRelDetail;
      RelativeLayout clickTermRelDetail = rootView.findViewById(id);
      if (clickTermRelDetail == null) {
        break missingId;
      }

      id = R.id.clickTermTitleTv;
      TextView clickTermTitleTv = rootView.findViewById(id);
      if (clickTermTitleTv == null) {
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

      id = R.id.customIndicator;
      // Cast to the slider library's PagerIndicator; the layout must declare that exact class or a
      // subclass under this id.
      PagerIndicator customIndicator = rootView.findViewById(id);
      if (customIndicator == null) {
        break missingId;
      }

      id = R.id.dailyPriceTv;
      TextView dailyPriceTv = rootView.findViewById(id);
      if (dailyPriceTv == null) {
        break missingId;
      }

      id = R.id.dailyTv;
      TextView dailyTv = rootView.findViewById(id);
      if (dailyTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.dateDiffTv;
      TextView dateDiffTv = rootView.findViewById(id);
      if (dateDiffTv == null) {
        break missingId;
      }

      // Each LinearLayout lookup in this stretch casts independently, so a mistyped element fails
      // only at its own line.
      id = R.id.dateFromToLin;
      LinearLayout dateFromToLin = rootView.findViewById(id);
      if (dateFromToLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.dateFromtv;
      TextView dateFromtv = rootView.findViewById(id);
      if (dateFromtv == null) {
        break missingId;
      }

      id = R.id.dateSelectedDiffTv;
      TextView dateSelectedDiffTv = rootView.findViewById(id);
      if (dateSelectedDiffTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.dateTotv;
      TextView dateTotv = rootView.findViewById(id);
      if (dateTotv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.deliverImg;
      ImageView deliverImg = rootView.findViewById(id);
      if (deliverImg == null) {
        break missingId;
      }

      id = R.id.deliverLin;
      LinearLayout deliverLin = rootView.findViewById(id);
      if (deliverLin == null) {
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

      id = R.id.imageProfFrame;
      FrameLayout imageProfFrame = rootView.findViewById(id);
      if (imageProfFrame == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.instantImg;
      ImageView instantImg = rootView.findViewById(id);
      if (instantImg == null) {
        break missingId;
      }

      id = R.id.instantImgLin;
      LinearLayout instantImgLin = rootView.findViewById(id);
      if (instantImgLin == null) {
        break missingId;
      }

      id = R.id.linPeriod;
      LinearLayout linPeriod = rootView.findViewById(id);
      if (linPeriod == null) {
        break missingId;
      }

      id = R.id.linPrice;
      LinearLayout linPrice = rootView.findViewById(id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.linPriceAndPerDefault;
      LinearLayout linPriceAndPerDefault = rootView.findViewById(id);
      if (linPriceAndPerDefault == null) {
        break missingId;
      }

      id = R.id.linPriceDate;
      LinearLayout linPriceDate = rootView.findViewById(id);
      if (linPriceDate == null) {
        break missingId;
      }

      id = R.id.linSpec;
      LinearLayout linSpec = rootView.findViewById(id);
      if (linSpec == null) {
        break missingId;
      }

      id = R.id.lineClick;
      // Taken as plain View like belewParent, so only the null check can fail here.
      View lineClick = rootView.findViewById(id);
      if (lineClick == null) {
        break missingId;
      }

      id = R.id.longTermRelDetail;
      RelativeLayout longTermRelDetail = rootView.findViewById(id);
      if (longTermRelDetail == null) {
        break missingId;
      }

      id = R.id.longTermTitleTv;
      TextView longTermTitleTv = rootView.findViewById(id);
      if (longTermTitleTv == null) {
        break missingId;
      }

      // mapsRel is the root layout itself
      RelativeLayout mapsRel = (RelativeLayout) rootView;

      // The lookups continue after mapsRel, which skips the null check because the root passed to
      // `bind` is already known to exist.
      id = io.cordova.friendycar.R.id.mileagetv;
      TextView mileagetv = rootView.findViewById(id);
      if (mileagetv == null) {
        break missingId;
      }

      id = R.id.monthlyDisRel;
      RelativeLayout monthlyDisRel = rootView.findViewById(id);
      if (monthlyDisRel == null) {
        break missingId;
      }

      id = R.id.oneYearPlanRel;
      RelativeLayout oneYearPlanRel = rootView.findViewById(id);
      if (oneYearPlanRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.oneYearPriceTv;
      TextView oneYearPriceTv = rootView.findViewById(id);
      if (oneYearPriceTv == null) {
        break missingId;
      }

      id = R.id.optionsRel;
      LinearLayout optionsRel = rootView.findViewById(id);
      if (optionsRel == null) {
        break missingId;
      }

      id = R.id.priceLin;
      LinearLayout priceLin = rootView.findViewById(id);
      if (priceLin == null) {
        break missingId;
      }

      id = R.id.profile;
      // Cast to ConstraintLayout from androidx; the layout element under id profile must match.
      ConstraintLayout profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.profileSImag;
      // The third-party CircleImageView type must match the layout element, or the implicit cast
      // throws ClassCastException.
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
      // Both ScaleRatingBar lookups resolve through io.cordova.friendycar.R.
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
      // Only the RecyclerView reference is taken here; adapter and layout manager remain the
      // caller's job.
      RecyclerView reviewsRecyle = rootView.findViewById(id);
      if (reviewsRecyle == null) {
        break missingId;
      }

      id = R.id.sLlay;
      // Fetched as a plain View before the nested slider binding is created from it.
      View sLlay = rootView.findViewById(id);
      if (sLlay == null) {
        break missingId;
      }
      // The nested bind runs only after the null check passes, so SliderDetailLayoutBinding.bind
      // never gets a null view from this code.
      SliderDetailLayoutBinding binding_sLlay = SliderDetailLayoutBinding.bind(sLlay);

      id = io.cordova.friendycar.R.id.seattv;
      TextView seattv = rootView.findViewById(id);
      if (seattv == null) {
        break missingId;
      }

      id = R.id.selectedEndDateFrame;
      FrameLayout selectedEndDateFrame = rootView.findViewById(id);
      if (selectedEndDateFrame == null) {
        break missingId;
      }

      id = R.id.selectedEndDateTv;
      TextView selectedEndDateTv = rootView.findViewById(id);
      if (selectedEndDateTv == null) {
        break missingId;
      }

      id = R.id.selectedEndTimeFrame;
      FrameLayout selectedEndTimeFrame = rootView.findViewById(id);
      if (selectedEndTimeFrame == null) {
        break missingId;
      }

      id = R.id.selectedEndTimeTv;
      TextView selectedEndTimeTv = rootView.findViewById(id);
      if (selectedEndTimeTv == null) {
        break missingId;
      }

      id = R.id.selectedStartDateTv;
      TextView selectedStartDateTv = rootView.findViewById(id);
      if (selectedStartDateTv == null) {
        break missingId;
      }

      id = R.id.selectedStartTimeTv;
      TextView selectedStartTimeTv = rootView.findViewById(id);
      if (selectedStartTimeTv == null) {
        break missingId;
      }

      // Each of the three buttons has its own id and its own lookup; a missing one ends the search
      // at that point.
      id = R.id.sendClickBtn;
      Button sendClickBtn = rootView.findViewById(id);
      if (sendClickBtn == null) {
        break missingId;
      }

      id = R.id.sendLongBtn;
      Button sendLongBtn = rootView.findViewById(id);
      if (sendLongBtn == null) {
        break missingId;
      }

      id = R.id.sendShortBtn;
      Button sendShortBtn = rootView.findViewById(id);
      if (sendShortBtn == null) {
        break missingId;
      }

      id = R.id.shortTermTitleTv;
      TextView shortTermTitleTv = rootView.findViewById(id);
      if (shortTermTitleTv == null) {
        break missingId;
      }

      id = R.id.sixMonthPlanRel;
      RelativeLayout sixMonthPlanRel = rootView.findViewById(id);
      if (sixMonthPlanRel == null) {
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

      // sliderPicture is cast to LinearLayout, while sliderLayout just above is cast to
      // FrameLayout; each element must match its own cast.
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

      id = R.id.threeMonthPlan;
      RelativeLayout threeMonthPlan = rootView.findViewById(id);
      if (threeMonthPlan == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.threeMonthPriceTv;
      TextView threeMonthPriceTv = rootView.findViewById(id);
      if (threeMonthPriceTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.totalPriceTv;
      TextView totalPriceTv = rootView.findViewById(id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.totalSelectedPriceTv;
      TextView totalSelectedPriceTv = rootView.findViewById(id);
      if (totalSelectedPriceTv == null) {
        break missingId;
      }

      id = R.id.twoYearPlanRel;
      RelativeLayout twoYearPlanRel = rootView.findViewById(id);
      if (twoYearPlanRel == null) {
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

      id = R.id.weeklyDisRel;
      RelativeLayout weeklyDisRel = rootView.findViewById(id);
      if (weeklyDisRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.withDriverImg;
      ImageView withDriverImg = rootView.findViewById(id);
      if (withDriverImg == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, control falls through to the return, and the error code after
      // the block is never reached.
      id = R.id.withDriverLin;
      LinearLayout withDriverLin = rootView.findViewById(id);
      if (withDriverLin == null) {
        break missingId;
      }

      // Arguments are positional, and many neighbours share the TextView type. Swapping two would
      // still compile but would store each view in the wrong field, so this list must follow the
      // constructor's parameter order. The root cast here throws ClassCastException if the root is
      // not a RelativeLayout.
      return new FragmentCarDetailBinding((RelativeLayout) rootView, MonthlyDiscountTv, OneYearPlan,
          OwnernameProfile, SixMonthPlantv, ThreeMonthplan, TwoYearPlantv, WeeklyDiscountTv,
          acceptTv, arrowImg, belewParent, borrowerDateLin, borrowerTitleTv, bottomBtnCarDetail,
          bottomTv, busyBtnCarDetail, busyTv, carDescTitle, carDescTv, carLocationTitle,
          carLocationTv, carReviewsTitle, changeDateTv, binding_clickSetting, clickTermRelDetail,
          clickTermTitleTv, colorTv, colorstv, customIndicator, dailyPriceTv, dailyTv, dateDiffTv,
          dateFromToLin, dateFromtv, dateSelectedDiffTv, dateTotv, deliverImg, deliverLin, doorstv,
          featureLin, featureLinFour, featureLinOne, featureLinThree, featureLinTv, featureLinTwo,
          fueltv, geartv, imageProfFrame, instantImg, instantImgLin, linPeriod, linPrice,
          linPriceAndPerDefault, linPriceDate, linSpec, lineClick, longTermRelDetail,
          longTermTitleTv, mapsRel, mileagetv, monthlyDisRel, oneYearPlanRel, oneYearPriceTv,
          optionsRel, priceLin, profile, profileSImag, progressCarDetail, ratingBarRateAccept,
          ratingBarReviews, ratingBarTvTitle, revRel, reviewArrowImg, reviewsNumber, reviewsRecyle,
          binding_sLlay, seattv, selectedEndDateFrame, selectedEndDateTv, selectedEndTimeFrame,
          selectedEndTimeTv, selectedStartDateTv, selectedStartTimeTv, sendClickBtn, sendLongBtn,
          sendShortBtn, shortTermTitleTv, sixMonthPlanRel, sixMonthPriceTv, sliderLayout,
          sliderPicture, specTv, threeMonthPlan, threeMonthPriceTv, totalPriceTv,
          totalSelectedPriceTv, twoYearPlanRel, twoYearPriceTv, typetv, weeklyDisRel, withDriverImg,
          withDriverLin);
    }
    // Reached only through a break. getResourceName returns package:type/entry, so a missing
    // acceptTv gives a name ending in id/acceptTv. An id unknown to the resources makes this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, not a checked exception, so callers
    // of `bind` and `inflate` need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
