/*
 * Gives typed access to the views of the first sign-up layout, so callers reach each child through
 * a field instead of their own lookups. Both inflate overloads build the view and pass it to bind,
 * which is also callable directly with an already inflated root. bind looks up every required
 * child by id and calls the private constructor only once all are found. If any child is missing,
 * bind throws instead of returning a partly filled object, so every public field of a returned
 * instance is non-null. getRoot then hands back the same root that was bound.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

/**
 * Instances come only from bind, because the constructor is private; all fields are final, so the
 * references never change after binding.
 */
public final class FragmentFirstSignUpBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; it is the very same object stored in
   * consFirstSignUp, since bind uses the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final TextView completeFieldsTv;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout consFirstSignUp;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final EditText editCmPassword;

  @NonNull
  public final RelativeLayout editCmPasswordRel;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final RelativeLayout editEmailRel;

  @NonNull
  public final EditText editFirstName;

  @NonNull
  public final RelativeLayout editFirstNameRel;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final RelativeLayout editPasswordRel;

  @NonNull
  public final EditText editSecondName;

  @NonNull
  public final RelativeLayout editSecondNameRel;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final LinearLayout signinF;

  @NonNull
  public final LinearLayout signupEditTextLayout;

  @NonNull
  public final TextView termTv;

  @NonNull
  public final LinearLayout termsOS;

  @NonNull
  public final LinearLayout title;

  /**
   * The warning image fields are looked up like the rest and are required, so a layout lacking any
   * of them makes bind throw rather than leave the field null.
   */
  @NonNull
  public final AppCompatImageView warningCmPass;

  @NonNull
  public final AppCompatImageView warningEmail;

  @NonNull
  public final AppCompatImageView warningFName;

  @NonNull
  public final AppCompatImageView warningPassword;

  @NonNull
  public final AppCompatImageView warningSName;

  private FragmentFirstSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backImg, @NonNull TextView completeFieldsTv,
      @NonNull ConstraintLayout consFirstSignUp, @NonNull Button continueBtn,
      @NonNull EditText editCmPassword, @NonNull RelativeLayout editCmPasswordRel,
      @NonNull EditText editEmail, @NonNull RelativeLayout editEmailRel,
      @NonNull EditText editFirstName, @NonNull RelativeLayout editFirstNameRel,
      @NonNull EditText editPassword, @NonNull RelativeLayout editPasswordRel,
      @NonNull EditText editSecondName, @NonNull RelativeLayout editSecondNameRel,
      @NonNull ImageView imageback, @NonNull TextView signTv, @NonNull LinearLayout signinF,
      @NonNull LinearLayout signupEditTextLayout, @NonNull TextView termTv,
      @NonNull LinearLayout termsOS, @NonNull LinearLayout title,
      @NonNull AppCompatImageView warningCmPass, @NonNull AppCompatImageView warningEmail,
      @NonNull AppCompatImageView warningFName, @NonNull AppCompatImageView warningPassword,
      @NonNull AppCompatImageView warningSName) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.completeFieldsTv = completeFieldsTv;
    this.consFirstSignUp = consFirstSignUp;
    this.continueBtn = continueBtn;
    this.editCmPassword = editCmPassword;
    this.editCmPasswordRel = editCmPasswordRel;
    this.editEmail = editEmail;
    this.editEmailRel = editEmailRel;
    this.editFirstName = editFirstName;
    this.editFirstNameRel = editFirstNameRel;
    this.editPassword = editPassword;
    this.editPasswordRel = editPasswordRel;
    this.editSecondName = editSecondName;
    this.editSecondNameRel = editSecondNameRel;
    this.imageback = imageback;
    this.signTv = signTv;
    this.signinF = signinF;
    this.signupEditTextLayout = signupEditTextLayout;
    this.termTv = termTv;
    this.termsOS = termsOS;
    this.title = title;
    this.warningCmPass = warningCmPass;
    this.warningEmail = warningEmail;
    this.warningFName = warningFName;
    this.warningPassword = warningPassword;
    this.warningSName = warningSName;
  }

  /**
   * Returns the root typed as ConstraintLayout, a narrower type than the View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout attributes are not turned
   * into layout parameters for any container.
   */
  @NonNull
  public static FragmentFirstSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout
    // parameters and returns the layout root itself; attaching is done by hand below, because
    // inflating with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_first_sign_up, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must come from this layout and be a ConstraintLayout; a root of any other type fails
   * the casts below with ClassCastException.
   */
  @NonNull
  public static FragmentFirstSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out past the return, so control falls to the throw
    // with id still holding the id that was not found. Lookups run in field order, so only the
    // first missing view is reported; if both continueBtn and warningEmail are absent, id holds
    // continueBtn's id at the break and warningEmail is never checked.
    missingId: {
      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(io.cordova.friendycar.R.id.backImg);
      if (backImg == null) {
        break missingId;
      }

      // Every step follows the same order: record the id, look the view up, break out on null.
      id = io.cordova.friendycar.R.id.completeFieldsTv;
      TextView completeFieldsTv = rootView.findViewById(io.cordova.friendycar.R.id.completeFieldsTv);
      if (completeFieldsTv == null) {
        break missingId;
      }

      // No lookup and no id update here, because the root is used directly, so this step can never
      // break out of the block.
      ConstraintLayout consFirstSignUp = (ConstraintLayout) rootView;

      id = io.cordova.friendycar.R.id.continueBtn;
      Button continueBtn = rootView.findViewById(io.cordova.friendycar.R.id.continueBtn);
      if (continueBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editCmPassword;
      EditText editCmPassword = rootView.findViewById(io.cordova.friendycar.R.id.editCmPassword);
      if (editCmPassword == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editCmPasswordRel;
      RelativeLayout editCmPasswordRel = rootView.findViewById(io.cordova.friendycar.R.id.editCmPasswordRel);
      if (editCmPasswordRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editEmail;
      EditText editEmail = rootView.findViewById(io.cordova.friendycar.R.id.editEmail);
      if (editEmail == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editEmailRel;
      RelativeLayout editEmailRel = rootView.findViewById(io.cordova.friendycar.R.id.editEmailRel);
      if (editEmailRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editFirstName;
      EditText editFirstName = rootView.findViewById(io.cordova.friendycar.R.id.editFirstName);
      if (editFirstName == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editFirstNameRel;
      RelativeLayout editFirstNameRel = rootView.findViewById(io.cordova.friendycar.R.id.editFirstNameRel);
      if (editFirstNameRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editPassword;
      EditText editPassword = rootView.findViewById(io.cordova.friendycar.R.id.editPassword);
      if (editPassword == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editPasswordRel;
      RelativeLayout editPasswordRel = rootView.findViewById(io.cordova.friendycar.R.id.editPasswordRel);
      if (editPasswordRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editSecondName;
      EditText editSecondName = rootView.findViewById(io.cordova.friendycar.R.id.editSecondName);
      if (editSecondName == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editSecondNameRel;
      RelativeLayout editSecondNameRel = rootView.findViewById(io.cordova.friendycar.R.id.editSecondNameRel);
      if (editSecondNameRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = rootView.findViewById(io.cordova.friendycar.R.id.imageback);
      if (imageback == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.signTv;
      TextView signTv = rootView.findViewById(io.cordova.friendycar.R.id.signTv);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.signinF;
      LinearLayout signinF = rootView.findViewById(R.id.signinF);
      if (signinF == null) {
        break missingId;
      }

      id = R.id.signupEditTextLayout;
      LinearLayout signupEditTextLayout = rootView.findViewById(R.id.signupEditTextLayout);
      if (signupEditTextLayout == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.termTv;
      TextView termTv = rootView.findViewById(io.cordova.friendycar.R.id.termTv);
      if (termTv == null) {
        break missingId;
      }

      id = R.id.termsOS;
      LinearLayout termsOS = rootView.findViewById(R.id.termsOS);
      if (termsOS == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      LinearLayout title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.warningCmPass;
      AppCompatImageView warningCmPass = rootView.findViewById(io.cordova.friendycar.R.id.warningCmPass);
      if (warningCmPass == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.warningEmail;
      AppCompatImageView warningEmail = rootView.findViewById(io.cordova.friendycar.R.id.warningEmail);
      if (warningEmail == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.warningFName;
      AppCompatImageView warningFName = rootView.findViewById(io.cordova.friendycar.R.id.warningFName);
      if (warningFName == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.warningPassword;
      AppCompatImageView warningPassword = rootView.findViewById(io.cordova.friendycar.R.id.warningPassword);
      if (warningPassword == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.warningSName;
      AppCompatImageView warningSName = rootView.findViewById(io.cordova.friendycar.R.id.warningSName);
      if (warningSName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is passed twice, once as rootView and
      // once as consFirstSignUp.
      return new FragmentFirstSignUpBinding((ConstraintLayout) rootView, backImg, completeFieldsTv,
          consFirstSignUp, continueBtn, editCmPassword, editCmPasswordRel, editEmail, editEmailRel,
          editFirstName, editFirstNameRel, editPassword, editPasswordRel, editSecondName,
          editSecondNameRel, imageback, signTv, signinF, signupEditTextLayout, termTv, termsOS,
          title, warningCmPass, warningEmail, warningFName, warningPassword, warningSName);
    }
    // getResourceName turns the recorded int id into a name of the form package:id/entry, so a
    // failed editEmail lookup yields a message ending in id/editEmail; it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding with an
    // unset view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
