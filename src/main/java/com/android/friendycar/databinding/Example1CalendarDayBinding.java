package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;

/**
 * Data binding class for example_1_calendar_day. Construction and the lookup of exOneDayText
 * happen in the data binding library, not here, so there is no missing-id check in this class.
 */
public abstract class Example1CalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView exOneDayText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it when tracking observable
   * fields.
   */
  protected Example1CalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exOneDayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exOneDayText = exOneDayText;
  }

  /**
   * Uses the default component set on DataBindingUtil, which may be null if none was registered.
   */
  @NonNull
  public static Example1CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * force programmers to have
   * data binding dependencies.
   */
  @Deprecated
  @NonNull
  public static Example1CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Example1CalendarDayBinding>inflateInternal(inflater, R.layout.example_1_calendar_day, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static Example1CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * force programmers to have
   * data binding dependencies.
   */
  @Deprecated
  @NonNull
  public static Example1CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Example1CalendarDayBinding>inflateInternal(inflater, R.layout.example_1_calendar_day, null, false, component);
  }

  /**
   * view must be the root of an inflated example_1_calendar_day layout, since the layout id is
   * passed along to the library bind.
   */
  public static Example1CalendarDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * force programmers to have
   * data binding dependencies.
   */
  @Deprecated
  public static Example1CalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding for this same layout; a view from another
    // layout breaks that.
    return (Example1CalendarDayBinding)bind(component, view, R.layout.example_1_calendar_day);
  }
}
