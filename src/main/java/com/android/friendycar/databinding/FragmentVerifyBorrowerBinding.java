/*
 * Holds typed references to every view of R.layout.fragment_verify_borrower, resolved once so
 * callers use final fields instead of searching the tree. Each inflate overload creates the tree
 * and passes its root to bind. bind searches for each of thirty-two child ids in a fixed order and
 * calls the private constructor only when all are found, so no field of a returned instance is
 * null. The first missing id aborts the search and becomes a NullPointerException carrying that
 * resource's name. Several field names differ from their layout ids, so the id used in bind, not
 * the field name, tells which view a field holds.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class FragmentVerifyBorrowerBinding implements ViewBinding {
  /**
   * The view given to bind; unlike every other field, it is not found by id but cast from that
   * argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.Issuance_DateRel; the field name drops the underscore that the id contains.
   */
  @NonNull
  public final RelativeLayout IssuanceDateRel;

  /**
   * Holds the view with id Issuance_DateTv, not the one whose id is IssuanceDateTv.
   */
  @NonNull
  public final TextView IssuanceDateTv;

  /**
   * Holds the view with id IssuanceDateTv; the 1 suffix keeps it apart from the field above, which
   * already took this id's spelling.
   */
  @NonNull
  public final TextView IssuanceDateTv1;

  @NonNull
  public final AutoCompleteTextView addressAutoEd;

  @NonNull
  public final RelativeLayout addressRel;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final TextView completeFieldsTv;

  /**
   * Found with findViewById, which also matches the root itself if the root carries this id, so
   * whether it equals getRoot() depends on the layout.
   */
  @NonNull
  public final ConstraintLayout consVerify;

  @NonNull
  public final TextView expireDateTv;

  /**
   * Bound to R.id.expiry_DateRel; the underscore is dropped in the field name.
   */
  @NonNull
  public final RelativeLayout expiryDateRel;

  /**
   * Bound to R.id.expiry_DateTv, while expireDateTv above comes from R.id.expireDateTv; the two
   * fields are filled by separate lookups.
   */
  @NonNull
  public final TextView expiryDateTv;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final EditText licenceEd;

  @NonNull
  public final TextView licenseNTv;

  @NonNull
  public final LinearLayout linEditProfile;

  @NonNull
  public final ImageView placeImg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView selectIdentiyTv;

  @NonNull
  public final TextView selectLicenseTv;

  /**
   * The androidx.appcompat Toolbar class; the view at R.id.toolbar must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTv;

  @NonNull
  public final RelativeLayout uploadDrLicRel;

  @NonNull
  public final TextView uploadDriverTv;

  @NonNull
  public final ImageView uploadIdentityImage;

  @NonNull
  public final RelativeLayout uploadIdentityRel;

  @NonNull
  public final TextView uploadIdentityTv;

  @NonNull
  public final ImageView uploadLicenseImage;

  @NonNull
  public final Button verifyBtn;

  @NonNull
  public final TextView verifyTitleTv;

  @NonNull
  public final ImageView viewIdentityImage;

  @NonNull
  public final ImageView viewLicenseImage;

  /**
   * Private, so the only way to get an instance is through bind, after all thirty-two lookups have
   * returned non-null views.
   */
  private FragmentVerifyBorrowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout IssuanceDateRel, @NonNull TextView IssuanceDateTv,
      @NonNull TextView IssuanceDateTv1, @NonNull AutoCompleteTextView addressAutoEd,
      @NonNull RelativeLayout addressRel, @NonNull TextView addressTv,
      @NonNull RelativeLayout backImg, @NonNull TextView completeFieldsTv,
      @NonNull ConstraintLayout consVerify, @NonNull TextView expireDateTv,
      @NonNull RelativeLayout expiryDateRel, @NonNull TextView expiryDateTv,
      @NonNull ImageView imageback, @NonNull EditText licenceEd, @NonNull TextView licenseNTv,
      @NonNull LinearLayout linEditProfile, @NonNull ImageView placeImg,
      @NonNull ProgressBar progress, @NonNull TextView selectIdentiyTv,
      @NonNull TextView selectLicenseTv, @NonNull Toolbar toolbar, @NonNull TextView toolbarTv,
      @NonNull RelativeLayout uploadDrLicRel, @NonNull TextView uploadDriverTv,
      @NonNull ImageView uploadIdentityImage, @NonNull RelativeLayout uploadIdentityRel,
      @NonNull TextView uploadIdentityTv, @NonNull ImageView uploadLicenseImage,
      @NonNull Button verifyBtn, @NonNull TextView verifyTitleTv,
      @NonNull ImageView viewIdentityImage, @NonNull ImageView viewLicenseImage) {
    this.rootView = rootView;
    this.IssuanceDateRel = IssuanceDateRel;
    this.IssuanceDateTv = IssuanceDateTv;
    this.IssuanceDateTv1 = IssuanceDateTv1;
    this.addressAutoEd = addressAutoEd;
    this.addressRel = addressRel;
    this.addressTv = addressTv;
    this.backImg = backImg;
    this.completeFieldsTv = completeFieldsTv;
    this.consVerify = consVerify;
    this.expireDateTv = expireDateTv;
    this.expiryDateRel = expiryDateRel;
    this.expiryDateTv = expiryDateTv;
    this.imageback = imageback;
    this.licenceEd = licenceEd;
    this.licenseNTv = licenseNTv;
    this.linEditProfile = linEditProfile;
    this.placeImg = placeImg;
    this.progress = progress;
    this.selectIdentiyTv = selectIdentiyTv;
    this.selectLicenseTv = selectLicenseTv;
    this.toolbar = toolbar;
    this.toolbarTv = toolbarTv;
    this.uploadDrLicRel = uploadDrLicRel;
    this.uploadDriverTv = uploadDriverTv;
    this.uploadIdentityImage = uploadIdentityImage;
    this.uploadIdentityRel = uploadIdentityRel;
    this.uploadIdentityTv = uploadIdentityTv;
    this.uploadLicenseImage = uploadLicenseImage;
    this.verifyBtn = verifyBtn;
    this.verifyTitleTv = verifyTitleTv;
    this.viewIdentityImage = viewIdentityImage;
    this.viewLicenseImage = viewLicenseImage;
  }

  /**
   * Returns the ConstraintLayout that bind was given, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root receives no container LayoutParams and is left unattached.
   */
  @NonNull
  public static FragmentVerifyBorrowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater size the root's LayoutParams for it, while attaching stays
   * under this method's own control.
   */
  @NonNull
  public static FragmentVerifyBorrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the argument, so the returned view is the layout
    // root that bind expects, never the parent.
    View root = inflater.inflate(R.layout.fragment_verify_borrower, parent, false);
    // A true flag with a null parent makes addView run on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBorrowerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every search, so a break out of this block always leaves it naming
    // the first view that was not found.
    missingId: {
      // Each findViewById result is cast to the declared local type on assignment, so a view of
      // the wrong class throws ClassCastException rather than the missing-view exception.
      id = R.id.Issuance_DateRel;
      RelativeLayout IssuanceDateRel = rootView.findViewById(id);
      if (IssuanceDateRel == null) {
        break missingId;
      }

      id = R.id.Issuance_DateTv;
      TextView IssuanceDateTv = rootView.findViewById(id);
      if (IssuanceDateTv == null) {
        break missingId;
      }

      // This lookup fills IssuanceDateTv1; swapping it with the one above would silently exchange
      // the two text views.
      id = R.id.IssuanceDateTv;
      TextView IssuanceDateTv1 = rootView.findViewById(id);
      if (IssuanceDateTv1 == null) {
        break missingId;
      }

      id = R.id.addressAutoEd;
      AutoCompleteTextView addressAutoEd = rootView.findViewById(id);
      if (addressAutoEd == null) {
        break missingId;
      }

      id = R.id.addressRel;
      RelativeLayout addressRel = rootView.findViewById(id);
      if (addressRel == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.completeFieldsTv;
      TextView completeFieldsTv = rootView.findViewById(id);
      if (completeFieldsTv == null) {
        break missingId;
      }

      // Unlike the root, this ConstraintLayout is searched for by id, so a layout without
      // R.id.consVerify fails here.
      id = R.id.consVerify;
      ConstraintLayout consVerify = rootView.findViewById(id);
      if (consVerify == null) {
        break missingId;
      }

      id = R.id.expireDateTv;
      TextView expireDateTv = rootView.findViewById(id);
      if (expireDateTv == null) {
        break missingId;
      }

      id = R.id.expiry_DateRel;
      RelativeLayout expiryDateRel = rootView.findViewById(id);
      if (expiryDateRel == null) {
        break missingId;
      }

      id = R.id.expiry_DateTv;
      TextView expiryDateTv = rootView.findViewById(id);
      if (expiryDateTv == null) {
        break missingId;
      }

      id = R.id.imageback;
      ImageView imageback = rootView.findViewById(id);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.licenceEd;
      EditText licenceEd = rootView.findViewById(id);
      if (licenceEd == null) {
        break missingId;
      }

      id = R.id.licenseNTv;
      TextView licenseNTv = rootView.findViewById(id);
      if (licenseNTv == null) {
        break missingId;
      }

      id = R.id.linEditProfile;
      LinearLayout linEditProfile = rootView.findViewById(id);
      if (linEditProfile == null) {
        break missingId;
      }

      id = R.id.placeImg;
      ImageView placeImg = rootView.findViewById(id);
      if (placeImg == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selectIdentiyTv;
      TextView selectIdentiyTv = rootView.findViewById(id);
      if (selectIdentiyTv == null) {
        break missingId;
      }

      id = R.id.selectLicenseTv;
      TextView selectLicenseTv = rootView.findViewById(id);
      if (selectLicenseTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTv;
      TextView toolbarTv = rootView.findViewById(id);
      if (toolbarTv == null) {
        break missingId;
      }

      id = R.id.uploadDrLicRel;
      RelativeLayout uploadDrLicRel = rootView.findViewById(id);
      if (uploadDrLicRel == null) {
        break missingId;
      }

      id = R.id.uploadDriverTv;
      TextView uploadDriverTv = rootView.findViewById(id);
      if (uploadDriverTv == null) {
        break missingId;
      }

      id = R.id.uploadIdentityImage;
      ImageView uploadIdentityImage = rootView.findViewById(id);
      if (uploadIdentityImage == null) {
        break missingId;
      }

      id = R.id.uploadIdentityRel;
      RelativeLayout uploadIdentityRel = rootView.findViewById(id);
      if (uploadIdentityRel == null) {
        break missingId;
      }

      id = R.id.uploadIdentityTv;
      TextView uploadIdentityTv = rootView.findViewById(id);
      if (uploadIdentityTv == null) {
        break missingId;
      }

      id = R.id.uploadLicenseImage;
      ImageView uploadLicenseImage = rootView.findViewById(id);
      if (uploadLicenseImage == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      Button verifyBtn = rootView.findViewById(id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.verifyTitleTv;
      TextView verifyTitleTv = rootView.findViewById(id);
      if (verifyTitleTv == null) {
        break missingId;
      }

      id = R.id.viewIdentityImage;
      ImageView viewIdentityImage = rootView.findViewById(id);
      if (viewIdentityImage == null) {
        break missingId;
      }

      id = R.id.viewLicenseImage;
      ImageView viewLicenseImage = rootView.findViewById(id);
      if (viewLicenseImage == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is cast to ConstraintLayout only now, so
      // a root of another type fails after every child was found.
      return new FragmentVerifyBorrowerBinding((ConstraintLayout) rootView, IssuanceDateRel,
          IssuanceDateTv, IssuanceDateTv1, addressAutoEd, addressRel, addressTv, backImg,
          completeFieldsTv, consVerify, expireDateTv, expiryDateRel, expiryDateTv, imageback,
          licenceEd, licenseNTv, linEditProfile, placeImg, progress, selectIdentiyTv, selectLicenseTv,
          toolbar, toolbarTv, uploadDrLicRel, uploadDriverTv, uploadIdentityImage, uploadIdentityRel,
          uploadIdentityTv, uploadLicenseImage, verifyBtn, verifyTitleTv, viewIdentityImage,
          viewLicenseImage);
    }
    // Converts the failing int id to its package:type/entry name. With every view present up to
    // licenceEd and licenceEd absent, the message names licenceEd, and none of the later ids are
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
