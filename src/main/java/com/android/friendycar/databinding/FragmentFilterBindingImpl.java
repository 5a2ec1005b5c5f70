/*
 * Concrete binding for fragment_filter. A static table maps view ids to array slots, the public
 * constructor has mapBindings fill a 72-slot array from the inflated tree, and the private
 * constructor casts each slot into the superclass fields. A single dirty bit drives binding:
 * construction and invalidateAll set it and request a rebind, hasPendingBindings reports it, and
 * executeBindings clears it and, when it was set, fills the two year text views through
 * CustomBindingAdapter.setYear. No variables or observable fields exist, so after construction
 * only invalidateAll sets the bit again.
 */
package com.android.friendycar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;

public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 2 are not keyed by id here; the constructor reads them as the root and
        // the two year text views. Every id in this table takes a slot from 3 up to 71, and each
        // slot is used once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sortby, 3);
        sViewsWithIds.put(R.id.sortByLay, 4);
        sViewsWithIds.put(io.cordova.friendycar.R.id.spinnerSortBy, 5);
        sViewsWithIds.put(R.id.sortTv, 6);
        sViewsWithIds.put(R.id.SEARCH_TYPE, 7);
        sViewsWithIds.put(R.id.searchTypeLay, 8);
        sViewsWithIds.put(R.id.toolbarNavigation_lin_container, 9);
        sViewsWithIds.put(io.cordova.friendycar.R.id.toolbarNavigation_with_drive_btn, 10);
        sViewsWithIds.put(io.cordova.friendycar.R.id.toolbarNavigation_without_drive_btn, 11);
        sViewsWithIds.put(R.id.availableCarOlyRl, 12);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxAvCars, 13);
        sViewsWithIds.put(R.id.instantBookRl, 14);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxintsCars, 15);
        sViewsWithIds.put(R.id.carDeliverTopTv, 16);
        sViewsWithIds.put(io.cordova.friendycar.R.id.deliverRl, 17);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxDeliverCars, 18);
        sViewsWithIds.put(io.cordova.friendycar.R.id.blurRl, 19);
        sViewsWithIds.put(R.id.carDeliverBottomeTv, 20);
        sViewsWithIds.put(io.cordova.friendycar.R.id.pricetv, 21);
        sViewsWithIds.put(R.id.priceRl, 22);
        sViewsWithIds.put(R.id.tvPriceCons, 23);
        sViewsWithIds.put(io.cordova.friendycar.R.id.price_min_TextView, 24);
        sViewsWithIds.put(R.id.activity_seekbar_c_current_TextView, 25);
        sViewsWithIds.put(io.cordova.friendycar.R.id.price_max_TextView, 26);
        sViewsWithIds.put(io.cordova.friendycar.R.id.price_RangeSeekBarView, 27);
        sViewsWithIds.put(R.id.carTypetv, 28);
        sViewsWithIds.put(R.id.carTypeRl, 29);
        sViewsWithIds.put(io.cordova.friendycar.R.id.recyleCarType, 30);
        sViewsWithIds.put(R.id.carmAmodl, 31);
        sViewsWithIds.put(io.cordova.friendycar.R.id.makeLay, 32);
        sViewsWithIds.put(io.cordova.friendycar.R.id.makeTv, 33);
        sViewsWithIds.put(io.cordova.friendycar.R.id.modelLay, 34);
        sViewsWithIds.put(io.cordova.friendycar.R.id.modelTv, 35);
        sViewsWithIds.put(R.id.YEAR_MODELtv, 36);
        sViewsWithIds.put(R.id.yearRl, 37);
        sViewsWithIds.put(R.id.tvYearCons, 38);
        sViewsWithIds.put(io.cordova.friendycar.R.id.year_model_RangeSeekBarView, 39);
        sViewsWithIds.put(io.cordova.friendycar.R.id.geartv, 40);
        sViewsWithIds.put(R.id.autoRl, 41);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxAutomatic, 42);
        sViewsWithIds.put(R.id.manualRl, 43);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxManual, 44);
        sViewsWithIds.put(R.id.seatNumtv, 45);
        sViewsWithIds.put(io.cordova.friendycar.R.id.seatLay, 46);
        sViewsWithIds.put(io.cordova.friendycar.R.id.spinnerSeat, 47);
        sViewsWithIds.put(io.cordova.friendycar.R.id.seatTv, 48);
        sViewsWithIds.put(R.id.carColortv, 49);
        sViewsWithIds.put(R.id.carColorRl, 50);
        sViewsWithIds.put(io.cordova.friendycar.R.id.recyleCarColor, 51);
        sViewsWithIds.put(R.id.extratv, 52);
        sViewsWithIds.put(R.id.airRl, 53);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxAirCo, 54);
        sViewsWithIds.put(R.id.audInpRl, 55);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxAudio, 56);
        sViewsWithIds.put(R.id.cdPlayerRl, 57);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxcdPlayer, 58);
        sViewsWithIds.put(R.id.crusContRl, 59);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxcrusCont, 60);
        sViewsWithIds.put(R.id.powerSteeringRl, 61);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxpowerSteering, 62);
        sViewsWithIds.put(R.id.roofBoxRl, 63);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkroofBox, 64);
        sViewsWithIds.put(R.id.gpsRl, 65);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxgps, 66);
        sViewsWithIds.put(R.id.babySeatRl, 67);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxbabys, 68);
        sViewsWithIds.put(io.cordova.friendycar.R.id.applyBtn, 69);
        sViewsWithIds.put(io.cordova.friendycar.R.id.resetBtn, 70);
        sViewsWithIds.put(io.cordova.friendycar.R.id.progress, 71);
    }
    /**
     * The root ConstraintLayout, kept privately so its tag can be cleared; the superclass exposes
     * no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 72 is the highest slot used, 71, plus one. Adding a view to the table needs a new slot and a
     * larger count, or mapBindings has nowhere to put it.
     */
    public FragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass field order, not slot order. For example, the first view
     * argument, SEARCHTYPE, is bindings[7] because SEARCH_TYPE maps to 7, and the last two
     * arguments are slots 2 and 1.
     */
    private FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The tags are cleared only after each view has been read out of the array, so the
        // references already stored are unaffected.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yearSeekbarCMaxTextView.setTag(null);
        this.yearSeekbarCMinTextView.setTag(null);
        // Stores this binding as the root's tag.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the one bit executeBindings tests. The lock keeps the write from
     * interleaving with executeBindings reading and clearing the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock as the writers, so it sees the latest value; there are no included
     * bindings that could also be pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id and stores nothing, since this binding declares no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observable fields (the superclass was given a count of 0), no local field id exists,
     * so every change report returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, then works on the copy outside it. If
        // invalidateAll arrives mid-pass, the fresh bit it sets schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set on the first pass and after each invalidateAll. Flags of 0x1 give 0x1 &
        // 0x1, which is nonzero, so both year views are set; a pass with flags of 0 skips them.
        if ((dirtyFlags & 0x1L) != 0) {
                // Each view's own resources supply the string passed with it: maxS for the max
                // view and minS for the min view.
                com.android.friendycar.domain.common.CustomBindingAdapter.setYear(this.yearSeekbarCMaxTextView, this.yearSeekbarCMaxTextView.getResources().getString(R.string.maxS));
                com.android.friendycar.domain.common.CustomBindingAdapter.setYear(this.yearSeekbarCMinTextView, this.yearSeekbarCMinTextView.getResources().getString(R.string.minS));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
