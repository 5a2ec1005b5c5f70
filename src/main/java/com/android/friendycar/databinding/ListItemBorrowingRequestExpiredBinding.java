/*
 * Declares the typed view handles and bindable variables for the expired borrowing list item, and
 * the static methods that inflate that layout or bind to a view already inflated from it. Those
 * methods obtain an instance through ViewDataBinding, whose subclass fills the final fields
 * through the protected constructor and implements the two abstract setters. The getters return
 * whatever the setters last stored.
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

/**
 * Every view field is final and set once in the constructor, so adding or removing a view in the
 * layout means changing this constructor and the subclass's casts together.
 */
public abstract class ListItemBorrowingRequestExpiredBinding extends ViewDataBinding {
    @NonNull
    public final TextView carLocationTv;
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
    public final TextView typeCar;
    @NonNull
    public final View view;
    @NonNull
    public final TextView year;
    @Bindable
    protected RentBorrowing mModel;
    @Bindable
    protected ClickBorrowingRequestCallback mCallback;

    /**
     * The parameters come in the order in which the subclass passes the cast slots of its bindings
     * array; _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ListItemBorrowingRequestExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView carLocationTv, TextView dateFromTv, TextView dateToTv, TextView dateTv
        , RoundedImageView imageCar, RelativeLayout imageCarRel, TextView pl, TextView pr
        , FrameLayout statusRel, TextView textStatus, TextView typeCar, View view
        , TextView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carLocationTv = carLocationTv;
        this.dateFromTv = dateFromTv;
        this.dateToTv = dateToTv;
        this.dateTv = dateTv;
        this.imageCar = imageCar;
        this.imageCarRel = imageCarRel;
        this.pl = pl;
        this.pr = pr;
        this.statusRel = statusRel;
        this.textStatus = textStatus;
        this.typeCar = typeCar;
        this.view = view;
        this.year = year;
    }
    /**
     * The subclass stores the model and schedules a rebind that fills the views.
     */
    public abstract void setModel(@Nullable RentBorrowing model);
    @Nullable
    public RentBorrowing getModel() {
        return mModel;
    }
    /**
     * The subclass only stores the callback and does not schedule a rebind for it.
     */
    public abstract void setCallback(@Nullable ClickBorrowingRequestCallback callback);
    @Nullable
    public ClickBorrowingRequestCallback getCallback() {
        return mCallback;
    }
    @NonNull
    public static ListItemBorrowingRequestExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is
        // added to root, and with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBorrowingRequestExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates list_item_borrowing_request_expired and returns its binding;
        // the cast holds only if that layout is bound to this class.
        return (ListItemBorrowingRequestExpiredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_borrowing_request_expired, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemBorrowingRequestExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBorrowingRequestExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemBorrowingRequestExpiredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_borrowing_request_expired, null, false, component);
    }
    @NonNull
    public static ListItemBorrowingRequestExpiredBinding bind(@NonNull View view) {
        // view must come from list_item_borrowing_request_expired; this overload supplies the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBorrowingRequestExpiredBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this
        // class.
        return (ListItemBorrowingRequestExpiredBinding)bind(component, view, R.layout.list_item_borrowing_request_expired);
    }
}
