/*
 * Binds one borrowing request to a card list item. The constructor finds the item's views and
 * fills them once. setModel then marks a dirty bit and asks for a rebind, and executeBindings
 * later reads the model and its car and writes the address, dates, title, year, photo and a
 * duration phrase into those views. mDirtyFlags is the shared state, and every access to it takes
 * the lock on this. executeBindings clears the flags before reading, so a model set during a pass
 * is handled by the next pass.
 */
package com.android.friendycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.friendycar.R;

public class ListItemBorrowingRequestConfirmBindingImpl extends ListItemBorrowingRequestConfirmBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that no binding expression writes to slots 9 to 15 of the array
     * mapBindings returns; slots 0 to 8 hold the views the bindings write to.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageCarRel, 9);
        sViewsWithIds.put(R.id.pl, 10);
        sViewsWithIds.put(R.id.pr, 11);
        // These three ids are read from io.cordova.friendycar.R, not from
        // com.android.friendycar.R, so that class must declare them for this code to compile.
        sViewsWithIds.put(io.cordova.friendycar.R.id.statusRel, 12);
        sViewsWithIds.put(io.cordova.friendycar.R.id.textStatus, 13);
        sViewsWithIds.put(io.cordova.friendycar.R.id.totalPriceTv, 14);
        sViewsWithIds.put(R.id.view, 15);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemBorrowingRequestConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 16 views, one per slot, which the private
        // constructor then casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ListItemBorrowingRequestConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the superclass constructor's parameter order; a wrong index
        // throws ClassCastException or wires the wrong view. The local field count of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[15]
                , (android.widget.TextView) bindings[3]
                );
        // Clears the tags that marked the bound views in the layout once they have been mapped, so
        // no view keeps a stale tag.
        this.carLocationTv.setTag(null);
        this.dateDiffTv.setTag(null);
        this.dateFromTv.setTag(null);
        this.dateToTv.setTag(null);
        this.dateTv.setTag(null);
        this.imageCar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.typeCar.setTag(null);
        this.year.setTag(null);
        // Links root to this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // Schedules the first executeBindings, so the views are filled even if setModel is never
        // called; with no model the location shows "null", the year "0" and the duration 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 0x4 alone replaces any pending bits, and the 0x5 mask in
                // executeBindings still matches it, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means setModel or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the model and id 1 the callback, the same id setModel passes to
        // notifyPropertyChanged; any other id returns false, so the caller knows this layout does
        // not declare it.
        if (2 == variableId) {
            setModel((com.android.friendycar.data_layer.datamodel.RentBorrowing) variable);
        }
        else if (1 == variableId) {
            setCallback((com.android.friendycar.presentation.main.mainFriendy.borrower.ClickBorrowingRequestCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.android.friendycar.data_layer.datamodel.RentBorrowing Model) {
        // The field is written before the lock is taken; the 0x1 bit set under the lock is what
        // makes the next executeBindings read it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2, then schedules a rebind; the views change only later,
        // in executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.android.friendycar.presentation.main.mainFriendy.borrower.ClickBorrowingRequestCallback callback) {
        // Only stores the callback: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mCallback = callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a bit set by setModel after
            // this point stays set for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCarRentedBorrowingParkingAddress = null;
        java.lang.String modelCarRentedBorrowingTitle = null;
        java.lang.String modelDateTV = null;
        java.lang.String modelEnd = null;
        java.lang.String modelDurationString = null;
        int modelDuration = 0;
        java.lang.String modelStart = null;
        java.lang.String dateDifferenceAfterString1RestringRes = null;
        int modelCarRentedBorrowingRegisterationYear = 0;
        com.android.friendycar.data_layer.datamodel.CarRentedBorrowing modelCarRentedBorrowing = null;
        java.lang.String modelCarRentedBorrowingRegisterationYearString = null;
        java.util.List<com.android.friendycar.data_layer.datamodel.Photo> modelCarRentedBorrowingPhotos = null;
        com.android.friendycar.data_layer.datamodel.RentBorrowing model = mModel;

        // 0x5 covers the model bit 0x1 and the invalidateAll bit 0x4; the callback bit 0x2 alone
        // does not cause these reads.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves every local at its default: null strings, a duration and
                // year of 0, and a null photo list.
                if (model != null) {
                    // read model.carRentedBorrowing
                    modelCarRentedBorrowing = model.getCarRentedBorrowing();
                    // read model.duration
                    modelDuration = model.getDuration();
                    // read model.end
                    modelEnd = model.getEnd();
                    // read model.created
                    modelDateTV = model.getCreated();
                    // read model.start
                    modelStart = model.getStart();
                }


                // A null car leaves the address, title and photos null and the year 0; the
                // String.valueOf calls after this block turn a null address into the text "null"
                // and year 0 into "0".
                if (modelCarRentedBorrowing != null) {
                    // read model.carRentedBorrowing.parkingAddress
                    modelCarRentedBorrowingParkingAddress = modelCarRentedBorrowing.getParkingAddress();
                    // read model.carRentedBorrowing.title
                    modelCarRentedBorrowingTitle = modelCarRentedBorrowing.getTitle();
                    // read model.carRentedBorrowing.registerationYear
                    modelCarRentedBorrowingRegisterationYear = modelCarRentedBorrowing.getRegisterationYear();
                    // read model.carRentedBorrowing.photos
                    modelCarRentedBorrowingPhotos = modelCarRentedBorrowing.getPhotos();
                }
            // read String.valueOf(model.duration)
            modelDurationString = java.lang.String.valueOf(modelDuration);
            // read String.valueOf(model.carRentedBorrowing.parkingAddress)
            modelCarRentedBorrowingParkingAddress = java.lang.String.valueOf(modelCarRentedBorrowingParkingAddress);
            // read String.valueOf(model.carRentedBorrowing.registerationYear)
            modelCarRentedBorrowingRegisterationYearString = java.lang.String.valueOf(modelCarRentedBorrowingRegisterationYear);

                // read @string/forString and @string/days
                dateDifferenceAfterString1RestringRes = (((dateDiffTv.getResources().getString(R.string.forString)) + (" ")) + (modelDurationString) + (" "))
                + (dateDiffTv.getResources().getString(R.string.days));
        }
        // Uses the same mask as the block above, so views are written only in a pass that just
        // computed the locals.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carLocationTv, modelCarRentedBorrowingParkingAddress);
            // Joins the forString resource, a space, the duration, a space and the days resource;
            // for a duration of 3 this gives the forString text, then " 3 ", then the days text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateDiffTv, dateDifferenceAfterString1RestringRes);
            // Date formatting and image loading go through CustomBindingAdapter, so its handling
            // of null values decides what an item with no dates or photos shows.
            com.android.friendycar.domain.common.CustomBindingAdapter.setBorrowingDate(this.dateFromTv, modelStart);
            com.android.friendycar.domain.common.CustomBindingAdapter.setBorrowingDate(this.dateToTv, modelEnd);
            com.android.friendycar.domain.common.CustomBindingAdapter.setcreatedDate(this.dateTv, modelDateTV);
            com.android.friendycar.domain.common.CustomBindingAdapter.setImageRounded(this.imageCar, modelCarRentedBorrowingPhotos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeCar, modelCarRentedBorrowingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, modelCarRentedBorrowingRegisterationYearString);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
