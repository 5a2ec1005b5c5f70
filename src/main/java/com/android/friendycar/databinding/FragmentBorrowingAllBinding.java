/*
 * Gives typed access to the views of the fragment_borrowing_all layout, among them a RecyclerView
 * and a SwipeRefreshLayout. The inflate overloads build the view tree and hand its root to bind.
 * bind resolves sixteen ids in a fixed order and builds the object only if all of them are
 * present; the first absent id is named in a NullPointerException. The root must be a
 * CoordinatorLayout, which is checked by a cast only after every lookup succeeds.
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

public final class FragmentBorrowingAllBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constLong;

  @NonNull
  public final ImageView noConImage;

  @NonNull
  public final LinearLayout noConnectionLin;

  @NonNull
  public final LinearLayout nocarFoundLinLong;

  @NonNull
  public final ImageView nocarImage;

  @NonNull
  public final TextView nocarTv;

  @NonNull
  public final RecyclerView recycleSearchLong;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final RelativeLayout rev;

  @NonNull
  public final Button searchForCars;

  @NonNull
  public final RelativeLayout snack;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tryrefreshTv;

  @NonNull
  public final TextView tryresOrchangTv;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewBottomLong;

  @NonNull
  public final TextView wrongTv;

  /**
   * Private and reached only from bind; it stores each argument unchanged and adds no checks of
   * its own.
   */
  private FragmentBorrowingAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constLong, @NonNull ImageView noConImage,
      @NonNull LinearLayout noConnectionLin, @NonNull LinearLayout nocarFoundLinLong,
      @NonNull ImageView nocarImage, @NonNull TextView nocarTv,
      @NonNull RecyclerView recycleSearchLong, @NonNull Button refreshBtn,
      @NonNull RelativeLayout rev, @NonNull Button searchForCars, @NonNull RelativeLayout snack,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tryrefreshTv,
      @NonNull TextView tryresOrchangTv, @NonNull View viewBottomLong, @NonNull TextView wrongTv) {
    this.rootView = rootView;
    this.constLong = constLong;
    this.noConImage = noConImage;
    this.noConnectionLin = noConnectionLin;
    this.nocarFoundLinLong = nocarFoundLinLong;
    this.nocarImage = nocarImage;
    this.nocarTv = nocarTv;
    this.recycleSearchLong = recycleSearchLong;
    this.refreshBtn = refreshBtn;
    this.rev = rev;
    this.searchForCars = searchForCars;
    this.snack = snack;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tryrefreshTv = tryrefreshTv;
    this.tryresOrchangTv = tryresOrchangTv;
    this.viewBottomLong = viewBottomLong;
    this.wrongTv = wrongTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBorrowingAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBorrowingAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the root itself; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_borrowing_all, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBorrowingAllBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported.
    int id;
    // Each lookup sets id first, so a break carries the failing id out of the block; e.g. if snack
    // and wrongTv were both absent, the search would stop at snack.
    missingId: {
      id = R.id.constLong;
      ConstraintLayout constLong = rootView.findViewById(id);
      if (constLong == null) {
        break missingId;
      }

      id = R.id.noConImage;
      ImageView noConImage = rootView.findViewById(id);
      if (noConImage == null) {
        break missingId;
      }

      // Six of the sixteen ids here come from io.cordova.friendycar.R, the rest from the imported
      // R; a lookup only needs the int to match an id present under rootView.
      id = io.cordova.friendycar.R.id.noConnectionLin;
      LinearLayout noConnectionLin = rootView.findViewById(id);
      if (noConnectionLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.nocarFoundLinLong;
      LinearLayout nocarFoundLinLong = rootView.findViewById(id);
      if (nocarFoundLinLong == null) {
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

      id = io.cordova.friendycar.R.id.recycleSearchLong;
      // findViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than returning null.
      RecyclerView recycleSearchLong = rootView.findViewById(id);
      if (recycleSearchLong == null) {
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

      id = io.cordova.friendycar.R.id.searchForCars;
      Button searchForCars = rootView.findViewById(id);
      if (searchForCars == null) {
        break missingId;
      }

      id = R.id.snack;
      RelativeLayout snack = rootView.findViewById(id);
      if (snack == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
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

      id = R.id.viewBottomLong;
      View viewBottomLong = rootView.findViewById(id);
      if (viewBottomLong == null) {
        break missingId;
      }

      id = R.id.wrongTv;
      TextView wrongTv = rootView.findViewById(id);
      if (wrongTv == null) {
        break missingId;
      }

      // The root cast happens only after all sixteen lookups succeed; a non-CoordinatorLayout root
      // throws ClassCastException here.
      return new FragmentBorrowingAllBinding((CoordinatorLayout) rootView, constLong, noConImage,
          noConnectionLin, nocarFoundLinLong, nocarImage, nocarTv, recycleSearchLong, refreshBtn,
          rev, searchForCars, snack, swipeRefreshLayout, tryrefreshTv, tryresOrchangTv,
          viewBottomLong, wrongTv);
    }
    // Reached only through a break; getResourceName returns the package:type/entry form, so the
    // message identifies the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
