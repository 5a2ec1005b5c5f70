/*
 * Exposes each of the 57 non-root views of the fragment_filter_clickown layout as a final public
 * field, so filter screen code can reach its spinners, range seek bars, recycler views, check
 * boxes, text views and the apply and reset buttons without view lookups. The abstract class only
 * stores references: FragmentFilterClickownBindingImpl resolves the views from the inflated tree
 * and passes them to the protected constructor. Callers get an instance from an inflate overload,
 * which inflates the layout, or from bind, which wraps a view that is already inflated. Each
 * overload without a component argument passes the default component to its deprecated sibling.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public abstract class FragmentFilterClickownBinding extends ViewDataBinding {
  /**
   * Taken from slot 22 of the bindings array that FragmentFilterClickownBindingImpl builds; no
   * binding code writes to it.
   */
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
  public final RelativeLayout babySeatRl;

  @NonNull
  public final RelativeLayout carColorRl;

  @NonNull
  public final TextView carColortv;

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
  public final CheckBox checkBoxpowerSteering;

  @NonNull
  public final CheckBox checkroofBox;

  @NonNull
  public final RelativeLayout crusContRl;

  @NonNull
  public final TextView extratv;

  @NonNull
  public final TextView geartv;

  @NonNull
  public final RelativeLayout gpsRl;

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

  /**
   * Taken from slot 13 of the bindings array; priceMinTextView (slot 10) and priceMaxTextView
   * (slot 12) sit beside it in that array, but nothing in this class links their values to the
   * bar.
   */
  @NonNull
  public final SeekBarRangedView priceRangeSeekBarView;

  @NonNull
  public final RelativeLayout priceRl;

  @NonNull
  public final TextView pricetv;

  @NonNull
  public final ProgressBar progress;

  /**
   * Taken from slot 37 of the bindings array; no adapter or layout manager is set here, so the
   * code that owns this binding must supply both before the list shows rows.
   */
  @NonNull
  public final RecyclerView recyleCarColor;

  /**
   * Taken from slot 16 of the bindings array; like recyleCarColor, it has no adapter until the
   * owning code sets one.
   */
  @NonNull
  public final RecyclerView recyleCarType;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final RelativeLayout roofBoxRl;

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

  /**
   * Taken from slot 33; its entries are not set by this binding, so the spinner stays empty until
   * the owning code gives it an adapter.
   */
  @NonNull
  public final Spinner spinnerSeat;

  /**
   * Taken from slot 5, next to sortByLay (slot 4) and sortTv (slot 6).
   */
  @NonNull
  public final Spinner spinnerSortBy;

  @NonNull
  public final ConstraintLayout tvPriceCons;

  @NonNull
  public final ConstraintLayout tvYearCons;

  /**
   * Taken from slot 25 of the bindings array; yearSeekbarCMinTextView and yearSeekbarCMaxTextView
   * are the text views whose content the binding sets.
   */
  @NonNull
  public final SeekBarRangedView yearModelRangeSeekBarView;

  @NonNull
  public final RelativeLayout yearRl;

  /**
   * Taken from slot 2 and, with yearSeekbarCMinTextView, one of only two fields that
   * executeBindings writes to: it receives the maxS string through CustomBindingAdapter.setYear.
   */
  @NonNull
  public final TextView yearSeekbarCMaxTextView;

  /**
   * Taken from slot 1 and written by executeBindings on the first pass with the minS string
   * through CustomBindingAdapter.setYear.
   */
  @NonNull
  public final TextView yearSeekbarCMinTextView;

  /**
   * Parameters come in the same order as the fields, and FragmentFilterClickownBindingImpl passes
   * its casts in exactly this order, so adding, removing or reordering a view means changing both
   * lists together or fields will get the wrong views or casts will fail. _localFieldCount is the
   * number of observed fields; the subclass passes 0 because it watches none.
   */
  protected FragmentFilterClickownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView YEARMODELtv, TextView activitySeekbarCCurrentTextView,
      RelativeLayout airRl, Button applyBtn, RelativeLayout audInpRl, RelativeLayout autoRl,
      RelativeLayout babySeatRl, RelativeLayout carColorRl, TextView carColortv,
      RelativeLayout carTypeRl, TextView carTypetv, TextView carmAmodl, RelativeLayout cdPlayerRl,
      CheckBox checkBoxAirCo, CheckBox checkBoxAudio, CheckBox checkBoxAutomatic,
      CheckBox checkBoxManual, CheckBox checkBoxbabys, CheckBox checkBoxcdPlayer,
      CheckBox checkBoxcrusCont, CheckBox checkBoxgps, CheckBox checkBoxpowerSteering,
      CheckBox checkroofBox, RelativeLayout crusContRl, TextView extratv, TextView geartv,
      RelativeLayout gpsRl, RelativeLayout makeLay, TextView makeTv, RelativeLayout manualRl,
      RelativeLayout modelLay, TextView modelTv, RelativeLayout powerSteeringRl,
      TextView priceMaxTextView, TextView priceMinTextView,
      SeekBarRangedView priceRangeSeekBarView, RelativeLayout priceRl, TextView pricetv,
      ProgressBar progress, RecyclerView recyleCarColor, RecyclerView recyleCarType,
      Button resetBtn, RelativeLayout roofBoxRl, RelativeLayout seatLay, TextView seatNumtv,
      TextView seatTv, RelativeLayout sortByLay, TextView sortTv, TextView sortby, Spinner spinnerSeat,
      Spinner spinnerSortBy, ConstraintLayout tvPriceCons, ConstraintLayout tvYearCons,
      SeekBarRangedView yearModelRangeSeekBarView, RelativeLayout yearRl,
      TextView yearSeekbarCMaxTextView, TextView yearSeekbarCMinTextView) {
    // The super call has to come first, as Java requires, and it gives ViewDataBinding the root
    // view and component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.YEARMODELtv = YEARMODELtv;
    this.activitySeekbarCCurrentTextView = activitySeekbarCCurrentTextView;
    this.airRl = airRl;
    this.applyBtn = applyBtn;
    this.audInpRl = audInpRl;
    this.autoRl = autoRl;
    this.babySeatRl = babySeatRl;
    this.carColorRl = carColorRl;
    this.carColortv = carColortv;
    this.carTypeRl = carTypeRl;
    this.carTypetv = carTypetv;
    this.carmAmodl = carmAmodl;
    this.cdPlayerRl = cdPlayerRl;
    this.checkBoxAirCo = checkBoxAirCo;
    this.checkBoxAudio = checkBoxAudio;
    this.checkBoxAutomatic = checkBoxAutomatic;
    this.checkBoxManual = checkBoxManual;
    this.checkBoxbabys = checkBoxbabys;
    this.checkBoxcdPlayer = checkBoxcdPlayer;
    this.checkBoxcrusCont = checkBoxcrusCont;
    this.checkBoxgps = checkBoxgps;
    this.checkBoxpowerSteering = checkBoxpowerSteering;
    this.checkroofBox = checkroofBox;
    this.crusContRl = crusContRl;
    this.extratv = extratv;
    this.geartv = geartv;
    this.gpsRl = gpsRl;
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
    this.seatLay = seatLay;
    this.seatNumtv = seatNumtv;
    this.seatTv = seatTv;
    this.sortByLay = sortByLay;
    this.sortTv = sortTv;
    this.sortby = sortby;
    this.spinnerSeat = spinnerSeat;
    this.spinnerSortBy = spinnerSortBy;
    this.tvPriceCons = tvPriceCons;
    this.tvYearCons = tvYearCons;
    this.yearModelRangeSeekBarView = yearModelRangeSeekBarView;
    this.yearRl = yearRl;
    this.yearSeekbarCMaxTextView = yearSeekbarCMaxTextView;
    this.yearSeekbarCMinTextView = yearSeekbarCMinTextView;
  }

  @NonNull
  public static FragmentFilterClickownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component. When attachToRoot is false,
    // LayoutInflater still uses root to build the layout parameters of the inflated view but does
    // not add it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterClickownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_filter_clickown through the data binding library
    // and returns the matching binding instance, which the type argument casts to this class.
    return ViewDataBinding.<FragmentFilterClickownBinding>inflateInternal(inflater, R.layout.fragment_filter_clickown, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterClickownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes are not resolved against a parent; use
    // the three-argument form when those attributes must apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterClickownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentFilterClickownBinding>inflateInternal(inflater, R.layout.fragment_filter_clickown, null, false, component);
  }

  public static FragmentFilterClickownBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from fragment_filter_clickown without going through this
    // class, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterClickownBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base ViewDataBinding type, so the cast narrows
    // it to this layout's binding.
    return (FragmentFilterClickownBinding)bind(component, view, R.layout.fragment_filter_clickown);
  }
}
