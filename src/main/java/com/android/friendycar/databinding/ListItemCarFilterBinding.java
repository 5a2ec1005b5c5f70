/*
 * Declares the views of the list_item_car_filter layout as public fields and holds a CarLong model
 * and a ClickLongCarCallback for a concrete subclass to bind. Callers obtain an instance through
 * the static inflate and bind methods. Each overload without a component argument forwards to its
 * deprecated counterpart with DataBindingUtil's default component. That counterpart inflates
 * R.layout.list_item_car_filter, or attaches to an existing view, and returns the typed binding.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;
import com.android.friendycar.data_layer.datamodel.CarLong;
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm.ClickLongCarCallback;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemCarFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deliverImg;

  @NonNull
  public final ImageView imageCar;

  @NonNull
  public final RelativeLayout imageCarRel;

  @NonNull
  public final TextView pl;

  @NonNull
  public final TextView pr;

  @NonNull
  public final TextView pricetv;

  @NonNull
  public final CircleImageView profileSImag;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView typeCar;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView withDriverImg;

  @NonNull
  public final TextView year;

  @Bindable
  protected CarLong mModel;

  @Bindable
  protected ClickLongCarCallback mCallback;

  /**
   * Only assigns the views the subclass extracted from the layout; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ListItemCarFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deliverImg, ImageView imageCar, RelativeLayout imageCarRel, TextView pl,
      TextView pr, TextView pricetv, CircleImageView profileSImag, ScaleRatingBar ratingBar,
      TextView typeCar, View view, ImageView withDriverImg, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliverImg = deliverImg;
    this.imageCar = imageCar;
    this.imageCarRel = imageCarRel;
    this.pl = pl;
    this.pr = pr;
    this.pricetv = pricetv;
    this.profileSImag = profileSImag;
    this.ratingBar = ratingBar;
    this.typeCar = typeCar;
    this.view = view;
    this.withDriverImg = withDriverImg;
    this.year = year;
  }

  /**
   * Abstract so the concrete binding decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable CarLong Model);

  @Nullable
  public CarLong getModel() {
    return mModel;
  }

  public abstract void setCallback(@Nullable ClickLongCarCallback Callback);

  @Nullable
  public ClickLongCarCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ListItemCarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCarFilterBinding>inflateInternal(inflater, R.layout.list_item_car_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ListItemCarFilterBinding>inflateInternal(inflater, R.layout.list_item_car_filter, null, false, component);
  }

  public static ListItemCarFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCarFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from list_item_car_filter and casts the result to this type.
    return (ListItemCarFilterBinding)bind(component, view, R.layout.list_item_car_filter);
  }
}
