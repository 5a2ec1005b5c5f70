/*
 * Binds one RentBorrowing to the views of an expired-request card. The constructor locates the
 * views. setModel stores the model and raises a bit in mDirtyFlags. executeBindings later copies
 * the dates, car title, plate, year and the driver's name, photo and rating into those views.
 * mDirtyFlags is the only state shared between these methods, and every read or write of it
 * happens under the instance lock. Bit 0x1 means the model changed, and bit 0x4 means everything
 * must be rebound. The callback is only stored in mCallback and is never applied to a view.
 */
package com.android.friendycar.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;

public class ListItemRequestExpiredBindingImpl extends ListItemRequestExpiredBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has nothing
     * nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that carry an id but no bound expression go to fixed slots 11 to 17. Slots 0 to 10
        // hold the root and the ten views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.borrowerRate, 11);
        sViewsWithIds.put(R.id.viewDiv, 12);
        sViewsWithIds.put(R.id.pl, 13);
        sViewsWithIds.put(R.id.pr, 14);
        sViewsWithIds.put(io.cordova.friendycar.R.id.statusImage, 15);
        sViewsWithIds.put(io.cordova.friendycar.R.id.statusText, 16);
        sViewsWithIds.put(R.id.view, 17);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListItemRequestExpiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 18 is the array size: slots 0 through 17 cover the root, the ten bound views and the
        // seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ListItemRequestExpiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, or a slot would be cast to
        // the wrong view type. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (com.willy.ratingbar.ScaleRatingBar) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the tag each bound view carried while mapBindings placed it in the array, so the
        // tag is free again.
        this.dateFromTv.setTag(null);
        this.dateToTv.setTag(null);
        this.dateTv.setTag(null);
        // The root card and the rating text at slot 4 have no public field in the base type, so
        // they are held privately here.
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
        // setRootTag links the root view to this binding so the binding can be found from it, and
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already covers every binding, so any
                // earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 or 2 is rejected by returning false. A value of the wrong type for 1
        // or 2 fails the cast with ClassCastException.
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
            // The model bit makes the 0x5 test in executeBindings pass on the next pass.
            // notifyPropertyChanged(2) then tells observers that the Model property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.android.friendycar.presentation.main.mainFriendy.owner.requests.ClickRequestCallback Callback) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, so
        // changing the callback alone never refreshes any view.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the field count passed to super is 0, so a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setModel that runs during this pass sets a fresh
        // bit and is bound on the following pass instead of being lost.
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

        // 0x5 combines the model bit and the invalidate-all bit, so values are recomputed when
        // either is set. For example, flags 0x1 gives 0x1 & 0x5 = 0x1, so the block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every value keeps its default: null strings, a rating of 0f
                // and a year of 0.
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


                // A missing car leaves the title and plate null and the year 0, so the year view
                // shows "0" and the plate_number pattern is formatted with a null argument. A year
                // of 2018 becomes "2018".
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



                // Name parts are joined with no separator, and a null part becomes the text
                // "null": "X" and "Y" give "XY", and no driver gives "nullnull". The rating text
                // is the pl string, the number, then the pr string, so 4.5f puts "4.5" between
                // them.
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
        // Uses the same mask as the computation block, so views only ever receive values computed
        // in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            // Date and image handling happen inside CustomBindingAdapter. Start and end go through
            // setBorrowingDate, while created uses setcreatedDate.
            com.android.friendycar.domain.common.CustomBindingAdapter.setBorrowingDate(this.dateFromTv, modelStart);
            com.android.friendycar.domain.common.CustomBindingAdapter.setBorrowingDate(this.dateToTv, modelEnd);
            com.android.friendycar.domain.common.CustomBindingAdapter.setcreatedDate(this.dateTv, modelCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringPlMModelDriverTotalBorrowerRateJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plateNumCarTv, plateNumCarTvResourcesGetStringR0StringPlateNumberModelCarRentedBorrowingPlatNumber);
            com.android.friendycar.domain.common.CustomBindingAdapter.setImage(this.profileImage, modelDriverPhoto);
            // The rating bar receives the raw float, while the text view at slot 4 shows the same
            // value as wrapped text.
            com.android.friendycar.domain.common.CustomBindingAdapter.setRating(this.ratingBarRequestItem, modelDriverTotalBorrowerRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewerNme, modelDriverFirstNameModelDriverLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeCar, modelCarRentedBorrowingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, javaLangStringOfModelCarRentedBorrowingRegisterationYear);
        }
    }
}
