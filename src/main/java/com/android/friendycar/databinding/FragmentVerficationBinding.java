/*
 * Wraps the views of R.layout.fragment_verfication so callers reach them through typed final
 * fields instead of repeated findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child by id in a fixed order and passes
 * them all to the private constructor. The first id that finds no view stops the lookups and
 * becomes a NullPointerException naming that resource, so a returned instance holds a non-null
 * view in every field. The root must be a ConstraintLayout, and consVerfication is that same root
 * object, not a separate child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentVerficationBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; the consVerfication field holds this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final TextView completeFieldsSSignTv;

  /**
   * Never looked up by id: bind assigns the root view itself here, so this field and getRoot()
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout consVerfication;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView enterTv;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView resendTv;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final EditText ver1;

  @NonNull
  public final EditText ver2;

  @NonNull
  public final EditText ver3;

  @NonNull
  public final EditText ver4;

  @NonNull
  public final EditText ver5;

  @NonNull
  public final EditText ver6;

  @NonNull
  public final ConstraintLayout verficationConsLayout;

  @NonNull
  public final LinearLayout verficationLayoutEditTexts;

  @NonNull
  public final TextView verficationTv;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling it.
   */
  private FragmentVerficationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backImg, @NonNull TextView completeFieldsSSignTv,
      @NonNull ConstraintLayout consVerfication, @NonNull Button continueBtn,
      @NonNull TextView enterTv, @NonNull ImageView imageback, @NonNull TextView phoneTv,
      @NonNull ProgressBar progress, @NonNull TextView resendTv, @NonNull ConstraintLayout title,
      @NonNull EditText ver1, @NonNull EditText ver2, @NonNull EditText ver3, @NonNull EditText ver4,
      @NonNull EditText ver5, @NonNull EditText ver6,
      @NonNull ConstraintLayout verficationConsLayout,
      @NonNull LinearLayout verficationLayoutEditTexts, @NonNull TextView verficationTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.completeFieldsSSignTv = completeFieldsSSignTv;
    this.consVerfication = consVerfication;
    this.continueBtn = continueBtn;
    this.enterTv = enterTv;
    this.imageback = imageback;
    this.phoneTv = phoneTv;
    this.progress = progress;
    this.resendTv = resendTv;
    this.title = title;
    this.ver1 = ver1;
    this.ver2 = ver2;
    this.ver3 = ver3;
    this.ver4 = ver4;
    this.ver5 = ver5;
    this.ver6 = ver6;
    this.verficationConsLayout = verficationConsLayout;
    this.verficationLayoutEditTexts = verficationLayoutEditTexts;
    this.verficationTv = verficationTv;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
   * the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentVerficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build LayoutParams for the root; attaching is then
   * done by hand below, not by the inflater.
   */
  @NonNull
  public static FragmentVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind must cast and search.
    View root = inflater.inflate(R.layout.fragment_verfication, parent, false);
    // When attachToParent is true, the parent must be non-null; otherwise addView runs on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerficationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a view is missing, the break leaves id
    // holding exactly the id that failed.
    missingId: {
      id = R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.completeFieldsSSignTv;
      TextView completeFieldsSSignTv = rootView.findViewById(id);
      if (completeFieldsSSignTv == null) {
        break missingId;
      }

      // The root is cast without a type check; a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining children are searched.
      ConstraintLayout consVerfication = (ConstraintLayout) rootView;

      id = R.id.continueBtn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.enterTv;
      TextView enterTv = rootView.findViewById(id);
      if (enterTv == null) {
        break missingId;
      }

      id = R.id.imageback;
      ImageView imageback = rootView.findViewById(id);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resendTv;
      TextView resendTv = rootView.findViewById(id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Lookups run in this order, so if ver1 through ver6 were all absent, the exception would
      // name only ver1's resource.
      id = R.id.ver1;
      EditText ver1 = rootView.findViewById(id);
      if (ver1 == null) {
        break missingId;
      }

      id = R.id.ver2;
      EditText ver2 = rootView.findViewById(id);
      if (ver2 == null) {
        break missingId;
      }

      id = R.id.ver3;
      EditText ver3 = rootView.findViewById(id);
      if (ver3 == null) {
        break missingId;
      }

      id = R.id.ver4;
      EditText ver4 = rootView.findViewById(id);
      if (ver4 == null) {
        break missingId;
      }

      id = R.id.ver5;
      EditText ver5 = rootView.findViewById(id);
      if (ver5 == null) {
        break missingId;
      }

      id = R.id.ver6;
      EditText ver6 = rootView.findViewById(id);
      if (ver6 == null) {
        break missingId;
      }

      id = R.id.verficationConsLayout;
      ConstraintLayout verficationConsLayout = rootView.findViewById(id);
      if (verficationConsLayout == null) {
        break missingId;
      }

      id = R.id.verficationLayoutEditTexts;
      LinearLayout verficationLayoutEditTexts = rootView.findViewById(id);
      if (verficationLayoutEditTexts == null) {
        break missingId;
      }

      id = R.id.verficationTv;
      TextView verficationTv = rootView.findViewById(id);
      if (verficationTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again to fill the private
      // rootView field.
      return new FragmentVerficationBinding((ConstraintLayout) rootView, backImg,
          completeFieldsSSignTv, consVerfication, continueBtn, enterTv, imageback, phoneTv, progress,
          resendTv, title, ver1, ver2, ver3, ver4, ver5, ver6, verficationConsLayout,
          verficationLayoutEditTexts, verficationTv);
    }
    // getResourceName turns the failing int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
