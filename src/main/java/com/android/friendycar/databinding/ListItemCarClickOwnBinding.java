/*
 * Declares the view handles and bindable variables for a car list item with an owner picture, and
 * the static methods that inflate list_item_car_click_own or bind to a view already inflated from
 * it. Each inflate and bind method returns its instance through ViewDataBinding and casts it to
 * this type. A subclass fills the final view fields through the protected constructor and
 * implements setModel and setCallback. The getters read back mModel and mCallback.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.ClickCarClickOwnCallback;
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each view field is final and set once in the constructor; changing the layout's views means
 * changing this constructor and whatever passes its arguments.
 */
public abstract class ListItemCarClickOwnBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageCar;
    @NonNull
    public final RelativeLayout imageCarRel;
    @NonNull
    public final TextView monthlyOptionTv;
    @NonNull
    public final TextView pl;
    @NonNull
    public final TextView pr;
    @NonNull
    public final TextView pricetv;
    /**
     * A CircleImageView from de.hdodenhof rather than a platform view.
     */
    @NonNull
    public final CircleImageView profileSImag;
    @NonNull
    public final TextView typeCar;
    @NonNull
    public final View view;
    @NonNull
    public final TextView year;
    @Bindable
    protected CarClickOwn mModel;
    @Bindable
    protected ClickCarClickOwnCallback mCallback;

    /**
     * The argument order is fixed; a subclass must pass the views in exactly this order to avoid
     * mismatched casts.
     */
    protected ListItemCarClickOwnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageCar, RelativeLayout imageCarRel, TextView monthlyOptionTv
        , TextView pl, TextView pr, TextView pricetv, CircleImageView profileSImag
        , TextView typeCar, View view, TextView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCar = imageCar;
        this.imageCarRel = imageCarRel;
        this.monthlyOptionTv = monthlyOptionTv;
        this.pl = pl;
        this.pr = pr;
        this.pricetv = pricetv;
        this.profileSImag = profileSImag;
        this.typeCar = typeCar;
        this.view = view;
        this.year = year;
    }
    /**
     * Abstract; a subclass decides how a new model reaches the views.
     */
    public abstract void setModel(@Nullable CarClickOwn model);
    @Nullable
    public CarClickOwn getModel() {
        return mModel;
    }
    public abstract void setCallback(@Nullable ClickCarClickOwnCallback callback);
    @Nullable
    public ClickCarClickOwnCallback getCallback() {
        return mCallback;
    }
    @NonNull
    public static ListItemCarClickOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; attachToRoot decides whether the view is
        // added to root or root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCarClickOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if list_item_car_click_own is bound to this class.
        return (ListItemCarClickOwnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_car_click_own, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemCarClickOwnBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCarClickOwnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListItemCarClickOwnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_car_click_own, null, false, component);
    }
    @NonNull
    public static ListItemCarClickOwnBinding bind(@NonNull View view) {
        // view must come from list_item_car_click_own; the default component is supplied here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemCarClickOwnBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result.
        return (ListItemCarClickOwnBinding)bind(component, view, R.layout.list_item_car_click_own);
    }
}
