/*
 * Binds the 20 views of the fragment_settelment_owner_tab layout to typed, non-null fields.
 * inflate builds the layout under an optional parent, adds it to that parent only when asked, and
 * then calls bind. bind can also be called directly on a root inflated elsewhere. It resolves
 * every view by ID in one fixed pass and either constructs the binding with all of them or throws
 * for the first one that is absent. Instances hold view references only and keep no other state.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * getRoot from ViewBinding is met by the private rootView field, typed as the layout's top-level
 * ConstraintLayout.
 */
public final class FragmentSettelmentOwnerTabBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and assigned only by the constructor. Only bind calls it, after
   * each lookup returned non-null, so callers can use these fields without null checks.
   */
  @NonNull
  public final TextView borrwwingPrice;

  @NonNull
  public final TextView chatTv;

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
  public final RelativeLayout setSettBtnRel;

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
  public final TextView textUploadNoSettlmentY;

  @NonNull
  public final TextView trafficFinesPrice;

  @NonNull
  public final RelativeLayout uploadBtn;

  @NonNull
  public final RelativeLayout uploadNoSettlmentY;

  @NonNull
  public final LinearLayout uploadReportLin;

  /**
   * Only bind reaches this constructor; it stores its 21 arguments as given, with no checks of its
   * own.
   */
  private FragmentSettelmentOwnerTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView borrwwingPrice, @NonNull TextView chatTv,
      @NonNull FrameLayout downloadAgreemntSettlemntBtn,
      @NonNull LinearLayout downloadSettlementLin, @NonNull FrameLayout downloadSettlemntBtn,
      @NonNull FrameLayout downloadTrafficSettlemntBtn,
      @NonNull FrameLayout downloadsalikSettlemntBtn, @NonNull ProgressBar progressCarDetail,
      @NonNull TextView salikPrice, @NonNull RelativeLayout setSettBtnRel,
      @NonNull LinearLayout settelmentConsConfirm, @NonNull LinearLayout settlmentExistLin,
      @NonNull LinearLayout settlmentNotExistLin, @NonNull TextView settlmentTextTv,
      @NonNull TextView textUploadBtn, @NonNull TextView textUploadNoSettlmentY,
      @NonNull TextView trafficFinesPrice, @NonNull RelativeLayout uploadBtn,
      @NonNull RelativeLayout uploadNoSettlmentY, @NonNull LinearLayout uploadReportLin) {
    this.rootView = rootView;
    this.borrwwingPrice = borrwwingPrice;
    this.chatTv = chatTv;
    this.downloadAgreemntSettlemntBtn = downloadAgreemntSettlemntBtn;
    this.downloadSettlementLin = downloadSettlementLin;
    this.downloadSettlemntBtn = downloadSettlemntBtn;
    this.downloadTrafficSettlemntBtn = downloadTrafficSettlemntBtn;
    this.downloadsalikSettlemntBtn = downloadsalikSettlemntBtn;
    this.progressCarDetail = progressCarDetail;
    this.salikPrice = salikPrice;
    this.setSettBtnRel = setSettBtnRel;
    this.settelmentConsConfirm = settelmentConsConfirm;
    this.settlmentExistLin = settlmentExistLin;
    this.settlmentNotExistLin = settlmentNotExistLin;
    this.settlmentTextTv = settlmentTextTv;
    this.textUploadBtn = textUploadBtn;
    this.textUploadNoSettlmentY = textUploadNoSettlmentY;
    this.trafficFinesPrice = trafficFinesPrice;
    this.uploadBtn = uploadBtn;
    this.uploadNoSettlmentY = uploadNoSettlmentY;
    this.uploadReportLin = uploadReportLin;
  }

  /**
   * Returns the same root on every call, never null.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the root gets no layout parameters from a parent and is left
   * detached, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static FragmentSettelmentOwnerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettelmentOwnerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout parameters; attachToRoot
    // stays false, so the call returns the layout's root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_settelment_owner_tab, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, before any
    // view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root has already joined
    // parent.
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root that contains all 20 views under the expected IDs; any gap
   * throws instead of returning.
   */
  @NonNull
  public static FragmentSettelmentOwnerTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in field order. If textUploadNoSettlmentY and uploadReportLin were both absent,
    // the block would exit at textUploadNoSettlmentY and that ID would be the one reported.
    missingId: {
      id = io.cordova.friendycar.R.id.borrwwing_price;
      // findViewById is generic, so its result is cast to the variable's type at this assignment;
      // a view with this ID but another class throws ClassCastException here and never reaches the
      // null check.
      TextView borrwwingPrice = rootView.findViewById(id);
      if (borrwwingPrice == null) {
        break missingId;
      }

      // Read from com.android.friendycar.R, unlike most IDs here, which come from
      // io.cordova.friendycar.R; either way, only a matching integer in the inflated tree passes
      // the check.
      id = R.id.chatTv;
      TextView chatTv = rootView.findViewById(id);
      if (chatTv == null) {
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

      id = io.cordova.friendycar.R.id.setSettBtnRel;
      RelativeLayout setSettBtnRel = rootView.findViewById(id);
      if (setSettBtnRel == null) {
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

      id = io.cordova.friendycar.R.id.textUploadNoSettlmentY;
      TextView textUploadNoSettlmentY = rootView.findViewById(id);
      if (textUploadNoSettlmentY == null) {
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

      id = io.cordova.friendycar.R.id.uploadNoSettlmentY;
      RelativeLayout uploadNoSettlmentY = rootView.findViewById(id);
      if (uploadNoSettlmentY == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.uploadReportLin;
      LinearLayout uploadReportLin = rootView.findViewById(id);
      if (uploadReportLin == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentSettelmentOwnerTabBinding((ConstraintLayout) rootView, borrwwingPrice,
          chatTv, downloadAgreemntSettlemntBtn, downloadSettlementLin, downloadSettlemntBtn,
          downloadTrafficSettlemntBtn, downloadsalikSettlemntBtn, progressCarDetail, salikPrice,
          setSettBtnRel, settelmentConsConfirm, settlmentExistLin, settlmentNotExistLin,
          settlmentTextTv, textUploadBtn, textUploadNoSettlmentY, trafficFinesPrice, uploadBtn,
          uploadNoSettlmentY, uploadReportLin);
    }
    // Resolves the failing id to its full package:type/entry resource name for the message; an id
    // with no resource makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that resource name after the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
