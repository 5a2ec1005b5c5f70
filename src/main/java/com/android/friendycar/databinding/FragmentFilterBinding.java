/*
 * Holds typed, final references to views of the fragment_filter layout, along with static
 * factories that either inflate that layout or bind to a tree that already exists. The protected
 * constructor stores the view arguments and passes the binding component, the root and the count
 * of observable fields to ViewDataBinding; a concrete subclass finds the views and supplies them.
 * The overloads that take no component supply DataBindingUtil.getDefaultComponent() and delegate
 * to the component-taking overloads. Those overloads call ViewDataBinding's inflateInternal or
 * bind with the fragment_filter layout id.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.friendycar.R;
import com.github.guilhe.views.SeekBarRangedView;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView SEARCHTYPE;

  @NonNull
  public final TextView YEARMODELtv;

  @NonNull
  public final TextView activitySeekbarCCurrentTextView;

  @NonNull
  public final RelativeLayout airRl;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final RelativeLayout audInpRl;

  @NonNull
  public final RelativeLayout autoRl;

  @NonNull
  public final RelativeLayout availableCarOlyRl;

  @NonNull
  public final RelativeLayout babySeatRl;

  @NonNull
  public final RelativeLayout blurRl;

  @NonNull
  public final RelativeLayout carColorRl;

  @NonNull
  public final TextView carColortv;

  @NonNull
  public final TextView carDeliverBottomeTv;

  @NonNull
  public final TextView carDeliverTopTv;

  @NonNull
  public final RelativeLayout carTypeRl;

  @NonNull
  public final TextView carTypetv;

  @NonNull
  public final TextView carmAmodl;

  @NonNull
  public final RelativeLayout cdPlayerRl;

  @NonNull
  public final CheckBox checkBoxAirCo;

  @NonNull
  public final CheckBox checkBoxAudio;

  @NonNull
  public final CheckBox checkBoxAutomatic;

  @NonNull
  public final CheckBox checkBoxAvCars;

  @NonNull
  public final CheckBox checkBoxDeliverCars;

  @NonNull
  public final CheckBox checkBoxManual;

  @NonNull
  public final CheckBox checkBoxbabys;

  @NonNull
  public final CheckBox checkBoxcdPlayer;

  @NonNull
  public final CheckBox checkBoxcrusCont;

  @NonNull
  public final CheckBox checkBoxgps;

  @NonNull
  public final CheckBox checkBoxintsCars;

  @NonNull
  public final CheckBox checkBoxpowerSteering;

  @NonNull
  public final CheckBox checkroofBox;

  @NonNull
  public final RelativeLayout crusContRl;

  @NonNull
  public final RelativeLayout deliverRl;

  @NonNull
  public final TextView extratv;

  @NonNull
  public final TextView geartv;

  @NonNull
  public final RelativeLayout gpsRl;

  @NonNull
  public final RelativeLayout instantBookRl;

  @NonNull
  public final RelativeLayout makeLay;

  @NonNull
  public final TextView makeTv;

  @NonNull
  public final RelativeLayout manualRl;

  @NonNull
  public final RelativeLayout modelLay;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final RelativeLayout powerSteeringRl;

  @NonNull
  public final TextView priceMaxTextView;

  @NonNull
  public final TextView priceMinTextView;

  @NonNull
  public final SeekBarRangedView priceRangeSeekBarView;

  @NonNull
  public final RelativeLayout priceRl;

  @NonNull
  public final TextView pricetv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyleCarColor;

  @NonNull
  public final RecyclerView recyleCarType;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final RelativeLayout roofBoxRl;

  @NonNull
  public final RelativeLayout searchTypeLay;

  @NonNull
  public final RelativeLayout seatLay;

  @NonNull
  public final TextView seatNumtv;

  @NonNull
  public final TextView seatTv;

  @NonNull
  public final RelativeLayout sortByLay;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final TextView sortby;

  @NonNull
  public final Spinner spinnerSeat;

  @NonNull
  public final Spinner spinnerSortBy;

  @NonNull
  public final LinearLayout toolbarNavigationLinContainer;

  @NonNull
  public final TextView toolbarNavigationWithDriveBtn;

  @NonNull
  public final TextView toolbarNavigationWithoutDriveBtn;

  @NonNull
  public final ConstraintLayout tvPriceCons;

  @NonNull
  public final ConstraintLayout tvYearCons;

  @NonNull
  public final SeekBarRangedView yearModelRangeSeekBarView;

  @NonNull
  public final RelativeLayout yearRl;

  /**
   * The subclass's executeBindings passes these two text views to CustomBindingAdapter.setYear; no
   * other field here is touched during binding.
   */
  @NonNull
  public final TextView yearSeekbarCMaxTextView;

  @NonNull
  public final TextView yearSeekbarCMinTextView;

  /**
   * Arguments arrive in field declaration order, not layout order, so each position must line up
   * with the field it fills. Two neighbouring TextView parameters swapped at the call site would
   * still compile and store each view under the other's name. _localFieldCount is the number of
   * observable slots the base class reserves, and the subclass passes 0.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView SEARCHTYPE, TextView YEARMODELtv, TextView activitySeekbarCCurrentTextView,
      RelativeLayout airRl, Button applyBtn, RelativeLayout audInpRl, RelativeLayout autoRl,
      RelativeLayout availableCarOlyRl, RelativeLayout babySeatRl, RelativeLayout blurRl,
      RelativeLayout carColorRl, TextView carColortv, TextView carDeliverBottomeTv,
      TextView carDeliverTopTv, RelativeLayout carTypeRl, TextView carTypetv, TextView carmAmodl,
      RelativeLayout cdPlayerRl, CheckBox checkBoxAirCo, CheckBox checkBoxAudio,
      CheckBox checkBoxAutomatic, CheckBox checkBoxAvCars, CheckBox checkBoxDeliverCars,
      CheckBox checkBoxManual, CheckBox checkBoxbabys, CheckBox checkBoxcdPlayer,
      CheckBox checkBoxcrusCont, CheckBox checkBoxgps, CheckBox checkBoxintsCars,
      CheckBox checkBoxpowerSteering, CheckBox checkroofBox, RelativeLayout crusContRl,
      RelativeLayout deliverRl, TextView extratv, TextView geartv, RelativeLayout gpsRl,
      RelativeLayout instantBookRl, RelativeLayout makeLay, TextView makeTv,
      RelativeLayout manualRl, RelativeLayout modelLay, TextView modelTv,
      RelativeLayout powerSteeringRl, TextView priceMaxTextView, TextView priceMinTextView,
      SeekBarRangedView priceRangeSeekBarView, RelativeLayout priceRl, TextView pricetv,
      ProgressBar progress, RecyclerView recyleCarColor, RecyclerView recyleCarType,
      Button resetBtn, RelativeLayout roofBoxRl, RelativeLayout searchTypeLay,
      RelativeLayout seatLay, TextView seatNumtv, TextView seatTv, RelativeLayout sortByLay,
      TextView sortTv, TextView sortby, Spinner spinnerSeat, Spinner spinnerSortBy,
      LinearLayout toolbarNavigationLinContainer, TextView toolbarNavigationWithDriveBtn,
      TextView toolbarNavigationWithoutDriveBtn, ConstraintLayout tvPriceCons,
      ConstraintLayout tvYearCons, SeekBarRangedView yearModelRangeSeekBarView,
      RelativeLayout yearRl, TextView yearSeekbarCMaxTextView, TextView yearSeekbarCMinTextView) {
    // The base class keeps the component, the root and the field count; the assignments that
    // follow store each view exactly as received.
    super(_bindingComponent, _root, _localFieldCount);
    this.SEARCHTYPE = SEARCHTYPE;
    this.YEARMODELtv = YEARMODELtv;
    this.activitySeekbarCCurrentTextView = activitySeekbarCCurrentTextView;
    this.airRl = airRl;
    this.applyBtn = applyBtn;
    this.audInpRl = audInpRl;
    this.autoRl = autoRl;
    this.availableCarOlyRl = availableCarOlyRl;
    this.babySeatRl = babySeatRl;
    this.blurRl = blurRl;
    this.carColorRl = carColorRl;
    this.carColortv = carColortv;
    this.carDeliverBottomeTv = carDeliverBottomeTv;
    this.carDeliverTopTv = carDeliverTopTv;
    this.carTypeRl = carTypeRl;
    this.carTypetv = carTypetv;
    this.carmAmodl = carmAmodl;
    this.cdPlayerRl = cdPlayerRl;
    this.checkBoxAirCo = checkBoxAirCo;
    this.checkBoxAudio = checkBoxAudio;
    this.checkBoxAutomatic = checkBoxAutomatic;
    this.checkBoxAvCars = checkBoxAvCars;
    this.checkBoxDeliverCars = checkBoxDeliverCars;
    this.checkBoxManual = checkBoxManual;
    this.checkBoxbabys = checkBoxbabys;
    this.checkBoxcdPlayer = checkBoxcdPlayer;
    this.checkBoxcrusCont = checkBoxcrusCont;
    this.checkBoxgps = checkBoxgps;
    this.checkBoxintsCars = checkBoxintsCars;
    this.checkBoxpowerSteering = checkBoxpowerSteering;
    this.checkroofBox = checkroofBox;
    this.crusContRl = crusContRl;
    this.deliverRl = deliverRl;
    this.extratv = extratv;
    this.geartv = geartv;
    this.gpsRl = gpsRl;
    this.instantBookRl = instantBookRl;
    this.makeLay = makeLay;
    this.makeTv = makeTv;
    this.manualRl = manualRl;
    this.modelLay = modelLay;
    this.modelTv = modelTv;
    this.powerSteeringRl = powerSteeringRl;
    this.priceMaxTextView = priceMaxTextView;
    this.priceMinTextView = priceMinTextView;
    this.priceRangeSeekBarView = priceRangeSeekBarView;
    this.priceRl = priceRl;
    this.pricetv = pricetv;
    this.progress = progress;
    this.recyleCarColor = recyleCarColor;
    this.recyleCarType = recyleCarType;
    this.resetBtn = resetBtn;
    this.roofBoxRl = roofBoxRl;
    this.searchTypeLay = searchTypeLay;
    this.seatLay = seatLay;
    this.seatNumtv = seatNumtv;
    this.seatTv = seatTv;
    this.sortByLay = sortByLay;
    this.sortTv = sortTv;
    this.sortby = sortby;
    this.spinnerSeat = spinnerSeat;
    this.spinnerSortBy = spinnerSortBy;
    this.toolbarNavigationLinContainer = toolbarNavigationLinContainer;
    this.toolbarNavigationWithDriveBtn = toolbarNavigationWithDriveBtn;
    this.toolbarNavigationWithoutDriveBtn = toolbarNavigationWithoutDriveBtn;
    this.tvPriceCons = tvPriceCons;
    this.tvYearCons = tvYearCons;
    this.yearModelRangeSeekBarView = yearModelRangeSeekBarView;
    this.yearRl = yearRl;
    this.yearSeekbarCMaxTextView = yearSeekbarCMaxTextView;
    this.yearSeekbarCMinTextView = yearSeekbarCMinTextView;
  }

  /**
   * Shortcut that supplies the default component; with attachToRoot true the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which may be null. inflateInternal inflates fragment_filter and
   * returns the resulting binding typed through its type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is not attached to any hierarchy.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_filter, without inflating again, using
   * the default component.
   */
  @NonNull
  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's static bind with the fragment_filter layout id and casts the
   * result to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
