/*
 * Gives typed access to the sixteen child views of the fragment_request_all layout, among them a
 * RecyclerView, a SwipeRefreshLayout and two Buttons. The inflate methods inflate the layout,
 * attach it to a parent only on request, and pass the result to bind. bind checks each id in a
 * fixed order and throws on the first one it cannot find, so an instance exists only when every
 * field holds a view. No nested binding is built for this layout, and its root must be a
 * CoordinatorLayout.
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

public final class FragmentRequestAllBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and returned through getRoot.
   */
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
  public final RecyclerView recycle;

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
   * Held only as a View, so any subclass-specific call needs a cast by the caller.
   */
  @NonNull
  public final View viewBottomLong;

  @NonNull
  public final TextView wrongTv;

  /**
   * Private, so bind is the only way to create an instance; the arguments arrive in the same order
   * as the field declarations.
   */
  private FragmentRequestAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constLong, @NonNull ImageView noConImage,
      @NonNull LinearLayout noConnectionLin, @NonNull LinearLayout nocarFoundLinLong,
      @NonNull ImageView nocarImage, @NonNull TextView nocarTv, @NonNull RecyclerView recycle,
      @NonNull Button refreshBtn, @NonNull RelativeLayout rev, @NonNull Button searchForCars,
      @NonNull RelativeLayout snack, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tryrefreshTv, @NonNull TextView tryresOrchangTv,
      @NonNull View viewBottomLong, @NonNull TextView wrongTv) {
    this.rootView = rootView;
    this.constLong = constLong;
    this.noConImage = noConImage;
    this.noConnectionLin = noConnectionLin;
    this.nocarFoundLinLong = nocarFoundLinLong;
    this.nocarImage = nocarImage;
    this.nocarTv = nocarTv;
    this.recycle = recycle;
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

  /**
   * Returns the root as a CoordinatorLayout rather than a plain View; the cast in bind ensures
   * this type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching; the caller must place getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static FragmentRequestAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_request_all, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first missing
    // view. Example: if constLong and noConImage are found but noConnectionLin is not, the block
    // exits with id set to that view's id, and none of the thirteen views after it are searched.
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

      // noConnectionLin, nocarFoundLinLong, recycle, refreshBtn, searchForCars and
      // swipeRefreshLayout take their ids from a different R class than the imported one.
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

      id = io.cordova.friendycar.R.id.recycle;
      // findViewById is generic, so the result is cast to RecyclerView on assignment; a view with
      // this id of another type throws ClassCastException here instead of breaking to the
      // missing-id path.
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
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

      // All sixteen lookups succeeded; the cast throws ClassCastException if rootView is not a
      // CoordinatorLayout.
      return new FragmentRequestAllBinding((CoordinatorLayout) rootView, constLong, noConImage,
          noConnectionLin, nocarFoundLinLong, nocarImage, nocarTv, recycle, refreshBtn, rev,
          searchForCars, snack, swipeRefreshLayout, tryrefreshTv, tryresOrchangTv,
          viewBottomLong, wrongTv);
    }
    // Reached only through a break; the id left in id is turned into its full resource name, such
    // as one ending in id/recycle, to name the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
