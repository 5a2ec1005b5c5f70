/*
 * Declares the typed handle for the list_item_request_unsett layout. Public final fields give
 * direct access to each view, and mModel and mCallback hold the bindable inputs. Static inflate
 * and bind methods create instances through ViewDataBinding. Subclasses supply setModel and
 * setCallback, which decide whether a new value reaches the views. Each non-deprecated overload
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so every creation
 * path ends in inflateInternal or ViewDataBinding.bind.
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

public abstract class ListItemRequestUnsettBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout borrowerRate;
    @NonNull
    public final TextView btnStatus;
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
    public final TextView rateTv;
    @NonNull
    public final ScaleRatingBar ratingBarRequestItem;
    @NonNull
    public final ScaleRatingBar ratingBarReviewsRequest;
    @NonNull
    public final LinearLayout ratingLin;
    @NonNull
    public final TextView reviewerNme;
    @NonNull
    public final RelativeLayout statusBtnRel;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView statusText2;
    @NonNull
    public final TextView typeCar;
    @NonNull
    public final View view;
    @NonNull
    public final View viewDiv;
    @NonNull
    public final TextView year;
    /**
     * Read through getModel and written by the subclass setter. In
     * ListItemRequestUnsettBindingImpl that setter also schedules a rebind.
     */
    @Bindable
    protected RentBorrowing mModel;
    /**
     * Held for code that calls getCallback. In ListItemRequestUnsettBindingImpl, setting it does
     * not by itself trigger a rebind or touch any view.
     */
    @Bindable
    protected ClickRequestCallback mCallback;

    /**
     * Receives the views already located by the subclass and stores each one in its field.
     * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
     */
    protected ListItemRequestUnsettBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout borrowerRate, TextView btnStatus, TextView dateFromTv, TextView dateToTv, TextView dateTv, TextView pl, TextView plateNumCarTv, TextView pr, CircleImageView profileImage, TextView rateTv, ScaleRatingBar ratingBarRequestItem, ScaleRatingBar ratingBarReviewsRequest, LinearLayout ratingLin, TextView reviewerNme, RelativeLayout statusBtnRel, ImageView statusImage, TextView statusText, TextView statusText2, TextView typeCar, View view, View viewDiv, TextView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borrowerRate = borrowerRate;
        this.btnStatus = btnStatus;
        this.dateFromTv = dateFromTv;
        this.dateToTv = dateToTv;
        this.dateTv = dateTv;
        this.pl = pl;
        this.plateNumCarTv = plateNumCarTv;
        this.pr = pr;
        this.profileImage = profileImage;
        this.rateTv = rateTv;
        this.ratingBarRequestItem = ratingBarRequestItem;
        this.ratingBarReviewsRequest = ratingBarReviewsRequest;
        this.ratingLin = ratingLin;
        this.reviewerNme = reviewerNme;
        this.statusBtnRel = statusBtnRel;
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.statusText2 = statusText2;
        this.typeCar = typeCar;
        this.view = view;
        this.viewDiv = viewDiv;
        this.year = year;
    }

    public RentBorrowing getModel() {
        return this.mModel;
    }

    public abstract void setModel(RentBorrowing rentBorrowing);

    public ClickRequestCallback getCallback() {
        return this.mCallback;
    }

    public abstract void setCallback(ClickRequestCallback clickRequestCallback);

    @NonNull
    public static ListItemRequestUnsettBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as the default, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ListItemRequestUnsettBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. With a null root, no
        // parent supplies layout params for the card.
        return ViewDataBinding.<ListItemRequestUnsettBinding>inflateInternal(inflater, R.layout.list_item_request_unsett, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemRequestUnsettBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemRequestUnsettBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ListItemRequestUnsettBinding>inflateInternal(inflater, R.layout.list_item_request_unsett, null, false, component);
    }

    public static ListItemRequestUnsettBinding bind(@NonNull View view) {
        // The view must be the root of an inflated list_item_request_unsett layout for the lookup
        // to match this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemRequestUnsettBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding class for the layout id through ViewDataBinding.bind and casts the
        // result to this type.
        return (ListItemRequestUnsettBinding) bind(component, view, R.layout.list_item_request_unsett);
    }
}
