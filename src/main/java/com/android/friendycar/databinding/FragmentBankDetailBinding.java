/*
 * Holds typed references to the views of the fragment_bank_detail layout, so callers can reach
 * them without repeated lookups. Both inflate overloads turn the layout into a view tree and pass
 * its root to bind. bind finds every child by id and only then calls the private constructor;
 * after that the object just stores what it was given. The root must be a CoordinatorLayout and
 * every listed id must exist under it, or bind throws before any instance is created. The view
 * under progressid is wrapped in its own FriendyprogressBarLayoutBinding instead of being kept as
 * a bare view.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

/**
 * Every field is final and set once by the constructor, so a fresh inflation needs a fresh binding
 * from bind.
 */
public final class FragmentBankDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accountNumberTV;

  @NonNull
  public final TextView bankBranchTV;

  @NonNull
  public final TextView bankNameTV;

  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final LinearLayout editBtnEmpty;

  @NonNull
  public final LinearLayout emptyLin;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final TextView holderNameTV;

  @NonNull
  public final TextView ibanTV;

  @NonNull
  public final RelativeLayout lin;

  @NonNull
  public final ImageView noConImage;

  @NonNull
  public final LinearLayout noConnectionLin;

  @NonNull
  public final ImageView nocarImage;

  @NonNull
  public final TextView nocarTv;

  /**
   * Not a view but the binding built from the view found under R.id.progressid; that view's
   * children are reached through its fields.
   */
  @NonNull
  public final FriendyprogressBarLayoutBinding progressid;

  @NonNull
  public final LinearLayoutCompat recyleCons;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final RelativeLayout rev;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView tryrefreshTv;

  @NonNull
  public final TextView tryresOrchangTv;

  @NonNull
  public final TextView wrongTv;

  /**
   * Private, so bind is the only way in; it copies each argument as given and does no null checks
   * of its own, because bind has already checked every lookup.
   */
  private FragmentBankDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accountNumberTV, @NonNull TextView bankBranchTV,
      @NonNull TextView bankNameTV, @NonNull LinearLayout editBtn,
      @NonNull LinearLayout editBtnEmpty, @NonNull LinearLayout emptyLin,
      @NonNull RelativeLayout frame, @NonNull TextView holderNameTV, @NonNull TextView ibanTV,
      @NonNull RelativeLayout lin, @NonNull ImageView noConImage,
      @NonNull LinearLayout noConnectionLin, @NonNull ImageView nocarImage,
      @NonNull TextView nocarTv, @NonNull FriendyprogressBarLayoutBinding progressid,
      @NonNull LinearLayoutCompat recyleCons, @NonNull Button refreshBtn,
      @NonNull RelativeLayout rev, @NonNull TextView textHome, @NonNull TextView tryrefreshTv,
      @NonNull TextView tryresOrchangTv, @NonNull TextView wrongTv) {
    this.rootView = rootView;
    this.accountNumberTV = accountNumberTV;
    this.bankBranchTV = bankBranchTV;
    this.bankNameTV = bankNameTV;
    this.editBtn = editBtn;
    this.editBtnEmpty = editBtnEmpty;
    this.emptyLin = emptyLin;
    this.frame = frame;
    this.holderNameTV = holderNameTV;
    this.ibanTV = ibanTV;
    this.lin = lin;
    this.noConImage = noConImage;
    this.noConnectionLin = noConnectionLin;
    this.nocarImage = nocarImage;
    this.nocarTv = nocarTv;
    this.progressid = progressid;
    this.recyleCons = recyleCons;
    this.refreshBtn = refreshBtn;
    this.rev = rev;
    this.textHome = textHome;
    this.tryrefreshTv = tryrefreshTv;
    this.tryresOrchangTv = tryresOrchangTv;
    this.wrongTv = wrongTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the root view itself for bind; a non-null
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_bank_detail, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported.
    int id;
    // id is set just before each lookup, so a break leaves it naming the view that was not found,
    // and later lookups never run; e.g. with bankNameTV and wrongTv both absent, only bankNameTV
    // is reported.
    missingId: {
      id = R.id.accountNumberTV;
      TextView accountNumberTV = rootView.findViewById(id);
      if (accountNumberTV == null) {
        break missingId;
      }

      id = R.id.bankBranchTV;
      TextView bankBranchTV = rootView.findViewById(id);
      if (bankBranchTV == null) {
        break missingId;
      }

      id = R.id.bankNameTV;
      TextView bankNameTV = rootView.findViewById(id);
      if (bankNameTV == null) {
        break missingId;
      }

      id = R.id.editBtn;
      LinearLayout editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.editBtnEmpty;
      LinearLayout editBtnEmpty = rootView.findViewById(id);
      if (editBtnEmpty == null) {
        break missingId;
      }

      id = R.id.emptyLin;
      LinearLayout emptyLin = rootView.findViewById(id);
      if (emptyLin == null) {
        break missingId;
      }

      id = R.id.frame;
      RelativeLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.holderNameTV;
      TextView holderNameTV = rootView.findViewById(id);
      if (holderNameTV == null) {
        break missingId;
      }

      id = R.id.ibanTV;
      TextView ibanTV = rootView.findViewById(id);
      if (ibanTV == null) {
        break missingId;
      }

      id = R.id.lin;
      RelativeLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.noConImage;
      ImageView noConImage = rootView.findViewById(id);
      if (noConImage == null) {
        break missingId;
      }

      // This id and refreshBtn's come from io.cordova.friendycar.R rather than the imported R; a
      // lookup only needs the int to match an id present under rootView.
      id = io.cordova.friendycar.R.id.noConnectionLin;
      LinearLayout noConnectionLin = rootView.findViewById(id);
      if (noConnectionLin == null) {
        break missingId;
      }

      id = R.id.nocarImage;
      ImageView nocarImage = rootView.findViewById(id);
      if (nocarImage == null) {
        break missingId;
      }

      id = R.id.nocarTv;
      TextView nocarTv = rootView.findViewById(id);
      if (nocarTv == null) {
        break missingId;
      }

      id = R.id.progressid;
      // Taken as a plain View because it goes to FriendyprogressBarLayoutBinding.bind, not into a
      // field.
      View progressid = rootView.findViewById(id);
      if (progressid == null) {
        break missingId;
      }
      FriendyprogressBarLayoutBinding binding_progressid = FriendyprogressBarLayoutBinding.bind(progressid);

      id = R.id.recyleCons;
      LinearLayoutCompat recyleCons = rootView.findViewById(id);
      if (recyleCons == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.refreshBtn;
      Button refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.rev;
      RelativeLayout rev = rootView.findViewById(id);
      if (rev == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = rootView.findViewById(id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.tryrefreshTv;
      TextView tryrefreshTv = rootView.findViewById(id);
      if (tryrefreshTv == null) {
        break missingId;
      }

      id = R.id.tryresOrchangTv;
      TextView tryresOrchangTv = rootView.findViewById(id);
      if (tryresOrchangTv == null) {
        break missingId;
      }

      id = R.id.wrongTv;
      TextView wrongTv = rootView.findViewById(id);
      if (wrongTv == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a CoordinatorLayout
      // throws ClassCastException here, not the missing-view error.
      return new FragmentBankDetailBinding((CoordinatorLayout) rootView, accountNumberTV,
          bankBranchTV, bankNameTV, editBtn, editBtnEmpty, emptyLin, frame, holderNameTV, ibanTV,
          lin, noConImage, noConnectionLin, nocarImage, nocarTv, binding_progressid, recyleCons,
          refreshBtn, rev, textHome, tryrefreshTv, tryresOrchangTv, wrongTv);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so the
    // message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
