/*
 * Inflates the list-car screen and holds its views in final fields, so callers reach each view
 * without repeated lookups. Both inflate overloads end in bind. bind looks up the required views
 * under the root in a fixed order, stops at the first one that is absent and throws an exception
 * naming that view's resource. Only when every lookup succeeds does the private constructor run,
 * and getRoot then returns the same view that bind was given.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is set once, and
 * every stored view was checked for null before construction.
 */
public final class FragmentListCarBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. A root of any other type fails with a
   * ClassCastException inside bind, before any object is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final TextView completeFieldsTv;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child, so changes through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout consSecondSignUp;

  @NonNull
  public final Button finishBtn;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final LinearLayout listCarSpinnerLayout;

  @NonNull
  public final RelativeLayout makeRel;

  @NonNull
  public final TextView makeTv;

  @NonNull
  public final RelativeLayout modelRel;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView provideTv;

  @NonNull
  public final Spinner spinnerMake;

  @NonNull
  public final Spinner spinnerModel;

  @NonNull
  public final Spinner spinnerYear;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final RelativeLayout yearRel;

  @NonNull
  public final TextView yearTv;

  /**
   * Only stores references. All null checks happen in bind before this is called.
   */
  private FragmentListCarBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout backImg,
      @NonNull TextView completeFieldsTv, @NonNull ConstraintLayout consSecondSignUp,
      @NonNull Button finishBtn, @NonNull ImageView imageback,
      @NonNull LinearLayout listCarSpinnerLayout, @NonNull RelativeLayout makeRel,
      @NonNull TextView makeTv, @NonNull RelativeLayout modelRel, @NonNull TextView modelTv,
      @NonNull ProgressBar progress, @NonNull TextView provideTv, @NonNull Spinner spinnerMake,
      @NonNull Spinner spinnerModel, @NonNull Spinner spinnerYear,
      @NonNull ConstraintLayout title, @NonNull RelativeLayout yearRel, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.completeFieldsTv = completeFieldsTv;
    this.consSecondSignUp = consSecondSignUp;
    this.finishBtn = finishBtn;
    this.imageback = imageback;
    this.listCarSpinnerLayout = listCarSpinnerLayout;
    this.makeRel = makeRel;
    this.makeTv = makeTv;
    this.modelRel = modelRel;
    this.modelTv = modelTv;
    this.progress = progress;
    this.provideTv = provideTv;
    this.spinnerMake = spinnerMake;
    this.spinnerModel = spinnerModel;
    this.spinnerYear = spinnerYear;
    this.title = title;
    this.yearRel = yearRel;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view by hand, so the value passed
    // on to bind is the inflated view and not the parent. Passing parent still lets its layout
    // params be built. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_list_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListCarBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so after a break it identifies exactly the view that
    // was missing.
    int id;
    // Labeled block: any missing view breaks out to the throw below, and the block's last
    // statement returns, so normal flow never reaches the throw.
    missingId: {
      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.completeFieldsTv;
      TextView completeFieldsTv = rootView.findViewById(id);
      if (completeFieldsTv == null) {
        break missingId;
      }

      // No lookup here; the root view doubles as this field, so this step can't fail on a missing
      // id.
      ConstraintLayout consSecondSignUp = (ConstraintLayout) rootView;

      id = io.cordova.friendycar.R.id.finishBtn;
      Button finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = rootView.findViewById(id);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.listCarSpinnerLayout;
      LinearLayout listCarSpinnerLayout = rootView.findViewById(id);
      if (listCarSpinnerLayout == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.makeRel;
      RelativeLayout makeRel = rootView.findViewById(id);
      if (makeRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.makeTv;
      TextView makeTv = rootView.findViewById(id);
      if (makeTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.modelRel;
      RelativeLayout modelRel = rootView.findViewById(id);
      if (modelRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.modelTv;
      TextView modelTv = rootView.findViewById(id);
      if (modelTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.provideTv;
      TextView provideTv = rootView.findViewById(id);
      if (provideTv == null) {
        break missingId;
      }

      id = R.id.spinner_make;
      Spinner spinnerMake = rootView.findViewById(id);
      if (spinnerMake == null) {
        break missingId;
      }

      id = R.id.spinner_model;
      Spinner spinnerModel = rootView.findViewById(id);
      if (spinnerModel == null) {
        break missingId;
      }

      id = R.id.spinner_year;
      Spinner spinnerYear = rootView.findViewById(id);
      if (spinnerYear == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.yearRel;
      RelativeLayout yearRel = rootView.findViewById(id);
      if (yearRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.yearTv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only after all lookups found a view. The root cast repeats the one made for
      // consSecondSignUp.
      return new FragmentListCarBinding((ConstraintLayout) rootView, backImg, completeFieldsTv,
          consSecondSignUp, finishBtn, imageback, listCarSpinnerLayout, makeRel, makeTv, modelRel,
          modelTv, progress, provideTv, spinnerMake, spinnerModel, spinnerYear, title, yearRel,
          yearTv);
    }
    // Turns the failed id into its full resource name in the package:type/entry form, so the
    // exception says which view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
