/*
 * Gives typed, non-null references to the views of the click_own_options layout. The layout is a
 * ConstraintLayout holding three parallel plan groups (five, four and three), each with month,
 * year, price and label text views, a separator view and a LinearLayoutCompat container. Callers
 * either inflate through one of the two inflate overloads, both of which end in bind, or call bind
 * on a view they already have. bind resolves all eighteen child ids in a fixed order and then
 * either builds the binding or throws. Once built, the object only holds the references and never
 * reassigns them.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is set from a
 * lookup that succeeded.
 */
public final class ClickOwnOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fiveMonth;

  @NonNull
  public final TextView fivePlan;

  @NonNull
  public final TextView fivePlanPrice;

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

  /**
   * Stores each argument as given, with no checks of its own, and relies on bind for the non-null
   * guarantee.
   */
  private ClickOwnOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fiveMonth,
      @NonNull TextView fivePlan, @NonNull TextView fivePlanPrice, @NonNull View fiveSeperator,
      @NonNull TextView fiveYear, @NonNull LinearLayoutCompat fiveYearsPlanLin,
      @NonNull TextView fourMonth, @NonNull TextView fourPlanPrice, @NonNull TextView fourPlanTv,
      @NonNull View fourSeperator, @NonNull TextView fourYear,
      @NonNull LinearLayoutCompat fourYearsPlanLin, @NonNull TextView threeMonth,
      @NonNull TextView threePlan, @NonNull TextView threePlanPrice, @NonNull View threeSeperator,
      @NonNull TextView threeYear, @NonNull LinearLayoutCompat threeYearsPlanLin) {
    this.rootView = rootView;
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
    this.threeMonth = threeMonth;
    this.threePlan = threePlan;
    this.threePlanPrice = threePlanPrice;
    this.threeSeperator = threeSeperator;
    this.threeYear = threeYear;
    this.threeYearsPlanLin = threeYearsPlanLin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
   * and must be added to a hierarchy by the caller.
   */
  @NonNull
  public static ClickOwnOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClickOwnOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent is still passed so that the root's layout params are generated for that
    // parent type.
    View root = inflater.inflate(R.layout.click_own_options, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so the required ids may sit at any
   * depth under rootView.
   */
  @NonNull
  public static ClickOwnOptionsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup returned null.
    missingId: {
      id = R.id.fiveMonth;
      TextView fiveMonth = rootView.findViewById(id);
      if (fiveMonth == null) {
        break missingId;
      }

      id = R.id.fivePlan;
      TextView fivePlan = rootView.findViewById(id);
      if (fivePlan == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.fivePlanPrice;
      TextView fivePlanPrice = rootView.findViewById(id);
      if (fivePlanPrice == null) {
        break missingId;
      }

      id = R.id.fiveSeperator;
      View fiveSeperator = rootView.findViewById(id);
      if (fiveSeperator == null) {
        break missingId;
      }

      id = R.id.fiveYear;
      TextView fiveYear = rootView.findViewById(id);
      if (fiveYear == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.fiveYearsPlanLin;
      LinearLayoutCompat fiveYearsPlanLin = rootView.findViewById(id);
      if (fiveYearsPlanLin == null) {
        break missingId;
      }

      id = R.id.fourMonth;
      TextView fourMonth = rootView.findViewById(id);
      if (fourMonth == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.fourPlanPrice;
      TextView fourPlanPrice = rootView.findViewById(id);
      if (fourPlanPrice == null) {
        break missingId;
      }

      id = R.id.fourPlanTv;
      TextView fourPlanTv = rootView.findViewById(id);
      if (fourPlanTv == null) {
        break missingId;
      }

      id = R.id.fourSeperator;
      View fourSeperator = rootView.findViewById(id);
      if (fourSeperator == null) {
        break missingId;
      }

      id = R.id.fourYear;
      TextView fourYear = rootView.findViewById(id);
      if (fourYear == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.fourYearsPlanLin;
      LinearLayoutCompat fourYearsPlanLin = rootView.findViewById(id);
      if (fourYearsPlanLin == null) {
        break missingId;
      }

      id = R.id.threeMonth;
      TextView threeMonth = rootView.findViewById(id);
      if (threeMonth == null) {
        break missingId;
      }

      id = R.id.threePlan;
      TextView threePlan = rootView.findViewById(id);
      if (threePlan == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.threePlanPrice;
      TextView threePlanPrice = rootView.findViewById(id);
      if (threePlanPrice == null) {
        break missingId;
      }

      id = R.id.threeSeperator;
      View threeSeperator = rootView.findViewById(id);
      if (threeSeperator == null) {
        break missingId;
      }

      id = R.id.threeYear;
      TextView threeYear = rootView.findViewById(id);
      if (threeYear == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.threeYearsPlanLin;
      LinearLayoutCompat threeYearsPlanLin = rootView.findViewById(id);
      if (threeYearsPlanLin == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every lookup succeeded.
      return new ClickOwnOptionsBinding((ConstraintLayout) rootView, fiveMonth, fivePlan,
          fivePlanPrice, fiveSeperator, fiveYear, fiveYearsPlanLin, fourMonth, fourPlanPrice,
          fourPlanTv, fourSeperator, fourYear, fourYearsPlanLin, threeMonth, threePlan,
          threePlanPrice, threeSeperator, threeYear, threeYearsPlanLin);
    }
    // Reached only by a break. For example, if fivePlan is absent, id equals R.id.fivePlan, and
    // getResourceName yields its full package:type/name for the message. getResourceName throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown rather than returning null, so callers never receive a
    // partially built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
