/*
 * Gives typed access to the views of the fragment_borrowing_agreement layout. The inflate
 * overloads build the view tree and pass its root to bind. bind checks each required id in a fixed
 * order and builds the object only when all are found; the first absent id stops the search and is
 * named in a NullPointerException. The root must be a LinearLayout, and it also serves as
 * agreementLin, so that field and getRoot return the same object.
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

public final class FragmentBorrowingAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout afterChecklist1Rel;

  @NonNull
  public final RelativeLayout afterTheBorrowingRelBorder;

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
   * Reachable only from bind; it copies each already-checked view into its final field without
   * further checks.
   */
  private FragmentBorrowingAgreementBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBorrowingAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBorrowingAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the root itself and parent only supplies
    // layout params; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_borrowing_agreement, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so a caller that asks for attachment
      // must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBorrowingAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported.
    int id;
    // id is reassigned before each lookup, so on a break it holds the id of the view not found,
    // and no later lookup runs.
    missingId: {
      id = R.id.afterChecklist1Rel;
      FrameLayout afterChecklist1Rel = rootView.findViewById(id);
      if (afterChecklist1Rel == null) {
        break missingId;
      }

      // Ten of the thirteen ids looked up in this method come from io.cordova.friendycar.R, the
      // other three from the imported R; each lookup only needs the int to match an id present
      // under rootView.
      id = io.cordova.friendycar.R.id.after_the_BorrowingRelBorder;
      RelativeLayout afterTheBorrowingRelBorder = rootView.findViewById(id);
      if (afterTheBorrowingRelBorder == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, so it can never be missing. If the root is not a
      // LinearLayout, this cast throws ClassCastException before any later check runs.
      LinearLayout agreementLin = (LinearLayout) rootView;

      id = io.cordova.friendycar.R.id.beforeBorrowingRelBorder;
      RelativeLayout beforeBorrowingRelBorder = rootView.findViewById(id);
      if (beforeBorrowingRelBorder == null) {
        break missingId;
      }

      id = R.id.bfChecklist1Rel;
      FrameLayout bfChecklist1Rel = rootView.findViewById(id);
      if (bfChecklist1Rel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.checkListLinBefore;
      LinearLayout checkListLinBefore = rootView.findViewById(id);
      if (checkListLinBefore == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.checkListLinDuring;
      LinearLayout checkListLinDuring = rootView.findViewById(id);
      if (checkListLinDuring == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.checkListLinafter;
      LinearLayout checkListLinafter = rootView.findViewById(id);
      if (checkListLinafter == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.downloadBtn;
      Button downloadBtn = rootView.findViewById(id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.duringChecklist1Rel;
      FrameLayout duringChecklist1Rel = rootView.findViewById(id);
      if (duringChecklist1Rel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.during_the_BorrowingRelBorder;
      RelativeLayout duringTheBorrowingRelBorder = rootView.findViewById(id);
      if (duringTheBorrowingRelBorder == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.textStatus2;
      TextView textStatus2 = rootView.findViewById(id);
      if (textStatus2 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.textStatus3;
      TextView textStatus3 = rootView.findViewById(id);
      if (textStatus3 == null) {
        break missingId;
      }

      // rootView and agreementLin are the same object, so a change made through either one changes
      // the same view.
      return new FragmentBorrowingAgreementBinding((LinearLayout) rootView, afterChecklist1Rel,
          afterTheBorrowingRelBorder, agreementLin, beforeBorrowingRelBorder, bfChecklist1Rel,
          checkListLinBefore, checkListLinDuring, checkListLinafter, downloadBtn,
          duringChecklist1Rel, duringTheBorrowingRelBorder, textStatus, textStatus2, textStatus3);
    }
    // Reached only through a break; the message ends with the full resource name, e.g. ending in
    // id/textStatus2 when that view is the first one absent. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
