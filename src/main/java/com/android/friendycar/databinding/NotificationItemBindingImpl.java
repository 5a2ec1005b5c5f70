/*
 * Maps the notification_item views into ten slots and passes them to the parent in its field
 * order. A single dirty bit, 0x2, is set by invalidateAll, which also requests a rebind. setModel
 * only stores the message and sets no bit. executeBindings takes and clears the flags under a lock
 * and writes nothing to the views, so their content comes from the layout or from code outside
 * this class.
 */
package com.android.friendycar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;
import com.android.friendycar.data_layer.datamodel.FriendyCarNotificationMessage;

public class NotificationItemBindingImpl extends NotificationItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 9 are located by view id; slot 0 is the root, found by its tag.
    sViewsWithIds.put(R.id.dateRel, 1);
    sViewsWithIds.put(R.id.weekdateTv, 2);
    sViewsWithIds.put(R.id.dateNotificationTv, 3);
    sViewsWithIds.put(R.id.bodyConstraintLay, 4);
    sViewsWithIds.put(R.id.notificationTextRel, 5);
    sViewsWithIds.put(io.cordova.friendycar.R.id.messageTv, 6);
    sViewsWithIds.put(R.id.notifImage, 7);
    sViewsWithIds.put(R.id.timeNotification, 8);
    sViewsWithIds.put(R.id.viewNotLine, 9);
  }

  public NotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 10-slot array from the root view tree, using sViewsWithIds for slots 1
    // to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    // Only the root carries a binding tag, so it is the one view whose tag is cleared.
    this.notCons.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind bit set so that hasPendingBindings reports true until the first
    // pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only flag this binding defines, and it stands for a full rebind.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while the full-rebind bit is still set, meaning executeBindings has not yet run since
      // the last invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the model; any other id returns false, and a value of the wrong type fails
    // the cast.
    if (2 == variableId) {
      setModel((FriendyCarNotificationMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable FriendyCarNotificationMessage Model) {
    this.mModel = Model;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags under the same lock invalidateAll uses, so a pending rebind is
    // consumed exactly once.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to report.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
