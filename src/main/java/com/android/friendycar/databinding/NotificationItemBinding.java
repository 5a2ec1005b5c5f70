/*
 * Exposes the views of the notification_item layout as typed final fields and holds one bindable
 * FriendyCarNotificationMessage model. All static inflate and bind methods go through
 * ViewDataBinding with that layout resource, and the result is cast to this type. A concrete
 * subclass supplies the views in constructor order and decides what setModel does. getModel
 * returns only the last value held in mModel.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.R;
import com.android.friendycar.data_layer.datamodel.FriendyCarNotificationMessage;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NotificationItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once from the subclass's mapped view array, so its declared type
   * must match the layout.
   */
  @NonNull
  public final ConstraintLayout bodyConstraintLay;

  @NonNull
  public final TextView dateNotificationTv;

  @NonNull
  public final RelativeLayout dateRel;

  @NonNull
  public final TextView messageTv;

  /**
   * notCons is the view at slot 0 of the subclass's bindings, the layout's root.
   */
  @NonNull
  public final ConstraintLayout notCons;

  @NonNull
  public final CircleImageView notifImage;

  @NonNull
  public final RelativeLayout notificationTextRel;

  @NonNull
  public final TextView timeNotification;

  @NonNull
  public final View viewNotLine;

  @NonNull
  public final TextView weekdateTv;

  /**
   * Holds the notification message for this row, null until the subclass stores one.
   */
  @Bindable
  protected FriendyCarNotificationMessage mModel;

  /**
   * Views arrive in a fixed order from the subclass. Two arguments of the same type, such as the
   * TextViews, could be swapped without any compile error.
   */
  protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bodyConstraintLay, TextView dateNotificationTv, RelativeLayout dateRel,
      TextView messageTv, ConstraintLayout notCons, CircleImageView notifImage,
      RelativeLayout notificationTextRel, TextView timeNotification, View viewNotLine,
      TextView weekdateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyConstraintLay = bodyConstraintLay;
    this.dateNotificationTv = dateNotificationTv;
    this.dateRel = dateRel;
    this.messageTv = messageTv;
    this.notCons = notCons;
    this.notifImage = notifImage;
    this.notificationTextRel = notificationTextRel;
    this.timeNotification = timeNotification;
    this.viewNotLine = viewNotLine;
    this.weekdateTv = weekdateTv;
  }

  /**
   * Abstract, so the subclass controls how the message is stored and whether a rebind follows.
   */
  public abstract void setModel(@Nullable FriendyCarNotificationMessage model);

  @Nullable
  public FriendyCarNotificationMessage getModel() {
    return mModel;
  }

  /**
   * Delegates to the four-argument overload using the default DataBindingComponent from
   * DataBindingUtil.
   */
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates notification_item under root, attaching it when attachToRoot is
    // true, and returns the binding built for it.
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationItemBinding>inflateInternal(inflater, R.layout.notification_item, null, false, component);
  }

  /**
   * For a view already inflated from notification_item, using the default component.
   */
  public static NotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind found a binding for this layout id.
    return (NotificationItemBinding)bind(component, view, R.layout.notification_item);
  }
}
