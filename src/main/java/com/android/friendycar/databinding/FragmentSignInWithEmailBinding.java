/*
 * Binds the email sign-in layout to typed fields for its text inputs, warning icons, buttons,
 * labels and progress bar. Both inflate overloads build the tree from
 * R.layout.fragment_sign_in_with_email and pass its root to bind. bind finds 18 children by ID in
 * field order and constructs the binding only when all of them exist. The root ConstraintLayout is
 * stored twice, privately for getRoot and publicly as consSignIn. The first absent child stops the
 * search and is named in a thrown NullPointerException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentSignInWithEmailBinding implements ViewBinding {
  /**
   * Private holder for the layout's root, returned by getRoot; the same object is published as
   * consSignIn.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final TextView completeFieldsTv;

  @NonNull
  public final ConstraintLayout consSignIn;

  @NonNull
  public final RelativeLayout dummy;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final RelativeLayout editEmailRel;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final RelativeLayout editPasswordRel;

  @NonNull
  public final TextView forgetTv;

  @NonNull
  public final ImageView friendyLogo;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final TextView plChooseTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final TextView signUpTv;

  @NonNull
  public final LinearLayout signupEditTextLayout;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final AppCompatImageView warningEmail;

  @NonNull
  public final AppCompatImageView warningPassword;

  /**
   * Reached only through bind, so every view stored here has already passed its null check.
   */
  private FragmentSignInWithEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backImg, @NonNull TextView completeFieldsTv,
      @NonNull ConstraintLayout consSignIn, @NonNull RelativeLayout dummy,
      @NonNull EditText editEmail, @NonNull RelativeLayout editEmailRel,
      @NonNull EditText editPassword, @NonNull RelativeLayout editPasswordRel,
      @NonNull TextView forgetTv, @NonNull ImageView friendyLogo, @NonNull ImageView imageback,
      @NonNull TextView plChooseTv, @NonNull ProgressBar progress, @NonNull Button signInBtn,
      @NonNull TextView signUpTv, @NonNull LinearLayout signupEditTextLayout,
      @NonNull LinearLayout title, @NonNull AppCompatImageView warningEmail,
      @NonNull AppCompatImageView warningPassword) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.completeFieldsTv = completeFieldsTv;
    this.consSignIn = consSignIn;
    this.dummy = dummy;
    this.editEmail = editEmail;
    this.editEmailRel = editEmailRel;
    this.editPassword = editPassword;
    this.editPasswordRel = editPasswordRel;
    this.forgetTv = forgetTv;
    this.friendyLogo = friendyLogo;
    this.imageback = imageback;
    this.plChooseTv = plChooseTv;
    this.progress = progress;
    this.signInBtn = signInBtn;
    this.signUpTv = signUpTv;
    this.signupEditTextLayout = signupEditTextLayout;
    this.title = title;
    this.warningEmail = warningEmail;
    this.warningPassword = warningPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container until the caller adds
   * it somewhere.
   */
  @NonNull
  public static FragmentSignInWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not parent, and
    // parent is used only to build layout params. Attaching is then done once, by addView.
    View root = inflater.inflate(R.layout.fragment_sign_in_with_email, parent, false);
    // A true flag with a null parent reaches addView on null, so parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, or the casts below throw ClassCastException
   * even when every child is present.
   */
  @NonNull
  public static FragmentSignInWithEmailBinding bind(@NonNull View rootView) {
    // After a break this holds the last ID assigned, which is the ID of the missing view.
    int id;
    missingId: {
      // Most IDs here come from io.cordova.friendycar.R. friendyLogo, plChooseTv and
      // signupEditTextLayout use the imported com.android.friendycar.R, and title uses
      // androidx.media.R. Each value must match the ID the inflated layout gives that view.
      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.completeFieldsTv;
      TextView completeFieldsTv = rootView.findViewById(id);
      if (completeFieldsTv == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as consSignIn, so it has no ID and no null check.
      ConstraintLayout consSignIn = (ConstraintLayout) rootView;

      id = io.cordova.friendycar.R.id.dummy;
      RelativeLayout dummy = rootView.findViewById(id);
      if (dummy == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editEmail;
      EditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editEmailRel;
      RelativeLayout editEmailRel = rootView.findViewById(id);
      if (editEmailRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editPassword;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editPasswordRel;
      RelativeLayout editPasswordRel = rootView.findViewById(id);
      if (editPasswordRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.forgetTv;
      TextView forgetTv = rootView.findViewById(id);
      if (forgetTv == null) {
        break missingId;
      }

      id = R.id.friendyLogo;
      ImageView friendyLogo = rootView.findViewById(id);
      if (friendyLogo == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = rootView.findViewById(id);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.plChooseTv;
      TextView plChooseTv = rootView.findViewById(id);
      if (plChooseTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.signInBtn;
      Button signInBtn = rootView.findViewById(id);
      if (signInBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.signUpTv;
      TextView signUpTv = rootView.findViewById(id);
      if (signUpTv == null) {
        break missingId;
      }

      id = R.id.signupEditTextLayout;
      LinearLayout signupEditTextLayout = rootView.findViewById(id);
      if (signupEditTextLayout == null) {
        break missingId;
      }

      // findViewById is generic, so whatever view carries this ID is assigned as a LinearLayout. A
      // view of another type there throws ClassCastException instead of breaking to the error
      // path.
      id = androidx.media.R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.warningEmail;
      AppCompatImageView warningEmail = rootView.findViewById(id);
      if (warningEmail == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.warningPassword;
      AppCompatImageView warningPassword = rootView.findViewById(id);
      if (warningPassword == null) {
        break missingId;
      }

      // Runs only when all 18 lookups have found views; the root goes in twice, as rootView and as
      // consSignIn.
      return new FragmentSignInWithEmailBinding((ConstraintLayout) rootView, backImg,
          completeFieldsTv, consSignIn, dummy, editEmail, editEmailRel, editPassword,
          editPasswordRel, forgetTv, friendyLogo, imageback, plChooseTv, progress, signInBtn,
          signUpTv, signupEditTextLayout, title, warningEmail, warningPassword);
    }
    // For example, if editPassword is missing, the five lookups before it succeed and id holds the
    // editPassword ID. The message names that resource, and the later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
