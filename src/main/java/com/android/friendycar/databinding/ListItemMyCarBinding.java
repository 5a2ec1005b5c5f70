/*
 * Declares the view references for the list_item_my_car layout, plus static entry points that
 * either inflate that layout or attach to an already inflated view. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * That twin calls the ViewDataBinding helper with this layout's resource id. The class is
 * abstract, so the object returned is a concrete subclass holding the same view fields. No binding
 * variables are declared, so callers only read the final view fields.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding.
 */
public abstract class ListItemMyCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calenderImage;

  @NonNull
  public final CardView cardCar;

  @NonNull
  public final TextView clickstatusTv;

  @NonNull
  public final RoundedImageView imageCar;

  @NonNull
  public final RelativeLayout imageCarRel;

  @NonNull
  public final LinearLayout linStat;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final Button listCarsNew;

  @NonNull
  public final TextView modelManTv;

  @NonNull
  public final TextView pl;

  @NonNull
  public final TextView pr;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final TextView statusCar;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statustext;

  @NonNull
  public final TextView typeCar;

  @NonNull
  public final View view;

  @NonNull
  public final TextView year;

  /**
   * A subclass must pass the views in exactly this parameter order. Several share a type
   * (TextView, LinearLayout, RelativeLayout), so a swap would compile but wire the wrong view to a
   * field.
   */
  protected ListItemMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calenderImage, CardView cardCar, TextView clickstatusTv,
      RoundedImageView imageCar, RelativeLayout imageCarRel, LinearLayout linStat,
      LinearLayout line, Button listCarsNew, TextView modelManTv, TextView pl, TextView pr,
      RelativeLayout relBottom, TextView statusCar, ImageView statusImage, TextView statustext,
      TextView typeCar, View view, TextView year) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderImage = calenderImage;
    this.cardCar = cardCar;
    this.clickstatusTv = clickstatusTv;
    this.imageCar = imageCar;
    this.imageCarRel = imageCarRel;
    this.linStat = linStat;
    this.line = line;
    this.listCarsNew = listCarsNew;
    this.modelManTv = modelManTv;
    this.pl = pl;
    this.pr = pr;
    this.relBottom = relBottom;
    this.statusCar = statusCar;
    this.statusImage = statusImage;
    this.statustext = statustext;
    this.typeCar = typeCar;
    this.view = view;
    this.year = year;
  }

  @NonNull
  public static ListItemMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemMyCarBinding>inflateInternal(inflater, R.layout.list_item_my_car, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the row is created detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemMyCarBinding>inflateInternal(inflater, R.layout.list_item_my_car, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated list_item_my_car layout.
   */
  public static ListItemMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMyCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ListItemMyCarBinding)bind(bindingComponent, view, R.layout.list_item_my_car);
  }
}
