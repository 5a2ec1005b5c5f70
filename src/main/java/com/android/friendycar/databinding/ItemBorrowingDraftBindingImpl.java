/*
 * Fills one borrowing-draft card from a RentBorrowing model. The constructor maps the layout's 19
 * views into slots, setModel and invalidateAll record what changed in the mDirtyFlags bitmask, and
 * executeBindings reads the model and writes text and photos into eight views. The bitmask is
 * shared state guarded by the object's lock: bit 0x1 means the model changed, 0x4 means everything
 * must be redrawn, and either one (mask 0x5) triggers the same full update. setCallback only
 * stores its argument; it sets no bit, and executeBindings does not read it. The views in slots 9
 * to 18 are only exposed through the superclass and receive no data here.
 */
package com.android.friendycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;

public class ItemBorrowingDraftBindingImpl extends ItemBorrowingDraftBinding {

    /**
     * No include tags are mapped, so mapBindings only walks this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the IDs of views that carry no binding expression to their slots 9 to 18 in the
     * bindings array; slots 0 to 8 hold the card root and the eight views that receive data.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageCarRel, 9);
        sViewsWithIds.put(R.id.pl, 10);
        sViewsWithIds.put(R.id.pr, 11);
        // This entry and several later ones take their ID from a different R class; each key must
        // equal the ID used in the inflated layout, otherwise mapBindings leaves that slot null.
        sViewsWithIds.put(io.cordova.friendycar.R.id.statusRel, 12);
        sViewsWithIds.put(io.cordova.friendycar.R.id.textStatus, 13);
        sViewsWithIds.put(io.cordova.friendycar.R.id.totalPriceTv, 14);
        sViewsWithIds.put(R.id.submitToTv, 15);
        sViewsWithIds.put(R.id.verify, 16);
        sViewsWithIds.put(io.cordova.friendycar.R.id.whatsRel, 17);
        sViewsWithIds.put(R.id.view, 18);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemBorrowingDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // 19 is the length of the bindings array, one slot for each index from 0 to 18, which
        // covers the highest index, 18, registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemBorrowingDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which is why
        // onFieldChange has nothing to handle. The casts must follow the superclass constructor's
        // parameter order, so reordering slots changes which field gets which view.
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
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.view.View) bindings[18]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[3]
        );
        // Each mapped view has its tag cleared to null, and setRootTag then links the root view
        // back to this binding.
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
        setRootTag(root);
        // Schedules a first pass with only bit 0x4 set, so the views are filled even if no model
        // is ever set; with a null model the location text becomes "null", the year becomes "0"
        // and the duration line becomes "<forString> 0 <days>".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // setModel, hasPendingBindings and executeBindings also read and write mDirtyFlags under
        // this lock, so a change from another thread cannot be lost between a read and a clear.
        synchronized (this) {
            // A plain assignment is enough here: any bits it overwrites would lead to the same
            // full update, since 0x4 alone passes every 0x5 test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from the moment a setter or invalidateAll sets a bit until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ID 2 selects the model and ID 1 the callback; any other ID leaves the binding
        // unchanged and returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.android.friendycar.data_layer.datamodel.RentBorrowing) variable);
        } else if (1 == variableId) {
            setCallback((com.android.friendycar.presentation.main.mainFriendy.borrower.ClickBorrowingRequestCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.android.friendycar.data_layer.datamodel.RentBorrowing Model) {
        // The field is written outside the lock; only the dirty-bit update below is synchronized.
        this.mModel = Model;
        synchronized (this) {
            // OR keeps a pending 0x4 from invalidateAll instead of discarding it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2, the same ID that setVariable routes to this method, are
        // notified before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.android.friendycar.presentation.main.mainFriendy.borrower.ClickBorrowingRequestCallback Callback) {
        // The callback is only stored: no dirty bit is set and executeBindings never reads
        // mCallback, so a new callback does not redraw anything.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass, instead of being wiped by a later clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCarRentedBorrowingParkingAddress = null;
        int modelCarRentedBorrowingRegisterationYear = 0;
        com.android.friendycar.data_layer.datamodel.RentBorrowing model = mModel;
        java.util.List<com.android.friendycar.data_layer.datamodel.Photo> carRentedBorrowingPhotos = null;
        int modelDuration = 0;
        java.lang.String modelCarRentedBorrowingTitle = null;
        java.lang.String dateDiffTvAndroidStringForString = null;
        java.lang.String modelEnd = null;
        java.lang.String modelDurationString = null;
        java.lang.String carRentedBorrowingParkingAddress = null;
        java.lang.String modelCreated = null;
        java.lang.String modelCarRentedBorrowingRegisterationYearString = null;
        java.lang.String carRentedBorrowingTitle = null;
        java.lang.String modelStart = null;
        com.android.friendycar.data_layer.datamodel.CarRentedBorrowing modelCarRentedBorrowing = null;

        // 0x5 combines the model bit 0x1 and the full-rebind bit 0x4; every view updated here
        // depends on the model, so one mask governs all of them.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model every value keeps its default: null for the strings and the car,
            // and 0 for duration and year.
            if (model != null) {
                // read model.carRentedBorrowing
                modelCarRentedBorrowing = model.getCarRentedBorrowing();
                // read model.duration
                modelDuration = model.getDuration();
                // read model.end
                modelEnd = model.getEnd();
                // read model.created
                modelCreated = model.getCreated();
                // read model.start
                modelStart = model.getStart();
            }
            // A model without a car leaves the title, address and photos null and the year at 0.
            if (modelCarRentedBorrowing != null) {
                // read model.carRentedBorrowing.title
                carRentedBorrowingTitle = modelCarRentedBorrowing.getTitle();
                // read model.carRentedBorrowing.parkingAddress
                carRentedBorrowingParkingAddress = modelCarRentedBorrowing.getParkingAddress();
                // read model.carRentedBorrowing.registerationYear
                modelCarRentedBorrowingRegisterationYear = modelCarRentedBorrowing.getRegisterationYear();
                // read model.carRentedBorrowing.photos
                carRentedBorrowingPhotos = modelCarRentedBorrowing.getPhotos();
            }


            // read String.valueOf(model.carRentedBorrowing.parkingAddress)
            carRentedBorrowingParkingAddress = String.valueOf(carRentedBorrowingParkingAddress);
            // read String.valueOf(model.carRentedBorrowing.registerationYear)
            modelCarRentedBorrowingRegisterationYearString = String.valueOf(modelCarRentedBorrowingRegisterationYear);


            // read String.valueOf(model.duration)
            modelDurationString = String.valueOf(modelDuration);


            // read dateDiffTv.getResources().getString(R.string.forString)
            dateDiffTvAndroidStringForString = dateDiffTv.getResources().getString(R.string.forString);

            // read (forString) + (" ") + (duration)
            modelDurationString = (dateDiffTvAndroidStringForString) + " " + (modelDurationString);
            // read (... + (" ")) + (dateDiffTv.getResources().getString(R.string.days))
            modelDurationString = modelDurationString + " ";
            // The duration line is forString, a space, the number, a space, then the days string,
            // so a duration of 3 gives "<forString> 3 <days>".
            modelDurationString = (modelDurationString) + (dateDiffTv.getResources().getString(R.string.days));
        }

        // Uses the same 0x5 test as the first block, so these copies run exactly when the values
        // above were computed.
        if ((dirtyFlags & 0x5L) != 0) {

            // read model.carRentedBorrowing.parkingAddress
            modelCarRentedBorrowingParkingAddress = carRentedBorrowingParkingAddress;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // read model.carRentedBorrowing.title
            modelCarRentedBorrowingTitle = carRentedBorrowingTitle;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The address went through String.valueOf above, so a missing address appears as the
            // text "null", while the title is passed on exactly as read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carLocationTv, modelCarRentedBorrowingParkingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateDiffTv, modelDurationString);
            // The start, end and created dates go to CustomBindingAdapter as the model's raw
            // strings, and the photo list, which may be null, goes to its rounded-image adapter.
            com.android.friendycar.domain.common.CustomBindingAdapter.setBorrowingDate(this.dateFromTv, modelStart);
            com.android.friendycar.domain.common.CustomBindingAdapter.setBorrowingDate(this.dateToTv, modelEnd);
            com.android.friendycar.domain.common.CustomBindingAdapter.setcreatedDate(this.dateTv, modelCreated);
            com.android.friendycar.domain.common.CustomBindingAdapter.setImageRounded(this.imageCar,
                    carRentedBorrowingPhotos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeCar, modelCarRentedBorrowingTitle);
            // The year is shown in decimal from the int, so a missing car shows 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, modelCarRentedBorrowingRegisterationYearString);
        }
    }
}
