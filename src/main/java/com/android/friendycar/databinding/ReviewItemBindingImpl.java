/*
 * Implements the review_item binding with one dirty-flag word that setModel and invalidateAll
 * mark, each followed by a rebind request. executeBindings later takes and clears the flags under
 * the object lock. It then reads the model with null checks and pushes the date, review text,
 * rating, reviewer names and photo into the views through binding adapters. No observable fields
 * are watched, so changes made inside a ReviewCar appear only after setModel or invalidateAll is
 * called again.
 */
package com.android.friendycar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReviewItemBindingImpl extends ReviewItemBinding {

    /**
     * Both tables are null: there are no included layouts and no id-only views, so mapBindings
     * collects just the views this layout binds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slot 0 is the root ConstraintLayout and slots 1 to
        // 6 are the bound child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by position: 1 profileImage, 2 reviewerNme, 3 reviewerLastNme, 4
        // ratingBarReviewItem, 5 reviewTv, 6 dateTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the views carried for mapping, now that each view is held in a field.
        this.dateTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        this.ratingBarReviewItem.setTag(null);
        this.reviewTv.setTag(null);
        this.reviewerLastNme.setTag(null);
        this.reviewerNme.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough, because executeBindings tests
                // the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.android.friendycar.data_layer.datamodel.ReviewCar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.android.friendycar.data_layer.datamodel.ReviewCar Model) {
        // Only the flag update is synchronized; executeBindings reads mModel after taking the
        // flags.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that model (id 2) changed; requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setModel arriving during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCreatedBy$_porfileImage = null;
        java.lang.String modelCreatedLastName = null;
        // Defaults stay in place when model is null: every text and the photo become null and the
        // rating becomes 0.
        float modelRate = 0f;
        java.lang.String modelCreatedBy$_firstName = null;
        com.android.friendycar.data_layer.datamodel.ReviewCar model = mModel;
        com.android.friendycar.data_layer.datamodel.CreatedBy modelCreatedBy = null;
        java.lang.String modelCreated = null;
        java.lang.String modelReview = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.created
                    modelCreated = model.getCreated();
                    // read model.review
                    modelReview = model.getReview();
                    // read model.rate
                    modelRate = model.getRate();
                    // read model.createdBy
                    modelCreatedBy = model.getCreatedBy();
                }


                // Checked separately because a non-null model may have a null createdBy; then the
                // photo and both names stay null while the date, review and rating are still
                // shown.
                if (modelCreatedBy != null) {
                    // read model.createdBy.photo
                    modelCreatedBy$_porfileImage = modelCreatedBy.getPhoto();
                    // read model.createdBy.lastName
                    modelCreatedLastName = modelCreatedBy.getLastName();
                    // read model.createdBy.firstName
                    modelCreatedBy$_firstName = modelCreatedBy.getFirstName();
                }
        }
        // Example: after setModel the flags are 0x1 and 0x1 & 0x3 = 1, so the views update; after
        // invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            com.android.friendycar.domain.common.CustomBindingAdapter.setcreatedDate(this.dateTv, modelCreated);
            com.android.friendycar.domain.common.CustomBindingAdapter.setImage(this.profileImage, modelCreatedBy$_porfileImage);
            com.android.friendycar.domain.common.CustomBindingAdapter.setRating(this.ratingBarReviewItem, modelRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewTv, modelReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewerLastNme, modelCreatedLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewerNme, modelCreatedBy$_firstName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
