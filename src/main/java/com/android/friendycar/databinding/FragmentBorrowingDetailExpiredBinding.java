/*
 * Binds the views of the fragment_borrowing_detail_expired layout to typed fields, so callers
 * reach each widget without their own findViewById calls. The inflate methods create the view tree
 * and hand it to bind. bind looks up every required id under the root, stops at the first one not
 * found and throws with its resource name. Only when all are found does it call the private
 * constructor. Each field is final and set once there, so a binding holds a fixed snapshot of the
 * views that existed when bind ran.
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
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.glide.slider.library.Indicators.PagerIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only be made through bind, directly or via inflate, so every public field is
 * non-null by the time a caller sees the object.
 */
public final class FragmentBorrowingDetailExpiredBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the given view to RelativeLayout, so a layout whose
   * root is another type fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final FrameLayout callBtn;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final TextView cancelRequestBtn;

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

  /**
   * bind casts whatever view carries this id to the slider library's PagerIndicator, so a
   * different widget type under that id fails with a ClassCastException at the lookup.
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

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout mapsRel;

  @NonNull
  public final TextView memberSinceText;

  @NonNull
  public final TextView memberSinceTv;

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
  public final TextView ratingBarTvTitle;

  @NonNull
  public final LinearLayout requestDetailLin;

  @NonNull
  public final FrameLayout sliderLayout;

  @NonNull
  public final LinearLayout sliderPicture;

  @NonNull
  public final FrameLayout statusRel;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView typeCar;

  @NonNull
  public final View view;

  @NonNull
  public final TextView viewTv;

  @NonNull
  public final View viewspace;

  @NonNull
  public final View viewspace2;

  @NonNull
  public final TextView year;

  /**
   * Stores each view as given, with no checks. bind does all validation before calling this, and
   * its argument order must match the field list.
   */
  private FragmentBorrowingDetailExpiredBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImg, @NonNull TextView btnStatus, @NonNull FrameLayout callBtn,
      @NonNull TextView callTv, @NonNull TextView cancelRequestBtn,
      @NonNull RelativeLayout carInfoRel, @NonNull TextView carLocationTv,
      @NonNull TextView carownerTv, @NonNull FrameLayout chatBtn, @NonNull TextView chatTv,
      @NonNull PagerIndicator customIndicator, @NonNull TextView dateDiffTv,
      @NonNull TextView dateFromTv, @NonNull TextView dateToTv, @NonNull TextView dateTv,
      @NonNull RelativeLayout mapsRel, @NonNull TextView memberSinceText,
      @NonNull TextView memberSinceTv, @NonNull TextView nameOwner,
      @NonNull ConstraintLayout ownerDetailCons, @NonNull TextView pl, @NonNull TextView pr,
      @NonNull CircleImageView profileImage, @NonNull ProgressBar progressCarDetail,
      @NonNull TextView ratingBarTvTitle, @NonNull LinearLayout requestDetailLin,
      @NonNull FrameLayout sliderLayout, @NonNull LinearLayout sliderPicture,
      @NonNull FrameLayout statusRel, @NonNull TextView textStatus, @NonNull TextView totalPriceTv,
      @NonNull TextView tv, @NonNull TextView typeCar, @NonNull View view, @NonNull TextView viewTv,
      @NonNull View viewspace, @NonNull View viewspace2, @NonNull TextView year) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.btnStatus = btnStatus;
    this.callBtn = callBtn;
    this.callTv = callTv;
    this.cancelRequestBtn = cancelRequestBtn;
    this.carInfoRel = carInfoRel;
    this.carLocationTv = carLocationTv;
    this.carownerTv = carownerTv;
    this.chatBtn = chatBtn;
    this.chatTv = chatTv;
    this.customIndicator = customIndicator;
    this.dateDiffTv = dateDiffTv;
    this.dateFromTv = dateFromTv;
    this.dateToTv = dateToTv;
    this.dateTv = dateTv;
    this.mapsRel = mapsRel;
    this.memberSinceText = memberSinceText;
    this.memberSinceTv = memberSinceTv;
    this.nameOwner = nameOwner;
    this.ownerDetailCons = ownerDetailCons;
    this.pl = pl;
    this.pr = pr;
    this.profileImage = profileImage;
    this.progressCarDetail = progressCarDetail;
    this.ratingBarTvTitle = ratingBarTvTitle;
    this.requestDetailLin = requestDetailLin;
    this.sliderLayout = sliderLayout;
    this.sliderPicture = sliderPicture;
    this.statusRel = statusRel;
    this.textStatus = textStatus;
    this.totalPriceTv = totalPriceTv;
    this.tv = tv;
    this.typeCar = typeCar;
    this.view = view;
    this.viewTv = viewTv;
    this.viewspace = viewspace;
    this.viewspace2 = viewspace2;
    this.year = year;
  }

  /**
   * Returns the view tree root, the same object held in mapsRel.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentBorrowingDetailExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBorrowingDetailExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but always inflates detached.
    // Attaching is done by hand below so that bind still receives the layout's own root rather
    // than the parent, which an attached inflate would return.
    View root = inflater.inflate(R.layout.fragment_borrowing_detail_expired, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Checks, in field order, that every required view exists under rootView and builds the binding
   * from them; on the first absent id it throws instead of returning.
   */
  @NonNull
  public static FragmentBorrowingDetailExpiredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is left by break as soon as a lookup returns null, with id still holding
    // that lookup's id. The return at its end runs only when all lookups succeed, so the code
    // after the block is reached only on failure.
    missingId: {
      id = R.id.arrowImg;
      ImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      // Ids here come from two generated R classes, com.android.friendycar.R and
      // io.cordova.friendycar.R. Each must resolve to a view present under this root for its
      // lookup to pass.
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

      // The root itself is used here, with no id or null check. The cast comes after the first
      // fifteen lookups, so a root that is not a RelativeLayout fails here with a
      // ClassCastException, but only once those views were found.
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

      id = R.id.ratingBarTvTitle;
      TextView ratingBarTvTitle = rootView.findViewById(id);
      if (ratingBarTvTitle == null) {
        break missingId;
      }

      id = R.id.requestDetailLin;
      LinearLayout requestDetailLin = rootView.findViewById(id);
      if (requestDetailLin == null) {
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

      id = io.cordova.friendycar.R.id.statusRel;
      FrameLayout statusRel = rootView.findViewById(id);
      if (statusRel == null) {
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.typeCar;
      TextView typeCar = rootView.findViewById(id);
      if (typeCar == null) {
        break missingId;
      }

      // Declared as plain View, so a widget of any type with this id passes; the same holds for
      // viewspace and viewspace2.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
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

      id = io.cordova.friendycar.R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the rootView field and
      // is also passed as mapsRel.
      return new FragmentBorrowingDetailExpiredBinding((RelativeLayout) rootView, arrowImg,
          btnStatus, callBtn, callTv, cancelRequestBtn, carInfoRel, carLocationTv, carownerTv,
          chatBtn, chatTv, customIndicator, dateDiffTv, dateFromTv, dateToTv, dateTv, mapsRel,
          memberSinceText, memberSinceTv, nameOwner, ownerDetailCons, pl, pr, profileImage,
          progressCarDetail, ratingBarTvTitle, requestDetailLin, sliderLayout, sliderPicture,
          statusRel, textStatus, totalPriceTv, tv, typeCar, view, viewTv, viewspace, viewspace2,
          year);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message; Resources throws NotFoundException instead if it does not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported. If arrowImg and callTv were both missing, the
    // message would name only arrowImg's id, since the lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
