/*
 * Binds one Car to a row in the short-term search list. setModel stores the car and raises flag
 * 0x1. executeBindings then reads each car field once, builds the display strings and
 * visibilities, and pushes them onto the views. Flag 0x4 is the full-refresh bit set by
 * invalidateAll, so the first pass after construction also writes the currency label, which a
 * later setModel leaves alone. Flags are copied and cleared under the object's lock, so a change
 * made during a pass waits for the next pass. The callback is stored, but no binding in
 * executeBindings uses it.
 */
package com.android.friendycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.friendycar.R;
import com.android.friendycar.domain.common.CustomBindingAdapter;

/**
 * Keeps its own references to the bound views that the superclass constructor does not receive,
 * plus the dirty-flag state that drives rebinding.
 */
public class ListItemCarFilterShortBindingImpl extends ListItemCarFilterShortBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to the slots they take in the bindings array: slots 13 to 19 are found by
        // id, and slots 0 to 12 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageCarRel, 13);
        sViewsWithIds.put(io.cordova.friendycar.R.id.pricetv, 14);
        sViewsWithIds.put(R.id.pl, 15);
        sViewsWithIds.put(R.id.pr, 16);
        sViewsWithIds.put(R.id.ratingBar, 17);
        sViewsWithIds.put(io.cordova.friendycar.R.id.instantImg, 18);
        sViewsWithIds.put(R.id.viewBottom, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ListItemCarFilterShortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 20, one slot for each index 0 to 19 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListItemCarFilterShortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange is never consulted. Each array index
        // must match sViewsWithIds or the layout tags; the casts would throw if a slot held
        // another view type.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags of the views in slots 0 to 12. The id-found views in slots 13 to 19 are
        // not touched here.
        this.cardCarSearch.setTag(null);
        this.deliverImg.setTag(null);
        this.imageCar.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.profileSImag.setTag(null);
        this.typeCar.setTag(null);
        this.withDriverImg.setTag(null);
        this.year.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Requests a full refresh so the first pass fills every view, including the currency
        // label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x4. The 0x5 test in executeBindings
                // also matches 0x4, so model values and the currency are both rebound in one pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a model change or a full refresh, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for ids 2 and 1; any other id returns false to tell the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        // 2: model
        if (2 == variableId) {
            // Throws ClassCastException if a non-Car object arrives for id 2; null is accepted and
            // clears the row's text to the null case described in executeBindings.
            setModel((com.android.friendycar.data_layer.datamodel.Car) variable);
        }
        // 1: callback
        else if (1 == variableId) {
            setCallback((com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm.ClickCarshortCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.android.friendycar.data_layer.datamodel.Car Model) {
        // Stores the car before raising the flag, so the pass that requestRebind schedules reads
        // the new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2 (model) before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm.ClickCarshortCallback Callback) {
        // Only stores the callback: no dirty bit is set and no rebind is requested, so assigning
        // it never changes what the row shows.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (the count passed to the
        // constructor is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock. A setModel that arrives mid-pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDatesDiff = null;
        java.lang.String modelCarPhoto = null;
        java.lang.String modelCarAvailable = null;
        java.lang.String modelManufacture = null;
        java.lang.String modelFullName = null;
        java.lang.String modelRates = null;
        java.lang.String modelUserPhoto = null;
        java.lang.String modelModel = null;
        java.lang.String modelTitle = null;
        int modelRegisterationYear = 0;
        boolean modelWithDriver = false;
        boolean modelDeliveryOptionWithoutDriver = false;
        boolean modelCarAvailableEqualsNo = false;
        java.lang.String datesDiffText = null;
        java.lang.String priceText = null;
        java.lang.String yearText = null;
        java.lang.String manufactureModelText = null;
        int withDriverImgVisibility = 0;
        int deliverImgVisibility = 0;
        int mboundView2Visibility = 0;
        // Reads mModel once into a local so every value in this pass comes from the same car.
        com.android.friendycar.data_layer.datamodel.Car model = mModel;

        // Mask 0x5 covers a new model (0x1) and a full refresh (0x4), so either one recomputes
        // every model-derived value.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the strings stay null, the booleans false and the year 0. Both
                // badges and the unavailable frame become GONE, the year shows "0", and the
                // concatenations below print "null"; for example, the type text becomes "null -
                // null".
                if (model != null) {
                    // read model.carPhoto
                    modelCarPhoto = model.getCarPhoto();
                    // read model.datesDiff
                    modelDatesDiff = model.getDatesDiff();
                    // read model.manufacture
                    modelManufacture = model.getManufacture();
                    // read model.withDriver
                    modelWithDriver = model.getWithDriver();
                    // read model.fullName
                    modelFullName = model.getFullName();
                    // read model.rates
                    modelRates = model.getRates();
                    // read model.carAvailable
                    modelCarAvailable = model.getCarAvailable();
                    // read model.userPhoto
                    modelUserPhoto = model.getUserPhoto();
                    // read model.deliveryOptionWithoutDriver
                    modelDeliveryOptionWithoutDriver = model.getDeliveryOptionWithoutDriver();
                    // read model.model
                    modelModel = model.getModel();
                    // read model.registerationYear
                    modelRegisterationYear = model.getRegisterationYear();
                    // read model.title
                    modelTitle = model.getTitle();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(modelWithDriver) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelDeliveryOptionWithoutDriver) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read model.withDriver ? View.VISIBLE : View.GONE
                    withDriverImgVisibility = modelWithDriver ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read model.deliveryOptionWithoutDriver ? View.VISIBLE : View.GONE
                    deliverImgVisibility = modelDeliveryOptionWithoutDriver ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read String.valueOf(model.registerationYear)
                    yearText = String.valueOf(modelRegisterationYear);
                    // read model.carAvailable.equals("No")
                    if (modelCarAvailable != null) {
                        // Exact, case-sensitive match: "No" makes the unavailable frame VISIBLE,
                        // while "no", "NO" or a null value leave it GONE.
                        modelCarAvailableEqualsNo = modelCarAvailable.equals("No");
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(modelCarAvailableEqualsNo) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read (@string/slash) + (model.datesDiff) + (" ") + (@string/days)
                    datesDiffText = mboundView4.getResources().getString(R.string.slash) + modelDatesDiff + " " + mboundView4.getResources().getString(R.string.days);
                    // read (model.manufacture) + (" ") + ("-") + (" ") + (model.model)
                    manufactureModelText = modelManufacture + " " + "-" + " " + modelModel;
                    // read (@string/pl) + (model.rates) + (@string/pr)
                    priceText = mboundView10.getResources().getString(R.string.pl) + modelRates + mboundView10.getResources().getString(R.string.pr);
                    // read model.carAvailable.equals("No") ? View.VISIBLE : View.GONE
                    if(modelCarAvailableEqualsNo)
                    mboundView2Visibility = android.view.View.VISIBLE;
                    else
                    mboundView2Visibility = android.view.View.GONE;
        }

        // For example, manufacture "Kia" and model "Rio" give "Kia - Rio", and registration year
        // 2015 gives "2015". A bare 0x4 refresh also reaches this block because 0x4 is inside the
        // 0x5 mask.
        if ((dirtyFlags & 0x5L) != 0) {
            this.deliverImg.setVisibility(deliverImgVisibility);
            // The raw photo strings, which may be null, go straight to the custom image adapters.
            CustomBindingAdapter.setImageRound(this.imageCar, modelCarPhoto);
            // Price text is the pl string, then rates, then the pr string; rates "150" shows 150
            // between those two resource strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, priceText);
            this.mboundView2.setVisibility(mboundView2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, datesDiffText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelTitle);
            CustomBindingAdapter.setImage(this.profileSImag, modelUserPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeCar, manufactureModelText);
            this.withDriverImg.setVisibility(withDriverImgVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, yearText);
        }
        // Only a full refresh sets 0x4. A plain setModel leaves just 0x1, and 0x1 & 0x4 is 0, so
        // this block is skipped and the currency label stays as first set.
        if ((dirtyFlags & 0x4L) != 0) {
            CustomBindingAdapter.setCurrency(this.mboundView3, mboundView3.getResources().getString(R.string.curr));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): !model.deliveryOptionWithoutDriver
        flag 4 (0x10L): model.deliveryOptionWithoutDriver
        flag 5 (0x20L): !model.withDriver
        flag 6 (0x40L): model.withDriver
        flag 7 (0x80L): !model.carAvailable.equals("No")
        flag 8 (0x100L): model.carAvailable.equals("No")
    flag mapping end*/
}
