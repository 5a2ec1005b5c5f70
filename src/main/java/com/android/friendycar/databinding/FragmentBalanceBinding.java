/*
 * View binding for fragment_balance. It holds typed references to fourteen views under a
 * ConstraintLayout root, including a RecyclerView, a NestedScrollView and a Button, plus a nested
 * binding for an included progress layout. inflate inflates detached, attaches on request, then
 * binds. bind looks up every id in a fixed order and stops at the first one that is missing.
 * Because fields are only assigned once all lookups succeed, a binding never exists with some
 * views found and others not.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * A binding object for the included progress layout. It is built in bind from the view with id
   * progressid.
   */
  @NonNull
  public final FriendyprogressBarLayoutBinding progressid;

  @NonNull
  public final RecyclerView recyle;

  @NonNull
  public final NestedScrollView recyleCons;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final RelativeLayout rev;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView tryrefreshTv;

  @NonNull
  public final TextView tryresOrchangTv;

  @NonNull
  public final TextView wrongTv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLin, @NonNull FrameLayout frame, @NonNull ImageView noConImage,
      @NonNull LinearLayout noConnectionLin, @NonNull ImageView nocarImage,
      @NonNull TextView nocarTv, @NonNull FriendyprogressBarLayoutBinding progressid,
      @NonNull RecyclerView recyle, @NonNull NestedScrollView recyleCons, @NonNull Button refreshBtn,
      @NonNull RelativeLayout rev, @NonNull TextView textHome, @NonNull TextView tryrefreshTv,
      @NonNull TextView tryresOrchangTv, @NonNull TextView wrongTv) {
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
    this.textHome = textHome;
    this.tryrefreshTv = tryrefreshTv;
    this.tryresOrchangTv = tryresOrchangTv;
    this.wrongTv = wrongTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first miss ends the block. If both nocarTv and wrongTv
    // are absent, the exception names nocarTv.
    missingId: {
      id = R.id.emptyLin;
      LinearLayout emptyLin = rootView.findViewById(id);
      if (emptyLin == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.noConImage;
      ImageView noConImage = rootView.findViewById(id);
      if (noConImage == null) {
        break missingId;
      }

      // This id, like refreshBtn's, is read from a second R class. findViewById only matches if
      // the int equals an id present in the inflated view tree.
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
      // Looked up as a plain View because it is the root of the included layout; its own binding
      // is made from it below.
      View progressid = rootView.findViewById(id);
      if (progressid == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind here is never given null.
      FriendyprogressBarLayoutBinding binding_progressid = FriendyprogressBarLayoutBinding.bind(progressid);

      id = R.id.recyle;
      RecyclerView recyle = rootView.findViewById(id);
      if (recyle == null) {
        break missingId;
      }

      id = R.id.recyleCons;
      NestedScrollView recyleCons = rootView.findViewById(id);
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

      // The resource id is text_home while the field is named textHome.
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

      id = R.id.wrongTv;
      TextView wrongTv = rootView.findViewById(id);
      if (wrongTv == null) {
        break missingId;
      }

      // All fifteen values are non-null at this point. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentBalanceBinding((ConstraintLayout) rootView, emptyLin, frame, noConImage,
          noConnectionLin, nocarImage, nocarTv, binding_progressid, recyle, recyleCons, refreshBtn,
          rev, textHome, tryrefreshTv, tryresOrchangTv, wrongTv);
    }
    // Builds the message from the resource name of whichever id failed last, in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
