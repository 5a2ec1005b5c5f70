/*
 * Binds the views of the fragment_settelment_borrwing_tab layout to typed fields, so callers reach
 * its 23 views without looking each one up. A caller gets an instance in one of two ways: from
 * inflate, which builds the layout and then passes the root to bind, or by calling bind directly
 * on a root that is already inflated. bind looks up every view by ID in a fixed order. It either
 * passes all of them to the private constructor or throws as soon as one is absent, so no instance
 * ever holds a partial set of views. The object holds view references only and keeps no other
 * state.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

/**
 * Meets the ViewBinding contract by returning the layout's top-level ConstraintLayout from
 * getRoot.
 */
public final class FragmentSettelmentBorrwingTabBinding implements ViewBinding {
  /**
   * Top-level view of the layout: the same object bind received, cast to ConstraintLayout, kept
   * private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a successful lookup in
   * bind, so none is null on a constructed binding; they point at the live views, so changes made
   * through them act on the displayed layout.
   */
  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final TextView borrwwingPrice;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final RelativeLayout disbuteBtn;

  @NonNull
  public final TextView disputeOrNot;

  @NonNull
  public final TextView disputeTv;

  @NonNull
  public final FrameLayout downloadAgreemntSettlemntBtn;

  @NonNull
  public final LinearLayout downloadSettlementLin;

  @NonNull
  public final FrameLayout downloadSettlemntBtn;

  @NonNull
  public final FrameLayout downloadTrafficSettlemntBtn;

  @NonNull
  public final FrameLayout downloadsalikSettlemntBtn;

  @NonNull
  public final ProgressBar progressCarDetail;

  @NonNull
  public final TextView salikPrice;

  @NonNull
  public final LinearLayout settelmentConsConfirm;

  @NonNull
  public final LinearLayout settlmentExistLin;

  @NonNull
  public final LinearLayout settlmentNotExistLin;

  @NonNull
  public final TextView settlmentTextTv;

  @NonNull
  public final TextView textUploadBtn;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView trafficFinesPrice;

  @NonNull
  public final RelativeLayout uploadBtn;

  @NonNull
  public final FrameLayout uploadBtn2;

