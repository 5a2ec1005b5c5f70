/*
 * Gives typed access to the views of the forgot-password layout. Both inflate overloads end in
 * bind, which looks up each required child by id and only then calls the private constructor, so a
 * returned instance has every field set. A missing child makes bind throw a NullPointerException
 * naming that id. The root must be a ConstraintLayout; it is stored twice, as rootView for getRoot
 * and as consFirstPassword.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentForgetpasswordBinding implements ViewBinding {
  /**
   * Same object as consFirstPassword, since bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final TextView completeFieldsTv;

  @NonNull
  public final ConstraintLayout consFirstPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final RelativeLayout emailRel;

  @NonNull
  public final TextView emailforTv;

  @NonNull
  public final ImageView forgotLogo;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollForget;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final LinearLayout signupEditTextLayout;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final AppCompatImageView warningEmail;

  /**
   * Only assigns fields and is reachable only from bind, after all lookups have succeeded.
   */
  private FragmentForgetpasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backImg, @NonNull TextView completeFieldsTv,
      @NonNull ConstraintLayout consFirstPassword, @NonNull EditText editEmail,
      @NonNull RelativeLayout emailRel, @NonNull TextView emailforTv, @NonNull ImageView forgotLogo,
      @NonNull ImageView imageback, @NonNull ProgressBar progress, @NonNull ScrollView scrollForget,
      @NonNull Button sendBtn, @NonNull LinearLayout signupEditTextLayout,
      @NonNull LinearLayout title, @NonNull AppCompatImageView warningEmail) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.completeFieldsTv = completeFieldsTv;
    this.consFirstPassword = consFirstPassword;
    this.editEmail = editEmail;
    this.emailRel = emailRel;
    this.emailforTv = emailforTv;
    this.forgotLogo = forgotLogo;
    this.imageback = imageback;
    this.progress = progress;
    this.scrollForget = scrollForget;
    this.sendBtn = sendBtn;
    this.signupEditTextLayout = signupEditTextLayout;
    this.title = title;
    this.warningEmail = warningEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root rather than parent;
    // parent only supplies layout parameters, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_forgetpassword, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout; a root that is not a ConstraintLayout fails
   * the casts below with ClassCastException.
   */
  @NonNull
  public static FragmentForgetpasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the labeled block with id holding that view's id, skipping the
    // return. Lookups run in field order: if both emailRel and sendBtn are missing, emailRel is
    // reported and sendBtn is never checked.
    missingId: {
      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(io.cordova.friendycar.R.id.backImg);
      if (backImg == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.completeFieldsTv;
      TextView completeFieldsTv = rootView.findViewById(io.cordova.friendycar.R.id.completeFieldsTv);
      if (completeFieldsTv == null) {
        break missingId;
      }

      // The root is taken as is, with no lookup and no id recorded, so this step cannot fail on
      // null.
      ConstraintLayout consFirstPassword = (ConstraintLayout) rootView;

      id = io.cordova.friendycar.R.id.editEmail;
      EditText editEmail = rootView.findViewById(io.cordova.friendycar.R.id.editEmail);
      if (editEmail == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.emailRel;
      RelativeLayout emailRel = rootView.findViewById(io.cordova.friendycar.R.id.emailRel);
      if (emailRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.emailforTv;
      TextView emailforTv = rootView.findViewById(io.cordova.friendycar.R.id.emailforTv);
      if (emailforTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.forgotLogo;
      ImageView forgotLogo = rootView.findViewById(io.cordova.friendycar.R.id.forgotLogo);
      if (forgotLogo == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = rootView.findViewById(io.cordova.friendycar.R.id.imageback);
      if (imageback == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progress;
      ProgressBar progress = rootView.findViewById(io.cordova.friendycar.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.scrollForget;
      ScrollView scrollForget = rootView.findViewById(io.cordova.friendycar.R.id.scrollForget);
      if (scrollForget == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.sendBtn;
      Button sendBtn = rootView.findViewById(io.cordova.friendycar.R.id.sendBtn);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.signupEditTextLayout;
      LinearLayout signupEditTextLayout = rootView.findViewById(R.id.signupEditTextLayout);
      if (signupEditTextLayout == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      LinearLayout title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.warningEmail;
      AppCompatImageView warningEmail = rootView.findViewById(io.cordova.friendycar.R.id.warningEmail);
      if (warningEmail == null) {
        break missingId;
      }

      // Reached only when all 13 lookups found their view.
      return new FragmentForgetpasswordBinding((ConstraintLayout) rootView, backImg,
          completeFieldsTv, consFirstPassword, editEmail, emailRel, emailforTv, forgotLogo,
          imageback, progress, scrollForget, sendBtn, signupEditTextLayout, title, warningEmail);
    }
    // Converts the recorded id into a name of the form package:id/entry, so the exception names
    // the missing view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
