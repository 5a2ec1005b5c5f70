/*
 * Exposes the views of the list_item_request_waiting layout as typed final fields. It also holds
 * the two bindable variables, a RentBorrowing model and a ClickRequestCallback, which a concrete
 * subclass turns into view content. Every static inflate and bind method goes through
 * ViewDataBinding with that one layout resource, and the result is cast to this type. Callers
 * store values through the abstract setters. The getters only return what was last stored and read
 * nothing back from the views.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public abstract class ListItemRequestWaitingBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's mapped view array and
   * never changes afterwards, so its declared type must match the view in the layout.
   */
  @NonNull
  public final ConstraintLayout borrowerRate;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final TextView currencyTv1;

  @NonNull
  public final TextView dateFromTv;

  @NonNull
  public final TextView dateToTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linPriceOwner;

  @NonNull
  public final LinearLayout linTotalPrice;

  @NonNull
  public final TextView ownerPriceTv;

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
  public final RelativeLayout statusBtnRel;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView typeCar;

  @NonNull
  public final View view;

  @NonNull
  public final View viewDiv;

  @NonNull
  public final View viewDiv2;

  @NonNull
  public final TextView year;

  /**
   * Last model given to setModel, null until one is set; the subclass reads it when it rebinds the
   * row.
   */
  @Bindable
  protected RentBorrowing mModel;

  /**
   * Callback stored by setCallback, null until one is set.
   */
  @Bindable
  protected ClickRequestCallback mCallback;

  /**
   * The view arguments arrive in the exact order the subclass casts them from its bindings array.
   * Swapping two arguments of the same type would still compile but point a field at the wrong
   * view.
   */
  protected ListItemRequestWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout borrowerRate, TextView btnStatus, TextView currencyTv1, TextView dateFromTv,
      TextView dateToTv, TextView dateTv, LinearLayout linPrice, LinearLayout linPriceOwner,
      LinearLayout linTotalPrice, TextView ownerPriceTv, TextView pl, TextView plateNumCarTv,
      TextView pr, CircleImageView profileImage, ScaleRatingBar ratingBarRequestItem,
      TextView reviewerNme, RelativeLayout statusBtnRel, ImageView statusImage, TextView totalPriceTv,
      TextView typeCar, View view, View viewDiv, View viewDiv2, TextView year) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable fields this
    // binding listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.borrowerRate = borrowerRate;
    this.btnStatus = btnStatus;
    this.currencyTv1 = currencyTv1;
    this.dateFromTv = dateFromTv;
    this.dateToTv = dateToTv;
    this.dateTv = dateTv;
    this.linPrice = linPrice;
    this.linPriceOwner = linPriceOwner;
    this.linTotalPrice = linTotalPrice;
    this.ownerPriceTv = ownerPriceTv;
    this.pl = pl;
    this.plateNumCarTv = plateNumCarTv;
    this.pr = pr;
    this.profileImage = profileImage;
    this.ratingBarRequestItem = ratingBarRequestItem;
    this.reviewerNme = reviewerNme;
    this.statusBtnRel = statusBtnRel;
    this.statusImage = statusImage;
    this.totalPriceTv = totalPriceTv;
    this.typeCar = typeCar;
    this.view = view;
    this.viewDiv = viewDiv;
    this.viewDiv2 = viewDiv2;
    this.year = year;
  }

  /**
   * Abstract so the subclass can store the model and also schedule the rebind that writes it into
   * the views.
   */
  public abstract void setModel(@Nullable RentBorrowing model);

  @Nullable
  public RentBorrowing getModel() {
    return mModel;
  }

  /**
   * Abstract like setModel, so the subclass decides what storing a callback involves.
   */
  public abstract void setCallback(@Nullable ClickRequestCallback callback);

  @Nullable
  public ClickRequestCallback getCallback() {
    return mCallback;
  }

  /**
   * Delegates to the four-argument overload using the default DataBindingComponent registered
   * through DataBindingUtil.
   */
  @NonNull
  public static ListItemRequestWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRequestWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding built for that layout.
    return ViewDataBinding.<ListItemRequestWaitingBinding>inflateInternal(inflater, R.layout.list_item_request_waiting, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ListItemRequestWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRequestWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemRequestWaitingBinding>inflateInternal(inflater, R.layout.list_item_request_waiting, null, false, component);
  }

  /**
   * For a view already inflated from list_item_request_waiting; it uses the default component like
   * the inflate overloads.
   */
  public static ListItemRequestWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRequestWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes the view came from
    // this layout.
    return (ListItemRequestWaitingBinding)bind(component, view, R.layout.list_item_request_waiting);
  }
}
