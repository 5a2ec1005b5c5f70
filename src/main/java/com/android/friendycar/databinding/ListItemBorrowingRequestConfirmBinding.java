/*
 * Declares the data-binding contract for the list_item_borrowing_request_confirm layout: public
 * view fields plus a bindable RentBorrowing model and ClickBorrowingRequestCallback. Subclasses
 * implement the two setters and the binding pass. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds the concrete binding. Its view set matches the accept
 * item's binding, except that btnStatus, statusBtnRel and viewLineFee are absent here.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;
import com.android.friendycar.data_layer.datamodel.RentBorrowing;
import com.android.friendycar.presentation.main.mainFriendy.borrower.ClickBorrowingRequestCallback;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ListItemBorrowingRequestConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView carLocationTv;

  @NonNull
  public final TextView dateDiffTv;

  @NonNull
  public final TextView dateFromTv;

  @NonNull
  public final TextView dateToTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RoundedImageView imageCar;

  @NonNull
  public final RelativeLayout imageCarRel;

  @NonNull
  public final TextView pl;

  @NonNull
  public final TextView pr;

  @NonNull
  public final FrameLayout statusRel;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView typeCar;

  @NonNull
  public final View view;

  @NonNull
  public final TextView year;

  /**
   * Stored by the subclass's setCallback and returned as is by getCallback.
   */
  @Bindable
  protected ClickBorrowingRequestCallback mCallback;

  /**
   * Stored by the subclass's setModel and returned by getModel, possibly null.
   */
  @Bindable
  protected RentBorrowing mModel;

  protected ListItemBorrowingRequestConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carLocationTv, TextView dateDiffTv, TextView dateFromTv,
      TextView dateToTv, TextView dateTv, RoundedImageView imageCar, RelativeLayout imageCarRel,
      TextView pl, TextView pr, FrameLayout statusRel, TextView textStatus, TextView totalPriceTv,
      TextView typeCar, View view, TextView year) {
    // The binding component and the local observable field count go straight to ViewDataBinding,
    // and the views are kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.carLocationTv = carLocationTv;
    this.dateDiffTv = dateDiffTv;
    this.dateFromTv = dateFromTv;
    this.dateToTv = dateToTv;
    this.dateTv = dateTv;
    this.imageCar = imageCar;
    this.imageCarRel = imageCarRel;
    this.pl = pl;
    this.pr = pr;
    this.statusRel = statusRel;
    this.textStatus = textStatus;
    this.totalPriceTv = totalPriceTv;
    this.typeCar = typeCar;
    this.view = view;
    this.year = year;
  }

  /**
   * The implementation decides whether assigning a callback triggers a rebind.
   */
  public abstract void setCallback(@Nullable ClickBorrowingRequestCallback callback);

  @Nullable
  public ClickBorrowingRequestCallback getCallback() {
    return mCallback;
  }

  /**
   * The implementation decides which views refresh when the model changes.
   */
  public abstract void setModel(@Nullable RentBorrowing model);

  @Nullable
  public RentBorrowing getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemBorrowingRequestConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBorrowingRequestConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. When attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<ListItemBorrowingRequestConfirmBinding>inflateInternal(inflater, R.layout.list_item_borrowing_request_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBorrowingRequestConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBorrowingRequestConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which gives a detached view with no container layout params.
    return ViewDataBinding.<ListItemBorrowingRequestConfirmBinding>inflateInternal(inflater, R.layout.list_item_borrowing_request_confirm, null, false, component);
  }

  public static ListItemBorrowingRequestConfirmBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBorrowingRequestConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_borrowing_request_confirm.
    return (ListItemBorrowingRequestConfirmBinding)bind(component, view, R.layout.list_item_borrowing_request_confirm);
  }
}
