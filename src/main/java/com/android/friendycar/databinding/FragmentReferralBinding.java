/*
 * Binds the fragment_referral layout. bind resolves the ten child views it needs, wraps the
 * included progress layout in its own binding, and only then builds the object, so each public
 * field is non-null. Either inflate method inflates the layout without attaching it, adds it to a
 * parent only on request, and then delegates to bind. The root must be a ConstraintLayout, which
 * is the type getRoot returns.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final ImageView imageInvite;

  @NonNull
  public final ImageView imageback;

  @NonNull
  public final LinearLayoutCompat lin;

  /**
   * This is a binding for the included progress layout rather than a view; bind creates it from
   * the view with id progressid.
   */
  @NonNull
  public final FriendyprogressBarLayoutBinding progressid;

  @NonNull
  public final RelativeLayout refRel;

  @NonNull
  public final TextView referralDescTv;

  @NonNull
  public final TextView referralTextTv;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final RelativeLayout toolbarList;

  /**
   * Only bind calls this, and only after confirming that every argument was found.
   */
  private FragmentReferralBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout backImg,
      @NonNull ImageView imageInvite, @NonNull ImageView imageback,
      @NonNull LinearLayoutCompat lin, @NonNull FriendyprogressBarLayoutBinding progressid,
      @NonNull RelativeLayout refRel, @NonNull TextView referralDescTv,
      @NonNull TextView referralTextTv, @NonNull LinearLayout shareBtn,
      @NonNull RelativeLayout toolbarList) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.imageInvite = imageInvite;
    this.imageback = imageback;
    this.lin = lin;
    this.progressid = progressid;
    this.refRel = refRel;
    this.referralDescTv = referralDescTv;
    this.referralTextTv = referralTextTv;
    this.shareBtn = shareBtn;
    this.toolbarList = toolbarList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; when attaching
    // is requested it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the view just searched for. The error
    // therefore names the first missing view in the order backImg, imageInvite, imageback, and so
    // on; later ones are not checked.
    missingId: {
      // backImg and imageback take their ids from a different R class than the one imported at the
      // top.
      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.imageInvite;
      ImageView imageInvite = rootView.findViewById(id);
      if (imageInvite == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = rootView.findViewById(id);
      if (imageback == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayoutCompat lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.progressid;
      View progressid = rootView.findViewById(id);
      if (progressid == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly instead of producing the missing-id
      // message.
      FriendyprogressBarLayoutBinding binding_progressid = FriendyprogressBarLayoutBinding.bind(progressid);

      id = R.id.refRel;
      RelativeLayout refRel = rootView.findViewById(id);
      if (refRel == null) {
        break missingId;
      }

      id = R.id.referralDescTv;
      TextView referralDescTv = rootView.findViewById(id);
      if (referralDescTv == null) {
        break missingId;
      }

      id = R.id.referralTextTv;
      TextView referralTextTv = rootView.findViewById(id);
      if (referralTextTv == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      LinearLayout shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.toolbarList;
      RelativeLayout toolbarList = rootView.findViewById(id);
      if (toolbarList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout, even if
      // every id was found.
      return new FragmentReferralBinding((ConstraintLayout) rootView, backImg, imageInvite,
          imageback, lin, binding_progressid, refRel, referralDescTv, referralTextTv, shareBtn,
          toolbarList);
    }
    // Reached only by a break; a resource name such as one ending in id/shareBtn lets the message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
