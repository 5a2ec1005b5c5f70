/*
 * Binds one expired borrowing to a card list item. It works like the confirm item but has no
 * duration phrase. The constructor finds and fills the views, and setModel sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock on this, reads the
 * model, then its car, and writes the location, three dates, photo, title and year. The callback
 * setter only keeps its argument.
 */
package com.android.friendycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.friendycar.R;

public class ListItemBorrowingRequestExpiredBindingImpl extends ListItemBorrowingRequestExpiredBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that no expression writes to slots 8 to 13; slots 0 to 7 hold the
     * views the bindings write to.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageCarRel, 8);
        sViewsWithIds.put(R.id.pl, 9);
        sViewsWithIds.put(R.id.pr, 10);
        // statusRel and textStatus come from io.cordova.friendycar.R rather than
        // com.android.friendycar.R.
        sViewsWithIds.put(io.cordova.friendycar.R.id.statusRel, 11);
        sViewsWithIds.put(io.cordova.friendycar.R.id.textStatus, 12);
        sViewsWithIds.put(R.id.view, 13);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemBorrowingRequestExpiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 14 slots, one more than the highest index used here (13); a smaller
        // count would leave out the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ListItemBorrowingRequestExpiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor: location, from date, to date,
        // created date, image, and so on. A shifted index casts the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[3]
                );
        // Clears the marker tags on the bound views once they have been mapped.
        this.carLocationTv.setTag(null);
        this.dateFromTv.setTag(null);
        this.dateToTv.setTag(null);
        this.dateTv.setTag(null);
        this.imageCar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.typeCar.setTag(null);
        this.year.setTag(null);
        // Ties root to this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // Fills the views once at construction; with no model set, the location reads "null" and
        // the year "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which the 0x5 mask in executeBindings
                // matches, so all views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from setModel or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 2 (model) and id 1 (callback), and returns false for any other id.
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
        // Assigned before the lock is taken; the 0x1 bit set under the lock is what the next pass
        // checks.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 2 as changed, then schedules executeBindings, which updates the views
        // later.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.android.friendycar.presentation.main.mainFriendy.borrower.ClickBorrowingRequestCallback callback) {
        // Stores only; it sets no dirty bit and requests no rebind.
        this.mCallback = callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a concurrent setModel sets a
            // bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCarRentedBorrowingParkingAddress = null;
        java.lang.String modelCarRentedBorrowingTitle = null;
        int modelCarRentedBorrowingRegisterationYear = 0;
        com.android.friendycar.data_layer.datamodel.CarRentedBorrowing modelCarRentedBorrowing = null;
        java.lang.String modelEnd = null;
        java.lang.String modelCarRentedBorrowingRegisterationYearString = null;
        java.util.List<com.android.friendycar.data_layer.datamodel.Photo> modelCarRentedBorrowingPhotos = null;
        java.lang.String modelCreated = null;
        java.lang.String modelStart = null;
        com.android.friendycar.data_layer.datamodel.RentBorrowing model = mModel;

        // Runs only when the model bit 0x1 or the invalidateAll bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the dates and the car null; this layout reads no duration.
                if (model != null) {
                    // read model.carRentedBorrowing
                    modelCarRentedBorrowing = model.getCarRentedBorrowing();
                    // read model.end
                    modelEnd = model.getEnd();
                    // read model.created
                    modelCreated = model.getCreated();
                    // read model.start
                    modelStart = model.getStart();
                }


                // A null car leaves the address, title and photos null and the year 0, which
                // String.valueOf then turns into "null" and "0".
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
            // read String.valueOf(model.carRentedBorrowing.parkingAddress)
            modelCarRentedBorrowingParkingAddress = java.lang.String.valueOf(modelCarRentedBorrowingParkingAddress);
            // read String.valueOf(model.carRentedBorrowing.registerationYear)
            modelCarRentedBorrowingRegisterationYearString = java.lang.String.valueOf(modelCarRentedBorrowingRegisterationYear);
        }
        // Writes the views only when the block above has just computed the values.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carLocationTv, modelCarRentedBorrowingParkingAddress);
            // CustomBindingAdapter formats these dates and loads the photo, so it decides what
            // null values display.
            com.android.friendycar.domain.common.CustomBindingAdapter.setBorrowingDate(this.dateFromTv, modelStart);
            com.android.friendycar.domain.common.CustomBindingAdapter.setBorrowingDate(this.dateToTv, modelEnd);
            com.android.friendycar.domain.common.CustomBindingAdapter.setcreatedDate(this.dateTv, modelCreated);
            com.android.friendycar.domain.common.CustomBindingAdapter.setImageRounded(this.imageCar, modelCarRentedBorrowingPhotos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeCar, modelCarRentedBorrowingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, modelCarRentedBorrowingRegisterationYearString);
        }
    }
    /**
     * All bits are set at first; invalidateAll in the constructor narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
