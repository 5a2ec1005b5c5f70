/*
 * Binds the views of the fragment_payment layout, whose root is a ConstraintLayout, into public
 * fields, with the included progress bar wrapped in its own binding. The inflate methods inflate
 * the layout and pass its root to bind. bind looks up fifteen views by id in a fixed order and
 * builds the object through the private constructor only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent view.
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

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed only through getRoot.
   */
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
   * Built in bind by passing the view found under R.id.progressid to
   * FriendyprogressBarLayoutBinding.bind.
   */
  @NonNull
  public final FriendyprogressBarLayoutBinding progressid;

  @NonNull
  public final RecyclerView recyle;

  /**
   * In this layout the view under R.id.recyleCons is a NestedScrollView, so a tree where that id
   * is another type fails at this field's lookup with a ClassCastException.
   */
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
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout emptyLin,
      @NonNull FrameLayout frame, @NonNull ImageView noConImage,
      @NonNull LinearLayout noConnectionLin, @NonNull ImageView nocarImage,
      @NonNull TextView nocarTv, @NonNull FriendyprogressBarLayoutBinding progressid,
      @NonNull RecyclerView recyle, @NonNull NestedScrollView recyleCons,
      @NonNull Button refreshBtn, @NonNull RelativeLayout rev, @NonNull TextView textHome,
      @NonNull TextView tryrefreshTv, @NonNull TextView tryresOrchangTv, @NonNull TextView wrongTv) {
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
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and the parent
    // only supplies layout params. Attaching is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw after the block, skipping the return. id then names the
    // view that was not found.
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
      // Kept as a plain View until it is known to be non-null, then handed to
      // FriendyprogressBarLayoutBinding.bind.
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
      NestedScrollView recyleCons = rootView.findViewById(R.id.recyleCons);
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

      // Reached only when all fifteen views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, emptyLin, frame, noConImage,
          noConnectionLin, nocarImage, nocarTv, binding_progressid, recyle, recyleCons, refreshBtn,
          rev, textHome, tryrefreshTv, tryresOrchangTv, wrongTv);
    }
    // Resolves the int id to its full resource name. A missing wrongTv, for example, yields a
    // message ending in a name of the form package:id/wrongTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
