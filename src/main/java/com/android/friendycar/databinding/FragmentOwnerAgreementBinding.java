/*
 * Binds the fragment_owner_agreement layout, whose top-level view is a LinearLayout, and exposes
 * fourteen of its views as final public fields. inflate creates the tree and passes the inflated
 * root to bind. bind looks up the children by id in field order and throws an exception naming the
 * first one it cannot find. agreementLin is not looked up: it is the root itself, so the same
 * object is stored both as the private rootView and as the public agreementLin.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class FragmentOwnerAgreementBinding implements ViewBinding {
  /**
   * Same object as agreementLin; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout afterChecklist1Rel;

  @NonNull
  public final RelativeLayout afterTheBorrowingRelBorder;

  /**
   * Refers to the root view rather than a child, so calls on it act on the very view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout agreementLin;

  @NonNull
  public final RelativeLayout beforeBorrowingRelBorder;

  @NonNull
  public final FrameLayout bfChecklist1Rel;

  @NonNull
  public final LinearLayout checkListLinBefore;

  @NonNull
  public final LinearLayout checkListLinDuring;

  @NonNull
  public final LinearLayout checkListLinafter;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final FrameLayout duringChecklist1Rel;

  @NonNull
  public final RelativeLayout duringTheBorrowingRelBorder;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textStatus2;

  @NonNull
  public final TextView textStatus3;

  /**
   * Receives the root twice, as rootView and agreementLin, and performs no checks of its own.
   */
  private FragmentOwnerAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout afterChecklist1Rel,
      @NonNull RelativeLayout afterTheBorrowingRelBorder, @NonNull LinearLayout agreementLin,
      @NonNull RelativeLayout beforeBorrowingRelBorder, @NonNull FrameLayout bfChecklist1Rel,
      @NonNull LinearLayout checkListLinBefore, @NonNull LinearLayout checkListLinDuring,
      @NonNull LinearLayout checkListLinafter, @NonNull Button downloadBtn,
      @NonNull FrameLayout duringChecklist1Rel,
      @NonNull RelativeLayout duringTheBorrowingRelBorder, @NonNull TextView textStatus,
      @NonNull TextView textStatus2, @NonNull TextView textStatus3) {
    this.rootView = rootView;
    this.afterChecklist1Rel = afterChecklist1Rel;
    this.afterTheBorrowingRelBorder = afterTheBorrowingRelBorder;
    this.agreementLin = agreementLin;
    this.beforeBorrowingRelBorder = beforeBorrowingRelBorder;
    this.bfChecklist1Rel = bfChecklist1Rel;
    this.checkListLinBefore = checkListLinBefore;
    this.checkListLinDuring = checkListLinDuring;
    this.checkListLinafter = checkListLinafter;
    this.downloadBtn = downloadBtn;
    this.duringChecklist1Rel = duringChecklist1Rel;
    this.duringTheBorrowingRelBorder = duringTheBorrowingRelBorder;
    this.textStatus = textStatus;
    this.textStatus2 = textStatus2;
    this.textStatus3 = textStatus3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated LinearLayout; with true, LayoutInflater would
    // return parent, and bind's cast and lookups would target the wrong view.
    View root = inflater.inflate(R.layout.fragment_owner_agreement, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerAgreementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any lookup leaves id set to that lookup's resource and skips the return.
    missingId: {
      id = R.id.afterChecklist1Rel;
      FrameLayout afterChecklist1Rel = rootView.findViewById(R.id.afterChecklist1Rel);
      if (afterChecklist1Rel == null) {
        break missingId;
      }

      // The id resource is after_the_BorrowingRelBorder while the field is
      // afterTheBorrowingRelBorder; during_the_BorrowingRelBorder below follows the same mapping.
      id = io.cordova.friendycar.R.id.after_the_BorrowingRelBorder;
      RelativeLayout afterTheBorrowingRelBorder = rootView.findViewById(io.cordova.friendycar.R.id.after_the_BorrowingRelBorder);
      if (afterTheBorrowingRelBorder == null) {
        break missingId;
      }

      // There is no lookup or null check here, so this line can never break out. It throws
      // ClassCastException if the root is not a LinearLayout. Because it runs after two lookups, a
      // missing afterChecklist1Rel or after_the_BorrowingRelBorder is reported before any cast
      // failure.
      LinearLayout agreementLin = (LinearLayout) rootView;

      id = io.cordova.friendycar.R.id.beforeBorrowingRelBorder;
      RelativeLayout beforeBorrowingRelBorder = rootView.findViewById(io.cordova.friendycar.R.id.beforeBorrowingRelBorder);
      if (beforeBorrowingRelBorder == null) {
        break missingId;
      }

      id = R.id.bfChecklist1Rel;
      FrameLayout bfChecklist1Rel = rootView.findViewById(R.id.bfChecklist1Rel);
      if (bfChecklist1Rel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.checkListLinBefore;
      LinearLayout checkListLinBefore = rootView.findViewById(io.cordova.friendycar.R.id.checkListLinBefore);
      if (checkListLinBefore == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.checkListLinDuring;
      LinearLayout checkListLinDuring = rootView.findViewById(io.cordova.friendycar.R.id.checkListLinDuring);
      if (checkListLinDuring == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.checkListLinafter;
      LinearLayout checkListLinafter = rootView.findViewById(io.cordova.friendycar.R.id.checkListLinafter);
      if (checkListLinafter == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.downloadBtn;
      Button downloadBtn = rootView.findViewById(io.cordova.friendycar.R.id.downloadBtn);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.duringChecklist1Rel;
      FrameLayout duringChecklist1Rel = rootView.findViewById(R.id.duringChecklist1Rel);
      if (duringChecklist1Rel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.during_the_BorrowingRelBorder;
      RelativeLayout duringTheBorrowingRelBorder = rootView.findViewById(io.cordova.friendycar.R.id.during_the_BorrowingRelBorder);
      if (duringTheBorrowingRelBorder == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.textStatus;
      TextView textStatus = rootView.findViewById(io.cordova.friendycar.R.id.textStatus);
      if (textStatus == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.textStatus2;
      TextView textStatus2 = rootView.findViewById(io.cordova.friendycar.R.id.textStatus2);
      if (textStatus2 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.textStatus3;
      TextView textStatus3 = rootView.findViewById(io.cordova.friendycar.R.id.textStatus3);
      if (textStatus3 == null) {
        break missingId;
      }

      // agreementLin fills both the first and fourth arguments, so rootView and agreementLin end
      // up as one object.
      return new FragmentOwnerAgreementBinding(agreementLin, afterChecklist1Rel,
          afterTheBorrowingRelBorder, agreementLin, beforeBorrowingRelBorder, bfChecklist1Rel,
          checkListLinBefore, checkListLinDuring, checkListLinafter, downloadBtn,
          duringChecklist1Rel, duringTheBorrowingRelBorder, textStatus, textStatus2, textStatus3);
    }
    // With checks in field order, a tree lacking only textStatus2 and textStatus3 fails at
    // textStatus2 and names it.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
