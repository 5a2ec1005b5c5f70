/*
 * Binds the short request dialog, whose only expression is a currency label at index 1 filled from
 * the curr string resource. The constructor maps sixteen views by id or tag, passes the named ones
 * to the parent, clears the tags on the root and the label, and calls invalidateAll. That sets bit
 * 0x1. The next executeBindings copies and clears the flags under the lock and re-sets the
 * currency text through CustomBindingAdapter.setCurrency. No model is held, so after the first
 * pass only another invalidateAll refreshes the label.
 */
package com.android.friendycar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;

public class DialogRequestShortNewBindingImpl extends DialogRequestShortNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Index 0 is the root and index 1 the currency label, both found by their binding tags. Every
     * other view is found by id and placed at the index given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeImageShort, 2);
        sViewsWithIds.put(com.android.friendycar.R.id.doyouTv, 3);
        sViewsWithIds.put(com.android.friendycar.R.id.modelManfRel, 4);
        sViewsWithIds.put(R.id.typeCarSh, 5);
        sViewsWithIds.put(com.android.friendycar.R.id.pl, 6);
        sViewsWithIds.put(R.id.yearSho, 7);
        sViewsWithIds.put(com.android.friendycar.R.id.pr, 8);
        sViewsWithIds.put(com.android.friendycar.R.id.imageCarRel, 9);
        sViewsWithIds.put(com.android.friendycar.R.id.imageCarSh, 10);
        sViewsWithIds.put(com.android.friendycar.R.id.busyFrame, 11);
        sViewsWithIds.put(R.id.pricetv, 12);
        sViewsWithIds.put(com.android.friendycar.R.id.daysNumTv, 13);
        sViewsWithIds.put(com.android.friendycar.R.id.sendRequestBt, 14);
        sViewsWithIds.put(R.id.progressShortRequest, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogRequestShortNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, one for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogRequestShortNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the currency label is filled on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag, so assigning it marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts as all ones, so a binding that has never executed reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that arrives during
            // binding schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The string is read from the label's own resources on each full refresh, so it
            // reflects that view's current configuration.
            com.android.friendycar.domain.common.CustomBindingAdapter.setCurrency(this.mboundView1, this.mboundView1.getResources().getString(com.android.friendycar.R.string.curr));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
