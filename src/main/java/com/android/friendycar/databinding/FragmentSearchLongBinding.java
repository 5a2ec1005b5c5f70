/*
 * Gives typed, direct access to the views of the fragment_search_long layout, so callers need not
 * look each one up. Both inflate overloads build the view tree from that layout resource and pass
 * its root to bind. bind looks up 26 child views by ID in a fixed order and hands them, with the
 * root, to the private constructor. The result holds only final fields that are set once, so it
 * always refers to a single inflated tree. If any view is missing, bind throws and no partial
 * object is made.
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
 * Implementing ViewBinding lets code that handles bindings in general fetch the root through
 * getRoot. The private constructor leaves inflate and bind as the only ways to get an instance.
 */
public final class FragmentSearchLongBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot; it is typed as CoordinatorLayout because
   * bind casts the given root to that type before building the object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like each public field below, set once in the constructor to a view found inside rootView's
   * tree; bind checks every lookup for null first, so callers may use these fields without null
   * checks.
   */
  @NonNull
  public final ConstraintLayout constLong;

  @NonNull
  public final TextView dateFromtv;

  @NonNull
  public final Button editSearchBtnLong;

  @NonNull
  public final ConstraintLayout filterCons;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final LinearLayout filterLin;

  @NonNull
  public final RelativeLayout locDateFilterRelLong;

  @NonNull
  public final TextView locationTv;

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
  public final TextView planSearcgtv;

  @NonNull
  public final RecyclerView recycleSearchLong;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final TextView resetTvLong;

  @NonNull
  public final RelativeLayout rev;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final RelativeLayout snack;

  @NonNull
  public final Button supportBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tryrefreshTv;

  @NonNull
  public final TextView tryresOrchangTv;

  /**
   * Declared as plain View, so the lookup in bind accepts a view of any type with this ID.
   */
  @NonNull
  public final View viewBottomLong;

  @NonNull
  public final TextView wrongTv;

  /**
   * Stores each reference as given, with no checks of its own, and is called only from bind once
   * all lookups have passed. Many neighbouring parameters share a type, such as the TextViews, so
   * an argument out of order would still compile and bind the wrong view.
   */
  private FragmentSearchLongBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constLong, @NonNull TextView dateFromtv,
      @NonNull Button editSearchBtnLong, @NonNull ConstraintLayout filterCons,
      @NonNull ImageView filterImg, @NonNull LinearLayout filterLin,
      @NonNull RelativeLayout locDateFilterRelLong, @NonNull TextView locationTv,
      @NonNull ImageView noConImage, @NonNull LinearLayout noConnectionLin,
      @NonNull LinearLayout nocarFoundLinLong, @NonNull ImageView nocarImage,
      @NonNull TextView nocarTv, @NonNull TextView planSearcgtv,
      @NonNull RecyclerView recycleSearchLong, @NonNull Button refreshBtn,
      @NonNull TextView resetTvLong, @NonNull RelativeLayout rev, @NonNull ImageView searchImg,
      @NonNull RelativeLayout snack, @NonNull Button supportBtn,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tryrefreshTv,
      @NonNull TextView tryresOrchangTv, @NonNull View viewBottomLong, @NonNull TextView wrongTv) {
    this.rootView = rootView;
    this.constLong = constLong;
    this.dateFromtv = dateFromtv;
    this.editSearchBtnLong = editSearchBtnLong;
    this.filterCons = filterCons;
    this.filterImg = filterImg;
    this.filterLin = filterLin;
    this.locDateFilterRelLong = locDateFilterRelLong;
    this.locationTv = locationTv;
    this.noConImage = noConImage;
    this.noConnectionLin = noConnectionLin;
    this.nocarFoundLinLong = nocarFoundLinLong;
    this.nocarImage = nocarImage;
    this.nocarTv = nocarTv;
    this.planSearcgtv = planSearcgtv;
    this.recycleSearchLong = recycleSearchLong;
    this.refreshBtn = refreshBtn;
    this.resetTvLong = resetTvLong;
    this.rev = rev;
    this.searchImg = searchImg;
    this.snack = snack;
    this.supportBtn = supportBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tryrefreshTv = tryrefreshTv;
    this.tryresOrchangTv = tryresOrchangTv;
    this.viewBottomLong = viewBottomLong;
    this.wrongTv = wrongTv;
  }

  /**
   * Returns the very object passed to bind, so it is the root of the same tree the fields point
   * into.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not added
   * anywhere; the caller must place getRoot() in a hierarchy to show it.
   */
  @NonNull
  public static FragmentSearchLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so inflate can build layout params, and attach is always false, so
    // inflate returns the layout's own root. Attaching here would make inflate return the parent,
    // and bind would then receive the parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_search_long, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these IDs, including one inflated elsewhere. findViewById
   * also matches the root itself, and the root must be a CoordinatorLayout for the cast before the
   * return.
   */
  @NonNull
  public static FragmentSearchLongBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup leave at once, with id still set to the ID just
    // tried. For example, if filterImg is absent, the checks for constLong, dateFromtv,
    // editSearchBtnLong and filterCons have passed, id equals the filterImg ID, and the error
    // below names that resource.
    missingId: {
      id = R.id.constLong;
      // findViewById is generic, so the declared local type decides the cast. A view that has this
      // ID but another type throws ClassCastException here rather than taking the missing-view
      // path.
      ConstraintLayout constLong = rootView.findViewById(id);
      if (constLong == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.dateFromtv;
      TextView dateFromtv = rootView.findViewById(id);
      if (dateFromtv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editSearchBtnLong;
      Button editSearchBtnLong = rootView.findViewById(id);
      if (editSearchBtnLong == null) {
        break missingId;
      }

      id = R.id.filterCons;
      ConstraintLayout filterCons = rootView.findViewById(id);
      if (filterCons == null) {
        break missingId;
      }

      id = R.id.filterImg;
      ImageView filterImg = rootView.findViewById(id);
      if (filterImg == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.filterLin;
      LinearLayout filterLin = rootView.findViewById(id);
      if (filterLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.locDateFilterRelLong;
      RelativeLayout locDateFilterRelLong = rootView.findViewById(id);
      if (locDateFilterRelLong == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.locationTv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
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

      id = io.cordova.friendycar.R.id.planSearcgtv;
      TextView planSearcgtv = rootView.findViewById(id);
      if (planSearcgtv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.recycleSearchLong;
      RecyclerView recycleSearchLong = rootView.findViewById(id);
      if (recycleSearchLong == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.refreshBtn;
      Button refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.resetTvLong;
      TextView resetTvLong = rootView.findViewById(id);
      if (resetTvLong == null) {
        break missingId;
      }

      id = R.id.rev;
      RelativeLayout rev = rootView.findViewById(id);
      if (rev == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.searchImg;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.snack;
      RelativeLayout snack = rootView.findViewById(id);
      if (snack == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.supportBtn;
      Button supportBtn = rootView.findViewById(id);
      if (supportBtn == null) {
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

      // Last of the 26 lookups; getting past it means every required view was found.
      id = R.id.wrongTv;
      TextView wrongTv = rootView.findViewById(id);
      if (wrongTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout, even
      // when every child lookup succeeded.
      return new FragmentSearchLongBinding((CoordinatorLayout) rootView, constLong, dateFromtv,
          editSearchBtnLong, filterCons, filterImg, filterLin, locDateFilterRelLong, locationTv,
          noConImage, noConnectionLin, nocarFoundLinLong, nocarImage, nocarTv, planSearcgtv,
          recycleSearchLong, refreshBtn, resetTvLong, rev, searchImg, snack, supportBtn,
          swipeRefreshLayout, tryrefreshTv, tryresOrchangTv, viewBottomLong, wrongTv);
    }
    // Reached only through a break, so id is the first ID in lookup order without a match. Later
    // views are never tried, so a layout lacking several views reports only the first of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
