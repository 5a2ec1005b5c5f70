/*
 * Declares typed view fields and static factory methods for the dialog_new_request_own layout,
 * including the progressOwnRequest bar. Each inflate and bind overload passes this layout's id to
 * the data-binding library. The library returns a concrete subclass that fills these fields
 * through the protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, so creation always ends in
 * inflateInternal or the base bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogNewRequestOwnBinding extends ViewDataBinding {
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
  public final TextView pl;

  @NonNull
  public final TextView pr;

  @NonNull
  public final ProgressBar progressOwnRequest;

  @NonNull
  public final Button sendRequestBtn;

  @NonNull
  public final TextView typeCar;

  @NonNull
  public final TextView year;

  /**
   * Hands the component, root and count of observed local fields to ViewDataBinding, then stores
   * the eleven child views supplied by the subclass. The fields are final and cannot be reassigned
   * later.
   */
  protected DialogNewRequestOwnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView doyouTv, RoundedImageView imageCar,
      RelativeLayout imageCarRel, RelativeLayout modelManfRel, TextView pl, TextView pr,
      ProgressBar progressOwnRequest, Button sendRequestBtn, TextView typeCar, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.doyouTv = doyouTv;
    this.imageCar = imageCar;
    this.imageCarRel = imageCarRel;
    this.modelManfRel = modelManfRel;
    this.pl = pl;
    this.pr = pr;
    this.progressOwnRequest = progressOwnRequest;
    this.sendRequestBtn = sendRequestBtn;
    this.typeCar = typeCar;
    this.year = year;
  }

  @NonNull
  public static DialogNewRequestOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewRequestOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_new_request_own under root, attaching only when attachToRoot is true, and
    // casts the result to this type.
    return ViewDataBinding.<DialogNewRequestOwnBinding>inflateInternal(inflater, R.layout.dialog_new_request_own, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewRequestOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewRequestOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and no attachment.
    return ViewDataBinding.<DialogNewRequestOwnBinding>inflateInternal(inflater, R.layout.dialog_new_request_own, null, false, component);
  }

  public static DialogNewRequestOwnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewRequestOwnBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from dialog_new_request_own. The cast
    // assumes the view came from that layout.
    return (DialogNewRequestOwnBinding)bind(component, view, R.layout.dialog_new_request_own);
  }
}
