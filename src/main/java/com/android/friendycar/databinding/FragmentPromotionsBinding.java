/*
 * Holds direct references to the views of the fragment_promotions layout, so callers read fields
 * instead of looking views up. A caller either inflates the layout through one of the inflate
 * methods, which then call bind, or passes an already inflated root straight to bind. bind looks
 * up every required id under the root and builds the nested progress binding before it constructs
 * the object. As a result, every public field is set once and is non-null afterwards. The root
 * must be a CoordinatorLayout, and getRoot returns it with that type.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentPromotionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addpromoBtn;

  @NonNull
  public final LinearLayout addpromoBtnEmpty;

  @NonNull
  public final TextView cardTv1;

  @NonNull
  public final TextView cardTv2;

  @NonNull
  public final LinearLayout emptyLin;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final FrameLayout frameImg;

  @NonNull
  public final LinearLayout inviteBtn;

  @NonNull
  public final LinearLayout inviteBtnEmpty;

  @NonNull
  public final ImageView noConImage;

  @NonNull
  public final LinearLayout noConnectionLin;

  @NonNull
  public final ImageView nocarImage;

  @NonNull
  public final TextView nocarTv;

  /**
   * This is not a plain view but the binding for the included progress layout, built in bind from
   * the view found under R.id.progressid.
   */
  @NonNull
  public final FriendyprogressBarLayoutBinding progressid;

  @NonNull
  public final TextView promoTv;

  @NonNull
  public final LinearLayoutCompat recyleCons;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final RelativeLayout rev;

  @NonNull
  public final RelativeLayout rev1;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView tryrefreshTv;

  @NonNull
  public final TextView tryresOrchangTv;

  /**
   * Typed only as View, so callers must cast it to use anything beyond the base View API.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView wrongTv;

  /**
   * Private, so bind is the only way to create an instance; every argument it receives has already
   * been checked for null there.
   */
  private FragmentPromotionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addpromoBtn, @NonNull LinearLayout addpromoBtnEmpty,
      @NonNull TextView cardTv1, @NonNull TextView cardTv2, @NonNull LinearLayout emptyLin,
      @NonNull RelativeLayout frame, @NonNull FrameLayout frameImg,
      @NonNull LinearLayout inviteBtn, @NonNull LinearLayout inviteBtnEmpty,
      @NonNull ImageView noConImage, @NonNull LinearLayout noConnectionLin,
      @NonNull ImageView nocarImage, @NonNull TextView nocarTv,
      @NonNull FriendyprogressBarLayoutBinding progressid, @NonNull TextView promoTv,
      @NonNull LinearLayoutCompat recyleCons, @NonNull Button refreshBtn,
      @NonNull RelativeLayout rev, @NonNull RelativeLayout rev1, @NonNull TextView textHome,
      @NonNull TextView tryrefreshTv, @NonNull TextView tryresOrchangTv, @NonNull View view,
      @NonNull TextView wrongTv) {
    this.rootView = rootView;
    this.addpromoBtn = addpromoBtn;
    this.addpromoBtnEmpty = addpromoBtnEmpty;
    this.cardTv1 = cardTv1;
    this.cardTv2 = cardTv2;
    this.emptyLin = emptyLin;
    this.frame = frame;
    this.frameImg = frameImg;
    this.inviteBtn = inviteBtn;
    this.inviteBtnEmpty = inviteBtnEmpty;
    this.noConImage = noConImage;
    this.noConnectionLin = noConnectionLin;
    this.nocarImage = nocarImage;
    this.nocarTv = nocarTv;
    this.progressid = progressid;
    this.promoTv = promoTv;
    this.recyleCons = recyleCons;
    this.refreshBtn = refreshBtn;
    this.rev = rev;
    this.rev1 = rev1;
    this.textHome = textHome;
    this.tryrefreshTv = tryrefreshTv;
    this.tryresOrchangTv = tryresOrchangTv;
    this.view = view;
    this.wrongTv = wrongTv;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout; the cast in bind guarantees the
   * stored root has this type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view, while passing parent still lets the
    // inflater build layout params for it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // required view that was not found, and later ids are never checked. For example, if
    // addpromoBtn exists but addpromoBtnEmpty does not, the block exits with id equal to
    // R.id.addpromoBtnEmpty.
    missingId: {
      id = R.id.addpromoBtn;
      LinearLayout addpromoBtn = rootView.findViewById(id);
      if (addpromoBtn == null) {
        break missingId;
      }

      id = R.id.addpromoBtnEmpty;
      LinearLayout addpromoBtnEmpty = rootView.findViewById(id);
      if (addpromoBtnEmpty == null) {
        break missingId;
      }

      id = R.id.cardTv1;
      TextView cardTv1 = rootView.findViewById(id);
      if (cardTv1 == null) {
        break missingId;
      }

      id = R.id.cardTv2;
      TextView cardTv2 = rootView.findViewById(id);
      if (cardTv2 == null) {
        break missingId;
      }

      id = R.id.emptyLin;
      LinearLayout emptyLin = rootView.findViewById(id);
      if (emptyLin == null) {
        break missingId;
      }

      id = R.id.frame;
      RelativeLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameImg;
      FrameLayout frameImg = rootView.findViewById(id);
      if (frameImg == null) {
        break missingId;
      }

      id = R.id.inviteBtn;
      LinearLayout inviteBtn = rootView.findViewById(id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.inviteBtnEmpty;
      LinearLayout inviteBtnEmpty = rootView.findViewById(id);
      if (inviteBtnEmpty == null) {
        break missingId;
      }

      id = R.id.noConImage;
      ImageView noConImage = rootView.findViewById(id);
      if (noConImage == null) {
        break missingId;
      }

      // This id, like the one for refreshBtn below, is read from a different R class than the one
      // imported at the top.
      id = io.cordova.friendycar.R.id.noConnectionLin;
      LinearLayout noConnectionLin = rootView.findViewById(id);
      if (noConnectionLin == null) {
        break missingId;
      }

      id = R.id.nocarImage;
      ImageView nocarImage = rootView.findViewById(id);
      if (nocarImage == null) {
        break missingId;
      }

      id = R.id.nocarTv;
      TextView nocarTv = rootView.findViewById(id);
      if (nocarTv == null) {
        break missingId;
      }

      id = R.id.progressid;
      View progressid = rootView.findViewById(id);
      if (progressid == null) {
        break missingId;
      }
      // The included layout's root view is handed to FriendyprogressBarLayoutBinding.bind; any
      // exception thrown there leaves this method directly and skips the missing-id message below.
      FriendyprogressBarLayoutBinding binding_progressid = FriendyprogressBarLayoutBinding.bind(progressid);

      id = R.id.promoTv;
      TextView promoTv = rootView.findViewById(id);
      if (promoTv == null) {
        break missingId;
      }

      id = R.id.recyleCons;
      LinearLayoutCompat recyleCons = rootView.findViewById(id);
      if (recyleCons == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.refreshBtn;
      Button refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.rev;
      RelativeLayout rev = rootView.findViewById(id);
      if (rev == null) {
        break missingId;
      }

      id = R.id.rev1;
      RelativeLayout rev1 = rootView.findViewById(id);
      if (rev1 == null) {
        break missingId;
      }

      // The layout id text_home is exposed as the field textHome.
      id = R.id.text_home;
      TextView textHome = rootView.findViewById(id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.tryrefreshTv;
      TextView tryrefreshTv = rootView.findViewById(id);
      if (tryrefreshTv == null) {
        break missingId;
      }

      id = R.id.tryresOrchangTv;
      TextView tryresOrchangTv = rootView.findViewById(id);
      if (tryresOrchangTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wrongTv;
      TextView wrongTv = rootView.findViewById(id);
      if (wrongTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentPromotionsBinding((CoordinatorLayout) rootView, addpromoBtn,
          addpromoBtnEmpty, cardTv1, cardTv2, emptyLin, frame, frameImg, inviteBtn,
          inviteBtnEmpty, noConImage, noConnectionLin, nocarImage, nocarTv, binding_progressid,
          promoTv, recyleCons, refreshBtn, rev, rev1, textHome, tryrefreshTv, tryresOrchangTv, view,
          wrongTv);
    }
    // Reached only through a break; getResourceName turns the failing id into a package:type/entry
    // string, such as one ending in id/cardTv1, which completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
