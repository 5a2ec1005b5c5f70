/*
 * Fills a list item for a RentBorrowing in the list_item_request_unsett layout. The constructor
 * maps all 24 view slots and hands them to ListItemRequestUnsettBinding. setModel records the
 * model and sets bit 0x1 of mDirtyFlags. executeBindings derives display text from the model and
 * pushes it into ten views. invalidateAll sets bit 0x4 to force a full pass, and mDirtyFlags is
 * read and written only under the instance lock. The status, button and review-rating views are
 * exposed to callers but never written here, and the callback reaches no view.
 */
package com.android.friendycar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;

public class ListItemRequestUnsettBindingImpl extends ListItemRequestUnsettBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen views have an id but no bound expression, and they go to slots 11 to 23. These
        // come after the root at slot 0 and the ten bound views at slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.borrowerRate, 11);
        sViewsWithIds.put(R.id.viewDiv, 12);
        sViewsWithIds.put(R.id.pl, 13);
        sViewsWithIds.put(R.id.pr, 14);
        sViewsWithIds.put(io.cordova.friendycar.R.id.statusImage, 15);
        sViewsWithIds.put(io.cordova.friendycar.R.id.statusText, 16);
        sViewsWithIds.put(R.id.statusText2, 17);
        sViewsWithIds.put(io.cordova.friendycar.R.id.statusBtnRel, 18);
        sViewsWithIds.put(io.cordova.friendycar.R.id.btnStatus, 19);
        sViewsWithIds.put(R.id.ratingLin, 20);
        sViewsWithIds.put(io.cordova.friendycar.R.id.rateTv, 21);
        sViewsWithIds.put(io.cordova.friendycar.R.id.ratingBarReviewsRequest, 22);
        sViewsWithIds.put(R.id.view, 23);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * -1 sets every bit, so the binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public ListItemRequestUnsettBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 24 is the slot count, covering indices 0 to 23: the eleven tagged views plus the
        // thirteen listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ListItemRequestUnsettBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The argument order must match the base constructor: borrowerRate is slot 11, btnStatus
        // slot 19, and so on. A swapped slot would hand over the wrong view or fail the cast.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[21]
                , (com.willy.ratingbar.ScaleRatingBar) bindings[3]
                , (com.willy.ratingbar.ScaleRatingBar) bindings[22]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[8]
        );
        // Tags on bound views are cleared once mapping has finished, so each view's tag is free
        // again.
        this.dateFromTv.setTag(null);
        this.dateToTv.setTag(null);
        this.dateTv.setTag(null);
        // The root CardView and the rating text at slot 4 are bound but have no field in the base
        // class, so they are kept here privately.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.plateNumCarTv.setTag(null);
        this.profileImage.setTag(null);
        this.ratingBarRequestItem.setTag(null);
        this.reviewerNme.setTag(null);
        this.typeCar.setTag(null);
        this.year.setTag(null);
        // Registers this binding on the root so it can be found from the view, then schedules the
        // initial full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit, which already covers
                // every binding in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so callers can tell the variable was not taken. A value of
        // the wrong type throws on the cast.
        boolean variableSet = true;
        // variable id 2 is Model, 1 is Callback
        if (2 == variableId) {
            setModel((com.android.friendycar.data_layer.datamodel.RentBorrowing) variable);
        }
        else if (1 == variableId) {
            setCallback((com.android.friendycar.presentation.main.mainFriendy.owner.requests.ClickRequestCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.android.friendycar.data_layer.datamodel.RentBorrowing Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lets the next executeBindings recompute. The rebind request goes to
            // ViewDataBinding, which schedules the pass rather than binding at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.android.friendycar.presentation.main.mainFriendy.owner.requests.ClickRequestCallback Callback) {
        // No dirty bit and no rebind: a new callback is visible through getCallback but changes no
        // view.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to and no change
        // ever marks the binding dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setModel during binding leaves
        // its own bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.friendycar.data_layer.datamodel.RentBorrowing mModel = this.mModel;
        java.lang.String modelEnd = null;
        java.lang.String modelCarRentedBorrowingTitle = null;
        java.lang.String modelDriverFirstName = null;
        java.lang.String modelDriverLastName = null;
        java.lang.String modelDriverPhoto = null;
        java.lang.String modelDriverFirstNameModelDriverLastName = null;
        java.lang.String mboundView4AndroidStringPlMModelDriverTotalBorrowerRateJavaLangString = null;
        java.lang.String modelCreated = null;
        com.android.friendycar.data_layer.datamodel.CarRentedBorrowing modelCarRentedBorrowing = null;
        java.lang.String javaLangStringOfModelDriverTotalBorrowerRate = null;
        float modelDriverTotalBorrowerRate = 0f;
        java.lang.String plateNumCarTvResourcesGetStringR0StringPlateNumberModelCarRentedBorrowingPlatNumber = null;
        int modelCarRentedBorrowingRegisterationYear = 0;
        java.lang.String modelStart = null;
        java.lang.String javaLangStringOfModelCarRentedBorrowingRegisterationYear = null;
        java.lang.String modelCarRentedBorrowingPlatNumber = null;
        com.android.friendycar.data_layer.datamodel.Driver modelDriver = null;

        // Runs when the model bit or the full-invalidate bit is set. For example, flags 0x4 after
        // invalidateAll gives 0x4 & 0x5 = 0x4, while flags 0 after a finished pass skips the
        // block.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves start, end, created, car and driver null, and every later
                // step falls back to defaults.
                if (mModel != null) {
                    // read Model.end
                    modelEnd = mModel.getEnd();
                    // read Model.carRentedBorrowing
                    modelCarRentedBorrowing = mModel.getCarRentedBorrowing();
                    // read Model.created
                    modelCreated = mModel.getCreated();
                    // read Model.driver
                    modelDriver = mModel.getDriver();
                    // read Model.start
                    modelStart = mModel.getStart();
                }


                // Without a car the year text is "0", because the int default is converted; a
                // registerationYear of 2021 gives "2021". The plate string uses the plate_number
                // resource as a format pattern, with the plate as its argument even when null.
                if (modelCarRentedBorrowing != null) {
                    // read Model.carRentedBorrowing.title
                    modelCarRentedBorrowingTitle = modelCarRentedBorrowing.getTitle();
                    // read Model.carRentedBorrowing.platNumber
                    modelCarRentedBorrowingPlatNumber = modelCarRentedBorrowing.getPlatNumber();
                    // read Model.carRentedBorrowing.registerationYear
                    modelCarRentedBorrowingRegisterationYear = modelCarRentedBorrowing.getRegisterationYear();
                }
                // read String.valueOf(Model.carRentedBorrowing.registerationYear)
                javaLangStringOfModelCarRentedBorrowingRegisterationYear = java.lang.String.valueOf(modelCarRentedBorrowingRegisterationYear);
                // read String.format(plateNumCarTv.getResources().getString(R.string.plate_number), Model.carRentedBorrowing.platNumber)
                plateNumCarTvResourcesGetStringR0StringPlateNumberModelCarRentedBorrowingPlatNumber = java.lang.String.format(plateNumCarTv.getResources().getString(R.string.plate_number), modelCarRentedBorrowingPlatNumber);



                // Without a driver the photo is null, the rating is 0f and the name is "nullnull",
                // because string concatenation turns null into "null". "X" plus "Y" becomes "XY"
                // with no space. The rating text is pl, then the number, then pr, so 3.5f puts
                // "3.5" between them.
                if (modelDriver != null) {
                    // read Model.driver.firstName
                    modelDriverFirstName = modelDriver.getFirstName();
                    // read Model.driver.lastName
                    modelDriverLastName = modelDriver.getLastName();
                    // read Model.driver.photo
                    modelDriverPhoto = modelDriver.getPhoto();
                    // read Model.driver.totalBorrowerRate
                    modelDriverTotalBorrowerRate = modelDriver.getTotalBorrowerRate();
                }
                // read (Model.driver.firstName) + (Model.driver.lastName)
                modelDriverFirstNameModelDriverLastName = (modelDriverFirstName) + (modelDriverLastName);
                //get string of model driver total borrower rate
                javaLangStringOfModelDriverTotalBorrowerRate = String.valueOf(modelDriverTotalBorrowerRate);
                // read getResources().getString(R.string.pl)+(Model.driver.totalBorrowerRate)
                mboundView4AndroidStringPlMModelDriverTotalBorrowerRateJavaLangString = mboundView4.getResources().getString(R.string.pl) + javaLangStringOfModelDriverTotalBorrowerRate;
                // append getString(R.string.pr)
                mboundView4AndroidStringPlMModelDriverTotalBorrowerRateJavaLangString = mboundView4AndroidStringPlMModelDriverTotalBorrowerRateJavaLangString + mboundView4.getResources().getString(R.string.pr);



        }
        // Views are written only in the cases where the values were computed, so the defaults of a
        // skipped block never reach a view.
        if ((dirtyFlags & 0x5L) != 0) {

            // Start and end dates share setBorrowingDate, while the creation date goes through
            // setcreatedDate.
            com.android.friendycar.domain.common.CustomBindingAdapter.setBorrowingDate(this.dateFromTv, modelStart);
            com.android.friendycar.domain.common.CustomBindingAdapter.setBorrowingDate(this.dateToTv, modelEnd);
            com.android.friendycar.domain.common.CustomBindingAdapter.setcreatedDate(this.dateTv, modelCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringPlMModelDriverTotalBorrowerRateJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumCarTv, plateNumCarTvResourcesGetStringR0StringPlateNumberModelCarRentedBorrowingPlatNumber);
            // Photo loading and rating display are delegated to CustomBindingAdapter. The rating
            // bar gets the raw float, while mboundView4 shows it as text.
            com.android.friendycar.domain.common.CustomBindingAdapter.setImage(this.profileImage, modelDriverPhoto);
            com.android.friendycar.domain.common.CustomBindingAdapter.setRating(this.ratingBarRequestItem, modelDriverTotalBorrowerRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewerNme, modelDriverFirstNameModelDriverLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeCar, modelCarRentedBorrowingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, javaLangStringOfModelCarRentedBorrowingRegisterationYear);
        }
    }
}
