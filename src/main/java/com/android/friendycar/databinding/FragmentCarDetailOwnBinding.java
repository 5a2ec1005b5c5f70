/*
 * Binds the views of the fragment_car_detail_own layout to typed final fields so callers can reach
 * them without doing their own lookups. A caller gets an instance from inflate, which inflates the
 * layout and passes the new root to bind, or calls bind directly on a root it already has. bind
 * looks up each required view by id under that root and throws a NullPointerException naming the
 * first id it cannot find. Only when every lookup succeeds does it call the private constructor,
 * so an instance either holds all its views or is never created. getRoot returns the
 * RelativeLayout at the top of the layout, which is the same object stored in mapsRel.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.glide.slider.library.Indicators.PagerIndicator;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code that knows only the interface can still reach the root through
 * getRoot. Every field is final and is set once in the constructor, so a binding never changes
 * which views it points to.
 */
public final class FragmentCarDetailOwnBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind stores here the view it was given, cast to
   * RelativeLayout, so a root of any other class fails before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is non-null after construction, because bind gives up
   * before building the object if any findViewById call returns null.
   */
  @NonNull
  public final TextView OwnernameProfile;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final FrameLayout bottomBtnCarDetail;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView carDescTitle;

  @NonNull
  public final TextView carDescTv;

  @NonNull
  public final TextView carLocationTitle;

  @NonNull
  public final TextView carLocationTv;

  @NonNull
  public final TextView colorTv;

  @NonNull
  public final TextView colorstv;

  /**
   * Typed as the slider library's PagerIndicator. bind casts the found view to this type, so a
   * view of a different class under this id throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final TextView doorstv;

  @NonNull
  public final LinearLayout featureLin;

  @NonNull
  public final TextView featureLinTv;

  /**
   * The three-, four- and five-year plan groups each have a container, month and year labels, a
   * price text and a separator. Fields are sorted by name, not by layout position, so members of
   * one group are spread across the class.
   */
  @NonNull
  public final TextView fiveMonth;

  @NonNull
  public final TextView fivePlan;

  @NonNull
  public final TextView fivePlanPrice;

  /**
   * Held as a plain View because bind stores the lookup result without a cast. Any view class
   * under this id is accepted, and only its presence is checked.
   */
  @NonNull
  public final View fiveSeperator;

  @NonNull
  public final TextView fiveYear;

  @NonNull
  public final LinearLayoutCompat fiveYearsPlanLin;

  @NonNull
  public final TextView fourMonth;

  @NonNull
  public final TextView fourPlanPrice;

  @NonNull
  public final TextView fourPlanTv;

  @NonNull
  public final View fourSeperator;

  @NonNull
  public final TextView fourYear;

  @NonNull
  public final LinearLayoutCompat fourYearsPlanLin;

  @NonNull
  public final TextView fueltv;

  @NonNull
  public final TextView geartv;

  @NonNull
  public final FrameLayout imageProfFrame;

  @NonNull
  public final LinearLayout linSpec;

  /**
   * Not found by id. bind fills it with the root view itself, so mapsRel and getRoot() refer to
   * the same object, and changing one changes what the other shows.
   */
  @NonNull
  public final RelativeLayout mapsRel;

  @NonNull
  public final TextView mileagetv;

  @NonNull
  public final TextView plansTv;

  @NonNull
  public final LinearLayout priceLin;

  @NonNull
  public final ConstraintLayout profile;

  /**
   * A CircleImageView from the hdodenhof library. Like the other typed fields, it relies on the
   * cast in bind, which fails if the layout declares a different view class under this id.
   */
  @NonNull
  public final CircleImageView profileSImag;

  @NonNull
  public final ProgressBar progressCarDetail;

  /**
   * A ScaleRatingBar from the willy rating bar library, cast the same way in bind.
   */
  @NonNull
  public final ScaleRatingBar ratingBarRateAccept;

  @NonNull
  public final TextView seattv;

  @NonNull
  public final FrameLayout sliderLayout;

  @NonNull
  public final LinearLayout sliderPicture;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final TextView threeMonth;

  @NonNull
  public final TextView threePlan;

  @NonNull
  public final TextView threePlanPrice;

  @NonNull
  public final View threeSeperator;

  @NonNull
  public final TextView threeYear;

  @NonNull
  public final LinearLayoutCompat threeYearsPlanLin;

  @NonNull
  public final TextView typetv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores each argument unchanged and does no other work. Many parameters share
   * the type TextView, so swapping two arguments in the call from bind would still compile but
   * would bind the wrong views.
   */
  private FragmentCarDetailOwnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView OwnernameProfile, @NonNull TextView acceptTv,
      @NonNull FrameLayout bottomBtnCarDetail, @NonNull TextView bottomTv,
      @NonNull TextView carDescTitle, @NonNull TextView carDescTv, @NonNull TextView carLocationTitle,
      @NonNull TextView carLocationTv, @NonNull TextView colorTv, @NonNull TextView colorstv,
      @NonNull PagerIndicator customIndicator, @NonNull TextView doorstv,
      @NonNull LinearLayout featureLin, @NonNull TextView featureLinTv, @NonNull TextView fiveMonth,
      @NonNull TextView fivePlan, @NonNull TextView fivePlanPrice, @NonNull View fiveSeperator,
      @NonNull TextView fiveYear, @NonNull LinearLayoutCompat fiveYearsPlanLin,
      @NonNull TextView fourMonth, @NonNull TextView fourPlanPrice, @NonNull TextView fourPlanTv,
      @NonNull View fourSeperator, @NonNull TextView fourYear,
      @NonNull LinearLayoutCompat fourYearsPlanLin, @NonNull TextView fueltv,
      @NonNull TextView geartv, @NonNull FrameLayout imageProfFrame, @NonNull LinearLayout linSpec,
      @NonNull RelativeLayout mapsRel, @NonNull TextView mileagetv, @NonNull TextView plansTv,
      @NonNull LinearLayout priceLin, @NonNull ConstraintLayout profile,
      @NonNull CircleImageView profileSImag, @NonNull ProgressBar progressCarDetail,
      @NonNull ScaleRatingBar ratingBarRateAccept, @NonNull TextView seattv,
      @NonNull FrameLayout sliderLayout, @NonNull LinearLayout sliderPicture,
      @NonNull TextView specTv, @NonNull TextView threeMonth, @NonNull TextView threePlan,
      @NonNull TextView threePlanPrice, @NonNull View threeSeperator, @NonNull TextView threeYear,
      @NonNull LinearLayoutCompat threeYearsPlanLin, @NonNull TextView typetv) {
    this.rootView = rootView;
    this.OwnernameProfile = OwnernameProfile;
    this.acceptTv = acceptTv;
    this.bottomBtnCarDetail = bottomBtnCarDetail;
    this.bottomTv = bottomTv;
    this.carDescTitle = carDescTitle;
    this.carDescTv = carDescTv;
    this.carLocationTitle = carLocationTitle;
    this.carLocationTv = carLocationTv;
    this.colorTv = colorTv;
    this.colorstv = colorstv;
    this.customIndicator = customIndicator;
    this.doorstv = doorstv;
    this.featureLin = featureLin;
    this.featureLinTv = featureLinTv;
    this.fiveMonth = fiveMonth;
    this.fivePlan = fivePlan;
    this.fivePlanPrice = fivePlanPrice;
    this.fiveSeperator = fiveSeperator;
    this.fiveYear = fiveYear;
    this.fiveYearsPlanLin = fiveYearsPlanLin;
    this.fourMonth = fourMonth;
    this.fourPlanPrice = fourPlanPrice;
    this.fourPlanTv = fourPlanTv;
    this.fourSeperator = fourSeperator;
    this.fourYear = fourYear;
    this.fourYearsPlanLin = fourYearsPlanLin;
    this.fueltv = fueltv;
    this.geartv = geartv;
    this.imageProfFrame = imageProfFrame;
    this.linSpec = linSpec;
    this.mapsRel = mapsRel;
    this.mileagetv = mileagetv;
    this.plansTv = plansTv;
    this.priceLin = priceLin;
    this.profile = profile;
    this.profileSImag = profileSImag;
    this.progressCarDetail = progressCarDetail;
    this.ratingBarRateAccept = ratingBarRateAccept;
    this.seattv = seattv;
    this.sliderLayout = sliderLayout;
    this.sliderPicture = sliderPicture;
    this.specTv = specTv;
    this.threeMonth = threeMonth;
    this.threePlan = threePlan;
    this.threePlanPrice = threePlanPrice;
    this.threeSeperator = threeSeperator;
    this.threeYear = threeYear;
    this.threeYearsPlanLin = threeYearsPlanLin;
    this.typetv = typetv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarDetailOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarDetailOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams of the
    // parent's type from the root's layout_ attributes without attaching the view. Attaching
    // happens separately below, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_car_detail_own, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws as soon as a required view is absent, so a layout without some id fails here at
    // inflation rather than later when a field is read.
    return bind(root);
  }

  @NonNull
  public static FragmentCarDetailOwnBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before calling findViewById, so
    // after a break it names exactly the view that was missing. For example, if the carLocationTv
    // lookup returns null, the thrown message names carLocationTv's resource.
    int id;
    // Labelled block: each failed lookup breaks out of it to the error path after the block. The
    // only normal exit is the return at its end, so the code after the block runs only when a view
    // is missing.
    missingId: {
      // This constant comes from io.cordova.friendycar.R, while some later ones come from the
      // imported com.android.friendycar.R. A lookup matches only if the constant equals the id
      // assigned in the inflated layout.
      id = io.cordova.friendycar.R.id.OwnernameProfile;
      // findViewById searches rootView and its descendants and returns the first match. If the
      // match is not a TextView, the cast throws ClassCastException, not the missing-view error.
      TextView OwnernameProfile = (TextView) rootView.findViewById(id);
      if (OwnernameProfile == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null, so when several ids are absent,
      // only the earliest is reported.
      id = R.id.acceptTv;
      TextView acceptTv = (TextView) rootView.findViewById(id);
      if (acceptTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.bottomBtnCarDetail;
      FrameLayout bottomBtnCarDetail = (FrameLayout) rootView.findViewById(id);
      if (bottomBtnCarDetail == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.bottomTv;
      TextView bottomTv = (TextView) rootView.findViewById(id);
      if (bottomTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.carDescTitle;
      TextView carDescTitle = (TextView) rootView.findViewById(id);
      if (carDescTitle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.carDescTv;
      TextView carDescTv = (TextView) rootView.findViewById(id);
      if (carDescTv == null) {
        break missingId;
      }

      id = R.id.carLocationTitle;
      TextView carLocationTitle = (TextView) rootView.findViewById(id);
      if (carLocationTitle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.carLocationTv;
      TextView carLocationTv = (TextView) rootView.findViewById(id);
      if (carLocationTv == null) {
        break missingId;
      }

      id = R.id.colorTv;
      TextView colorTv = (TextView) rootView.findViewById(id);
      if (colorTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.colorstv;
      TextView colorstv = (TextView) rootView.findViewById(id);
      if (colorstv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.custom_indicator;
      PagerIndicator customIndicator = (PagerIndicator) rootView.findViewById(id);
      if (customIndicator == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.doorstv;
      TextView doorstv = (TextView) rootView.findViewById(id);
      if (doorstv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.featureLin;
      LinearLayout featureLin = (LinearLayout) rootView.findViewById(id);
      if (featureLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.featureLinTv;
      TextView featureLinTv = (TextView) rootView.findViewById(id);
      if (featureLinTv == null) {
        break missingId;
      }

      id = R.id.fiveMonth;
      TextView fiveMonth = (TextView) rootView.findViewById(id);
      if (fiveMonth == null) {
        break missingId;
      }

      id = R.id.fivePlan;
      TextView fivePlan = (TextView) rootView.findViewById(id);
      if (fivePlan == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.fivePlanPrice;
      TextView fivePlanPrice = (TextView) rootView.findViewById(id);
      if (fivePlanPrice == null) {
        break missingId;
      }

      id = R.id.fiveSeperator;
      // No cast here, matching the View-typed field, so the separator lookups only check presence.
      // The same holds for fourSeperator and threeSeperator.
      View fiveSeperator = rootView.findViewById(id);
      if (fiveSeperator == null) {
        break missingId;
      }

      id = R.id.fiveYear;
      TextView fiveYear = (TextView) rootView.findViewById(id);
      if (fiveYear == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.fiveYearsPlanLin;
      LinearLayoutCompat fiveYearsPlanLin = (LinearLayoutCompat) rootView.findViewById(id);
      if (fiveYearsPlanLin == null) {
        break missingId;
      }

      id = R.id.fourMonth;
      TextView fourMonth = (TextView) rootView.findViewById(id);
      if (fourMonth == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.fourPlanPrice;
      TextView fourPlanPrice = (TextView) rootView.findViewById(id);
      if (fourPlanPrice == null) {
        break missingId;
      }

      id = R.id.fourPlanTv;
      TextView fourPlanTv = (TextView) rootView.findViewById(id);
      if (fourPlanTv == null) {
        break missingId;
      }

      id = R.id.fourSeperator;
      View fourSeperator = rootView.findViewById(id);
      if (fourSeperator == null) {
        break missingId;
      }

      id = R.id.fourYear;
      TextView fourYear = (TextView) rootView.findViewById(id);
      if (fourYear == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.fourYearsPlanLin;
      LinearLayoutCompat fourYearsPlanLin = (LinearLayoutCompat) rootView.findViewById(id);
      if (fourYearsPlanLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.fueltv;
      TextView fueltv = (TextView) rootView.findViewById(id);
      if (fueltv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.geartv;
      TextView geartv = (TextView) rootView.findViewById(id);
      if (geartv == null) {
        break missingId;
      }

      id = R.id.imageProfFrame;
      FrameLayout imageProfFrame = (FrameLayout) rootView.findViewById(id);
      if (imageProfFrame == null) {
        break missingId;
      }

      id = R.id.linSpec;
      LinearLayout linSpec = (LinearLayout) rootView.findViewById(id);
      if (linSpec == null) {
        break missingId;
      }

      // mapsRel is the layout's root view itself
      RelativeLayout mapsRel = (RelativeLayout) rootView;

      // Lookups resume after mapsRel, which takes the root directly and so has no null check of
      // its own.
      id = io.cordova.friendycar.R.id.mileagetv;
      TextView mileagetv = (TextView) rootView.findViewById(id);
      if (mileagetv == null) {
        break missingId;
      }

      id = R.id.plansTv;
      TextView plansTv = (TextView) rootView.findViewById(id);
      if (plansTv == null) {
        break missingId;
      }

      id = R.id.priceLin;
      LinearLayout priceLin = (LinearLayout) rootView.findViewById(id);
      if (priceLin == null) {
        break missingId;
      }

      id = R.id.profile;
      ConstraintLayout profile = (ConstraintLayout) rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.profileSImag;
      CircleImageView profileSImag = (CircleImageView) rootView.findViewById(id);
      if (profileSImag == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progressCarDetail;
      ProgressBar progressCarDetail = (ProgressBar) rootView.findViewById(id);
      if (progressCarDetail == null) {
        break missingId;
      }

      // Cast to the rating bar library's ScaleRatingBar. A view of another class here throws
      // ClassCastException before the remaining lookups run.
      id = io.cordova.friendycar.R.id.ratingBarRateAccept;
      ScaleRatingBar ratingBarRateAccept = (ScaleRatingBar) rootView.findViewById(id);
      if (ratingBarRateAccept == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.seattv;
      TextView seattv = (TextView) rootView.findViewById(id);
      if (seattv == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      FrameLayout sliderLayout = (FrameLayout) rootView.findViewById(id);
      if (sliderLayout == null) {
        break missingId;
      }

      // Typed as a plain LinearLayout, so a LinearLayoutCompat or another subclass under this id
      // also passes the cast.
      id = R.id.sliderPicture;
      LinearLayout sliderPicture = (LinearLayout) rootView.findViewById(id);
      if (sliderPicture == null) {
        break missingId;
      }

      id = R.id.specTv;
      TextView specTv = (TextView) rootView.findViewById(id);
      if (specTv == null) {
        break missingId;
      }

      id = R.id.threeMonth;
      TextView threeMonth = (TextView) rootView.findViewById(id);
      if (threeMonth == null) {
        break missingId;
      }

      id = R.id.threePlan;
      TextView threePlan = (TextView) rootView.findViewById(id);
      if (threePlan == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.threePlanPrice;
      TextView threePlanPrice = (TextView) rootView.findViewById(id);
      if (threePlanPrice == null) {
        break missingId;
      }

      id = R.id.threeSeperator;
      View threeSeperator = rootView.findViewById(id);
      if (threeSeperator == null) {
        break missingId;
      }

      id = R.id.threeYear;
      TextView threeYear = (TextView) rootView.findViewById(id);
      if (threeYear == null) {
        break missingId;
      }

      // Cast to LinearLayoutCompat, as with the four- and five-year containers. The cast only
      // succeeds if the layout declares that class or a subclass of it.
      id = io.cordova.friendycar.R.id.threeYearsPlanLin;
      LinearLayoutCompat threeYearsPlanLin = (LinearLayoutCompat) rootView.findViewById(id);
      if (threeYearsPlanLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.typetv;
      TextView typetv = (TextView) rootView.findViewById(id);
      if (typetv == null) {
        break missingId;
      }

      // Reached only after every lookup has passed. The root appears twice in this call: once cast
      // as the binding's root and once through mapsRel.
      return new FragmentCarDetailOwnBinding((RelativeLayout) rootView, OwnernameProfile, acceptTv,
          bottomBtnCarDetail, bottomTv, carDescTitle, carDescTv, carLocationTitle, carLocationTv,
          colorTv, colorstv, customIndicator, doorstv, featureLin, featureLinTv, fiveMonth,
          fivePlan, fivePlanPrice, fiveSeperator, fiveYear, fiveYearsPlanLin, fourMonth,
          fourPlanPrice, fourPlanTv, fourSeperator, fourYear, fourYearsPlanLin, fueltv, geartv,
          imageProfFrame, linSpec, mapsRel, mileagetv, plansTv, priceLin, profile, profileSImag,
          progressCarDetail, ratingBarRateAccept, seattv, sliderLayout, sliderPicture, specTv,
          threeMonth, threePlan, threePlanPrice, threeSeperator, threeYear, threeYearsPlanLin,
          typetv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException even though nothing was dereferenced, so a
    // caller that wants to handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
