/*
 * Gives typed access to the views of the fragment_edit_profile layout: name, email, birthday,
 * gender and nationality rows, two phone rows, each with a CountryCodePicker and an EditText, a
 * circular profile image, a progress bar and a save button. The two inflate overloads create the
 * view tree and pass its root to bind, which can also be called on a tree inflated elsewhere. bind
 * finds each required view by id, in the order the fields are declared, and only then builds an
 * instance through the private constructor. The first id that finds nothing ends the search with a
 * NullPointerException naming it, so a returned binding never holds a null field. The root must be
 * a ConstraintLayout, because bind casts it to that type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowPass;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final TextView birthdayDttitleTv;

  @NonNull
  public final TextView birthdayProfileTv;

  @NonNull
  public final RelativeLayout birthdayRel;

  /**
   * CountryCodePicker comes from the com.rilixtech library; the view under this id in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final CountryCodePicker ccpPrimary;

  @NonNull
  public final CountryCodePicker ccpSecond;

  /**
   * Typed as a ConstraintLayout, so the view with this id has to be a ConstraintLayout, not merely
   * any ViewGroup.
   */
  @NonNull
  public final ConstraintLayout changePassCons;

  @NonNull
  public final TextView completeFieldsTv;

  @NonNull
  public final ConstraintLayout conImageProfile;

  @NonNull
  public final ConstraintLayout consEditProfile;

  @NonNull
  public final ImageView editImageProfile;

  @NonNull
  public final EditText emailEd;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView firstNTv;

  @NonNull
  public final EditText firstNameEd;

  @NonNull
  public final TextView genderProfileTv;

  @NonNull
  public final RelativeLayout genderRel;

  @NonNull
  public final TextView gendertitleTv;

  @NonNull
  public final ImageView imageKey;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final TextView lastNTv;

  @NonNull
  public final EditText lastNameEd;

  @NonNull
  public final LinearLayout linEditProfile;

  @NonNull
  public final EditText mobileNumberEditPrimary;

  @NonNull
  public final EditText mobileNumberEditSecond;

  @NonNull
  public final RelativeLayout nationalityRel;

  @NonNull
  public final TextView nationalityTv;

  @NonNull
  public final TextView nationalitytitleTv;

  @NonNull
  public final RelativeLayout phoneProfileRel;

  @NonNull
  public final LinearLayout primaryNumLine;

  @NonNull
  public final TextView primaryNumtitleTv;

  /**
   * A CircleImageView from the de.hdodenhof library; bind casts the view found under this id to
   * that type.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * A plain ProgressBar found by id, unlike the bank detail binding, which wraps its progress
   * layout in a separate binding.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final LinearLayout secondNumLine;

  @NonNull
  public final TextView secondNumtitleTv;

  @NonNull
  public final RelativeLayout secondPhoneRel;

  /**
   * This is the androidx.appcompat Toolbar, so the layout's view with this id must be that class,
   * not the framework android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Typed as AppCompatImageView, a subclass of ImageView, so the view under this id must be at
   * least an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView warPhonePrimary;

  @NonNull
  public final AppCompatImageView warPhoneSecond;

  /**
   * Private so instances only come from bind. Parameters follow the field declaration order, which
   * is also the order bind passes them; many share a type such as TextView or RelativeLayout, so
   * two swapped arguments would still compile but would put views in the wrong fields.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowPass, @NonNull RelativeLayout backImg,
      @NonNull TextView birthdayDttitleTv, @NonNull TextView birthdayProfileTv,
      @NonNull RelativeLayout birthdayRel, @NonNull CountryCodePicker ccpPrimary,
      @NonNull CountryCodePicker ccpSecond, @NonNull ConstraintLayout changePassCons,
      @NonNull TextView completeFieldsTv, @NonNull ConstraintLayout conImageProfile,
      @NonNull ConstraintLayout consEditProfile, @NonNull ImageView editImageProfile,
      @NonNull EditText emailEd, @NonNull TextView emailTv, @NonNull TextView firstNTv,
      @NonNull EditText firstNameEd, @NonNull TextView genderProfileTv,
      @NonNull RelativeLayout genderRel, @NonNull TextView gendertitleTv,
      @NonNull ImageView imageKey, @NonNull ImageView imageback, @NonNull TextView lastNTv,
      @NonNull EditText lastNameEd, @NonNull LinearLayout linEditProfile,
      @NonNull EditText mobileNumberEditPrimary, @NonNull EditText mobileNumberEditSecond,
      @NonNull RelativeLayout nationalityRel, @NonNull TextView nationalityTv,
      @NonNull TextView nationalitytitleTv, @NonNull RelativeLayout phoneProfileRel,
      @NonNull LinearLayout primaryNumLine, @NonNull TextView primaryNumtitleTv,
      @NonNull CircleImageView profileImage, @NonNull ProgressBar progress, @NonNull Button saveBtn,
      @NonNull LinearLayout secondNumLine, @NonNull TextView secondNumtitleTv,
      @NonNull RelativeLayout secondPhoneRel, @NonNull Toolbar toolbar, @NonNull TextView toolbarTv,
      @NonNull AppCompatImageView warPhonePrimary, @NonNull AppCompatImageView warPhoneSecond) {
    this.rootView = rootView;
    this.arrowPass = arrowPass;
    this.backImg = backImg;
    this.birthdayDttitleTv = birthdayDttitleTv;
    this.birthdayProfileTv = birthdayProfileTv;
    this.birthdayRel = birthdayRel;
    this.ccpPrimary = ccpPrimary;
    this.ccpSecond = ccpSecond;
    this.changePassCons = changePassCons;
    this.completeFieldsTv = completeFieldsTv;
    this.conImageProfile = conImageProfile;
    this.consEditProfile = consEditProfile;
    this.editImageProfile = editImageProfile;
    this.emailEd = emailEd;
    this.emailTv = emailTv;
    this.firstNTv = firstNTv;
    this.firstNameEd = firstNameEd;
    this.genderProfileTv = genderProfileTv;
    this.genderRel = genderRel;
    this.gendertitleTv = gendertitleTv;
    this.imageKey = imageKey;
    this.imageback = imageback;
    this.lastNTv = lastNTv;
    this.lastNameEd = lastNameEd;
    this.linEditProfile = linEditProfile;
    this.mobileNumberEditPrimary = mobileNumberEditPrimary;
    this.mobileNumberEditSecond = mobileNumberEditSecond;
    this.nationalityRel = nationalityRel;
    this.nationalityTv = nationalityTv;
    this.nationalitytitleTv = nationalitytitleTv;
    this.phoneProfileRel = phoneProfileRel;
    this.primaryNumLine = primaryNumLine;
    this.primaryNumtitleTv = primaryNumtitleTv;
    this.profileImage = profileImage;
    this.progress = progress;
    this.saveBtn = saveBtn;
    this.secondNumLine = secondNumLine;
    this.secondNumtitleTv = secondNumtitleTv;
    this.secondPhoneRel = secondPhoneRel;
    this.toolbar = toolbar;
    this.toolbarTv = toolbarTv;
    this.warPhonePrimary = warPhonePrimary;
    this.warPhoneSecond = warPhoneSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, leaving addView below as the
    // single attach step while parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all lookups, so a layout missing any required id fails here, after the root
    // may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup is still available to the
    // error message after a break.
    int id;
    // Each null lookup breaks out of this block, skipping the return and falling to the throw; for
    // example, if emailEd is missing, the twelve views found before it are discarded and the
    // message names emailEd.
    missingId: {
      id = R.id.arrowPass;
      // findViewById searches the root and all its descendants, and the assignment casts the
      // result, so a view of the wrong type under this id throws ClassCastException here rather
      // than a NullPointerException.
      ImageView arrowPass = rootView.findViewById(id);
      if (arrowPass == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }
      id = R.id.birthdayDttitleTv;
      TextView birthdayDttitleTv = rootView.findViewById(id);
      if (birthdayDttitleTv == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.birthdayProfileTv;
      TextView birthdayProfileTv = rootView.findViewById(id);
      if (birthdayProfileTv == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.birthdayRel;
      RelativeLayout birthdayRel = rootView.findViewById(id);
      if (birthdayRel == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.ccpPrimary;
      // The two pickers are looked up independently; bind does not relate either picker to a phone
      // EditText.
      CountryCodePicker ccpPrimary = rootView.findViewById(id);
      if (ccpPrimary == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.ccpSecond;
      CountryCodePicker ccpSecond = rootView.findViewById(id);
      if (ccpSecond == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.changePassCons;
      // The cast to ConstraintLayout happens at this assignment, so a changePassCons of another
      // layout type fails before any later lookup.
      ConstraintLayout changePassCons = rootView.findViewById(id);
      if (changePassCons == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.completeFieldsTv;
      TextView completeFieldsTv = rootView.findViewById(id);
      if (completeFieldsTv == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.conImageProfile;
      ConstraintLayout conImageProfile = rootView.findViewById(id);
      if (conImageProfile == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.consEditProfile;
      ConstraintLayout consEditProfile = rootView.findViewById(id);
      if (consEditProfile == null) {
        break missingId;
      }
      id = R.id.editImageProfile;
      ImageView editImageProfile = rootView.findViewById(id);
      if (editImageProfile == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.emailEd;
      EditText emailEd = rootView.findViewById(id);
      if (emailEd == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.emailTv;
      TextView emailTv = rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }
      id = R.id.firstNTv;
      TextView firstNTv = rootView.findViewById(id);
      if (firstNTv == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.firstNameEd;
      EditText firstNameEd = rootView.findViewById(id);
      if (firstNameEd == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.genderProfileTv;
      TextView genderProfileTv = rootView.findViewById(id);
      if (genderProfileTv == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.genderRel;
      RelativeLayout genderRel = rootView.findViewById(id);
      if (genderRel == null) {
        break missingId;
      }
      id = R.id.gendertitleTv;
      TextView gendertitleTv = rootView.findViewById(id);
      if (gendertitleTv == null) {
        break missingId;
      }
      id = R.id.imageKey;
      ImageView imageKey = rootView.findViewById(id);
      if (imageKey == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = rootView.findViewById(id);
      if (imageback == null) {
        break missingId;
      }
      id = R.id.lastNTv;
      TextView lastNTv = rootView.findViewById(id);
      if (lastNTv == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.lastNameEd;
      EditText lastNameEd = rootView.findViewById(id);
      if (lastNameEd == null) {
        break missingId;
      }
      id = R.id.linEditProfile;
      LinearLayout linEditProfile = rootView.findViewById(id);
      if (linEditProfile == null) {
        break missingId;
      }
      // The layout id is written with an underscore, mobile_numberEditPrimary, while the field
      // uses mobileNumberEditPrimary; the second phone EditText follows the same pattern.
      id = io.cordova.friendycar.R.id.mobile_numberEditPrimary;
      EditText mobileNumberEditPrimary = rootView.findViewById(id);
      if (mobileNumberEditPrimary == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.mobile_numberEditSecond;
      EditText mobileNumberEditSecond = rootView.findViewById(id);
      if (mobileNumberEditSecond == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.nationalityRel;
      RelativeLayout nationalityRel = rootView.findViewById(id);
      if (nationalityRel == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.nationalityTv;
      TextView nationalityTv = rootView.findViewById(id);
      if (nationalityTv == null) {
        break missingId;
      }
      id = R.id.nationalitytitleTv;
      TextView nationalitytitleTv = rootView.findViewById(id);
      if (nationalitytitleTv == null) {
        break missingId;
      }
      id = R.id.phoneProfileRel;
      RelativeLayout phoneProfileRel = rootView.findViewById(id);
      if (phoneProfileRel == null) {
        break missingId;
      }
      id = R.id.primaryNumLine;
      LinearLayout primaryNumLine = rootView.findViewById(id);
      if (primaryNumLine == null) {
        break missingId;
      }
      id = R.id.primaryNumtitleTv;
      TextView primaryNumtitleTv = rootView.findViewById(id);
      if (primaryNumtitleTv == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.profileImage;
      // The found view is cast to CircleImageView here; an ordinary ImageView with this id would
      // throw ClassCastException.
      CircleImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.progress;
      // Found directly by id, so whatever view carries this id must be a ProgressBar or a
      // subclass.
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.saveBtn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }
      id = R.id.secondNumLine;
      LinearLayout secondNumLine = rootView.findViewById(id);
      if (secondNumLine == null) {
        break missingId;
      }
      id = R.id.secondNumtitleTv;
      TextView secondNumtitleTv = rootView.findViewById(id);
      if (secondNumtitleTv == null) {
        break missingId;
      }
      id = R.id.secondPhoneRel;
      RelativeLayout secondPhoneRel = rootView.findViewById(id);
      if (secondPhoneRel == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.toolbar;
      // Cast to androidx.appcompat.widget.Toolbar; a framework Toolbar with this id would fail the
      // cast.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.toolbarTv;
      TextView toolbarTv = rootView.findViewById(id);
      if (toolbarTv == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.warPhonePrimary;
      AppCompatImageView warPhonePrimary = rootView.findViewById(id);
      if (warPhonePrimary == null) {
        break missingId;
      }
      id = io.cordova.friendycar.R.id.warPhoneSecond;
      // The last lookup; passing it means every required view was found and the instance can be
      // built.
      AppCompatImageView warPhoneSecond = rootView.findViewById(id);
      if (warPhoneSecond == null) {
        break missingId;
      }

      // Reached only when every check above passed; rootView is cast to ConstraintLayout here, so
      // a root of another type throws ClassCastException at this point.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, arrowPass, backImg,
          birthdayDttitleTv, birthdayProfileTv, birthdayRel, ccpPrimary, ccpSecond, changePassCons,
          completeFieldsTv, conImageProfile, consEditProfile, editImageProfile, emailEd, emailTv,
          firstNTv, firstNameEd, genderProfileTv, genderRel, gendertitleTv, imageKey, imageback,
          lastNTv, lastNameEd, linEditProfile, mobileNumberEditPrimary, mobileNumberEditSecond,
          nationalityRel, nationalityTv, nationalitytitleTv, phoneProfileRel, primaryNumLine,
          primaryNumtitleTv, profileImage, progress, saveBtn, secondNumLine, secondNumtitleTv,
          secondPhoneRel, toolbar, toolbarTv, warPhonePrimary, warPhoneSecond);
    }
    // Converts the numeric id of the first missing view into its full package:type/name resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps every @NonNull field of a returned binding
    // set to a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
