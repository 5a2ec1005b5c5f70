/*
 * Declares the view references for the list_item_request_expired layout, plus two bindable
 * variables: a RentBorrowing model and a ClickRequestCallback. Callers create the binding through
 * inflate or bind, which pass this layout's resource id to the ViewDataBinding helpers, and then
 * supply data through setModel and setCallback. Those setters are abstract, so the subclass
 * decides how a new value reaches the views. The getters here just return the protected fields
 * that the subclass writes. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;
import com.android.friendycar.data_layer.datamodel.RentBorrowing;
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.ClickRequestCallback;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The view fields are final and fixed at construction; only mModel and mCallback can change
 * afterwards.
 */
public abstract class ListItemRequestExpiredBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout borrowerRate;

  @NonNull
  public final TextView dateFromTv;

  @NonNull
  public final TextView dateToTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView pl;

  @NonNull
  public final TextView plateNumCarTv;

  @NonNull
  public final TextView pr;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ScaleRatingBar ratingBarRequestItem;

  @NonNull
  public final TextView reviewerNme;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView typeCar;

  @NonNull
  public final View view;

  @NonNull
  public final View viewDiv;

  @NonNull
  public final TextView year;

  @Bindable
  protected RentBorrowing mModel;

  @Bindable
  protected ClickRequestCallback mCallback;

  /**
   * A subclass must pass the views in exactly this order. Many share the TextView or View type, so
   * a swap would compile but attach the wrong view to a field.
   */
  protected ListItemRequestExpiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout borrowerRate, TextView dateFromTv, TextView dateToTv,
      TextView dateTv, TextView pl, TextView plateNumCarTv, TextView pr,
      CircleImageView profileImage, ScaleRatingBar ratingBarRequestItem, TextView reviewerNme,
      ImageView statusImage, TextView statusText, TextView typeCar, View view, View viewDiv,
      TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borrowerRate = borrowerRate;
    this.dateFromTv = dateFromTv;
    this.dateToTv = dateToTv;
    this.dateTv = dateTv;
    this.pl = pl;
    this.plateNumCarTv = plateNumCarTv;
    this.pr = pr;
    this.profileImage = profileImage;
    this.ratingBarRequestItem = ratingBarRequestItem;
    this.reviewerNme = reviewerNme;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.typeCar = typeCar;
    this.view = view;
    this.viewDiv = viewDiv;
    this.year = year;
  }

  public abstract void setModel(@Nullable RentBorrowing model);

  /**
   * Returns mModel as the subclass last stored it, or null before any assignment.
   */
  public RentBorrowing getModel() {
    return mModel;
  }

  public abstract void setCallback(@Nullable ClickRequestCallback callback);

  /**
   * Returns the stored callback or null; this class itself never invokes it.
   */
  public ClickRequestCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ListItemRequestExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRequestExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ListItemRequestExpiredBinding>inflateInternal(inflater, R.layout.list_item_request_expired, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemRequestExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRequestExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the row starts detached.
    return ViewDataBinding.<ListItemRequestExpiredBinding>inflateInternal(inflater, R.layout.list_item_request_expired, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated list_item_request_expired layout.
   */
  public static ListItemRequestExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRequestExpiredBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ListItemRequestExpiredBinding)bind(bindingComponent, view, R.layout.list_item_request_expired);
  }
}
