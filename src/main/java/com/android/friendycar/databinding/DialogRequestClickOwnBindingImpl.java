/*
 * Implements the click-own request binding: the constructor locates the layout's views, and
 * executeBindings copies CarClickOwn values into them when dirty flags ask for it. Views used by
 * bound expressions sit at slots 0–5 of the bindings array, and the views listed by id in
 * sViewsWithIds sit at slots 6–13. setModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears the flags under the object's lock and updates
 * only the views those bits cover. The currency label depends on no variable and is refreshed only
 * through invalidateAll.
 */
package com.android.friendycar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.cordova.friendycar.R;

public class DialogRequestClickOwnBindingImpl extends DialogRequestClickOwnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 through 13 continue after the bound views in slots 0–5; mapBindings places each
        // view carrying one of these ids at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeImage, 6);
        sViewsWithIds.put(com.android.friendycar.R.id.doyouTv, 7);
        sViewsWithIds.put(com.android.friendycar.R.id.modelManfRel, 8);
        sViewsWithIds.put(com.android.friendycar.R.id.pl, 9);
        sViewsWithIds.put(com.android.friendycar.R.id.pr, 10);
        sViewsWithIds.put(com.android.friendycar.R.id.imageCarRel, 11);
        sViewsWithIds.put(com.android.friendycar.R.id.sendRequestBtn, 12);
        sViewsWithIds.put(com.android.friendycar.R.id.progressLongRequest, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogRequestClickOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot per view this binding keeps, filled by
        // mapBindings walking the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogRequestClickOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, consistent with onFieldChange, which reports no change for
        // any field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the bound views are cleared once mapBindings has used them to find those views.
        this.imageCar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.montpricetv.setTag(null);
        this.typeCar.setTag(null);
        this.year.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 1, yet that bit falls inside both masks used in executeBindings (0x3 and 0x2),
     * so one call refreshes the model views and the currency label; it assigns rather than ORs,
     * replacing any other pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is unprocessed; executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id this binding accepts; any other id returns false so the caller
        // knows nothing was set, and a value of another type fails the cast with a
        // ClassCastException.
        if (2 == variableId) {
            setModel((com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 falls inside the 0x3 mask but not the 0x2 mask, so a new model refreshes the
            // model views and leaves the currency label alone.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are notified before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock; a setModel that arrives
        // afterwards sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelManufacturerString = null;
        int modelRegisterationYear = 0;
        java.lang.String modelCarPhoto = null;
        java.lang.String modelMonthlyPrice = null;
        // The model is read once into a local, so every value below comes from the same object
        // even if setModel runs meanwhile.
        com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn model = mModel;
        java.lang.String modelModel = null;
        java.lang.String yearJavaLangObjectNullModelRegisterationYearInt0ModelRegisterationYear = null;
        java.lang.String typeCarJavaLangObjectNullModelManufactureModelModelJavaLangStringNullModelManufactureModelModelJavaLangStringNullModelManufactureModelModelJavaLangStringNullModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: year becomes "0" and the type text "null -
                // null", since Java string concatenation writes null as the word null; with
                // manufacture "Kia" and model "Rio" the type text reads "Kia - Rio".
                if (model != null) {
                    // read model.registerationYear
                    modelRegisterationYear = model.getRegisterationYear();
                    // read model.carPhoto
                    modelCarPhoto = model.getCarPhoto();
                    // read model.manufacture
                    modelManufacturerString = model.getManufacture();
                    // read model.monthlyPrice
                    modelMonthlyPrice = model.getMonthlyPrice();
                    // read model.model
                    modelModel = model.getModel();
                }


                // read String.valueOf(model.registerationYear)
                yearJavaLangObjectNullModelRegisterationYearInt0ModelRegisterationYear = java.lang.String.valueOf(modelRegisterationYear);
                // read model.manufacture + " - " + model.model
                typeCarJavaLangObjectNullModelManufactureModelModelJavaLangStringNullModelManufactureModelModelJavaLangStringNullModelManufactureModelModelJavaLangStringNullModel = ((((modelManufacturerString) + (" "))) + ("-")) + (" ") + (modelModel);
        }
        // Same mask as the computation above, so views are written only when their values were
        // just recomputed; image and price go through the app's CustomBindingAdapter methods.
        if ((dirtyFlags & 0x3L) != 0) {

            com.android.friendycar.domain.common.CustomBindingAdapter.setImageRound(this.imageCar, modelCarPhoto);
            com.android.friendycar.domain.common.CustomBindingAdapter.setPrice(this.montpricetv, modelMonthlyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeCar, typeCarJavaLangObjectNullModelManufactureModelModelJavaLangStringNullModelManufactureModelModelJavaLangStringNullModelManufactureModelModelJavaLangStringNullModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, yearJavaLangObjectNullModelRegisterationYearInt0ModelRegisterationYear);
        }
        // Bit 1 comes only from invalidateAll, including its call in the constructor, so the
        // currency string from resource curr is applied on the first pass and after full
        // invalidations, not on model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            com.android.friendycar.domain.common.CustomBindingAdapter.setCurrency(this.mboundView4, this.mboundView4.getResources().getString(com.android.friendycar.R.string.curr));
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this value with 0x2
     * before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
