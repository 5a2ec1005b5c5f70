/*
 * Declares the data-binding contract for the list_item_borrowing_request_accept layout: public
 * fields for its views and two bindable variables, a RentBorrowing model and a
 * ClickBorrowingRequestCallback. The setters are abstract;
 * ListItemBorrowingRequestAcceptBindingImpl implements them and decides which views update when a
 * variable changes. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which creates the concrete binding. Callers get instances through these methods and then assign
 * the variables.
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

public abstract class ListItemBorrowingRequestAcceptBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStatus;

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
  public final RelativeLayout statusBtnRel;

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
  public final View viewLineFee;

  @NonNull
  public final TextView year;

  /**
   * Holds the last callback passed to setCallback, which getCallback reads back.
   */
  @Bindable
  protected ClickBorrowingRequestCallback mCallback;

  /**
   * Holds the last model passed to setModel. It may be null, and getModel reads it back.
   */
  @Bindable
  protected RentBorrowing mModel;

  protected ListItemBorrowingRequestAcceptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnStatus, TextView carLocationTv, TextView dateDiffTv,
      TextView dateFromTv, TextView dateToTv, TextView dateTv, RoundedImageView imageCar,
      RelativeLayout imageCarRel, TextView pl, TextView pr, RelativeLayout statusBtnRel,
      FrameLayout statusRel, TextView textStatus, TextView totalPriceTv, TextView typeCar, View view,
      View viewLineFee, TextView year) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // accept implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatus = btnStatus;
    this.carLocationTv = carLocationTv;
    this.dateDiffTv = dateDiffTv;
    this.dateFromTv = dateFromTv;
    this.dateToTv = dateToTv;
    this.dateTv = dateTv;
    this.imageCar = imageCar;
    this.imageCarRel = imageCarRel;
    this.pl = pl;
    this.pr = pr;
    this.statusBtnRel = statusBtnRel;
    this.statusRel = statusRel;
    this.textStatus = textStatus;
    this.totalPriceTv = totalPriceTv;
    this.typeCar = typeCar;
    this.view = view;
    this.viewLineFee = viewLineFee;
    this.year = year;
  }

  /**
   * The implementation stores the callback in mCallback.
   */
  public abstract void setCallback(@Nullable ClickBorrowingRequestCallback callback);

  @Nullable
  public ClickBorrowingRequestCallback getCallback() {
    return mCallback;
  }

  /**
   * The implementation stores the model in mModel, marks it dirty and requests a rebind of the
   * views that read it.
   */
  public abstract void setModel(@Nullable RentBorrowing model);

  @Nullable
  public RentBorrowing getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemBorrowingRequestAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBorrowingRequestAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for it. When
    // attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ListItemBorrowingRequestAcceptBinding>inflateInternal(inflater, R.layout.list_item_borrowing_request_accept, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBorrowingRequestAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBorrowingRequestAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return ViewDataBinding.<ListItemBorrowingRequestAcceptBinding>inflateInternal(inflater, R.layout.list_item_borrowing_request_accept, null, false, component);
  }

  public static ListItemBorrowingRequestAcceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBorrowingRequestAcceptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view was inflated from
    // this layout.
    return (ListItemBorrowingRequestAcceptBinding)bind(component, view, R.layout.list_item_borrowing_request_accept);
  }
}
