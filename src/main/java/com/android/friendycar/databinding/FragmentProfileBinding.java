/*
 * Binds the profile screen layout to typed view references. inflate turns the layout resource into
 * a view tree and hands its root to bind, which looks up 39 views by id and passes them to the
 * private constructor to be stored in public final fields. Instances come only from bind, so a
 * binding is never returned with an absent view. If any lookup fails, bind stops at that view and
 * throws a NullPointerException naming the missing id's resource. Callers reach the tree through
 * getRoot and the fields, and the class holds no other state.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Instances are immutable holders. Every view field is final and set once in the private
 * constructor, so a binding stays tied to the one view tree it was built from, and inflating again
 * yields a new binding rather than updating this one.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it was given, so
   * it is the same object the caller passed in, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final TextView borrowerBtnTv;

  @NonNull
  public final ImageView borrowerImage;

  @NonNull
  public final TextView borrowerOrOwnerText;

  @NonNull
  public final TextView borrowerOrOwnerTv;

  @NonNull
  public final AppCompatImageView countryImage;

  @NonNull
  public final FrameLayout countryImageFrame;

  @NonNull
  public final TextView countryImageTv;

  @NonNull
  public final RelativeLayout countryRel;

  @NonNull
  public final FrameLayout editProfileFrame;

  @NonNull
  public final AppCompatImageView faqImage;

  @NonNull
  public final RelativeLayout faqRel;

  @NonNull
  public final TextView faqTv;

  @NonNull
  public final AppCompatImageView howItWorkImage;

  @NonNull
  public final TextView howItWorkImageTv;

  @NonNull
  public final RelativeLayout howItWorkRel;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final AppCompatImageView logoutImage;

  @NonNull
  public final RelativeLayout logoutRel;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView ownerBtnTv;

  @NonNull
  public final ImageView ownerImage;

  @NonNull
  public final FrameLayout ownerOrBorrowerGradintProfile;

  @NonNull
  public final TextView ownerOrBorrowerGradintProfileText;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView supportImage;

  @NonNull
  public final RelativeLayout supportRel;

  @NonNull
  public final TextView supportTv;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final RelativeLayout toolbarNavigationBorrowerBtn;

  @NonNull
  public final LinearLayout toolbarNavigationLinContainer;

  @NonNull
  public final RelativeLayout toolbarNavigationOwnerBtn;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView verifyImage;

  @NonNull
  public final TextView verifyNowTv;

  @NonNull
  public final TextView verifyOrNotTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null and
   * arrives in field-declaration order. Adding a view means adding a field, a parameter here, an
   * assignment below and a lookup in bind, all in matching position.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout backImg,
      @NonNull TextView borrowerBtnTv, @NonNull ImageView borrowerImage,
      @NonNull TextView borrowerOrOwnerText, @NonNull TextView borrowerOrOwnerTv,
      @NonNull AppCompatImageView countryImage, @NonNull FrameLayout countryImageFrame,
      @NonNull TextView countryImageTv, @NonNull RelativeLayout countryRel,
      @NonNull FrameLayout editProfileFrame, @NonNull AppCompatImageView faqImage,
      @NonNull RelativeLayout faqRel, @NonNull TextView faqTv,
      @NonNull AppCompatImageView howItWorkImage, @NonNull TextView howItWorkImageTv,
      @NonNull RelativeLayout howItWorkRel, @NonNull ImageView imageProfile,
      @NonNull ImageView imageback, @NonNull AppCompatImageView logoutImage,
      @NonNull RelativeLayout logoutRel, @NonNull TextView logoutTv, @NonNull TextView ownerBtnTv,
      @NonNull ImageView ownerImage, @NonNull FrameLayout ownerOrBorrowerGradintProfile,
      @NonNull TextView ownerOrBorrowerGradintProfileText, @NonNull TextView pendingTv,
      @NonNull ProgressBar progress, @NonNull AppCompatImageView supportImage,
      @NonNull RelativeLayout supportRel, @NonNull TextView supportTv,
      @NonNull ConstraintLayout title, @NonNull RelativeLayout toolbarNavigationBorrowerBtn,
      @NonNull LinearLayout toolbarNavigationLinContainer,
      @NonNull RelativeLayout toolbarNavigationOwnerBtn, @NonNull TextView userEmail,
      @NonNull TextView username, @NonNull ImageView verifyImage, @NonNull TextView verifyNowTv,
      @NonNull TextView verifyOrNotTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.borrowerBtnTv = borrowerBtnTv;
    this.borrowerImage = borrowerImage;
    this.borrowerOrOwnerText = borrowerOrOwnerText;
    this.borrowerOrOwnerTv = borrowerOrOwnerTv;
    this.countryImage = countryImage;
    this.countryImageFrame = countryImageFrame;
    this.countryImageTv = countryImageTv;
    this.countryRel = countryRel;
    this.editProfileFrame = editProfileFrame;
    this.faqImage = faqImage;
    this.faqRel = faqRel;
    this.faqTv = faqTv;
    this.howItWorkImage = howItWorkImage;
    this.howItWorkImageTv = howItWorkImageTv;
    this.howItWorkRel = howItWorkRel;
    this.imageProfile = imageProfile;
    this.imageback = imageback;
    this.logoutImage = logoutImage;
    this.logoutRel = logoutRel;
    this.logoutTv = logoutTv;
    this.ownerBtnTv = ownerBtnTv;
    this.ownerImage = ownerImage;
    this.ownerOrBorrowerGradintProfile = ownerOrBorrowerGradintProfile;
    this.ownerOrBorrowerGradintProfileText = ownerOrBorrowerGradintProfileText;
    this.pendingTv = pendingTv;
    this.progress = progress;
    this.supportImage = supportImage;
    this.supportRel = supportRel;
    this.supportTv = supportTv;
    this.title = title;
    this.toolbarNavigationBorrowerBtn = toolbarNavigationBorrowerBtn;
    this.toolbarNavigationLinContainer = toolbarNavigationLinContainer;
    this.toolbarNavigationOwnerBtn = toolbarNavigationOwnerBtn;
    this.userEmail = userEmail;
    this.username = username;
    this.verifyImage = verifyImage;
    this.verifyNowTv = verifyNowTv;
    this.verifyOrNotTv = verifyOrNotTv;
  }

  /**
   * Returns the same root object on every call, and every field of this binding was found within
   * that tree by bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The inflater then
   * creates no layout params for the root from a container, and the caller must add the returned
   * root itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent's
    // type without adding it. With true, inflate would return parent instead, so this keeps bind
    // receiving the layout's own root and leaves attaching to the step below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in field order inside the labeled block. Each found view becomes a
   * local, and the first null lookup breaks out of the block, skipping the constructor call.
   * Because id is written before each lookup, it still holds the failing id after the break.
   * Example: if backImg and borrower_btn_tv are found but borrowerImage is not, the third check
   * breaks with id equal to the borrowerImage constant, and the exception names that resource.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives a break and can be reported after it.
    int id;
    missingId: {
      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.borrower_btn_tv;
      TextView borrowerBtnTv = rootView.findViewById(id);
      if (borrowerBtnTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.borrowerImage;
      ImageView borrowerImage = rootView.findViewById(id);
      if (borrowerImage == null) {
        break missingId;
      }

      // Ids here are read from both com.android.friendycar.R and io.cordova.friendycar.R.
      // findViewById compares only the int value, so each constant must equal the id the inflated
      // layout actually assigned, or the lookup returns null and bind throws.
      id = R.id.borrowerOrOwnerText;
      TextView borrowerOrOwnerText = rootView.findViewById(id);
      if (borrowerOrOwnerText == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.borrowerOrOwnerTv;
      TextView borrowerOrOwnerTv = rootView.findViewById(id);
      if (borrowerOrOwnerTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.countryImage;
      AppCompatImageView countryImage = rootView.findViewById(id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.countryImageFrame;
      FrameLayout countryImageFrame = rootView.findViewById(id);
      if (countryImageFrame == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.countryImageTv;
      TextView countryImageTv = rootView.findViewById(id);
      if (countryImageTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.countryRel;
      RelativeLayout countryRel = rootView.findViewById(id);
      if (countryRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editProfileFrame;
      FrameLayout editProfileFrame = rootView.findViewById(id);
      if (editProfileFrame == null) {
        break missingId;
      }

      id = R.id.faqImage;
      AppCompatImageView faqImage = rootView.findViewById(id);
      if (faqImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.faqRel;
      RelativeLayout faqRel = rootView.findViewById(id);
      if (faqRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.faqTv;
      TextView faqTv = rootView.findViewById(id);
      if (faqTv == null) {
        break missingId;
      }

      id = R.id.howItWorkImage;
      AppCompatImageView howItWorkImage = rootView.findViewById(id);
      if (howItWorkImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.howItWorkImageTv;
      TextView howItWorkImageTv = rootView.findViewById(id);
      if (howItWorkImageTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.howItWorkRel;
      RelativeLayout howItWorkRel = rootView.findViewById(id);
      if (howItWorkRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageProfile;
      ImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = rootView.findViewById(id);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.logoutImage;
      AppCompatImageView logoutImage = rootView.findViewById(id);
      if (logoutImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.logoutRel;
      RelativeLayout logoutRel = rootView.findViewById(id);
      if (logoutRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.logoutTv;
      TextView logoutTv = rootView.findViewById(id);
      if (logoutTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.owner_btn_tv;
      TextView ownerBtnTv = rootView.findViewById(id);
      if (ownerBtnTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ownerImage;
      ImageView ownerImage = rootView.findViewById(id);
      if (ownerImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ownerOrBorrowerGradintProfile;
      FrameLayout ownerOrBorrowerGradintProfile = rootView.findViewById(id);
      if (ownerOrBorrowerGradintProfile == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.ownerOrBorrowerGradintProfileText;
      TextView ownerOrBorrowerGradintProfileText = rootView.findViewById(id);
      if (ownerOrBorrowerGradintProfileText == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.pendingTv;
      TextView pendingTv = rootView.findViewById(id);
      if (pendingTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.supportImage;
      AppCompatImageView supportImage = rootView.findViewById(id);
      if (supportImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.supportRel;
      RelativeLayout supportRel = rootView.findViewById(id);
      if (supportRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.supportTv;
      TextView supportTv = rootView.findViewById(id);
      if (supportTv == null) {
        break missingId;
      }

      // This id comes from androidx.media.R. As with every lookup here, assigning the result to a
      // typed local inserts a cast, so a view of another type under this id throws
      // ClassCastException rather than taking the missing-view path.
      id = androidx.media.R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.toolbarNavigation_borrower_btn;
      RelativeLayout toolbarNavigationBorrowerBtn = rootView.findViewById(id);
      if (toolbarNavigationBorrowerBtn == null) {
        break missingId;
      }

      id = R.id.toolbarNavigation_lin_container;
      LinearLayout toolbarNavigationLinContainer = rootView.findViewById(id);
      if (toolbarNavigationLinContainer == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.toolbarNavigation_owner_btn;
      RelativeLayout toolbarNavigationOwnerBtn = rootView.findViewById(id);
      if (toolbarNavigationOwnerBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.userEmail;
      TextView userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.verifyImage;
      ImageView verifyImage = rootView.findViewById(id);
      if (verifyImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.verifyNowTv;
      TextView verifyNowTv = rootView.findViewById(id);
      if (verifyNowTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.verifyOrNotTv;
      TextView verifyOrNotTv = rootView.findViewById(id);
      if (verifyOrNotTv == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded. Casting rootView requires the layout's root to
      // be a ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-view exception.
      return new FragmentProfileBinding((ConstraintLayout) rootView, backImg, borrowerBtnTv,
          borrowerImage, borrowerOrOwnerText, borrowerOrOwnerTv, countryImage, countryImageFrame,
          countryImageTv, countryRel, editProfileFrame, faqImage, faqRel, faqTv, howItWorkImage,
          howItWorkImageTv, howItWorkRel, imageProfile, imageback, logoutImage, logoutRel,
          logoutTv, ownerBtnTv, ownerImage, ownerOrBorrowerGradintProfile,
          ownerOrBorrowerGradintProfileText, pendingTv, progress, supportImage, supportRel,
          supportTv, title, toolbarNavigationBorrowerBtn, toolbarNavigationLinContainer,
          toolbarNavigationOwnerBtn, userEmail, username, verifyImage, verifyNowTv,
          verifyOrNotTv);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is not a known resource, and that would replace the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views
    // and need no null checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
