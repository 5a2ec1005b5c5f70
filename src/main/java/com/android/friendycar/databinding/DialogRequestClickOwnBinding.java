/*
 * Declares the typed data-binding API for layout dialog_request_click_own: twelve view fields plus
 * a bindable CarClickOwn model. The static inflate and bind methods all end in the data binding
 * library, which builds the concrete generated subclass for this layout. The overloads without a
 * component argument pass DataBindingUtil's default component. The subclass's setModel stores the
 * model and schedules the pass that copies its values into the views, and getModel returns
 * whatever was last set, possibly null.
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
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogRequestClickOwnBinding extends ViewDataBinding {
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
  protected CarClickOwn mModel;

  protected DialogRequestClickOwnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView doyouTv, RoundedImageView imageCar,
      RelativeLayout imageCarRel, RelativeLayout modelManfRel, TextView montpricetv, TextView pl,
      TextView pr, ProgressBar progressLongRequest, Button sendRequestBtn, TextView typeCar,
      TextView year) {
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
   * Left abstract so the implementation can mark the model dirty and request a rebind, not just
   * store the value.
   */
  public abstract void setModel(@Nullable CarClickOwn Model);

  @Nullable
  public CarClickOwn getModel() {
    return mModel;
  }

  @NonNull
  public static DialogRequestClickOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters supplied through it apply; attachment
    // follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestClickOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated like the other component overloads, but the component-free overloads still
    // route through it.
    return ViewDataBinding.<DialogRequestClickOwnBinding>inflateInternal(inflater, R.layout.dialog_request_click_own, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestClickOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestClickOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the root is inflated standalone.
    return ViewDataBinding.<DialogRequestClickOwnBinding>inflateInternal(inflater, R.layout.dialog_request_click_own, null, false, component);
  }

  @NonNull
  public static DialogRequestClickOwnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRequestClickOwnBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind keyed by this layout id; the cast assumes the
    // binding it returns is of this type.
    return (DialogRequestClickOwnBinding) bind(component, view, R.layout.dialog_request_click_own);
  }
}
