/*
 * Declares the typed view fields and two bindable variables for the borrowing draft item layout,
 * on top of ViewDataBinding. The class is abstract: setModel and setCallback have no body here, so
 * a concrete subclass decides how a RentBorrowing and a ClickBorrowingRequestCallback reach the
 * views, while the getters only read the protected fields. The static inflate and bind methods go
 * through ViewDataBinding with the layout id item_borrowing_draft. The overloads that are not
 * deprecated supply DataBindingUtil's default component, while the deprecated ones let a caller
 * pass its own.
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

public abstract class ItemBorrowingDraftBinding extends ViewDataBinding {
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
  public final TextView submitToTv;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView typeCar;

  @NonNull
  public final RelativeLayout verify;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout whatsRel;

  @NonNull
  public final TextView year;

  /**
   * Returned by getModel. This class never assigns it, so its value depends entirely on the
   * subclass.
   */
  @Bindable
  protected RentBorrowing mModel;

  @Bindable
  protected ClickBorrowingRequestCallback mCallback;

  /**
   * Passes the binding component, the root and _localFieldCount to ViewDataBinding, then stores
   * each view it receives. Only subclasses can call it.
   */
  protected ItemBorrowingDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carLocationTv, TextView dateDiffTv, TextView dateFromTv, TextView dateToTv,
      TextView dateTv, RoundedImageView imageCar, RelativeLayout imageCarRel, TextView pl,
      TextView pr, FrameLayout statusRel, TextView submitToTv, TextView textStatus,
      TextView totalPriceTv, TextView typeCar, RelativeLayout verify, View view,
      RelativeLayout whatsRel, TextView year) {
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
    this.submitToTv = submitToTv;
    this.textStatus = textStatus;
    this.totalPriceTv = totalPriceTv;
    this.typeCar = typeCar;
    this.verify = verify;
    this.view = view;
    this.whatsRel = whatsRel;
    this.year = year;
  }

  /**
   * Abstract, so storing the model in mModel and any view refresh belong to the concrete subclass;
   * getModel only returns what was stored there.
   */
  public abstract void setModel(@Nullable RentBorrowing model);

  @Nullable
  public RentBorrowing getModel() {
    return mModel;
  }

  /**
   * Abstract like setModel; getCallback reads mCallback and returns null while it is unassigned.
   */
  public abstract void setCallback(@Nullable ClickBorrowingRequestCallback callback);

  @Nullable
  public ClickBorrowingRequestCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemBorrowingDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBorrowingDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Leaves both inflating and attaching to ViewDataBinding, passing attachToRoot through
    // unchanged, and returns the result as this type.
    return ViewDataBinding.<ItemBorrowingDraftBinding>inflateInternal(inflater, R.layout.item_borrowing_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBorrowingDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBorrowingDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attaching.
    return ViewDataBinding.<ItemBorrowingDraftBinding>inflateInternal(inflater, R.layout.item_borrowing_draft, null, false, component);
  }

  public static ItemBorrowingDraftBinding bind(@NonNull View view) {
    // Uses the default component, so callers don't need one of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBorrowingDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view through ViewDataBinding using the layout id, then casts it
    // to this type.
    return (ItemBorrowingDraftBinding)bind(component, view, R.layout.item_borrowing_draft);
  }
}
