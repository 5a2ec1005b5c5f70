/*
 * Declares the typed view fields and the nullable CarLong model for the dialog_request_long
 * layout, along with static factories that either inflate that layout or bind an existing view to
 * it. Every inflate and bind route ends in a ViewDataBinding helper that returns the concrete
 * binding for R.layout.dialog_request_long. Callers therefore get this abstract type back with its
 * views already assigned. The model is written only through the abstract setModel, which the
 * subclass implements to mark the bindings dirty; getModel just reads the last stored value.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;
import com.android.friendycar.data_layer.datamodel.CarLong;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogRequestLongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView doyouTv;

  @NonNull
  public final RoundedImageView imageCar;

  @NonNull
  public final RelativeLayout imageCarRel;

  @NonNull
  public final RelativeLayout modelManfRel;

  @NonNull
  public final TextView montpricetv;

  @NonNull
  public final TextView pl;

  @NonNull
  public final TextView pr;

  @NonNull
  public final ProgressBar progressLongRequest;

  @NonNull
  public final Button sendRequestBtn;

  @NonNull
  public final TextView typeCar;

  @NonNull
  public final TextView year;

  @Bindable
  protected CarLong mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are stored exactly as given, with no null checks, so they must be passed in this parameter
   * order.
   */
  protected DialogRequestLongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView doyouTv, RoundedImageView imageCar, RelativeLayout imageCarRel,
      RelativeLayout modelManfRel, TextView montpricetv, TextView pl, TextView pr,
      ProgressBar progressLongRequest, Button sendRequestBtn, TextView typeCar, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.doyouTv = doyouTv;
    this.imageCar = imageCar;
    this.imageCarRel = imageCarRel;
    this.modelManfRel = modelManfRel;
    this.montpricetv = montpricetv;
    this.pl = pl;
    this.pr = pr;
    this.progressLongRequest = progressLongRequest;
    this.sendRequestBtn = sendRequestBtn;
    this.typeCar = typeCar;
    this.year = year;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and leaves the
   * model-driven views filled from default values.
   */
  public abstract void setModel(@Nullable CarLong model);

  @Nullable
  public CarLong getModel() {
    return mModel;
  }

  @NonNull
  public static DialogRequestLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which stays null unless one has
    // been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRequestLongBinding>inflateInternal(inflater, R.layout.dialog_request_long, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the root comes back detached and without layout
    // params from any container.
    return ViewDataBinding.<DialogRequestLongBinding>inflateInternal(inflater, R.layout.dialog_request_long, null, false, component);
  }

  public static DialogRequestLongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestLongBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout, so the view passed in is expected
    // to be the root of dialog_request_long.
    return (DialogRequestLongBinding)bind(component, view, R.layout.dialog_request_long);
  }
}
