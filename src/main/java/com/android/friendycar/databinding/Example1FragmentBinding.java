/*
 * Abstract data-binding holder for the example_1_fragment layout. It exposes the layout's views as
 * public final fields, and holds the included legend layout as its own nested binding rather than
 * as a View. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them in
 * through the protected constructor.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.kizitonwose.calendarview.CalendarView;

public abstract class Example1FragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final CheckBox checkBoxAirCars;

  @NonNull
  public final CheckBox checkBoxbabys;

  @NonNull
  public final CheckBox checkBoxcdPlayer;

  @NonNull
  public final CheckBox checkroofBox;

  @NonNull
  public final AppBarLayout exOneAppBarLayout;

  @NonNull
  public final CalendarView exOneCalendar;

  @NonNull
  public final TextView exOneMonthText;

  @NonNull
  public final TextView exOneYearText;

  @NonNull
  public final LinearLayout featureLin;

  @NonNull
  public final ImageView imageback;

  /**
   * A nested binding object, not a View, so its own fields reach the views inside the included
   * legend layout.
   */
  @NonNull
  public final CalendarDayLegendBinding legendLayout;

  @NonNull
  public final RelativeLayout toolbarList;

  /**
   * The subclass passes every view already looked up and cast. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it must track; Example1FragmentBindingImpl
   * passes 0.
   */
  protected Example1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backImg, CheckBox checkBoxAirCars, CheckBox checkBoxbabys,
      CheckBox checkBoxcdPlayer, CheckBox checkroofBox, AppBarLayout exOneAppBarLayout,
      CalendarView exOneCalendar, TextView exOneMonthText, TextView exOneYearText,
      LinearLayout featureLin, ImageView imageback, CalendarDayLegendBinding legendLayout,
      RelativeLayout toolbarList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.checkBoxAirCars = checkBoxAirCars;
    this.checkBoxbabys = checkBoxbabys;
    this.checkBoxcdPlayer = checkBoxcdPlayer;
    this.checkroofBox = checkroofBox;
    this.exOneAppBarLayout = exOneAppBarLayout;
    this.exOneCalendar = exOneCalendar;
    this.exOneMonthText = exOneMonthText;
    this.exOneYearText = exOneYearText;
    this.featureLin = featureLin;
    this.imageback = imageback;
    this.legendLayout = legendLayout;
    this.toolbarList = toolbarList;
  }

  @NonNull
  public static Example1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Example1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged together with the fixed layout id. The generic
    // type argument only fixes the return type, so the layout must really produce this binding
    // class.
    return ViewDataBinding.<Example1FragmentBinding>inflateInternal(inflater, R.layout.example_1_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Example1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Example1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching give a detached view tree, which the caller must add to
    // a parent itself.
    return ViewDataBinding.<Example1FragmentBinding>inflateInternal(inflater, R.layout.example_1_fragment, null, false, component);
  }

  @NonNull
  public static Example1FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Example1FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from example_1_fragment. The cast holds only because
    // this layout id maps to a subclass of this type.
    return (Example1FragmentBinding)bind(component, view, R.layout.example_1_fragment);
  }
}
