/*
 * Declares the views of the list_item_car_filter_short layout as public fields and holds a Car
 * model and a ClickCarshortCallback that a concrete subclass binds to them. Callers obtain an
 * instance through the static inflate or bind methods. Each overload without a component argument
 * forwards to a deprecated one using DataBindingUtil's default component. That overload inflates
 * R.layout.list_item_car_filter_short or attaches to an existing view.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;
import com.android.friendycar.data_layer.datamodel.Car;
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm.ClickCarshortCallback;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemCarFilterShortBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCarSearch;

  @NonNull
  public final ImageView deliverImg;

  @NonNull
  public final RoundedImageView imageCar;

  @NonNull
  public final RelativeLayout imageCarRel;

  @NonNull
  public final ImageView instantImg;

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
  public final View viewBottom;

  @NonNull
  public final ImageView withDriverImg;

  @NonNull
  public final TextView year;

  @Bindable
  protected Car mModel;

  @Bindable
  protected ClickCarshortCallback mCallback;

  /**
   * Assigns each view handed in by the subclass; _localFieldCount is forwarded so the base class
   * knows how many observable fields to track.
   */
  protected ListItemCarFilterShortBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCarSearch, ImageView deliverImg,
      RoundedImageView imageCar, RelativeLayout imageCarRel, ImageView instantImg, TextView pl,
      TextView pr, TextView pricetv, CircleImageView profileSImag, ScaleRatingBar ratingBar,
      TextView typeCar, View viewBottom, ImageView withDriverImg, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCarSearch = cardCarSearch;
    this.deliverImg = deliverImg;
    this.imageCar = imageCar;
    this.imageCarRel = imageCarRel;
    this.instantImg = instantImg;
    this.pl = pl;
    this.pr = pr;
    this.pricetv = pricetv;
    this.profileSImag = profileSImag;
    this.ratingBar = ratingBar;
    this.typeCar = typeCar;
    this.viewBottom = viewBottom;
    this.withDriverImg = withDriverImg;
    this.year = year;
  }

  /**
   * Abstract so the concrete binding decides how a new model reaches the views; getModel only
   * returns the stored field.
   */
  public abstract void setModel(@Nullable Car Model);

  @Nullable
  public Car getModel() {
    return mModel;
  }

  public abstract void setCallback(@Nullable ClickCarshortCallback Callback);

  @Nullable
  public ClickCarshortCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ListItemCarFilterShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCarFilterShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCarFilterShortBinding>inflateInternal(inflater, R.layout.list_item_car_filter_short, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCarFilterShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCarFilterShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ListItemCarFilterShortBinding>inflateInternal(inflater, R.layout.list_item_car_filter_short, null, false, component);
  }

  public static ListItemCarFilterShortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCarFilterShortBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from list_item_car_filter_short and casts the result to this
    // type.
    return (ListItemCarFilterShortBinding)bind(component, view, R.layout.list_item_car_filter_short);
  }
}
