/*
 * Inflates the phone-number sign-up screen and binds its views, including a country-code picker
 * and the number input, into final fields. Both inflate overloads funnel into bind. bind checks
 * each required view in a fixed order, throws on the first one that is absent, and otherwise hands
 * them all to the private constructor. getRoot returns the same ConstraintLayout that bind
 * received.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Built only through bind. Once constructed, every public field refers to a view that was
 * confirmed present.
 */
public final class FragmentMobileSignBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout at construction, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView completeFieldsSSignTv;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView emailSuccessTv;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final TextView mobileNumTv;

  @NonNull
  public final EditText mobileNumberEdit;

  @NonNull
  public final RelativeLayout phoneRel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final AppCompatImageView warPhone;

  /**
   * Stores the references without checks, relying on bind having rejected nulls first.
   */
  private FragmentMobileSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backImg, @NonNull CountryCodePicker ccp,
      @NonNull TextView completeFieldsSSignTv, @NonNull Button continueBtn,
      @NonNull TextView emailSuccessTv, @NonNull ImageView imageback, @NonNull TextView mobileNumTv,
      @NonNull EditText mobileNumberEdit, @NonNull RelativeLayout phoneRel,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout title,
      @NonNull AppCompatImageView warPhone) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ccp = ccp;
    this.completeFieldsSSignTv = completeFieldsSSignTv;
    this.continueBtn = continueBtn;
    this.emailSuccessTv = emailSuccessTv;
    this.imageback = imageback;
    this.mobileNumTv = mobileNumTv;
    this.mobileNumberEdit = mobileNumberEdit;
    this.phoneRel = phoneRel;
    this.progress = progress;
    this.title = title;
    this.warPhone = warPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind always receives the
    // inflated view itself. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_mobile_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileSignBinding bind(@NonNull View rootView) {
    // After a break, this holds the id whose lookup returned null, which the error message then
    // reports.
    int id;
    // Every failed lookup exits this block. A full pass returns from inside it, so the code after
    // the block runs only on failure.
    missingId: {
      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.completeFieldsSSignTv;
      TextView completeFieldsSSignTv = rootView.findViewById(id);
      if (completeFieldsSSignTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.continueBtn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.emailSuccessTv;
      TextView emailSuccessTv = rootView.findViewById(id);
      if (emailSuccessTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = rootView.findViewById(id);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.mobileNumTv;
      TextView mobileNumTv = rootView.findViewById(id);
      if (mobileNumTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.mobile_numberEdit;
      EditText mobileNumberEdit = rootView.findViewById(id);
      if (mobileNumberEdit == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.phoneRel;
      RelativeLayout phoneRel = rootView.findViewById(id);
      if (phoneRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.warPhone;
      AppCompatImageView warPhone = rootView.findViewById(id);
      if (warPhone == null) {
        break missingId;
      }

      // The root cast happens here, after all the lookups, so a wrongly typed root is detected
      // only once every child has been found.
      return new FragmentMobileSignBinding((ConstraintLayout) rootView, backImg, ccp,
          completeFieldsSSignTv, continueBtn, emailSuccessTv, imageback, mobileNumTv,
          mobileNumberEdit, phoneRel, progress, title, warPhone);
    }
    // Resolves the failing id to its package:type/entry name, so the message names the absent view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
