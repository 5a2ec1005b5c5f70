/*
 * Binds the views of the fragment_payment2 layout into one object whose public fields hold each
 * required child view, with the included progress bar held as its own nested binding. Both inflate
 * methods build the view tree and hand its root to bind, which looks up each child by id and only
 * then calls the private constructor, so an instance exists only when every view was found. A
 * missing view stops bind with a NullPointerException naming that view's resource. A root that is
 * not a CoordinatorLayout fails at the cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentPayment2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout emptyLin;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView noConImage;

  @NonNull
  public final LinearLayout noConnectionLin;

  @NonNull
  public final ImageView nocarImage;

  @NonNull
  public final TextView nocarTv;

  /**
   * Holds a binding rather than a bare View: bind builds it with
   * FriendyprogressBarLayoutBinding.bind from the view found under R.id.progressid.
   */
  @NonNull
  public final FriendyprogressBarLayoutBinding progressid;

  @NonNull
  public final RecyclerView recyle;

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

  @NonNull
  public final TextView wrongTv;

  /**
   * Private, so its only caller is bind, which passes only views it has already checked for null,
   * with the root already cast.
   */
  private FragmentPayment2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout emptyLin, @NonNull FrameLayout frame, @NonNull ImageView noConImage,
      @NonNull LinearLayout noConnectionLin, @NonNull ImageView nocarImage,
      @NonNull TextView nocarTv, @NonNull FriendyprogressBarLayoutBinding progressid,
      @NonNull RecyclerView recyle, @NonNull LinearLayoutCompat recyleCons,
      @NonNull Button refreshBtn, @NonNull RelativeLayout rev, @NonNull RelativeLayout rev1,
      @NonNull TextView textHome, @NonNull TextView tryrefreshTv, @NonNull TextView tryresOrchangTv,
      @NonNull TextView wrongTv) {
    this.rootView = rootView;
    this.emptyLin = emptyLin;
    this.frame = frame;
    this.noConImage = noConImage;
    this.noConnectionLin = noConnectionLin;
    this.nocarImage = nocarImage;
    this.nocarTv = nocarTv;
    this.progressid = progressid;
    this.recyle = recyle;
    this.recyleCons = recyleCons;
    this.refreshBtn = refreshBtn;
    this.rev = rev;
    this.rev1 = rev1;
    this.textHome = textHome;
    this.tryrefreshTv = tryrefreshTv;
    this.tryresOrchangTv = tryresOrchangTv;
    this.wrongTv = wrongTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params and inflate returns the layout's own root rather than the parent. That root is what
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_payment2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block past the return and lands on the throw,
    // with id still holding the view not found. Lookups run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.emptyLin;
      LinearLayout emptyLin = rootView.findViewById(R.id.emptyLin);
      if (emptyLin == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      id = R.id.noConImage;
      ImageView noConImage = rootView.findViewById(R.id.noConImage);
      if (noConImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.noConnectionLin;
      LinearLayout noConnectionLin = rootView.findViewById(io.cordova.friendycar.R.id.noConnectionLin);
      if (noConnectionLin == null) {
        break missingId;
      }

      id = R.id.nocarImage;
      ImageView nocarImage = rootView.findViewById(R.id.nocarImage);
      if (nocarImage == null) {
        break missingId;
      }

      id = R.id.nocarTv;
      TextView nocarTv = rootView.findViewById(R.id.nocarTv);
      if (nocarTv == null) {
        break missingId;
      }

      id = R.id.progressid;
      // Fetched as a plain View and wrapped by FriendyprogressBarLayoutBinding.bind only after the
      // null check, so that call never receives null.
      View progressid = rootView.findViewById(R.id.progressid);
      if (progressid == null) {
        break missingId;
      }
      FriendyprogressBarLayoutBinding binding_progressid = FriendyprogressBarLayoutBinding.bind(progressid);

      id = R.id.recyle;
      RecyclerView recyle = rootView.findViewById(R.id.recyle);
      if (recyle == null) {
        break missingId;
      }

      id = R.id.recyleCons;
      LinearLayoutCompat recyleCons = rootView.findViewById(R.id.recyleCons);
      if (recyleCons == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.refreshBtn;
      Button refreshBtn = rootView.findViewById(io.cordova.friendycar.R.id.refreshBtn);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.rev;
      RelativeLayout rev = rootView.findViewById(R.id.rev);
      if (rev == null) {
        break missingId;
      }

      id = R.id.rev1;
      RelativeLayout rev1 = rootView.findViewById(R.id.rev1);
      if (rev1 == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = rootView.findViewById(R.id.text_home);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.tryrefreshTv;
      TextView tryrefreshTv = rootView.findViewById(R.id.tryrefreshTv);
      if (tryrefreshTv == null) {
        break missingId;
      }

      id = R.id.tryresOrchangTv;
      TextView tryresOrchangTv = rootView.findViewById(R.id.tryresOrchangTv);
      if (tryresOrchangTv == null) {
        break missingId;
      }

      id = R.id.wrongTv;
      TextView wrongTv = rootView.findViewById(R.id.wrongTv);
      if (wrongTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new FragmentPayment2Binding((CoordinatorLayout) rootView, emptyLin, frame, noConImage,
          noConnectionLin, nocarImage, nocarTv, binding_progressid, recyle, recyleCons, refreshBtn,
          rev, rev1, textHome, tryrefreshTv, tryresOrchangTv, wrongTv);
    }
    // Turns the numeric id into its full resource name. For example, if the frame view is absent,
    // id is R.id.frame and the message ends with a name of the form package:id/frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
