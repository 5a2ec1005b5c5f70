/*
 * Concrete binding for the list_item_my_car row; it locates the views but binds no data to them.
 * The constructor collects 19 slots with mapBindings and hands 18 of them to the superclass. It
 * keeps the root LinearLayout in slot 0 for itself, then requests one rebind. With no variables
 * and no observed fields, each executeBindings pass only clears the flag, so hasPendingBindings
 * turns false after the first pass until invalidateAll runs again.
 */
package com.android.friendycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.friendycar.R;

public class ListItemMyCarBindingImpl extends ListItemMyCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 are found by view id; slot 0, the root, is located by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardCar, 1);
        sViewsWithIds.put(R.id.imageCarRel, 2);
        sViewsWithIds.put(io.cordova.friendycar.R.id.imageCar, 3);
        sViewsWithIds.put(io.cordova.friendycar.R.id.typeCar, 4);
        sViewsWithIds.put(R.id.pl, 5);
        sViewsWithIds.put(io.cordova.friendycar.R.id.year, 6);
        sViewsWithIds.put(R.id.pr, 7);
        sViewsWithIds.put(R.id.modelManTv, 8);
        sViewsWithIds.put(io.cordova.friendycar.R.id.statusImage, 9);
        sViewsWithIds.put(R.id.linStat, 10);
        sViewsWithIds.put(R.id.statusCar, 11);
        sViewsWithIds.put(R.id.relBottom, 12);
        sViewsWithIds.put(R.id.statustext, 13);
        sViewsWithIds.put(R.id.clickstatusTv, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.calenderImage, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.listCarsNew, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemMyCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at index 0 plus the 18 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ListItemMyCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match sViewsWithIds; for example, calenderImage is mapped to 16, so
        // bindings[16] is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view located by tag here, so it is the only tag cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it stands for a full refresh.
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
        // Returns true for any id and stores nothing, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is nothing to react to.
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
