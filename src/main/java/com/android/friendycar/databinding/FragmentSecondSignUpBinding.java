/*
 * Gives typed access to the fragment_second_sign_up layout: twenty-three views, the root among
 * them, plus the root held separately. inflate builds the tree and calls bind. bind checks each
 * required child by id in alphabetical order of field name and returns an instance whose fields
 * are all non-null and final. The first id that resolves to nothing ends binding with a
 * NullPointerException carrying that id's resource name. Birtharrow, NationalityTv and the other
 * fields keep the layout's own id spellings.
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
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Only bind can create an instance, since the constructor is private, so every public field has
 * passed its null check.
 */
public final class FragmentSecondSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView Birtharrow;

  @NonNull
  public final TextView NationalityTv;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final AppCompatImageView birImage;

  @NonNull
  public final RelativeLayout birthdayRel;

  @NonNull
  public final TextView birthdayTv;

  /**
   * A CountryCodePicker from the com.rilixtech library, found by an id in the
   * io.cordova.friendycar resource class.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView completeFieldsSSignTv;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it cannot be missing.
   */
  @NonNull
  public final ConstraintLayout consSecondSignUp;

  @NonNull
  public final AppCompatImageView genderImage;

  @NonNull
  public final RelativeLayout genderRel;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final EditText mobileNumberEdit;

  @NonNull
  public final AppCompatImageView nationalImage;

  @NonNull
  public final RelativeLayout nationalRel;

  @NonNull
  public final RelativeLayout phoneRel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button signUpBtn;

  @NonNull
  public final LinearLayout signinF;

  @NonNull
  public final LinearLayout signupEditTextLayout;

  /**
   * Typed as ConstraintLayout here, though the id comes from androidx.media's resource class. The
   * view carrying that id must be a ConstraintLayout, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final AppCompatImageView warPhone;

  private FragmentSecondSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView Birtharrow, @NonNull TextView NationalityTv,
      @NonNull RelativeLayout backImg, @NonNull AppCompatImageView birImage,
      @NonNull RelativeLayout birthdayRel, @NonNull TextView birthdayTv,
      @NonNull CountryCodePicker ccp, @NonNull TextView completeFieldsSSignTv,
      @NonNull ConstraintLayout consSecondSignUp, @NonNull AppCompatImageView genderImage,
      @NonNull RelativeLayout genderRel, @NonNull TextView genderTv, @NonNull ImageView imageback,
      @NonNull EditText mobileNumberEdit, @NonNull AppCompatImageView nationalImage,
      @NonNull RelativeLayout nationalRel, @NonNull RelativeLayout phoneRel,
      @NonNull ProgressBar progress, @NonNull Button signUpBtn, @NonNull LinearLayout signinF,
      @NonNull LinearLayout signupEditTextLayout, @NonNull ConstraintLayout title,
      @NonNull AppCompatImageView warPhone) {
    this.rootView = rootView;
    this.Birtharrow = Birtharrow;
    this.NationalityTv = NationalityTv;
    this.backImg = backImg;
    this.birImage = birImage;
    this.birthdayRel = birthdayRel;
    this.birthdayTv = birthdayTv;
    this.ccp = ccp;
    this.completeFieldsSSignTv = completeFieldsSSignTv;
    this.consSecondSignUp = consSecondSignUp;
    this.genderImage = genderImage;
    this.genderRel = genderRel;
    this.genderTv = genderTv;
    this.imageback = imageback;
    this.mobileNumberEdit = mobileNumberEdit;
    this.nationalImage = nationalImage;
    this.nationalRel = nationalRel;
    this.phoneRel = phoneRel;
    this.progress = progress;
    this.signUpBtn = signUpBtn;
    this.signinF = signinF;
    this.signupEditTextLayout = signupEditTextLayout;
    this.title = title;
    this.warPhone = warPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when non-null, only shapes layout parameters.
    // Attaching happens below and only on request, and requesting it with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_second_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every lookup first stores its id. For example, if genderRel is absent, id holds its value
    // from the io.cordova.friendycar resource class, the break jumps past the return, and the
    // message names genderRel. The lookups for genderTv through warPhone are never made.
    missingId: {
      id = R.id.Birtharrow;
      AppCompatImageView Birtharrow = rootView.findViewById(R.id.Birtharrow);
      if (Birtharrow == null) {
        break missingId;
      }

      id = R.id.NationalityTv;
      TextView NationalityTv = rootView.findViewById(R.id.NationalityTv);
      if (NationalityTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(io.cordova.friendycar.R.id.backImg);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.birImage;
      AppCompatImageView birImage = rootView.findViewById(R.id.birImage);
      if (birImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.birthdayRel;
      RelativeLayout birthdayRel = rootView.findViewById(io.cordova.friendycar.R.id.birthdayRel);
      if (birthdayRel == null) {
        break missingId;
      }

      id = R.id.birthdayTv;
      TextView birthdayTv = rootView.findViewById(R.id.birthdayTv);
      if (birthdayTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(io.cordova.friendycar.R.id.ccp);
      if (ccp == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.completeFieldsSSignTv;
      TextView completeFieldsSSignTv = rootView.findViewById(io.cordova.friendycar.R.id.completeFieldsSSignTv);
      if (completeFieldsSSignTv == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, and id is not updated. A root that is
      // not a ConstraintLayout therefore throws ClassCastException at this point, even if a later
      // view is missing.
      final ConstraintLayout consSecondSignUp = (ConstraintLayout) rootView;

      id = R.id.genderImage;
      AppCompatImageView genderImage = rootView.findViewById(R.id.genderImage);
      if (genderImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.genderRel;
      RelativeLayout genderRel = rootView.findViewById(io.cordova.friendycar.R.id.genderRel);
      if (genderRel == null) {
        break missingId;
      }

      id = R.id.genderTv;
      TextView genderTv = rootView.findViewById(R.id.genderTv);
      if (genderTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = rootView.findViewById(io.cordova.friendycar.R.id.imageback);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.mobileNumberEdit;
      EditText mobileNumberEdit = rootView.findViewById(R.id.mobileNumberEdit);
      if (mobileNumberEdit == null) {
        break missingId;
      }

      id = R.id.nationalImage;
      AppCompatImageView nationalImage = rootView.findViewById(R.id.nationalImage);
      if (nationalImage == null) {
        break missingId;
      }

      id = R.id.nationalRel;
      RelativeLayout nationalRel = rootView.findViewById(R.id.nationalRel);
      if (nationalRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.phoneRel;
      RelativeLayout phoneRel = rootView.findViewById(io.cordova.friendycar.R.id.phoneRel);
      if (phoneRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progress;
      ProgressBar progress = rootView.findViewById(io.cordova.friendycar.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      Button signUpBtn = rootView.findViewById(R.id.signUpBtn);
      if (signUpBtn == null) {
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

      id = androidx.media.R.id.title;
      // findViewById's result type is inferred from this variable, so a view with this id of a
      // different class fails with a cast error rather than a null.
      ConstraintLayout title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.warPhone;
      AppCompatImageView warPhone = rootView.findViewById(io.cordova.friendycar.R.id.warPhone);
      if (warPhone == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as the root and once as consSecondSignUp.
      // The arguments must keep the constructor's parameter order, since several neighbouring
      // parameters share a type and a swap would still compile.
      return new FragmentSecondSignUpBinding((ConstraintLayout) rootView, Birtharrow, NationalityTv,
          backImg, birImage, birthdayRel, birthdayTv, ccp, completeFieldsSSignTv, consSecondSignUp,
          genderImage, genderRel, genderTv, imageback, mobileNumberEdit, nationalImage, nationalRel,
          phoneRel, progress, signUpBtn, signinF, signupEditTextLayout, title, warPhone);
    }
    // Reached only through a break, so id is the id of the lookup that returned null, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
