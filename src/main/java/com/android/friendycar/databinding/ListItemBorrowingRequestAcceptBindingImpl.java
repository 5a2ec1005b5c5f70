/*
 * Concrete binding for the borrowing-request accept list item. The constructor maps the inflated
 * tree into a 19-slot array, hands the views to the parent class, clears their binding tags and
 * schedules a first bind. Setting the model sets a dirty bit and requests a rebind. On a later
 * pass, executeBindings reads the model and its car once and writes the address, year, title,
 * photos, dates and a duration text into the views. The setters, hasPendingBindings and
 * executeBindings touch mDirtyFlags only inside synchronized blocks.
 */
package com.android.friendycar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;
import com.android.friendycar.data_layer.datamodel.RentBorrowing;
import com.android.friendycar.presentation.main.mainFriendy.borrower.ClickBorrowingRequestCallback;

public class ListItemBorrowingRequestAcceptBindingImpl extends ListItemBorrowingRequestAcceptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 18 for views found by id. Slots 0 to 8 are filled from the
        // views' binding tags, and slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageCarRel, 9);
        sViewsWithIds.put(R.id.pl, 10);
        sViewsWithIds.put(R.id.pr, 11);
        sViewsWithIds.put(io.cordova.friendycar.R.id.statusRel, 12);
        sViewsWithIds.put(io.cordova.friendycar.R.id.textStatus, 13);
        sViewsWithIds.put(io.cordova.friendycar.R.id.totalPriceTv, 14);
        sViewsWithIds.put(io.cordova.friendycar.R.id.viewLineFee, 15);
        sViewsWithIds.put(io.cordova.friendycar.R.id.statusBtnRel, 16);
        sViewsWithIds.put(io.cordova.friendycar.R.id.btnStatus, 17);
        sViewsWithIds.put(R.id.view, 18);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public ListItemBorrowingRequestAcceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: nine tagged views plus the ten id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ListItemBorrowingRequestAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the view at its slot, in the order of the parent constructor's
        // parameters. For example, slot 17 is btnStatus and slot 3 is year.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags were needed only by mapBindings, so clearing them frees each view's
        // tag.
        this.carLocationTv.setTag(null);
        this.dateDiffTv.setTag(null);
        this.dateFromTv.setTag(null);
        this.dateToTv.setTag(null);
        this.dateTv.setTag(null);
        this.imageCar.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.typeCar.setTag(null);
        this.year.setTag(null);
        // Tags the root so that DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // Sets the invalidate-all bit so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It replaces any pending bits, and executeBindings
                // treats it like a model change because it tests the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether model or invalidate-all, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the model and 1 is the callback. Any other id returns false, so the
        // caller knows this layout has no such variable.
        if (2 == variableId) {
            setModel((RentBorrowing) variable);
        }
        else if (1 == variableId) {
            setCallback((ClickBorrowingRequestCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RentBorrowing Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1; for example, flags 0x0 become 0x1, which executeBindings picks up
            // through its 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ClickBorrowingRequestCallback Callback) {
        // Only stores the callback. No dirty bit is set and no rebind is requested, and
        // executeBindings reads no callback value.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed up is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A setModel that races with this pass then
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCarRentedBorrowingParkingAddress = null;
        RentBorrowing model = mModel;
        java.lang.String modelCarRentedBorrowingParkingAddressString = null;
        java.lang.String modelCarRentedBorrowingRegisterationYearString = null;
        java.util.List<com.android.friendycar.data_layer.datamodel.Photo> javaUtilListModelCarRentedBorrowingPhotos = null;
        java.lang.String modelEnd = null;
        int modelDuration = 0;
        int modelCarRentedBorrowingRegisterationYear = 0;
        com.android.friendycar.data_layer.datamodel.CarRentedBorrowing modelCarRentedBorrowing = null;
        java.lang.String stringForString = null;
        java.lang.String modelCarRentedBorrowingTitle = null;
        java.lang.String andStringDays = null;
        java.lang.String modelCreated = null;
        java.lang.String modelStart = null;

        // Both a model change (0x1) and invalidate-all (0x4) pass this test. With neither set, the
        // views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the locals at null and 0, so the views below receive those
                // values.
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


                if (modelCarRentedBorrowing != null) {
                    // read model.carRentedBorrowing.title
                    modelCarRentedBorrowingTitle = modelCarRentedBorrowing.getTitle();
                    // read model.carRentedBorrowing.parkingAddress
                    modelCarRentedBorrowingParkingAddress = modelCarRentedBorrowing.getParkingAddress();
                    // read model.carRentedBorrowing.registerationYear
                    modelCarRentedBorrowingRegisterationYear = modelCarRentedBorrowing.getRegisterationYear();
                    // read model.carRentedBorrowing.photos
                    javaUtilListModelCarRentedBorrowingPhotos = modelCarRentedBorrowing.getPhotos();
                }
            // String.valueOf turns a null address into the text "null" and the default year 0 into
            // "0".
            modelCarRentedBorrowingParkingAddressString = java.lang.String.valueOf(modelCarRentedBorrowingParkingAddress);
            modelCarRentedBorrowingRegisterationYearString = java.lang.String.valueOf(modelCarRentedBorrowingRegisterationYear);
            // Builds the duration text. For duration 3 it becomes the forString resource, then " 3
            // ", then the days resource.
            stringForString = dateDiffTv.getResources().getString(R.string.forString);
            java.lang.String modelDurationString = java.lang.String.valueOf(modelDuration);


            stringForString = stringForString + " " + modelDurationString;


            stringForString = stringForString + " ";


            andStringDays = dateDiffTv.getResources().getString(R.string.days);


            // At this point andStringDays becomes the full phrase; its earlier value held only the
            // days word.
            andStringDays = stringForString + andStringDays;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carLocationTv, modelCarRentedBorrowingParkingAddressString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateDiffTv, andStringDays);
            // The start, end and created strings and the photo list are passed unformatted to
            // CustomBindingAdapter methods for display.
            com.android.friendycar.domain.common.CustomBindingAdapter.setBorrowingDate(this.dateFromTv, modelStart);
            com.android.friendycar.domain.common.CustomBindingAdapter.setBorrowingDate(this.dateToTv, modelEnd);
            com.android.friendycar.domain.common.CustomBindingAdapter.setcreatedDate(this.dateTv, modelCreated);
            com.android.friendycar.domain.common.CustomBindingAdapter.setImageRounded(this.imageCar, javaUtilListModelCarRentedBorrowingPhotos);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeCar, modelCarRentedBorrowingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, modelCarRentedBorrowingRegisterationYearString);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
