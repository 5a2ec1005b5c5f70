/*
 * Holds typed references to the views of the fragment_borrowing_detail_confirmed layout, so
 * callers need not look views up themselves. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * finds each required view by id and passes all of them to the private constructor. If any lookup
 * returns null, bind throws instead of returning a partly filled object, so every field of a
 * returned instance is non-null. The instance keeps no other state, and all its fields are final.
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
 * Meets the ViewBinding contract by returning the RelativeLayout root from getRoot; every other
 * view is exposed as a public final field.
 */
public final class FragmentBorrowingDetailConfirmedBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts whatever root it is given to RelativeLayout, so
   * the layout must have a RelativeLayout at its top.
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
   * Refers to the same object as rootView, not to a child: bind assigns the cast root here without
   * any lookup.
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

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it themselves.
   */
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
   * Only bind calls this, after every lookup has succeeded; each argument is stored as is in the
   * field of the same name, with no copying or checking.
   */
  private FragmentBorrowingDetailConfirmedBinding(@NonNull RelativeLayout rootView,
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
      @NonNull TextView tv, @NonNull TextView typeCar, @NonNull View view,
      @NonNull TextView viewTv, @NonNull View viewspace, @NonNull View viewspace2,
      @NonNull TextView year) {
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
   * The covariant RelativeLayout return type spares callers a cast when they need layout-specific
   * methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object that was passed to bind, so it is also the object held in mapsRel.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentBorrowingDetailConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here keeps the two-argument path from ever reaching parent.addView with a null
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params during inflation even though the inflater itself
   * never attaches. If attachToParent is true, parent must be non-null, or the addView call throws
   * a NullPointerException.
   */
  @NonNull
  public static FragmentBorrowingDetailConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the inflater returns the layout root
    // rather than the parent; attaching is then done by hand just below, leaving root usable for
    // bind.
    View root = inflater.inflate(R.layout.fragment_borrowing_detail_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view is reported only once the root is already
    // inside parent; the exception leaves it attached.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order. The first one that is missing
   * aborts the method with an exception naming its id. findViewById searches rootView and all its
   * descendants, so a view may sit at any depth in the layout.
   */
  @NonNull
  public static FragmentBorrowingDetailConfirmedBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id of the view that was not
    // found, which the code after the block turns into a name.
    int id;
    // Labeled block: each null check breaks out to the throw below and skips the return, so
    // reaching the end of the block means every view was found.
    missingId: {
      id = R.id.arrowImg;
      // findViewById infers its return type from the variable, so a view with this id but of
      // another class would throw ClassCastException here instead of taking the missing-id path.
      ImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      // Ids here come from two R classes, io.cordova.friendycar.R and com.android.friendycar.R;
      // whichever is named, the id must match a view inside the inflated layout or the lookup
      // returns null.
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

      // No lookup and no null check: the root itself is cast to RelativeLayout. A root of any
      // other type throws ClassCastException here, before the later lookups run.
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

      // rootView is cast to RelativeLayout a second time for the root field, so getRoot() and
      // mapsRel return the same object.
      return new FragmentBorrowingDetailConfirmedBinding((RelativeLayout) rootView, arrowImg,
          btnStatus, callBtn, callTv, cancelRequestBtn, carInfoRel, carLocationTv, carownerTv,
          chatBtn, chatTv, customIndicator, dateDiffTv, dateFromTv, dateToTv, dateTv, mapsRel,
          memberSinceText, memberSinceTv, nameOwner, ownerDetailCons, pl, pr, profileImage,
          progressCarDetail, ratingBarTvTitle, requestDetailLin, sliderLayout, sliderPicture,
          statusRel, textStatus, totalPriceTv, tv, typeCar, view, viewTv, viewspace, viewspace2,
          year);
    }
    // Reached only by a break; it turns the numeric id into its full resource name, in
    // package:type/entry form, so the message names the view. For example, if the dateTv lookup
    // failed, id still holds that id. getResourceName throws Resources.NotFoundException if the
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown as a NullPointerException whose message ends with the resource name,
    // so callers can see which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
