/*
 * Fills the long-rental request dialog from a CarLong: the car photo, the monthly price, a
 * "manufacture - model" line, the registration year, and a frame shown only when carAvailable is
 * "No". The constructor maps the layout's views into an indexed bindings array, hands them to the
 * parent constructor, clears their tags and calls invalidateAll. setModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock and reapplies only the views whose bits are set. Bit 0x1 means the model changed;
 * bit 0x2 means a full refresh, and only that bit also re-sets the currency label.
 */
package com.android.friendycar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.data_layer.datamodel.CarLong;

import io.cordova.friendycar.R;

public class DialogRequestLongBindingImpl extends DialogRequestLongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id without a binding expression to its slot in the bindings array. Slots 0 to
     * 6 hold the expression-bound views, which mapBindings finds by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.android.friendycar.R.id.closeImage, 7);
        sViewsWithIds.put(com.android.friendycar.R.id.doyouTv, 8);
        sViewsWithIds.put(com.android.friendycar.R.id.modelManfRel, 9);
        sViewsWithIds.put(com.android.friendycar.R.id.pl, 10);
        sViewsWithIds.put(com.android.friendycar.R.id.pr, 11);
        sViewsWithIds.put(com.android.friendycar.R.id.imageCarRel, 12);
        sViewsWithIds.put(com.android.friendycar.R.id.sendRequestBtn, 13);
        sViewsWithIds.put(com.android.friendycar.R.id.progressLongRequest, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DialogRequestLongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index from 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogRequestLongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving each view's
        // tag slot empty.
        this.imageCar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.montpricetv.setTag(null);
        this.typeCar.setTag(null);
        this.year.setTag(null);
        // Stores this binding on the root view, which is how ViewDataBinding.bind and getBinding
        // find it again later.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, including the currency label that
        // only bit 0x2 refreshes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs. The value 0x2 alone passes both the 0x3 mask and the 0x2
                // mask in executeBindings, so a full refresh covers every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding reads its model under, the same id passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setModel((CarLong) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then sets bit 0x1 under the lock, notifies observers of property
     * 2 and schedules a rebind. Several calls before the rebind runs collapse into one
     * executeBindings pass.
     */
    public void setModel(@Nullable CarLong Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized step means a setModel that
            // arrives during binding sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelRegisterationYear = 0;
        java.lang.String modelCarPhoto = null;
        java.lang.String modelManufacture = null;
        java.lang.String modelMonthlyPrice = null;
        int modelCarAvailableEqualsNoViewVISIBLEViewGONE = 0;
        com.android.friendycar.data_layer.datamodel.CarLong model = mModel;
        java.lang.String modelCarAvailable = null;
        boolean modelCarAvailableEqualsNo = false;
        java.lang.String modelCarAvailableModelValue = null;
        java.lang.String textViewYear = null;
        java.lang.String modelCarAvailableWWW = null;

        // Mask 0x3 covers both a model change and a full refresh. With a null model every getter
        // is skipped, so the year shows "0", the type line becomes "null - null" and the frame is
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.registerationYear
                    modelRegisterationYear = model.getRegisterationYear();
                    // read model.carPhoto
                    modelCarPhoto = model.getCarPhoto();
                    // read model.manufacture
                    modelManufacture = model.getManufacture();
                    // read model.monthlyPrice
                    modelMonthlyPrice = model.getMonthlyPrice();
                    // read model.carAvailable
                    modelCarAvailable = model.getCarAvailable();
                    // read model.model
                    modelCarAvailableModelValue = model.getModel();
                }


                // read String.valueOf(model.registerationYear)
                textViewYear = java.lang.String.valueOf(modelRegisterationYear);

                // read model.manufacture + " "
                modelCarAvailableWWW = modelManufacture + " ";


                // read model.carAvailable.equals("No")
                modelCarAvailableEqualsNo = ((modelCarAvailable) != null) ? (modelCarAvailable.equals("No")) : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCarAvailableEqualsNo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (model.manufacture + " ") + "-"
                modelCarAvailableWWW = modelCarAvailableWWW + "-";


                // read model.carAvailable.equals("No") ? View.VISIBLE : View.GONE
                modelCarAvailableEqualsNoViewVISIBLEViewGONE = modelCarAvailableEqualsNo ? android.view.View.VISIBLE : android.view.View.GONE;


                // read ((model.manufacture + " ") + "-") + " "
                modelCarAvailableWWW = modelCarAvailableWWW + " ";


                // read (((model.manufacture + " ") + "-") + " ") + model.model
                modelCarAvailableWWW = modelCarAvailableWWW + modelCarAvailableModelValue;
        }
        // Applies all model-driven values together. For example, manufacture "Kia", model "Rio",
        // year 2019 and carAvailable "No" give "Kia - Rio", "2019" and a visible frame at index 4.
        // A value of "no" or null hides the frame, because equals is case-sensitive.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loading the photo and formatting the price are left to CustomBindingAdapter, so what
            // a null photo or price shows depends on those adapters.
            com.android.friendycar.domain.common.CustomBindingAdapter.setImageRound(this.imageCar, modelCarPhoto);
            this.mboundView4.setVisibility(modelCarAvailableEqualsNoViewVISIBLEViewGONE);
            com.android.friendycar.domain.common.CustomBindingAdapter.setPrice(this.montpricetv, modelMonthlyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeCar, modelCarAvailableWWW);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, textViewYear);
        }
        // Only the full-refresh bit reloads the currency string from resources; a model change
        // alone leaves that label as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            com.android.friendycar.domain.common.CustomBindingAdapter.setCurrency(this.mboundView5, this.mboundView5.getResources().getString(com.android.friendycar.R.string.curr));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.carAvailable.equals("No") ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.carAvailable.equals("No") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