  @NonNull
  public final LinearLayout uploadReportLin;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores them as given and checks nothing itself.
   */
  private FragmentSettelmentBorrwingTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptBtn, @NonNull TextView borrwwingPrice, @NonNull TextView chatTv,
      @NonNull RelativeLayout disbuteBtn, @NonNull TextView disputeOrNot,
      @NonNull TextView disputeTv, @NonNull FrameLayout downloadAgreemntSettlemntBtn,
      @NonNull LinearLayout downloadSettlementLin, @NonNull FrameLayout downloadSettlemntBtn,
      @NonNull FrameLayout downloadTrafficSettlemntBtn,
      @NonNull FrameLayout downloadsalikSettlemntBtn, @NonNull ProgressBar progressCarDetail,
      @NonNull TextView salikPrice, @NonNull LinearLayout settelmentConsConfirm,
      @NonNull LinearLayout settlmentExistLin, @NonNull LinearLayout settlmentNotExistLin,
      @NonNull TextView settlmentTextTv, @NonNull TextView textUploadBtn,
      @NonNull TextView totalPrice, @NonNull TextView trafficFinesPrice,
      @NonNull RelativeLayout uploadBtn, @NonNull FrameLayout uploadBtn2,
      @NonNull LinearLayout uploadReportLin) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.borrwwingPrice = borrwwingPrice;
    this.chatTv = chatTv;
    this.disbuteBtn = disbuteBtn;
    this.disputeOrNot = disputeOrNot;
    this.disputeTv = disputeTv;
    this.downloadAgreemntSettlemntBtn = downloadAgreemntSettlemntBtn;
    this.downloadSettlementLin = downloadSettlementLin;
    this.downloadSettlemntBtn = downloadSettlemntBtn;
    this.downloadTrafficSettlemntBtn = downloadTrafficSettlemntBtn;
    this.downloadsalikSettlemntBtn = downloadsalikSettlemntBtn;
    this.progressCarDetail = progressCarDetail;
    this.salikPrice = salikPrice;
    this.settelmentConsConfirm = settelmentConsConfirm;
    this.settlmentExistLin = settlmentExistLin;
    this.settlmentNotExistLin = settlmentNotExistLin;
    this.settlmentTextTv = settlmentTextTv;
    this.textUploadBtn = textUploadBtn;
    this.totalPrice = totalPrice;
    this.trafficFinesPrice = trafficFinesPrice;
    this.uploadBtn = uploadBtn;
    this.uploadBtn2 = uploadBtn2;
    this.uploadReportLin = uploadReportLin;
  }

  /**
   * Returns the stored root unchanged on every call; it cannot be null because bind casts a view
   * it was given non-null.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach: the root is built without a parent's layout parameters
   * and is not added anywhere, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentSettelmentBorrwingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettelmentBorrwingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; with true it would
    // return parent, and bind would then search under parent and cast parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_settelment_borrwing_tab, parent, false);
    // Attachment is done by hand; when attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view is only reported once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and must contain all 23 views under the expected IDs;
   * otherwise this throws instead of returning a binding with gaps.
   */
  @NonNull
  public static FragmentSettelmentBorrwingTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is declared outside the labeled block so it is still readable after a break. Lookups run
    // in field order: if chatTv and uploadBtn were both absent, the block would exit at chatTv and
    // the message would name chatTv.
    missingId: {
      id = R.id.acceptBtn;
      // findViewById searches rootView and all its descendants and returns null when nothing
      // carries the ID, which is the case each check catches.
      Button acceptBtn = rootView.findViewById(id);
      if (acceptBtn == null) {
        break missingId;
      }

      // This ID is read from io.cordova.friendycar.R while some others come from
      // com.android.friendycar.R; a lookup succeeds only if the integer read matches a view ID in
      // this inflated tree.
      id = io.cordova.friendycar.R.id.borrwwing_price;
      TextView borrwwingPrice = rootView.findViewById(id);
      if (borrwwingPrice == null) {
        break missingId;
      }

      id = R.id.chatTv;
      TextView chatTv = rootView.findViewById(id);
      if (chatTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.disbuteBtn;
      RelativeLayout disbuteBtn = rootView.findViewById(id);
      if (disbuteBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.disputeOrNot;
      TextView disputeOrNot = rootView.findViewById(id);
      if (disputeOrNot == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.disputeTv;
      TextView disputeTv = rootView.findViewById(id);
      if (disputeTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.downloadAgreemntSettlemntBtn;
      FrameLayout downloadAgreemntSettlemntBtn = rootView.findViewById(id);
      if (downloadAgreemntSettlemntBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.downloadSettlementLin;
      LinearLayout downloadSettlementLin = rootView.findViewById(id);
      if (downloadSettlementLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.downloadSettlemntBtn;
      FrameLayout downloadSettlemntBtn = rootView.findViewById(id);
      if (downloadSettlemntBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.downloadTrafficSettlemntBtn;
      FrameLayout downloadTrafficSettlemntBtn = rootView.findViewById(id);
      if (downloadTrafficSettlemntBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.downloadsalikSettlemntBtn;
      FrameLayout downloadsalikSettlemntBtn = rootView.findViewById(id);
      if (downloadsalikSettlemntBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progressCarDetail;
      ProgressBar progressCarDetail = rootView.findViewById(id);
      if (progressCarDetail == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.salik_price;
      TextView salikPrice = rootView.findViewById(id);
      if (salikPrice == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.settelmentConsConfirm;
      LinearLayout settelmentConsConfirm = rootView.findViewById(id);
      if (settelmentConsConfirm == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.settlmentExistLin;
      LinearLayout settlmentExistLin = rootView.findViewById(id);
      if (settlmentExistLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.settlmentNotExistLin;
      LinearLayout settlmentNotExistLin = rootView.findViewById(id);
      if (settlmentNotExistLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.settlmentTextTv;
      TextView settlmentTextTv = rootView.findViewById(id);
      if (settlmentTextTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.textUploadBtn;
      TextView textUploadBtn = rootView.findViewById(id);
      if (textUploadBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.trafficFines_price;
      TextView trafficFinesPrice = rootView.findViewById(id);
      if (trafficFinesPrice == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.uploadBtn;
      RelativeLayout uploadBtn = rootView.findViewById(id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.uploadBtn2;
      FrameLayout uploadBtn2 = rootView.findViewById(id);
      if (uploadBtn2 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.uploadReportLin;
      LinearLayout uploadReportLin = rootView.findViewById(id);
      if (uploadReportLin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSettelmentBorrwingTabBinding((ConstraintLayout) rootView, acceptBtn,
          borrwwingPrice, chatTv, disbuteBtn, disputeOrNot, disputeTv, downloadAgreemntSettlemntBtn,
          downloadSettlementLin, downloadSettlemntBtn, downloadTrafficSettlemntBtn,
          downloadsalikSettlemntBtn, progressCarDetail, salikPrice, settelmentConsConfirm,
          settlmentExistLin, settlmentNotExistLin, settlmentTextTv, textUploadBtn, totalPrice,
          trafficFinesPrice, uploadBtn, uploadBtn2, uploadReportLin);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view; if no resource has that id it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore see a missing view as a NullPointerException whose message is the fixed
    // prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
