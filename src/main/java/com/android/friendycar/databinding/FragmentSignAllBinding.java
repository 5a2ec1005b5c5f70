/*
 * Binds the sign-in choice layout to typed view references, so callers reach its widgets without
 * doing their own lookups. The inflate overloads build the tree from R.layout.fragment_sign_all,
 * attach it to a parent if asked, and pass the root to bind. bind looks up each required child by
 * ID in field order and calls the private constructor only when every lookup has found a view. The
 * finished object holds final references to those views, and the root ConstraintLayout is
 * reachable both through getRoot and as consSignAll. The first absent child ends the search and
 * raises a NullPointerException that names its ID.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentSignAllBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy; it is private and exposed only through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ButtonLayout;

  @NonNull
  public final View V2separator;

  @NonNull
  public final LinearLayout V2separators;

  @NonNull
  public final LinearLayout V3separators;

  /**
   * Points at the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout consSignAll;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView creatAccTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final AppCompatImageView friendyLogo;

  @NonNull
  public final ImageView imageGoogle;

  @NonNull
  public final ImageView imageViewemail;

  @NonNull
  public final ImageView imageViewface;

  @NonNull
  public final ConstraintLayout loginRelEmail;

  @NonNull
  public final ConstraintLayout loginRelFacebook;

  @NonNull
  public final ConstraintLayout loginRelGoogle;

  @NonNull
  public final TextView loginTvEmail;

  @NonNull
  public final TextView loginTvFaceBook;

  @NonNull
  public final TextView loginTvGooogle;

  @NonNull
  public final TextView plChooseTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout whatsRel;

  @NonNull
  public final TextView whatsText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private FragmentSignAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ButtonLayout, @NonNull View V2separator,
      @NonNull LinearLayout V2separators, @NonNull LinearLayout V3separators,
      @NonNull ConstraintLayout consSignAll, @NonNull ImageView countryImg,
      @NonNull TextView countryName, @NonNull TextView creatAccTv, @NonNull TextView errorTv,
      @NonNull AppCompatImageView friendyLogo, @NonNull ImageView imageGoogle,
      @NonNull ImageView imageViewemail, @NonNull ImageView imageViewface,
      @NonNull ConstraintLayout loginRelEmail, @NonNull ConstraintLayout loginRelFacebook,
      @NonNull ConstraintLayout loginRelGoogle, @NonNull TextView loginTvEmail,
      @NonNull TextView loginTvFaceBook, @NonNull TextView loginTvGooogle,
      @NonNull TextView plChooseTv, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout whatsRel, @NonNull TextView whatsText) {
    this.rootView = rootView;
    this.ButtonLayout = ButtonLayout;
    this.V2separator = V2separator;
    this.V2separators = V2separators;
    this.V3separators = V3separators;
    this.consSignAll = consSignAll;
    this.countryImg = countryImg;
    this.countryName = countryName;
    this.creatAccTv = creatAccTv;
    this.errorTv = errorTv;
    this.friendyLogo = friendyLogo;
    this.imageGoogle = imageGoogle;
    this.imageViewemail = imageViewemail;
    this.imageViewface = imageViewface;
    this.loginRelEmail = loginRelEmail;
    this.loginRelFacebook = loginRelFacebook;
    this.loginRelGoogle = loginRelGoogle;
    this.loginTvEmail = loginTvEmail;
    this.loginTvFaceBook = loginTvFaceBook;
    this.loginTvGooogle = loginTvGooogle;
    this.plChooseTv = plChooseTv;
    this.progress = progress;
    this.whatsRel = whatsRel;
    this.whatsText = whatsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes get no container to
   * build layout params from; the caller adds getRoot() wherever it belongs.
   */
  @NonNull
  public static FragmentSignAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static FragmentSignAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but keeping attachToRoot false lets the inflater build the root's layout
    // params from parent without adding it. inflate then returns the layout's own root rather than
    // parent, which is what bind expects, and the view is attached once, below.
    View root = inflater.inflate(R.layout.fragment_sign_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, not only one built by inflate. The root
   * must be a ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentSignAllBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // A null result from any lookup breaks out of this labeled block. Falling through to the
    // return therefore means all lookups succeeded.
    missingId: {
      id = R.id.ButtonLayout;
      LinearLayout ButtonLayout = rootView.findViewById(id);
      if (ButtonLayout == null) {
        break missingId;
      }

      id = R.id.V2separator;
      View V2separator = rootView.findViewById(id);
      if (V2separator == null) {
        break missingId;
      }

      id = R.id.V2separators;
      LinearLayout V2separators = rootView.findViewById(id);
      if (V2separators == null) {
        break missingId;
      }

      id = R.id.V3separators;
      LinearLayout V3separators = rootView.findViewById(id);
      if (V3separators == null) {
        break missingId;
      }

      // The root itself becomes consSignAll, so this step needs no ID or null check.
      ConstraintLayout consSignAll = (ConstraintLayout) rootView;

      id = R.id.countryImg;
      ImageView countryImg = rootView.findViewById(id);
      if (countryImg == null) {
        break missingId;
      }

      // This ID comes from io.cordova.friendycar.R rather than the imported
      // com.android.friendycar.R, as do the IDs for progress and whatsRel. Each value must equal
      // the ID the inflated layout assigns, or the lookup returns null.
      id = io.cordova.friendycar.R.id.countryName;
      TextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.creatAccTv;
      TextView creatAccTv = rootView.findViewById(id);
      if (creatAccTv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.friendyLogo;
      AppCompatImageView friendyLogo = rootView.findViewById(id);
      if (friendyLogo == null) {
        break missingId;
      }

      id = R.id.imageGoogle;
      ImageView imageGoogle = rootView.findViewById(id);
      if (imageGoogle == null) {
        break missingId;
      }

      id = R.id.imageViewemail;
      ImageView imageViewemail = rootView.findViewById(id);
      if (imageViewemail == null) {
        break missingId;
      }

      id = R.id.imageViewface;
      ImageView imageViewface = rootView.findViewById(id);
      if (imageViewface == null) {
        break missingId;
      }

      id = R.id.loginRelEmail;
      ConstraintLayout loginRelEmail = rootView.findViewById(id);
      if (loginRelEmail == null) {
        break missingId;
      }

      id = R.id.loginRelFacebook;
      ConstraintLayout loginRelFacebook = rootView.findViewById(id);
      if (loginRelFacebook == null) {
        break missingId;
      }

      id = R.id.loginRelGoogle;
      ConstraintLayout loginRelGoogle = rootView.findViewById(id);
      if (loginRelGoogle == null) {
        break missingId;
      }

      id = R.id.loginTvEmail;
      TextView loginTvEmail = rootView.findViewById(id);
      if (loginTvEmail == null) {
        break missingId;
      }

      id = R.id.loginTvFaceBook;
      TextView loginTvFaceBook = rootView.findViewById(id);
      if (loginTvFaceBook == null) {
        break missingId;
      }

      id = R.id.loginTvGooogle;
      TextView loginTvGooogle = rootView.findViewById(id);
      if (loginTvGooogle == null) {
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

      id = io.cordova.friendycar.R.id.whatsRel;
      ConstraintLayout whatsRel = rootView.findViewById(id);
      if (whatsRel == null) {
        break missingId;
      }

      id = R.id.whatsText;
      TextView whatsText = rootView.findViewById(id);
      if (whatsText == null) {
        break missingId;
      }

      // Reached only after all 22 lookups return non-null views; the root is passed twice, as
      // rootView and as consSignAll.
      return new FragmentSignAllBinding((ConstraintLayout) rootView, ButtonLayout, V2separator,
          V2separators, V3separators, consSignAll, countryImg, countryName, creatAccTv, errorTv,
          friendyLogo, imageGoogle, imageViewemail, imageViewface, loginRelEmail, loginRelFacebook,
          loginRelGoogle, loginTvEmail, loginTvFaceBook, loginTvGooogle, plChooseTv, progress,
          whatsRel, whatsText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, if errorTv is absent, the seven lookups before it succeed and id is left as
    // R.id.errorTv. The remaining fourteen views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate and bind need no
    // try/catch, but an incomplete layout fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
