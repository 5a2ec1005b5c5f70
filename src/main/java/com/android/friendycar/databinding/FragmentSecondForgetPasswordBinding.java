/*
 * Gives typed access to the nine required views of the fragment_second_forget_password layout,
 * with a ConstraintLayout as the root. inflate creates the view tree and passes its root to bind.
 * bind finds each child by id in a fixed order and stops at the first one missing. The instance it
 * returns holds final references, so callers can use any field without a null check.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

/**
 * The constructor is private, so instances come only from bind, after every view has been checked
 * for null.
 */
public final class FragmentSecondForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final Button changeEmailBtn;

  @NonNull
  public final TextView emailCheckTv;

  @NonNull
  public final TextView emailSuccessTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView emailYouEnterTv;

  /**
   * Looked up by an id from the io.cordova.friendycar resource class, as backImg, changeEmailBtn,
   * emailTv and loginBtn are.
   */
  @NonNull
  public final ImageView imageback;

  @NonNull
  public final Button loginBtn;

  /**
   * Filled from an id declared in androidx.media's resource class, and the view found there must
   * really be a LinearLayout for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout title;

  private FragmentSecondForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backImg, @NonNull Button changeEmailBtn,
      @NonNull TextView emailCheckTv, @NonNull TextView emailSuccessTv, @NonNull TextView emailTv,
      @NonNull TextView emailYouEnterTv, @NonNull ImageView imageback, @NonNull Button loginBtn,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.changeEmailBtn = changeEmailBtn;
    this.emailCheckTv = emailCheckTv;
    this.emailSuccessTv = emailSuccessTv;
    this.emailTv = emailTv;
    this.emailYouEnterTv = emailYouEnterTv;
    this.imageback = imageback;
    this.loginBtn = loginBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent provide layout parameters while leaving
    // the attach decision to the flag below. attachToParent set to true needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.fragment_second_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each step stores the id before its lookup. For example, if emailSuccessTv is absent, id
    // holds R.id.emailSuccessTv when the break runs, and only that view is named in the exception.
    // The six lookups after it are skipped.
    missingId: {
      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(io.cordova.friendycar.R.id.backImg);
      if (backImg == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.changeEmailBtn;
      Button changeEmailBtn = rootView.findViewById(io.cordova.friendycar.R.id.changeEmailBtn);
      if (changeEmailBtn == null) {
        break missingId;
      }

      id = R.id.emailCheckTv;
      TextView emailCheckTv = rootView.findViewById(R.id.emailCheckTv);
      if (emailCheckTv == null) {
        break missingId;
      }

      id = R.id.emailSuccessTv;
      TextView emailSuccessTv = rootView.findViewById(R.id.emailSuccessTv);
      if (emailSuccessTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.emailTv;
      TextView emailTv = rootView.findViewById(io.cordova.friendycar.R.id.emailTv);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.emailYouEnterTv;
      TextView emailYouEnterTv = rootView.findViewById(R.id.emailYouEnterTv);
      if (emailYouEnterTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = rootView.findViewById(io.cordova.friendycar.R.id.imageback);
      if (imageback == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.loginBtn;
      Button loginBtn = rootView.findViewById(io.cordova.friendycar.R.id.loginBtn);
      if (loginBtn == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      // findViewById infers the target type from the variable, so a view with this id of another
      // class throws ClassCastException here rather than returning null.
      LinearLayout title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. The arguments follow the constructor's
      // parameter order, which is also the field order.
      return new FragmentSecondForgetPasswordBinding((ConstraintLayout) rootView, backImg,
          changeEmailBtn, emailCheckTv, emailSuccessTv, emailTv, emailYouEnterTv, imageback,
          loginBtn, title);
    }
    // Reached only by a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
