/*
 * Binds one car list item to a CarClickOwn model: it fills the car image, owner photo, full name,
 * title, a "manufacture - model" line and the registration year, and writes a currency label.
 * Setters store the model, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and pushes only the values the set bits cover. Bit 0x1 marks a
 * model change and 0x4 a full refresh, so a model update never re-applies the currency text. Flag
 * reads and writes inside the methods run under synchronized(this).
 */
package com.android.friendycar.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.android.friendycar.R;

public class ListItemCarClickOwnBindingImpl extends ListItemCarClickOwnBinding  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the IDs of views that have no binding expression to their slots in the bindings
        // array, which are 8 to 13; slots 0 to 7 are found by tag and have their tags cleared in
        // the constructor. Slot 9's ID comes from a different R class than the others.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageCarRel, 8);
        sViewsWithIds.put(io.cordova.friendycar.R.id.pricetv, 9);
        sViewsWithIds.put(R.id.monthlyOptionTv, 10);
        sViewsWithIds.put(R.id.pl, 11);
        sViewsWithIds.put(R.id.pr, 12);
        sViewsWithIds.put(R.id.view, 13);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Views that get bound values but have no ID live only here, not in the public fields: slot 2
     * gets the currency text, 3 the full name and 5 the title.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;

    // Dirty Flag
    private  long mDirtyFlags = -1L;
    public ListItemCarClickOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills an array of 14 views, slots 0 to 13,
        // using view tags and the sViewsWithIds table; no included layouts exist, so sIncludes is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemCarClickOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared; the views go to the base class in the order
        // its constructor declares, so imageCar is slot 1, profileSImag 4, typeCar 6, year 7 and
        // the ID-only views are 8 to 13.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate each bound view; the root gets the
        // binding attached by setRootTag below.
        this.imageCar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.profileSImag.setTag(null);
        this.typeCar.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and schedules the first bind, so the
        // currency text and every model-driven view are written once even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 left by the constructor before the
            // first bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 2 routes to setModel and ID 1 to setCallback; a value of the wrong class makes the
        // cast throw ClassCastException, and any other ID returns false so the caller knows
        // nothing was set.
        if (2 == variableId) {
            setModel((com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn) variable);
        }
        else if (1 == variableId) {
            setCallback((com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.ClickCarClickOwnCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x4, so an earlier full-refresh request is not narrowed
            // to a model-only update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.ClickCarClickOwnCallback Callback) {
        // Only stores the reference; unlike setModel it sets no dirty bit and requests no rebind.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setModel call made while views
            // are being updated sets a fresh 0x1 for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn model = mModel;
        java.lang.String tvYearJavaLangStringModelRegisterationYearString = null;
        java.lang.String carPhoto = null;
        java.lang.String modelManufacture = null;
        int modelRegisterationYear = 0;
        java.lang.String modelFullName = null;
        java.lang.String modelModel = null;
        java.lang.String modelTitle = null;
        java.lang.String userPhoto = null;
        java.lang.String tvYearJavaLangStringModelManufacturePLUSTvYearJavaLangStringGetStringIdPLUSTvYearJavaLangStringModelModel = null;

        // Mask 0x5 covers a model change (0x1) or a full refresh (0x4); with a null model every
        // value keeps its null or 0 default.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.getRegisterationYear()
                    modelRegisterationYear = model.getRegisterationYear();
                    // read model.getCarPhoto()
                    carPhoto = model.getCarPhoto();
                    // read model.getManufacture()
                    modelManufacture = model.getManufacture();
                    // read model.getFullName()
                    modelFullName = model.getFullName();
                    // read model.getUserPhoto()
                    userPhoto = model.getUserPhoto();
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                    // read model.getModel()
                    modelModel = model.getModel();
                }


                // read String.valueOf(model.getRegisterationYear())
                tvYearJavaLangStringModelRegisterationYearString = java.lang.String.valueOf(modelRegisterationYear);
                // read (((model.getManufacture()) + (" ")) + ("-")) + (" ")
                tvYearJavaLangStringModelManufacturePLUSTvYearJavaLangStringGetStringIdPLUSTvYearJavaLangStringModelModel = (((modelManufacture) + (" ")) + ("-")) + (" ");
                // read ((((model.getManufacture()) + (" ")) + ("-")) + (" ")) + (model.getModel())
                tvYearJavaLangStringModelManufacturePLUSTvYearJavaLangStringGetStringIdPLUSTvYearJavaLangStringModelModel = tvYearJavaLangStringModelManufacturePLUSTvYearJavaLangStringGetStringIdPLUSTvYearJavaLangStringModelModel + (modelModel);
            }
        // Applies the computed values under the same 0x5 mask; for manufacture "Kia", model "Rio"
        // and year 2018 the typeCar view shows "Kia - Rio" and the year view "2018".
        if ((dirtyFlags & 0x5L) != 0) {

            com.android.friendycar.domain.common.CustomBindingAdapter.setImageRoundGlide(this.imageCar, carPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTitle);
            com.android.friendycar.domain.common.CustomBindingAdapter.setImage(this.profileSImag, userPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeCar, tvYearJavaLangStringModelManufacturePLUSTvYearJavaLangStringGetStringIdPLUSTvYearJavaLangStringModelModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, tvYearJavaLangStringModelRegisterationYearString);
        }
        // The currency label depends only on a string resource, so it is written only on a full
        // refresh (0x4), never on a model change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.android.friendycar.domain.common.CustomBindingAdapter.setCurrency(this.mboundView2, this.mboundView2.getResources().getString(R.string.curr));
        }
    }
}
