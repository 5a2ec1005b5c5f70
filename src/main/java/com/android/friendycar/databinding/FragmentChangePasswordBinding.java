/*
 * Binds the views of the change-password fragment layout to typed, non-null fields, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or passes an already inflated root to bind directly. bind
 * finds each of the fourteen children by id in a fixed order. It builds the binding only when
 * every one is found; otherwise it throws, naming the first missing id. An instance holds only
 * these view references and never changes them after construction.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Top-level view of the layout and the value of getRoot. bind casts whatever root it is given to
   * ConstraintLayout, so the layout must have that class at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText CurrentPasswordEd;

  @NonNull
  public final TextView CurrentPasswordTv;

  @NonNull
  public final TextView Newpasswordtv;

  @NonNull
  public final EditText NewpasswordtvEd;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final Button changeBtn;

  @NonNull
  public final TextView completeFieldsTv;

  @NonNull
  public final EditText confnewpasswordEd;

  @NonNull
  public final TextView confnewpasswordtv;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final LinearLayout linEditProfile;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Private so that instances come only from bind, which passes a view here only after checking it
   * is non-null.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText CurrentPasswordEd, @NonNull TextView CurrentPasswordTv,
      @NonNull TextView Newpasswordtv, @NonNull EditText NewpasswordtvEd,
      @NonNull RelativeLayout backImg, @NonNull Button changeBtn, @NonNull TextView completeFieldsTv,
      @NonNull EditText confnewpasswordEd, @NonNull TextView confnewpasswordtv,
      @NonNull ImageView imageback, @NonNull LinearLayout linEditProfile,
      @NonNull ProgressBar progress, @NonNull Toolbar toolbar, @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.CurrentPasswordEd = CurrentPasswordEd;
    this.CurrentPasswordTv = CurrentPasswordTv;
    this.Newpasswordtv = Newpasswordtv;
    this.NewpasswordtvEd = NewpasswordtvEd;
    this.backImg = backImg;
    this.changeBtn = changeBtn;
    this.completeFieldsTv = completeFieldsTv;
    this.confnewpasswordEd = confnewpasswordEd;
    this.confnewpasswordtv = confnewpasswordtv;
    this.imageback = imageback;
    this.linEditProfile = linEditProfile;
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbarTv = toolbarTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind, not a copy and not the parent it may have
    // been added to.
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false even when attaching. A true flag would make inflate
    // return the parent instead of the layout root, and bind could not cast that. The parent is
    // still passed so the inflater can build layout params from it.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so after a break, id holds exactly the id of the view
    // that was not found.
    missingId: {
      id = io.cordova.friendycar.R.id.Current_passwordEd;
      EditText CurrentPasswordEd = rootView.findViewById(id);
      if (CurrentPasswordEd == null) {
        break missingId;
      }

      id = R.id.Current_passwordTv;
      TextView CurrentPasswordTv = rootView.findViewById(id);
      if (CurrentPasswordTv == null) {
        break missingId;
      }

      id = R.id.Newpasswordtv;
      TextView Newpasswordtv = rootView.findViewById(id);
      if (Newpasswordtv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.NewpasswordtvEd;
      EditText NewpasswordtvEd = rootView.findViewById(id);
      if (NewpasswordtvEd == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.changeBtn;
      Button changeBtn = rootView.findViewById(id);
      if (changeBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.completeFieldsTv;
      TextView completeFieldsTv = rootView.findViewById(id);
      if (completeFieldsTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.confnewpasswordEd;
      EditText confnewpasswordEd = rootView.findViewById(id);
      if (confnewpasswordEd == null) {
        break missingId;
      }

      id = R.id.confnewpasswordtv;
      TextView confnewpasswordtv = rootView.findViewById(id);
      if (confnewpasswordtv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = rootView.findViewById(id);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.linEditProfile;
      LinearLayout linEditProfile = rootView.findViewById(id);
      if (linEditProfile == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.toolbarTv;
      TextView toolbarTv = rootView.findViewById(id);
      if (toolbarTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, CurrentPasswordEd,
          CurrentPasswordTv, Newpasswordtv, NewpasswordtvEd, backImg, changeBtn, completeFieldsTv,
          confnewpasswordEd, confnewpasswordtv, imageback, linEditProfile, progress, toolbar,
          toolbarTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in package:id/entry form, rather than the bare
    // number, so the absent view can be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
