/*
 * Concrete binding for example_1_fragment that gathers its views into a 14-slot array and hands
 * them to the abstract parent in constructor order. The static sViewsWithIds table maps each view
 * id to a slot, and mapBindings fills the array from the root view. Slots 0 and 1 are not in that
 * table; they are the two views whose tags the constructor clears. The layout has no variables or
 * observables, so the dirty-flag handling only ever sets one bit and clears it.
 */
package com.android.friendycar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;

public class Example1FragmentBindingImpl extends Example1FragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered here. The legend layout instead sits in the id table
        // at slot 2 and is wrapped by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the constructor reads back: for example, backImg
        // is put in slot 4 and cast from bindings[4].
        sViewsWithIds.put(R.id.legendLayout, 2);
        sViewsWithIds.put(R.id.toolbarList, 3);
        sViewsWithIds.put(io.cordova.friendycar.R.id.backImg, 4);
        sViewsWithIds.put(io.cordova.friendycar.R.id.imageback, 5);
        sViewsWithIds.put(io.cordova.friendycar.R.id.exOneMonthText, 6);
        sViewsWithIds.put(io.cordova.friendycar.R.id.exOneYearText, 7);
        sViewsWithIds.put(io.cordova.friendycar.R.id.exOneCalendar, 8);
        sViewsWithIds.put(io.cordova.friendycar.R.id.featureLin, 9);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxAirCars, 10);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxcdPlayer, 11);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkroofBox, 12);
        sViewsWithIds.put(io.cordova.friendycar.R.id.checkBoxbabys, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public Example1FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private Example1FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The arguments follow the parent constructor's order, not
        // slot order: checkBoxbabys comes from bindings[13] but is the third view argument. Slot 2
        // is wrapped with CalendarDayLegendBinding.bind only when a view was found; otherwise null
        // is passed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.kizitonwose.calendarview.CalendarView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , bindings[2] != null ? CalendarDayLegendBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[3]
            );
        // These two views were matched through their tags rather than the id table, and their tags
        // are cleared once the mapping is done.
        this.exOneAppBarLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables; any set bit just means
                // "rebind everything".
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings later rather than right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use to
        // change it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, because the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since no expressions write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
