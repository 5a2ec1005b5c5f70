/*
 * Holds typed references to the six views of the review_item layout and to the ReviewCar model
 * shown in them. It also offers static entry points that either inflate that layout or attach to
 * an already inflated view. Each entry point without a component argument passes DataBindingUtil's
 * default component to its deprecated twin. That twin does the work through ViewDataBinding's
 * inflateInternal or bind. The shown subclass ReviewItemBindingImpl implements setModel by storing
 * the model and scheduling a rebind.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;
import com.android.friendycar.data_layer.datamodel.ReviewCar;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ScaleRatingBar ratingBarReviewItem;

  @NonNull
  public final TextView reviewTv;

  @NonNull
  public final TextView reviewerLastNme;

  @NonNull
  public final TextView reviewerNme;

  /**
   * Last model passed to setModel; getModel returns it, so it is null before any model is set or
   * after null is passed.
   */
  @Bindable
  protected ReviewCar mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches
   * (ReviewItemBindingImpl passes 0). The view arguments come from the subclass's lookup in the
   * inflated layout and are kept as final fields.
   */
  protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, CircleImageView profileImage, ScaleRatingBar ratingBarReviewItem,
      TextView reviewTv, TextView reviewerLastNme, TextView reviewerNme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.profileImage = profileImage;
    this.ratingBarReviewItem = ratingBarReviewItem;
    this.reviewTv = reviewTv;
    this.reviewerLastNme = reviewerLastNme;
    this.reviewerNme = reviewerNme;
  }

  public abstract void setModel(@Nullable ReviewCar model);

  @Nullable
  public ReviewCar getModel() {
    return mModel;
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root; a non-null root also
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, R.layout.review_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the binding's root view to
    // a hierarchy itself.
    return ViewDataBinding.<ReviewItemBinding>inflateInternal(inflater, R.layout.review_item, null, false, component);
  }

  public static ReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for review_item is of this type.
    return (ReviewItemBinding)bind(component, view, R.layout.review_item);
  }
}
