/*
 * Declares the typed fields of the dialog_car_type layout, seven car-type text views, as a
 * ViewDataBinding from the data binding library instead of a plain ViewBinding. The class is
 * abstract, so instances are produced by ViewDataBinding's inflateInternal and static bind helpers
 * for this layout id. Every public overload funnels into one of those helpers, passing
 * DataBindingUtil's default component when the caller gives none.
 */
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

public abstract class DialogCarTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView Hatchback;

  @NonNull
  public final TextView Pickup;

  @NonNull
  public final TextView cabriolet;

  @NonNull
  public final TextView coupe;

  @NonNull
  public final TextView sedan;

  @NonNull
  public final TextView suv;

  @NonNull
  public final TextView van;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * seven views as given.
   */
  protected DialogCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Hatchback, TextView Pickup, TextView cabriolet, TextView coupe, TextView sedan,
      TextView suv, TextView van) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Hatchback = Hatchback;
    this.Pickup = Pickup;
    this.cabriolet = cabriolet;
    this.coupe = coupe;
    this.sedan = sedan;
    this.suv = suv;
    this.van = van;
  }

  @NonNull
  public static DialogCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal, which receives the
    // caller's attachToRoot flag.
    return ViewDataBinding.<DialogCarTypeBinding>inflateInternal(inflater, R.layout.dialog_car_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no root and no attachment, so the caller places the result.
    return ViewDataBinding.<DialogCarTypeBinding>inflateInternal(inflater, R.layout.dialog_car_type, null, false, component);
  }

  public static DialogCarTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and narrows the result to
    // this type.
    return (DialogCarTypeBinding)bind(component, view, R.layout.dialog_car_type);
  }
}
