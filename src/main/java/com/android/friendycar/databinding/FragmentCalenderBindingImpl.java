/*
 * Binds the calendar fragment's layout to typed view fields. The public constructor walks the root
 * view once with mapBindings, filling a 29-slot array at the positions listed in viewsWithIds. The
 * private constructor then casts each slot and hands it to the superclass, wrapping slot 2 with
 * CalendarDayLegendBinding.bind only when that view exists. No variables are bound, so the
 * remaining methods only track mDirtyFlags: invalidateAll sets it, and executeBindings clears it,
 * both under the object's lock.
 */
package com.android.friendycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.friendycar.R;

public class FragmentCalenderBindingImpl extends FragmentCalenderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    // Maps view ids to their slot in the bindings array
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 have no entries here; the private constructor reads them as the root
        // layout and exOneAppBarLayout.
        viewsWithIds.put(R.id.legendLayout, 2);
        viewsWithIds.put(R.id.toolbarList, 3);
        viewsWithIds.put(io.cordova.friendycar.R.id.backImg, 4);
        viewsWithIds.put(io.cordova.friendycar.R.id.imageback, 5);
        viewsWithIds.put(io.cordova.friendycar.R.id.scrollViewAddCar, 6);
        viewsWithIds.put(io.cordova.friendycar.R.id.listCarCons, 7);
        viewsWithIds.put(R.id.monYearTv, 8);
        viewsWithIds.put(io.cordova.friendycar.R.id.exOneMonthText, 9);
        viewsWithIds.put(io.cordova.friendycar.R.id.exOneYearText, 10);
        viewsWithIds.put(io.cordova.friendycar.R.id.blurRl1, 11);
        viewsWithIds.put(R.id.exOneCalendarrRl, 12);
        viewsWithIds.put(io.cordova.friendycar.R.id.exOneCalendar, 13);
        viewsWithIds.put(io.cordova.friendycar.R.id.blurRl, 14);
        viewsWithIds.put(io.cordova.friendycar.R.id.featureLin, 15);
        viewsWithIds.put(R.id.checkBoxAllDays, 16);
        viewsWithIds.put(R.id.checkBoxWeekEndsOnly, 17);
        viewsWithIds.put(R.id.checkBoxWeekdaysOnly, 18);
        viewsWithIds.put(R.id.checkBoxCustom, 19);
        viewsWithIds.put(R.id.checkBoxNotAvailable, 20);
        viewsWithIds.put(R.id.radio_group, 21);
        viewsWithIds.put(io.cordova.friendycar.R.id.radioAllDays, 22);
        viewsWithIds.put(io.cordova.friendycar.R.id.radioWeekdaysOnly, 23);
        viewsWithIds.put(io.cordova.friendycar.R.id.radioWeekendsOnly, 24);
        viewsWithIds.put(io.cordova.friendycar.R.id.radioCustom, 25);
        viewsWithIds.put(io.cordova.friendycar.R.id.radioNotAva, 26);
        viewsWithIds.put(io.cordova.friendycar.R.id.doneBtn, 27);
        viewsWithIds.put(io.cordova.friendycar.R.id.progress, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 is the array size, the highest slot (28, progress) plus one; any slot at or above
        // this count would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
    }
    private FragmentCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass this binding observes no fields, which matches onFieldChange
        // returning false. A missing legend view yields null rather than a failed bind.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.Button) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.kizitonwose.calendarview.CalendarView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , bindings[2] != null ? CalendarDayLegendBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Tags are cleared on the app bar and root layout after mapping. setRootTag then marks the
        // root with this binding so the view can be traced back to it.
        this.exOneAppBarLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets the flag to 1 and schedules a rebind, so the first executeBindings runs and
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit this binding uses; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writes, so it never sees a half-done
            // update from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, yet every id, with any value, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll runs again; no views
        // are updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
