/*
 * Builds the concrete binding for fragment_filter_clickown by walking the inflated tree once and
 * placing each view into a numbered slot: the static sViewsWithIds map gives the slot for views
 * found by ID, while slots 0 to 2 (the root and the two year text views) are filled by their
 * binding tags. The constructor passes those slots to the base class, clears the binding tags, and
 * calls invalidateAll. That call sets the single dirty bit and schedules executeBindings, whose
 * only work is to pass the minS and maxS strings to CustomBindingAdapter.setYear for the two year
 * text views. The dirty flags, guarded by synchronized(this), are the only state shared between
 * invalidation and binding.
 */
package com.android.friendycar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;

public class FragmentFilterClickownBindingImpl extends FragmentFilterClickownBinding {

    /**
     * Stays null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array; slots 3 to 57 come from here, and slots
     * 0 to 2 are absent because they are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sortby, 3);
        sViewsWithIds.put(R.id.sortByLay, 4);
        sViewsWithIds.put(io.cordova.friendycar.R.id.spinnerSortBy, 5);
        sViewsWithIds.put(R.id.sortTv, 6);
        sViewsWithIds.put(io.cordova.friendycar.R.id.pricetv, 7);
        sViewsWithIds.put(R.id.priceRl, 8);
        sViewsWithIds.put(R.id.tvPriceCons, 9);
        sViewsWithIds.put(io.cordova.friendycar.R.id.price_min_TextView, 10);
        sViewsWithIds.put(R.id.activity_seekbar_c_current_TextView, 11);
        sViewsWithIds.put(io.cordova.friendycar.R.id.price_max_TextView, 12);
        sViewsWithIds.put(io.cordova.friendycar.R.id.price_RangeSeekBarView, 13);
        sViewsWithIds.put(R.id.carTypetv, 14);
        sViewsWithIds.put(R.id.carTypeRl, 15);
        sViewsWithIds.put(io.cordova.friendycar.R.id.recyleCarType, 16);
        sViewsWithIds.put(R.id.carmAmodl, 17);
        sViewsWithIds.put(io.cordova.friendycar.R.id.makeLay, 18);
        sViewsWithIds.put(io.cordova.friendycar.R.id.makeTv, 19);
        sViewsWithIds.put(io.cordova.friendycar.R.id.modelLay, 20);
        sViewsWithIds.put(io.cordova.friendycar.R.id.modelTv, 21);
        sViewsWithIds.put(R.id.YEAR_MODELtv, 22);
        sViewsWithIds.put(R.id.yearRl, 23);
        sViewsWithIds.put(R.id.tvYearCons, 24);
        sViewsWithIds.put(io.cordova.friendycar.R.id.year_model_RangeSeekBarView, 25);
        sViewsWithIds.put(io.cordova.friendycar.R.id.geartv, 26);
        sViewsWithIds.put(R.id.autoRl, 27);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxAutomatic, 28);
        sViewsWithIds.put(R.id.manualRl, 29);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxManual, 30);
        sViewsWithIds.put(R.id.seatNumtv, 31);
        sViewsWithIds.put(io.cordova.friendycar.R.id.seatLay, 32);
        sViewsWithIds.put(io.cordova.friendycar.R.id.spinnerSeat, 33);
        sViewsWithIds.put(io.cordova.friendycar.R.id.seatTv, 34);
        sViewsWithIds.put(R.id.carColortv, 35);
        sViewsWithIds.put(R.id.carColorRl, 36);
        sViewsWithIds.put(io.cordova.friendycar.R.id.recyleCarColor, 37);
        sViewsWithIds.put(R.id.extratv, 38);
        sViewsWithIds.put(R.id.airRl, 39);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxAirCo, 40);
        sViewsWithIds.put(R.id.audInpRl, 41);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxAudio, 42);
        sViewsWithIds.put(R.id.cdPlayerRl, 43);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxcdPlayer, 44);
        sViewsWithIds.put(R.id.crusContRl, 45);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxcrusCont, 46);
        sViewsWithIds.put(R.id.powerSteeringRl, 47);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxpowerSteering, 48);
        sViewsWithIds.put(R.id.roofBoxRl, 49);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkroofBox, 50);
        sViewsWithIds.put(R.id.gpsRl, 51);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxgps, 52);
        sViewsWithIds.put(R.id.babySeatRl, 53);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxbabys, 54);
        sViewsWithIds.put(io.cordova.friendycar.R.id.applyBtn, 55);
        sViewsWithIds.put(io.cordova.friendycar.R.id.resetBtn, 56);
        sViewsWithIds.put(io.cordova.friendycar.R.id.progress, 57);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFilterClickownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the slot count: the root at 0 plus the highest index 57 (progress). If a view is
        // added to the layout, its slot must fit below this count, or mapBindings has nowhere to
        // put it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the slot holding the view type that the layout declares for it; a view
     * whose type changes in the XML will throw ClassCastException here.
     */
    private FragmentFilterClickownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[22]
            , (TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.Button) bindings[55]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[36]
            , (TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.CheckBox) bindings[54]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[52]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.RelativeLayout) bindings[45]
            , (TextView) bindings[38]
            , (TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[18]
            , (TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[20]
            , (TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[47]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (com.github.guilhe.views.SeekBarRangedView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Button) bindings[56]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[32]
            , (TextView) bindings[31]
            , (TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.Spinner) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.github.guilhe.views.SeekBarRangedView) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root ConstraintLayout is kept only in this private field, because the base class
        // exposes no field for slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that the library used to find this view, so the tag no longer
        // carries a binding marker and callers can use it for their own data.
        this.mboundView0.setTag(null);
        // The two year text views are the only other tag-found views, so their tags are cleared as
        // well.
        this.yearSeekbarCMaxTextView.setTag(null);
        this.yearSeekbarCMinTextView.setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        // The dirty flags start with every bit set, and this call narrows them to bit 0 and
        // schedules the first pass, so the year texts get set even though no variable is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; every write of this field happens
                // inside the same lock that executeBindings takes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value; for
            // example, just after invalidateAll it is 0x1, so this returns true until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored; the result is true whatever the
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a change never
        // triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means an invalidateAll that arrives while
            // bindings run sets the bit again and gets its own pass, instead of being wiped by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, on the first pass dirtyFlags is 0x1, so 0x1 & 0x1 is nonzero and both calls
        // run; later passes see 0 and skip them unless invalidateAll is called again.
        if ((dirtyFlags & 0x1L) != 0) {

            // The string comes from the view's own Resources, so it follows that view's current
            // configuration and locale.
            com.android.friendycar.domain.common.CustomBindingAdapter.setYear(this.yearSeekbarCMaxTextView, this.yearSeekbarCMaxTextView.getResources().getString(R.string.maxS));
            com.android.friendycar.domain.common.CustomBindingAdapter.setYear(this.yearSeekbarCMinTextView, this.yearSeekbarCMinTextView.getResources().getString(R.string.minS));
        }
    }
    /**
     * Initialized only after the super constructor returns; invalidateAll in the constructor body
     * then replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
