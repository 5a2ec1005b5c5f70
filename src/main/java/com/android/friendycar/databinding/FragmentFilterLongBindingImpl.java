/*
 * Locates the views of fragment_filter_long once and runs the binding pass that fills the two year
 * labels. The constructor has the base class walk the view tree into a 72-slot array, filled
 * through sViewsWithIds for views with ids and through layout tags for the rest. It then passes
 * the slots to the parent constructor, which stores them as typed fields. A single dirty bit, set
 * by invalidateAll and cleared in executeBindings, decides whether that pass calls
 * CustomBindingAdapter.setYear for the max and min labels. No variables or observed fields are
 * kept.
 */
package com.android.friendycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.friendycar.R;

/**
 * Every read or write of mDirtyFlags below happens inside synchronized(this), so invalidation and
 * the binding pass see a consistent value.
 */
public class FragmentFilterLongBindingImpl extends FragmentFilterLongBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot index in the bindings array. Slots 0, 1 and 2 are absent
        // because the root and the two year labels are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.sortby goes to slot 3, so bindings[3] is later cast to TextView and ends
        // up in the sortby field.
        sViewsWithIds.put(R.id.sortby, 3);
        sViewsWithIds.put(R.id.sortByLay, 4);
        sViewsWithIds.put(R.id.spinnerSortBy, 5);
        sViewsWithIds.put(R.id.sortTv, 6);
        sViewsWithIds.put(R.id.SEARCH_TYPE, 7);
        sViewsWithIds.put(R.id.searchTypeLay, 8);
        sViewsWithIds.put(R.id.toolbarNavigation_lin_container, 9);
        sViewsWithIds.put(R.id.toolbarNavigation_with_drive_btn, 10);
        sViewsWithIds.put(R.id.toolbarNavigation_without_drive_btn, 11);
        sViewsWithIds.put(R.id.availableCarOlyRl, 12);
        sViewsWithIds.put(R.id.checkBoxAvCars, 13);
        sViewsWithIds.put(R.id.instantBookRl, 14);
        sViewsWithIds.put(R.id.checkBoxintsCars, 15);
        sViewsWithIds.put(R.id.carDeliverTopTv, 16);
        sViewsWithIds.put(R.id.deliverRl, 17);
        sViewsWithIds.put(R.id.checkBoxDeliverCars, 18);
        sViewsWithIds.put(R.id.blurRl, 19);
        sViewsWithIds.put(R.id.carDeliverBottomeTv, 20);
        sViewsWithIds.put(R.id.pricetv, 21);
        sViewsWithIds.put(R.id.priceRl, 22);
        sViewsWithIds.put(R.id.tvPriceCons, 23);
        sViewsWithIds.put(R.id.price_min_TextView, 24);
        sViewsWithIds.put(R.id.activity_seekbar_c_current_TextView, 25);
        sViewsWithIds.put(R.id.price_max_TextView, 26);
        sViewsWithIds.put(R.id.price_RangeSeekBarView, 27);
        sViewsWithIds.put(R.id.carTypetv, 28);
        sViewsWithIds.put(R.id.carTypeRl, 29);
        sViewsWithIds.put(R.id.recyleCarType, 30);
        sViewsWithIds.put(R.id.carmAmodl, 31);
        sViewsWithIds.put(R.id.makeLay, 32);
        sViewsWithIds.put(R.id.makeTv, 33);
        sViewsWithIds.put(R.id.modelLay, 34);
        sViewsWithIds.put(R.id.modelTv, 35);
        sViewsWithIds.put(R.id.YEAR_MODELtv, 36);
        sViewsWithIds.put(R.id.yearRl, 37);
        sViewsWithIds.put(R.id.tvYearCons, 38);
        sViewsWithIds.put(R.id.year_model_RangeSeekBarView, 39);
        sViewsWithIds.put(R.id.geartv, 40);
        sViewsWithIds.put(R.id.autoRl, 41);
        sViewsWithIds.put(R.id.checkBoxAutomatic, 42);
        sViewsWithIds.put(R.id.manualRl, 43);
        sViewsWithIds.put(R.id.checkBoxManual, 44);
        sViewsWithIds.put(R.id.seatNumtv, 45);
        sViewsWithIds.put(R.id.seatLay, 46);
        sViewsWithIds.put(R.id.spinnerSeat, 47);
        sViewsWithIds.put(R.id.seatTv, 48);
        sViewsWithIds.put(R.id.carColortv, 49);
        sViewsWithIds.put(R.id.carColorRl, 50);
        sViewsWithIds.put(R.id.recyleCarColor, 51);
        sViewsWithIds.put(R.id.extratv, 52);
        sViewsWithIds.put(R.id.airRl, 53);
        sViewsWithIds.put(R.id.checkBoxAirCo, 54);
        sViewsWithIds.put(R.id.audInpRl, 55);
        sViewsWithIds.put(R.id.checkBoxAudio, 56);
        sViewsWithIds.put(R.id.cdPlayerRl, 57);
        sViewsWithIds.put(R.id.checkBoxcdPlayer, 58);
        sViewsWithIds.put(R.id.crusContRl, 59);
        sViewsWithIds.put(R.id.checkBoxcrusCont, 60);
        sViewsWithIds.put(R.id.powerSteeringRl, 61);
        sViewsWithIds.put(R.id.checkBoxpowerSteering, 62);
        sViewsWithIds.put(R.id.roofBoxRl, 63);
        sViewsWithIds.put(R.id.checkroofBox, 64);
        sViewsWithIds.put(R.id.gpsRl, 65);
        sViewsWithIds.put(R.id.checkBoxgps, 66);
        sViewsWithIds.put(R.id.babySeatRl, 67);
        sViewsWithIds.put(R.id.checkBoxbabys, 68);
        sViewsWithIds.put(R.id.applyBtn, 69);
        sViewsWithIds.put(R.id.resetBtn, 70);
        // 71 is the highest slot index, which is why the constructor asks mapBindings for 72
        // slots.
        sViewsWithIds.put(R.id.progress, 71);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills the array; 72 must be larger than every index used in
     * sViewsWithIds and the tags.
     */
    public FragmentFilterLongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private FragmentFilterLongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then each slot cast to the type of the matching parameter.
        // For example, bindings[7] is the R.id.SEARCH_TYPE TextView and becomes the SEARCHTYPE
        // field. A view whose real class does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.Button) bindings[69]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.CheckBox) bindings[54]
            , (android.widget.CheckBox) bindings[56]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[68]
            , (android.widget.CheckBox) bindings[58]
            , (android.widget.CheckBox) bindings[60]
            , (android.widget.CheckBox) bindings[66]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[62]
            , (android.widget.CheckBox) bindings[64]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (com.github.guilhe.views.SeekBarRangedView) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.Button) bindings[70]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Spinner) bindings[47]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.github.guilhe.views.SeekBarRangedView) bindings[39]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the layout root. It is kept only in this class, because the parent class
        // declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that were used to locate these three views, leaving their tag
        // slot free for app code.
        this.mboundView0.setTag(null);
        this.yearSeekbarCMaxTextView.setTag(null);
        this.yearSeekbarCMinTextView.setTag(null);
        // Records this binding on the root, so DataBindingUtil.getBinding on that view can find
        // this instance.
        setRootTag(root);
        // Marks the binding dirty, so the first pass fills both year labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x1 is the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it in this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value that exists before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding declares no variables; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered there is nothing to observe, so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that arrives during the pass
        // sets a fresh bit and gets its own pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction mDirtyFlags is 0x1, so dirtyFlags & 0x1 is 1 and both labels
        // are set. The next pass reads 0 and skips them until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            // The string is read through the label's own resources, so it follows that view's
            // configuration, such as its locale.
            com.android.friendycar.domain.common.CustomBindingAdapter.setYear(this.yearSeekbarCMaxTextView, yearSeekbarCMaxTextView.getResources().getString(R.string.maxS));
            // Same as the max label but with R.string.minS; the two calls are independent, so
            // their order does not matter.
            com.android.friendycar.domain.common.CustomBindingAdapter.setYear(this.yearSeekbarCMinTextView, yearSeekbarCMinTextView.getResources().getString(R.string.minS));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
