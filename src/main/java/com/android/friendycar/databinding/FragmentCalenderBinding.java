/*
 * Declares the data-binding class for the fragment_calender layout. It holds typed fields for the
 * calendar, the option radio buttons and check boxes, the done button, the progress bar and the
 * toolbar, plus a nested binding for an included legend. The class is abstract: its static inflate
 * and bind methods ask ViewDataBinding to create the binding for R.layout.fragment_calender and
 * cast the result to this type. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;
import com.kizitonwose.calendarview.CalendarView;

/**
 * Subclasses receive every view through the protected constructor; the fields are final, so they
 * stay fixed for the life of the binding.
 */
public abstract class FragmentCalenderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final RelativeLayout blurRl;

  @NonNull
  public final RelativeLayout blurRl1;

  @NonNull
  public final CheckBox checkBoxAllDays;

  @NonNull
  public final CheckBox checkBoxCustom;

  @NonNull
  public final CheckBox checkBoxNotAvailable;

  @NonNull
  public final CheckBox checkBoxWeekEndsOnly;

  @NonNull
  public final CheckBox checkBoxWeekdaysOnly;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final ConstraintLayout exOneAppBarLayout;

  @NonNull
  public final CalendarView exOneCalendar;

  @NonNull
  public final ConstraintLayout exOneCalendarrRl;

  @NonNull
  public final TextView exOneMonthText;

  @NonNull
  public final TextView exOneYearText;

  @NonNull
  public final LinearLayout featureLin;

  @NonNull
  public final ImageView imageback;

  /**
   * Holds the binding object of an included layout rather than a view; its own fields reach the
   * legend's widgets.
   */
  @NonNull
  public final CalendarDayLegendBinding legendLayout;

  @NonNull
  public final LinearLayout listCarCons;

  @NonNull
  public final LinearLayout monYearTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioButton radioAllDays;

  @NonNull
  public final RadioButton radioCustom;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNotAva;

  @NonNull
  public final RadioButton radioWeekdaysOnly;

  @NonNull
  public final RadioButton radioWeekendsOnly;

  @NonNull
  public final ScrollView scrollViewAddCar;

  @NonNull
  public final RelativeLayout toolbarList;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The rest are stored one to one in
   * the fields, so their order must match the field list.
   */
  protected FragmentCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backImg, RelativeLayout blurRl, RelativeLayout blurRl1,
      CheckBox checkBoxAllDays, CheckBox checkBoxCustom, CheckBox checkBoxNotAvailable,
      CheckBox checkBoxWeekEndsOnly, CheckBox checkBoxWeekdaysOnly, Button doneBtn,
      ConstraintLayout exOneAppBarLayout, CalendarView exOneCalendar,
      ConstraintLayout exOneCalendarrRl, TextView exOneMonthText, TextView exOneYearText,
      LinearLayout featureLin, ImageView imageback, CalendarDayLegendBinding legendLayout,
      LinearLayout listCarCons, LinearLayout monYearTv, ProgressBar progress,
      RadioButton radioAllDays, RadioButton radioCustom, RadioGroup radioGroup,
      RadioButton radioNotAva, RadioButton radioWeekdaysOnly, RadioButton radioWeekendsOnly,
      ScrollView scrollViewAddCar, RelativeLayout toolbarList) {
    // ViewDataBinding receives the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.blurRl = blurRl;
    this.blurRl1 = blurRl1;
    this.checkBoxAllDays = checkBoxAllDays;
    this.checkBoxCustom = checkBoxCustom;
    this.checkBoxNotAvailable = checkBoxNotAvailable;
    this.checkBoxWeekEndsOnly = checkBoxWeekEndsOnly;
    this.checkBoxWeekdaysOnly = checkBoxWeekdaysOnly;
    this.doneBtn = doneBtn;
    this.exOneAppBarLayout = exOneAppBarLayout;
    this.exOneCalendar = exOneCalendar;
    this.exOneCalendarrRl = exOneCalendarrRl;
    this.exOneMonthText = exOneMonthText;
    this.exOneYearText = exOneYearText;
    this.featureLin = featureLin;
    this.imageback = imageback;
    this.legendLayout = legendLayout;
    this.listCarCons = listCarCons;
    this.monYearTv = monYearTv;
    this.progress = progress;
    this.radioAllDays = radioAllDays;
    this.radioCustom = radioCustom;
    this.radioGroup = radioGroup;
    this.radioNotAva = radioNotAva;
    this.radioWeekdaysOnly = radioWeekdaysOnly;
    this.radioWeekendsOnly = radioWeekendsOnly;
    this.scrollViewAddCar = scrollViewAddCar;
    this.toolbarList = toolbarList;
  }

  /**
   * Uses the default component from DataBindingUtil, so callers need not pass one.
   */
  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_calender and returns the binding the library maps
    // to that layout, typed by the explicit type argument.
    return ViewDataBinding.<FragmentCalenderBinding>inflateInternal(inflater, R.layout.fragment_calender, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentCalenderBinding>inflateInternal(inflater, R.layout.fragment_calender, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout, using the default component.
   */
  public static FragmentCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for fragment_calender; the cast
    // assumes the result is this class.
    return (FragmentCalenderBinding)bind(component, view, R.layout.fragment_calender);
  }
}
