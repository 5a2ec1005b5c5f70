/*
 * Collects the nine child views of the fragment_search layout, plus its ConstraintLayout root,
 * into one object. The inflate overloads create the view tree and hand its root to bind. bind
 * looks up each required child by ID, stops at the first one missing and throws, and otherwise
 * passes all of them to the private constructor. Callers then read the public fields and use
 * getRoot as the view to display.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Exposed as getRoot's return value. bind guarantees it is a ConstraintLayout by casting before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView dateFromtv;

  @NonNull
  public final TextView dateTotv;

  @NonNull
  public final ConstraintLayout filterCons;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final LinearLayout filterLin;

  @NonNull
  public final TextView locationTv;

  /**
   * Required like the other fields. This binding holds a reference to the RecyclerView, and any
   * adapter or layout manager has to be set on it elsewhere.
   */
  @NonNull
  public final RecyclerView recycleSearch;

  @NonNull
  public final ImageView searchImg;

  /**
   * Private: the public entry points are inflate and bind, so an instance never exists with an
   * unchecked view.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImg,
      @NonNull TextView dateFromtv, @NonNull TextView dateTotv,
      @NonNull ConstraintLayout filterCons, @NonNull ImageView filterImg,
      @NonNull LinearLayout filterLin, @NonNull TextView locationTv,
      @NonNull RecyclerView recycleSearch, @NonNull ImageView searchImg) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.dateFromtv = dateFromtv;
    this.dateTotv = dateTotv;
    this.filterCons = filterCons;
    this.filterImg = filterImg;
    this.filterLin = filterLin;
    this.locationTv = locationTv;
    this.recycleSearch = recycleSearch;
    this.searchImg = searchImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). Without a parent, the root's layout_*
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the return value is the layout's root, even when the caller
    // asked for attachment. That root is what bind casts.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Attaching is done by hand after inflation, and it needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Block exits early through break as soon as any lookup yields null. The value of id at that
    // moment names the view that was not found.
    missingId: {
      // Setting id before each findViewById is what keeps the error message accurate: skipping the
      // assignment for one view would report the previous view's ID instead.
      id = R.id.arrowImg;
      ImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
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

      id = io.cordova.friendycar.R.id.locationTv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.recycleSearch;
      RecyclerView recycleSearch = rootView.findViewById(id);
      if (recycleSearch == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.searchImg;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view. The cast fails with ClassCastException if
      // fragment_search's root is not a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, arrowImg, dateFromtv, dateTotv,
          filterCons, filterImg, filterLin, locationTv, recycleSearch, searchImg);
    }
    // Example: if filterLin is missing, arrowImg through filterImg are found, id equals
    // R.id.filterLin at the break, and the message ends "<package>:id/filterLin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
