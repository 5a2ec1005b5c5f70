/*
 * Concrete binding for dialog_new_request_own that holds no variables and observes no fields, so
 * its binding work reduces to tracking dirty flags. The constructor collects the root and eleven
 * child views into a twelve-slot array through mapBindings, passes them to the base constructor,
 * tags the root and schedules a rebind. mDirtyFlags is shared under the instance lock:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it for non-zero.
 */
package com.android.friendycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.cordova.friendycar.R;

public class DialogNewRequestOwnBindingImpl extends DialogNewRequestOwnBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each child view id a slot in the bindings array. Slot 0 is reserved for the
        // root, so the children take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeImage, 1);
        sViewsWithIds.put(com.android.friendycar.R.id.doyouTv, 2);
        sViewsWithIds.put(com.android.friendycar.R.id.modelManfRel, 3);
        sViewsWithIds.put(R.id.typeCar, 4);
        sViewsWithIds.put(com.android.friendycar.R.id.pl, 5);
        sViewsWithIds.put(R.id.year, 6);
        sViewsWithIds.put(com.android.friendycar.R.id.pr, 7);
        sViewsWithIds.put(com.android.friendycar.R.id.imageCarRel, 8);
        sViewsWithIds.put(R.id.imageCar, 9);
        sViewsWithIds.put(com.android.friendycar.R.id.sendRequestBtn, 10);
        sViewsWithIds.put(com.android.friendycar.R.id.progressOwnRequest, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNewRequestOwnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at index 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogNewRequestOwnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. Each cast uses the slot assigned above: imageCar comes from
        // slot 9 and progressOwnRequest from slot 11, so a changed mapping must also be changed
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag from the root view. setRootTag then stores this binding on the root so
        // it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flags; there are no bound values to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
