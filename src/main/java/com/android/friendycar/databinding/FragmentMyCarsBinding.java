/*
 * Inflates the my-cars screen and binds its views into final fields. These include the car list,
 * the swipe-to-refresh container, and the layouts and texts shown when there is no connection or
 * no car. Both inflate overloads end in bind, which looks up each required view in a fixed order
 * and throws on the first missing one. When every lookup succeeds, bind passes them to the private
 * constructor. Unlike the sign-up screens, the root here is a CoordinatorLayout and no field
 * reuses the root.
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
 * Instances exist only through bind. Each public field is final and refers to a view whose
 * presence bind confirmed.
 */
public final class FragmentMyCarsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CoordinatorLayout when the object is built. Any other root
   * type throws a ClassCastException at that point.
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
  public final RelativeLayout snack;

  @NonNull
  public final LinearLayout swipeLin;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tryrefreshTv;

  @NonNull
  public final TextView tryresOrchangTv;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this id in the layout and
   * the cast can't fail.
   */
  @NonNull
  public final View viewBottomLong;

  @NonNull
  public final TextView wrongTv;

  /**
   * Assigns the references without checks, since bind rejects a null for every argument before
   * calling this.
   */
  private FragmentMyCarsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constMyCars, @NonNull Button listCars,
      @NonNull RelativeLayout listCarsNew, @NonNull ImageView noConImage,
      @NonNull LinearLayout noConnectionLin, @NonNull LinearLayout nocarFoundLin,
      @NonNull ImageView nocarImage, @NonNull TextView nocarTv, @NonNull RecyclerView recycleMyCar,
      @NonNull Button refreshBtn, @NonNull RelativeLayout rev, @NonNull RelativeLayout snack,
      @NonNull LinearLayout swipeLin, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tryrefreshTv, @NonNull TextView tryresOrchangTv,
      @NonNull View viewBottomLong, @NonNull TextView wrongTv) {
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
    this.snack = snack;
    this.swipeLin = swipeLin;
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
  public static FragmentMyCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached, with its root layout params not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually, so bind always gets the
    // inflated view, not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCarsBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. If a lookup returns null, this value survives the break
    // and names the missing view.
    int id;
    // Labeled block: a break leaves it as soon as one view is absent, and later lookups are
    // skipped. For example, if refreshBtn is missing, rev and everything after it is never
    // searched.
    missingId: {
      id = R.id.constMyCars;
      ConstraintLayout constMyCars = rootView.findViewById(id);
      if (constMyCars == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.listCars;
      Button listCars = rootView.findViewById(id);
      if (listCars == null) {
        break missingId;
      }

      id = R.id.listCarsNew;
      RelativeLayout listCarsNew = rootView.findViewById(id);
      if (listCarsNew == null) {
        break missingId;
      }

      id = R.id.noConImage;
      ImageView noConImage = rootView.findViewById(id);
      if (noConImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.noConnectionLin;
      LinearLayout noConnectionLin = rootView.findViewById(id);
      if (noConnectionLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.nocarFoundLin;
      LinearLayout nocarFoundLin = rootView.findViewById(id);
      if (nocarFoundLin == null) {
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

      id = io.cordova.friendycar.R.id.recycleMyCar;
      RecyclerView recycleMyCar = rootView.findViewById(id);
      if (recycleMyCar == null) {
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

      id = R.id.snack;
      RelativeLayout snack = rootView.findViewById(id);
      if (snack == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.swipeLin;
      LinearLayout swipeLin = rootView.findViewById(id);
      if (swipeLin == null) {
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

      // Runs only when all lookups succeeded. The root is cast here, so a wrong root type surfaces
      // only after every child check has passed.
      return new FragmentMyCarsBinding((CoordinatorLayout) rootView, constMyCars, listCars,
          listCarsNew, noConImage, noConnectionLin, nocarFoundLin, nocarImage, nocarTv,
          recycleMyCar, refreshBtn, rev, snack, swipeLin, swipeRefreshLayout, tryrefreshTv,
          tryresOrchangTv, viewBottomLong, wrongTv);
    }
    // Converts the failing id into its package:type/entry name for the message. If the id has no
    // resource name, getResourceName itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
