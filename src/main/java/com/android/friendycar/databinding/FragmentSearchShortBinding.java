/*
 * Binds the fragment_search_short layout to typed fields, one per required child view, so code can
 * use those views without its own lookups. Either inflate overload builds the layout and passes
 * its root on to bind. bind searches that root for 28 views by ID in a fixed order, then passes
 * them with the root into the private constructor. Every field is final and non-null once built,
 * and a missing view stops bind with an exception, so no half-filled instance is returned.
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
 * As a ViewBinding it offers getRoot to generic callers. With the constructor private, instances
 * come only from inflate or bind, and both end in bind's checks.
 */
public final class FragmentSearchShortBinding implements ViewBinding {
  /**
   * Root of the bound tree; typed CoordinatorLayout because bind casts to it, and exposed only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This and every later public field is assigned once in the constructor to a view from
   * rootView's tree, and is never null because of the checks in bind.
   */
  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ConstraintLayout constShort;

  @NonNull
  public final LinearLayout dateFromToLin;

  @NonNull
  public final TextView dateFromtv;

  @NonNull
  public final TextView dateTotv;

  @NonNull
  public final Button editSearchBtn;

  @NonNull
  public final ConstraintLayout filterCons;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final LinearLayout filterLin;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final RelativeLayout locDateFilterRel;

  @NonNull
  public final TextView locationTv;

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
  public final RecyclerView recycleSearchShort;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RelativeLayout rev;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final Button supportBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tryrefreshTv;

  @NonNull
  public final TextView tryresOrchangTv;

  /**
   * Typed as plain View, so whatever view carries this ID passes the lookup.
   */
  @NonNull
  public final View viewBottomShor;

  @NonNull
  public final TextView wrongTv;

  /**
   * Copies references as given without checking them, so it relies on bind having done every
   * lookup first. Its 28 view parameters must line up by position with bind's argument list.
   * Swapping two of the same type, like dateFromtv and dateTotv, would compile and silently bind
   * each to the other's view.
   */
  private FragmentSearchShortBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrowImg, @NonNull ConstraintLayout constShort,
      @NonNull LinearLayout dateFromToLin, @NonNull TextView dateFromtv, @NonNull TextView dateTotv,
      @NonNull Button editSearchBtn, @NonNull ConstraintLayout filterCons,
      @NonNull ImageView filterImg, @NonNull LinearLayout filterLin, @NonNull TextView filterTv,
      @NonNull RelativeLayout locDateFilterRel, @NonNull TextView locationTv,
      @NonNull ImageView noConImage, @NonNull LinearLayout noConnectionLin,
      @NonNull LinearLayout nocarFoundLin, @NonNull ImageView nocarImage, @NonNull TextView nocarTv,
      @NonNull RecyclerView recycleSearchShort, @NonNull Button refreshBtn,
      @NonNull TextView resetTv, @NonNull RelativeLayout rev, @NonNull ImageView searchImg,
      @NonNull Button supportBtn, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tryrefreshTv, @NonNull TextView tryresOrchangTv,
      @NonNull View viewBottomShor, @NonNull TextView wrongTv) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.constShort = constShort;
    this.dateFromToLin = dateFromToLin;
    this.dateFromtv = dateFromtv;
    this.dateTotv = dateTotv;
    this.editSearchBtn = editSearchBtn;
    this.filterCons = filterCons;
    this.filterImg = filterImg;
    this.filterLin = filterLin;
    this.filterTv = filterTv;
    this.locDateFilterRel = locDateFilterRel;
    this.locationTv = locationTv;
    this.noConImage = noConImage;
    this.noConnectionLin = noConnectionLin;
    this.nocarFoundLin = nocarFoundLin;
    this.nocarImage = nocarImage;
    this.nocarTv = nocarTv;
    this.recycleSearchShort = recycleSearchShort;
    this.refreshBtn = refreshBtn;
    this.resetTv = resetTv;
    this.rev = rev;
    this.searchImg = searchImg;
    this.supportBtn = supportBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tryrefreshTv = tryrefreshTv;
    this.tryresOrchangTv = tryresOrchangTv;
    this.viewBottomShor = viewBottomShor;
    this.wrongTv = wrongTv;
  }

  /**
   * Hands back the object given to bind, the top of the tree that the public fields belong to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the returned root detached and without
   * container layout params.
   */
  @NonNull
  public static FragmentSearchShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when requested. The parent only supplies layout params, so
    // inflate returns the layout root, which is what bind needs; attaching through inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_search_short, parent, false);
    // Attaching happens after inflation; a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated some other way, provided its root is a CoordinatorLayout and it
   * holds all 28 IDs at or below the root.
   */
  @NonNull
  public static FragmentSearchShortBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed check breaks out of this block to the error code after it, with id left on the
    // ID just looked up. For example, if dateTotv is missing, arrowImg through dateFromtv have
    // been found, id holds the dateTotv ID, and the exception carries that resource's name.
    missingId: {
      id = R.id.arrowImg;
      // The local's declared type fixes the cast in the generic findViewById. A view with this ID
      // but of another class throws ClassCastException rather than being reported as missing.
      ImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.constShort;
      ConstraintLayout constShort = rootView.findViewById(id);
      if (constShort == null) {
        break missingId;
      }

      id = R.id.dateFromToLin;
      LinearLayout dateFromToLin = rootView.findViewById(id);
      if (dateFromToLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.dateFromtv;
      TextView dateFromtv = rootView.findViewById(id);
      if (dateFromtv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.dateTotv;
      TextView dateTotv = rootView.findViewById(id);
      if (dateTotv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.editSearchBtn;
      Button editSearchBtn = rootView.findViewById(id);
      if (editSearchBtn == null) {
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

      id = R.id.filterTv;
      TextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.locDateFilterRel;
      RelativeLayout locDateFilterRel = rootView.findViewById(id);
      if (locDateFilterRel == null) {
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

      id = io.cordova.friendycar.R.id.recycleSearchShort;
      RecyclerView recycleSearchShort = rootView.findViewById(id);
      if (recycleSearchShort == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.refreshBtn;
      Button refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.resetTv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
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

      id = R.id.viewBottomShor;
      View viewBottomShor = rootView.findViewById(id);
      if (viewBottomShor == null) {
        break missingId;
      }

      // Final lookup; passing it means all required views exist in the tree.
      id = R.id.wrongTv;
      TextView wrongTv = rootView.findViewById(id);
      if (wrongTv == null) {
        break missingId;
      }

      // The root cast can still fail with ClassCastException after all lookups pass, if the layout
      // root is some other view type.
      return new FragmentSearchShortBinding((CoordinatorLayout) rootView, arrowImg, constShort,
          dateFromToLin, dateFromtv, dateTotv, editSearchBtn, filterCons, filterImg, filterLin,
          filterTv, locDateFilterRel, locationTv, noConImage, noConnectionLin, nocarFoundLin,
          nocarImage, nocarTv, recycleSearchShort, refreshBtn, resetTv, rev, searchImg, supportBtn,
          swipeRefreshLayout, tryrefreshTv, tryresOrchangTv, viewBottomShor, wrongTv);
    }
    // Only reachable through a break, so id names the first missing view in lookup order. Views
    // after it are not checked, so when several are absent only one is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, which matches its NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
