/*
 * Data binding implementation for the car-type dialog. A static table maps the seven option ids to
 * slots, the public constructor collects the views into an array via mapBindings, and the private
 * one hands them to the base class and tags the root. A 64-bit dirty flag, starting with all bits
 * set, tracks pending rebinds: invalidateAll sets it, executeBindings only clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.android.friendycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.friendycar.R;

/**
 * Concrete binding for the car-type picker dialog. The layout declares no variables, so the binding
 * pass has nothing to write to the views; the seven options are plain text views found by id.
 */
public class DialogCarTypeBindingImpl extends DialogCarTypeBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1, in the order the options appear in dialog_car_type.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must be unique and below the array size of 8 passed to mapBindings, or
        // a view lands in the wrong constructor argument.
        sViewsWithIds.put(R.id.Pickup, 1);
        sViewsWithIds.put(R.id.suv, 2);
        sViewsWithIds.put(R.id.van, 3);
        sViewsWithIds.put(R.id.sedan, 4);
        sViewsWithIds.put(R.id.cabriolet, 5);
        sViewsWithIds.put(R.id.coupe, 6);
        sViewsWithIds.put(R.id.Hatchback, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCarTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 8 is the size of the array: the root in slot 0 plus the 7 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCarTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. The argument order
        // follows the base constructor (Hatchback, Pickup, cabriolet, coupe, sedan, suv, van); each
        // index must match the slot given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 always holds the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it. Order matters so the
        // binding's tag is not overwritten.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so hasPendingBindings is
        // true right after construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags are guarded by the binding's own monitor, the same lock that
        // hasPendingBindings and executeBindings take.
        synchronized(this) {
                // A single bit is enough because the layout has no variables. Any non-zero value
                // marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        // Kept outside the synchronized block so the lock is held only for the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached once executeBindings has cleared the flag; there are no included child bindings
        // to ask as well.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always reports success, since there are no variables to match against variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state. There are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
