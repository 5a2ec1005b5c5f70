/*
 * Holds typed references to the views of the fragment_edit_bank_detail layout so callers can use
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up each
 * required view by id in a fixed order and only then calls the private constructor with all of
 * them. The first id that finds nothing stops the lookups and raises a NullPointerException naming
 * that id, so a returned binding has every field set. The nested progress layout is held as its
 * own FriendyprogressBarLayoutBinding, not as a plain view.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentEditBankDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText accountNumberEd;

  @NonNull
  public final TextView accountNumberTV;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final EditText bankBranchEd;

  @NonNull
  public final TextView bankBranchTV;

  @NonNull
  public final EditText bankNameEd;

  @NonNull
  public final TextView bankNameTV;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() refer to
   * one view.
   */
  @NonNull
  public final RelativeLayout editAccountCons;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final EditText holderNameEd;

  @NonNull
  public final TextView holderNameTv;

  @NonNull
  public final EditText ibanEd;

  @NonNull
  public final TextView ibanTV;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final LinearLayoutCompat lin;

  /**
   * A binding for an included layout rather than a view; its inner views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final FriendyprogressBarLayoutBinding progressid;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final RelativeLayout toolbarList;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; each
   * argument is stored as given.
   */
  private FragmentEditBankDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText accountNumberEd, @NonNull TextView accountNumberTV,
      @NonNull RelativeLayout backImg, @NonNull EditText bankBranchEd,
      @NonNull TextView bankBranchTV, @NonNull EditText bankNameEd, @NonNull TextView bankNameTV,
      @NonNull RelativeLayout editAccountCons, @NonNull TextView editTv,
      @NonNull EditText holderNameEd, @NonNull TextView holderNameTv, @NonNull EditText ibanEd,
      @NonNull TextView ibanTV, @NonNull ImageView imageback, @NonNull LinearLayoutCompat lin,
      @NonNull FriendyprogressBarLayoutBinding progressid, @NonNull Button saveBtn,
      @NonNull RelativeLayout toolbarList) {
    this.rootView = rootView;
    this.accountNumberEd = accountNumberEd;
    this.accountNumberTV = accountNumberTV;
    this.backImg = backImg;
    this.bankBranchEd = bankBranchEd;
    this.bankBranchTV = bankBranchTV;
    this.bankNameEd = bankNameEd;
    this.bankNameTV = bankNameTV;
    this.editAccountCons = editAccountCons;
    this.editTv = editTv;
    this.holderNameEd = holderNameEd;
    this.holderNameTv = holderNameTv;
    this.ibanEd = ibanEd;
    this.ibanTV = ibanTV;
    this.imageback = imageback;
    this.lin = lin;
    this.progressid = progressid;
    this.saveBtn = saveBtn;
    this.toolbarList = toolbarList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument overload when the root's layout attributes must take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that addView below is the only attach step, while a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_edit_bank_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBankDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the message below reports.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the return and reaching the
    // throw; for example, if bankNameEd is absent, the five views found before it are dropped and
    // the exception names bankNameEd.
    missingId: {
      id = io.cordova.friendycar.R.id.accountNumberEd;
      // findViewById searches the root and all its descendants, and the assignment casts the
      // result, so a view of another type under this id throws ClassCastException here.
      EditText accountNumberEd = rootView.findViewById(id);
      if (accountNumberEd == null) {
        break missingId;
      }
      id = R.id.accountNumberTV;
      TextView accountNumberTV = rootView.findViewById(id);
      if (accountNumberTV == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.bankBranchEd;
      EditText bankBranchEd = rootView.findViewById(id);
      if (bankBranchEd == null) {
        break missingId;
      }
      id = R.id.bankBranchTV;
      TextView bankBranchTV = rootView.findViewById(id);
      if (bankBranchTV == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.bankNameEd;
      EditText bankNameEd = rootView.findViewById(id);
      if (bankNameEd == null) {
        break missingId;
      }
      id = R.id.bankNameTV;
      TextView bankNameTV = rootView.findViewById(id);
      if (bankNameTV == null) {
        break missingId;
      }
      // The root layout itself is the editAccountCons view.
      RelativeLayout editAccountCons = (RelativeLayout) rootView;

      id = R.id.editTv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.holderNameEd;
      EditText holderNameEd = rootView.findViewById(id);
      if (holderNameEd == null) {
        break missingId;
      }
      id = R.id.holderNameTv;
      TextView holderNameTv = rootView.findViewById(id);
      if (holderNameTv == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.ibanEd;
      EditText ibanEd = rootView.findViewById(id);
      if (ibanEd == null) {
        break missingId;
      }
      id = R.id.ibanTV;
      TextView ibanTV = rootView.findViewById(id);
      if (ibanTV == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = rootView.findViewById(id);
      if (imageback == null) {
        break missingId;
      }
      id = R.id.lin;
      LinearLayoutCompat lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }
      id = R.id.progressid;
      // Fetched as a plain View because only the included layout's binding class knows the types
      // of the views inside it.
      View progressid = rootView.findViewById(id);
      if (progressid == null) {
        break missingId;
      }
      // Runs before saveBtn and toolbarList are checked, so any failure while binding the included
      // layout surfaces ahead of those lookups.
      FriendyprogressBarLayoutBinding binding_progressid = FriendyprogressBarLayoutBinding.bind(progressid);

      id = io.cordova.friendycar.R.id.saveBtn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }
      id = R.id.toolbarList;
      RelativeLayout toolbarList = rootView.findViewById(id);
      if (toolbarList == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so each @NonNull field receives a
      // real view.
      return new FragmentEditBankDetailBinding((RelativeLayout) rootView, accountNumberEd,
          accountNumberTV, backImg, bankBranchEd, bankBranchTV, bankNameEd, bankNameTV,
          editAccountCons, editTv, holderNameEd, holderNameTv, ibanEd, ibanTV, imageback, lin,
          binding_progressid, saveBtn, toolbarList);
    }
    // Turns the numeric id into its full package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
