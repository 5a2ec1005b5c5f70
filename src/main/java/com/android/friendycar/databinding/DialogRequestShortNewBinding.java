/*
 * Declares typed fields for each id-bearing view in the dialog_request_short_new layout, along
 * with static factories that inflate that layout or bind an already inflated view to it. The
 * inflate and bind calls go through ViewDataBinding helpers that return the concrete binding for
 * R.layout.dialog_request_short_new. The constructor stores the views it receives in fixed
 * parameter order. Unlike the long request dialog, this binding declares no model variable and no
 * setter, so fields such as pricetv, daysNumTv and typeCarSh are plain view references.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public abstract class DialogRequestShortNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout busyFrame;

  @NonNull
  public final ImageView closeImageShort;

  @NonNull
  public final TextView daysNumTv;

  @NonNull
  public final TextView doyouTv;

  @NonNull
  public final RelativeLayout imageCarRel;

  @NonNull
  public final RoundedImageView imageCarSh;

  @NonNull
  public final RelativeLayout modelManfRel;

  @NonNull
  public final TextView pl;

  @NonNull
  public final TextView pr;

  @NonNull
  public final TextView pricetv;

  @NonNull
  public final ProgressBar progressShortRequest;

  @NonNull
  public final Button sendRequestBt;

  @NonNull
  public final TextView typeCarSh;

  @NonNull
  public final TextView yearSho;

  /**
   * Arguments are assigned without checks and in alphabetical field order. Swapping two arguments
   * of the same type would still compile but would bind the wrong view.
   */
  protected DialogRequestShortNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout busyFrame, ImageView closeImageShort, TextView daysNumTv, TextView doyouTv,
      RelativeLayout imageCarRel, RoundedImageView imageCarSh, RelativeLayout modelManfRel,
      TextView pl, TextView pr, TextView pricetv, ProgressBar progressShortRequest,
      Button sendRequestBt, TextView typeCarSh, TextView yearSho) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyFrame = busyFrame;
    this.closeImageShort = closeImageShort;
    this.daysNumTv = daysNumTv;
    this.doyouTv = doyouTv;
    this.imageCarRel = imageCarRel;
    this.imageCarSh = imageCarSh;
    this.modelManfRel = modelManfRel;
    this.pl = pl;
    this.pr = pr;
    this.pricetv = pricetv;
    this.progressShortRequest = progressShortRequest;
    this.sendRequestBt = sendRequestBt;
    this.typeCarSh = typeCarSh;
    this.yearSho = yearSho;
  }

  @NonNull
  public static DialogRequestShortNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestShortNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRequestShortNewBinding>inflateInternal(inflater, R.layout.dialog_request_short_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestShortNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestShortNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root is returned detached and without layout params
    // from a parent.
    return ViewDataBinding.<DialogRequestShortNewBinding>inflateInternal(inflater, R.layout.dialog_request_short_new, null, false, component);
  }

  public static DialogRequestShortNewBinding bind(@NonNull View view) {
    // Expects a view that is the root of dialog_request_short_new, because the cast assumes the
    // helper returns this layout's binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestShortNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRequestShortNewBinding)bind(component, view, R.layout.dialog_request_short_new);
  }
}
