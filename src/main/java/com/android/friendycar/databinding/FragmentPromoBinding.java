/*
 * Binds the promo-code screen layout. inflate builds the view tree from fragment_promo and passes
 * its root to bind, which finds each required view by id and hands them to the private
 * constructor. The progressid view is wrapped in its own nested binding created by
 * FriendyprogressBarLayoutBinding.bind, and promoCons is the root itself rather than a looked-up
 * child. A missing view stops bind with a NullPointerException naming that id.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final FriendyprogressBarLayoutBinding progressid;

  @NonNull
  public final ConstraintLayout promoCons;

  @NonNull
  public final EditText promoEd;

  @NonNull
  public final RelativeLayout promoRel;

  @NonNull
  public final ConstraintLayout title;

  private FragmentPromoBinding(@NonNull ConstraintLayout rootView, @NonNull Button addBtn,
      @NonNull RelativeLayout backImg, @NonNull ImageView imageback,
      @NonNull FriendyprogressBarLayoutBinding progressid, @NonNull ConstraintLayout promoCons,
      @NonNull EditText promoEd, @NonNull RelativeLayout promoRel, @NonNull ConstraintLayout title) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.backImg = backImg;
    this.imageback = imageback;
    this.progressid = progressid;
    this.promoCons = promoCons;
    this.promoEd = promoEd;
    this.promoRel = promoRel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so layout params come from parent while bind still
    // receives the layout's own root. The attach step that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addBtn;
      Button addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = rootView.findViewById(id);
      if (imageback == null) {
        break missingId;
      }

      // The included progress layout is found by the id on its include and then bound separately,
      // so the field stores the nested binding rather than the raw view.
      id = R.id.progressid;
      View progressid = rootView.findViewById(id);
      if (progressid == null) {
        break missingId;
      }
      FriendyprogressBarLayoutBinding binding_progressid = FriendyprogressBarLayoutBinding.bind(progressid);

      // Not looked up by id: promoCons and getRoot() return the same object. This cast runs before
      // the later lookups, so a non-ConstraintLayout root throws ClassCastException even if a
      // later view is also missing.
      ConstraintLayout promoCons = (ConstraintLayout) rootView;

      id = R.id.promoEd;
      EditText promoEd = rootView.findViewById(id);
      if (promoEd == null) {
        break missingId;
      }

      id = R.id.promoRel;
      RelativeLayout promoRel = rootView.findViewById(id);
      if (promoRel == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      ConstraintLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPromoBinding((ConstraintLayout) rootView, addBtn, backImg, imageback,
          binding_progressid, promoCons, promoEd, promoRel, title);
    }
    // id still holds the constant of the first view not found, for example R.id.promoEd if only
    // the edit text is missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
