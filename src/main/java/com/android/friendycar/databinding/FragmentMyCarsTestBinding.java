/*
 * Holds direct, typed references to the views of the fragment_my_cars_test layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id in a fixed order. It then either builds an
 * instance or throws an exception naming the first id it could not find. Every view field is final
 * and set once by the private constructor, and getRoot returns the CoordinatorLayout that bind
 * received.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

/**
 * Instances can only be obtained through bind or the inflate methods, because the constructor is
 * private.
 */
public final class FragmentMyCarsTestBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constMyCars;

  @NonNull
  public final Button listCars;

  @NonNull
  public final RelativeLayout listCarsNew;

  @NonNull
  public final ImageView noConImage;

  @NonNull
  public final LinearLayout noConnectionLin;

  @NonNull
  public final LinearLayout nocarFoundLin;

  @NonNull
  public final ImageView nocarImage;

  @NonNull
  public final TextView nocarTv;

  @NonNull
  public final RecyclerView recycleMyCar;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final RelativeLayout rev;

  @NonNull
  public final RelativeLayout swipeLin;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tryrefreshTv;

  @NonNull
  public final TextView tryresOrchangTv;

  @NonNull
  public final TextView wrongTv;

  /**
   * Only stores references; every null check happens in bind before this is called, so no argument
   * arrives null.
   */
  private FragmentMyCarsTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constMyCars, @NonNull Button listCars,
      @NonNull RelativeLayout listCarsNew, @NonNull ImageView noConImage,
      @NonNull LinearLayout noConnectionLin, @NonNull LinearLayout nocarFoundLin,
      @NonNull ImageView nocarImage, @NonNull TextView nocarTv, @NonNull RecyclerView recycleMyCar,
      @NonNull Button refreshBtn, @NonNull RelativeLayout rev, @NonNull RelativeLayout swipeLin,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tryrefreshTv,
      @NonNull TextView tryresOrchangTv, @NonNull TextView wrongTv) {
    this.rootView = rootView;
    this.constMyCars = constMyCars;
    this.listCars = listCars;
    this.listCarsNew = listCarsNew;
    this.noConImage = noConImage;
    this.noConnectionLin = noConnectionLin;
    this.nocarFoundLin = nocarFoundLin;
    this.nocarImage = nocarImage;
    this.nocarTv = nocarTv;
    this.recycleMyCar = recycleMyCar;
    this.refreshBtn = refreshBtn;
    this.rev = rev;
    this.swipeLin = swipeLin;
    this.swipeRefreshLayout = swipeRefreshLayout;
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
  public static FragmentMyCarsTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML have no container to resolve against,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCarsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the return value as the inflated root; with true,
    // LayoutInflater would return parent and bind would search the wrong view. A non-null parent
    // still supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_my_cars_test, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCarsTestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any break jumps past the return straight to the throw below; only a full pass over all
    // sixteen lookups reaches the constructor.
    missingId: {
      id = R.id.constMyCars;
      // findViewById checks the root itself and all of its descendants, not just direct children.
      ConstraintLayout constMyCars = rootView.findViewById(R.id.constMyCars);
      if (constMyCars == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.listCars;
      Button listCars = rootView.findViewById(io.cordova.friendycar.R.id.listCars);
      if (listCars == null) {
        break missingId;
      }

      id = R.id.listCarsNew;
      RelativeLayout listCarsNew = rootView.findViewById(R.id.listCarsNew);
      if (listCarsNew == null) {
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

      id = io.cordova.friendycar.R.id.nocarFoundLin;
      LinearLayout nocarFoundLin = rootView.findViewById(io.cordova.friendycar.R.id.nocarFoundLin);
      if (nocarFoundLin == null) {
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

      id = io.cordova.friendycar.R.id.recycleMyCar;
      RecyclerView recycleMyCar = rootView.findViewById(io.cordova.friendycar.R.id.recycleMyCar);
      if (recycleMyCar == null) {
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

      id = io.cordova.friendycar.R.id.swipeLin;
      RelativeLayout swipeLin = rootView.findViewById(io.cordova.friendycar.R.id.swipeLin);
      if (swipeLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(io.cordova.friendycar.R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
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

      // The cast throws ClassCastException if the layout's top-level view is not a
      // CoordinatorLayout, even when every child lookup succeeded.
      return new FragmentMyCarsTestBinding((CoordinatorLayout) rootView, constMyCars, listCars,
          listCarsNew, noConImage, noConnectionLin, nocarFoundLin, nocarImage, nocarTv,
          recycleMyCar, refreshBtn, rev, swipeLin, swipeRefreshLayout, tryrefreshTv,
          tryresOrchangTv, wrongTv);
    }
    // Lookups run in a fixed order, so when several views are absent only the first is reported.
    // For example, if both nocarTv and wrongTv are missing, the break at nocarTv leaves its id
    // here and the message names nocarTv. The name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
