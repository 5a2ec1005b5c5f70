/*
 * Binds the calendar day cell. The constructor fills a two-slot view array through mapBindings,
 * hands the day TextView to the parent binding and marks the binding dirty, which requests a
 * rebind. Every read and write of mDirtyFlags is synchronized on the binding, so a rebind request
 * and the UI thread's check agree on whether a pass is still due. executeBindings has no
 * expressions to run, so each pass just resets the flags to 0.
 */
package com.android.friendycar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;

/**
 * Data-binding implementation of the calendar day cell; the layout declares no variables, so a
 * binding pass only clears the dirty flag.
 */
public class Example1CalendarDayBindingImpl extends Example1CalendarDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged root FrameLayout; the day text is found by its id in slot 1.
        sViewsWithIds = new SparseIntArray();
        // The value is the view's slot in the array that mapBindings fills. Slot 1 is the one the
        // constructor casts to a TextView.
        sViewsWithIds.put(R.id.exOneDayText, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public Example1CalendarDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of slots. sIncludes is null because the layout includes no other
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private Example1CalendarDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. It matches onFieldChange, which always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is tagged after the views are mapped, so the binding can later be found from
        // its root view.
        setRootTag(root);
        // Sets flag 0 and requests the first pass, so hasPendingBindings is true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag listed in the mapping below. It replaces the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass was requested and executeBindings has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only clear the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
