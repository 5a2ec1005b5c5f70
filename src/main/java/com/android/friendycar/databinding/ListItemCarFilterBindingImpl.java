/*
 * Binds one car list item to a CarLong model: it sets the car and owner images, name, title, a
 * "manufacture - model" line, the registration year and a price line, and shows or hides three
 * views based on the model's state. setModel sets dirty bit 0x1 and invalidateAll sets 0x4.
 * executeBindings snapshots and clears the flags under synchronized(this) and reads the model once
 * when either bit is set. It then derives the strings and visibility values and writes them to the
 * views. The currency label depends only on a resource, so only a full refresh writes it.
 */
package com.android.friendycar.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.android.friendycar.R;

public class ListItemCarFilterBindingImpl extends ListItemCarFilterBinding  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are registered here by ID, taking slots 12 to 17;
        // slots 0 to 11 are found by tag and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageCarRel, 12);
        sViewsWithIds.put(io.cordova.friendycar.R.id.pricetv, 13);
        sViewsWithIds.put(R.id.pl, 14);
        sViewsWithIds.put(R.id.pr, 15);
        sViewsWithIds.put(R.id.ratingBar, 16);
        sViewsWithIds.put(R.id.view, 17);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * ID-less views written by executeBindings: slot 2 is shown or hidden by availability, 3 gets
     * the currency text, 4 the full name, 6 the title and 9 the price line.
     */
    private final android.widget.FrameLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView9;

    // Dirty Flag
    private  long mDirtyFlags = -1L;
    public ListItemCarFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 slots cover indexes 0 to 17; there are no included layouts, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListItemCarFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; views are passed in the base constructor's order, so
        // deliverImg is slot 11, imageCar 1, profileSImag 5, ratingBar 16, typeCar 7,
        // withDriverImg 10 and year 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags mapBindings used to locate each bound view; setRootTag below attaches
        // the binding to the root.
        this.deliverImg.setTag(null);
        this.imageCar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.profileSImag.setTag(null);
        this.typeCar.setTag(null);
        this.withDriverImg.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4 and schedules the first bind, so the currency
        // and every model-driven value are written even before any model is set.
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
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 2 routes to setModel and ID 1 to setCallback; a value of the wrong class fails the
        // cast with ClassCastException, and any other ID returns false.
        if (2 == variableId) {
            setModel((com.android.friendycar.data_layer.datamodel.CarLong) variable);
        }
        else if (1 == variableId) {
            setCallback((com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm.ClickLongCarCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.android.friendycar.data_layer.datamodel.CarLong Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing 0x1 keeps a pending 0x4, so a full refresh requested earlier is not narrowed
            // to a model-only update.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 2 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm.ClickLongCarCallback Callback) {
        // Only stores the reference; unlike setModel it sets no dirty bit and requests no rebind.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel call made while views are
            // updated sets a fresh 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.friendycar.data_layer.datamodel.CarLong model = mModel;
        java.lang.String tvYearJavaLangStringModelRegisterationYearString = null;
        java.lang.String carPhoto = null;
        java.lang.String modelManufacture = null;
        boolean modelLongTermWithDriver = false;
        java.lang.String modelCarAvailable = null;
        boolean modelCarAvailableEqualsNo = false;
        java.lang.String modelRates = null;
        java.lang.String tvPricetvJavaLangStringModelRatesTvPricetvJavaLangStringGetStringPl = null;
        java.lang.String tvPricetvJavaLangStringModelRatesPLUSTvPricetvJavaLangStringGetStringPr = null;
        boolean modelDeliveryOptionLongTerm = false;
        java.lang.String modelFullName = null;
        java.lang.String modelModel = null;
        java.lang.String modelTitle = null;
        java.lang.String tvYearJavaLangStringModelManufacturePLUSTvYearJavaLangStringGetStringIdPLUSTvYearJavaLangStringModelModel = null;
        int modelCarAvailableEqualsNoViewVISIBLEViewGONE = 0;
        int modelLongTermWithDriverViewVISIBLEViewGONE = 0;
        int modelDeliveryOptionLongTermViewVISIBLEViewGONE = 0;
        int modelRegisterationYear = 0;
        java.lang.String userPhoto = null;

        // Mask 0x5 covers a model change or a full refresh; with a null model all strings stay
        // null, the booleans false and the year 0.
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
                    // read model.getRates()
                    modelRates = model.getRates();
                    // read model.getCarAvailable()
                    modelCarAvailable = model.getCarAvailable();
                    // read model.getUserPhoto()
                    userPhoto = model.getUserPhoto();
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                    // read model.getModel()
                    modelModel = model.getModel();
                    // read model.getLongTermWithDriver()
                    modelLongTermWithDriver = model.getLongTermWithDriver();
                    // read model.getDeliveryOptionLongTerm()
                    modelDeliveryOptionLongTerm = model.getDeliveryOptionLongTerm();
                }
            // Records the chosen branch in the local flag copy only: 0x10 for a car with driver,
            // 0x8 otherwise; the 0x40/0x20 and 0x100/0x80 pairs below do the same for delivery and
            // availability.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelLongTermWithDriver) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelDeliveryOptionLongTerm) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }



                // read String.valueOf(model.getRegisterationYear())
                tvYearJavaLangStringModelRegisterationYearString = java.lang.String.valueOf(modelRegisterationYear);
                // read mboundView9.getResources().getString(R.string.pl) + model.getRates()
                tvPricetvJavaLangStringModelRatesTvPricetvJavaLangStringGetStringPl = mboundView9.getResources().getString(R.string.pl) + modelRates;
                // read model.getLongTermWithDriver() ? View.VISIBLE : View.GONE
                modelLongTermWithDriverViewVISIBLEViewGONE = (modelLongTermWithDriver) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read model.getDeliveryOptionLongTerm() ? View.VISIBLE : View.GONE
                modelDeliveryOptionLongTermViewVISIBLEViewGONE = (modelDeliveryOptionLongTerm) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read model.getCarAvailable().equals("No")
                modelCarAvailableEqualsNo = (modelCarAvailable) != null && modelCarAvailable.equals("No");
            // The availability test above checks for null first, so a missing value yields false
            // instead of throwing; equals is case-sensitive, so only exactly "No" gives true,
            // while "no", "Yes" or null give false.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelCarAvailableEqualsNo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read ((model.getManufacture() + " ") + "-") + " "
                tvYearJavaLangStringModelManufacturePLUSTvYearJavaLangStringGetStringIdPLUSTvYearJavaLangStringModelModel = ((modelManufacture + " ") + "-") + " ";
                // read (mboundView9.getResources().getString(R.string.pl) + model.getRates()) + mboundView9.getResources().getString(R.string.pr)
                tvPricetvJavaLangStringModelRatesPLUSTvPricetvJavaLangStringGetStringPr = tvPricetvJavaLangStringModelRatesTvPricetvJavaLangStringGetStringPl + mboundView9.getResources().getString(R.string.pr);
                // read model.getCarAvailable().equals("No") ? (View.VISIBLE) : View.GONE
                modelCarAvailableEqualsNoViewVISIBLEViewGONE = (modelCarAvailableEqualsNo) ? (android.view.View.VISIBLE) : android.view.View.GONE;
                // read ((((model.getManufacture() + " ") + "-") + " ")) + (model.getModel())
                tvYearJavaLangStringModelManufacturePLUSTvYearJavaLangStringGetStringIdPLUSTvYearJavaLangStringModelModel = tvYearJavaLangStringModelManufacturePLUSTvYearJavaLangStringGetStringIdPLUSTvYearJavaLangStringModelModel + (modelModel);
            }
        // Writes every model-driven view; for example, rates "250" is placed between the pl and pr
        // resource strings in the price view, and carAvailable "No" makes the slot 2 FrameLayout
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE, not INVISIBLE, is used for false, so a hidden icon also takes no space in the
            // layout; withDriverImg below follows the same rule.
            this.deliverImg.setVisibility(modelDeliveryOptionLongTermViewVISIBLEViewGONE);
            com.android.friendycar.domain.common.CustomBindingAdapter.setImageRoundGlide(this.imageCar, carPhoto);
            this.mboundView2.setVisibility(modelCarAvailableEqualsNoViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelTitle);
            // The pl and pr strings are fetched through mboundView9's Resources on every model
            // bind and wrap the rates value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, tvPricetvJavaLangStringModelRatesPLUSTvPricetvJavaLangStringGetStringPr);
            com.android.friendycar.domain.common.CustomBindingAdapter.setImage(this.profileSImag, userPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeCar, tvYearJavaLangStringModelManufacturePLUSTvYearJavaLangStringGetStringIdPLUSTvYearJavaLangStringModelModel);
            this.withDriverImg.setVisibility(modelLongTermWithDriverViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, tvYearJavaLangStringModelRegisterationYearString);
        }
        // The currency text depends only on a string resource, so it is written only on a full
        // refresh (0x4), not on a model change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.android.friendycar.domain.common.CustomBindingAdapter.setCurrency(this.mboundView3, this.mboundView3.getResources().getString(R.string.curr));
        }
    }
}
