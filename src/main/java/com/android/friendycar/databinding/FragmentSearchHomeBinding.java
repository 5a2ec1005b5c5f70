/*
 * Collects the eleven child views of the fragment_search_home layout into one object. Its root is
 * a LinearLayout, unlike the ConstraintLayout roots of the other bindings. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by ID, throws on the
 * first one missing, and otherwise builds the instance. Its fields overlap with the search
 * binding's and add a RelativeLayout and a SwipeRefreshLayout, so code that uses both bindings
 * must go through the matching class.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentSearchHomeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RelativeLayout locDateFilterRel;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final RecyclerView recycleSearch;

  @NonNull
  public final ImageView searchImg;

  /**
   * Resolved by its own ID like every other field, so its absence anywhere under the root makes
   * bind throw.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow the same order as the lookups in bind and the call that passes them. Only
   * bind calls this, after every lookup has succeeded.
   */
  private FragmentSearchHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImg,
      @NonNull TextView dateFromtv, @NonNull TextView dateTotv,
      @NonNull ConstraintLayout filterCons, @NonNull ImageView filterImg,
      @NonNull LinearLayout filterLin, @NonNull RelativeLayout locDateFilterRel,
      @NonNull TextView locationTv, @NonNull RecyclerView recycleSearch,
      @NonNull ImageView searchImg, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.dateFromtv = dateFromtv;
    this.dateTotv = dateTotv;
    this.filterCons = filterCons;
    this.filterImg = filterImg;
    this.filterLin = filterLin;
    this.locDateFilterRel = locDateFilterRel;
    this.locationTv = locationTv;
    this.recycleSearch = recycleSearch;
    this.searchImg = searchImg;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so layout params are left for whoever adds
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the LinearLayout root. With
    // true, inflate would return parent, and bind would then look for children in the wrong tree
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    int id;
    // A successful pass returns from inside the labeled block. Any break falls out to the throw
    // with id set to the missing view's ID.
    missingId: {
      // The lookup order fixes which view is reported first when several are missing. Example:
      // with locationTv and swipeRefreshLayout both absent, locationTv is checked earlier, so it
      // is the one named.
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

      id = io.cordova.friendycar.R.id.locDateFilterRel;
      // Checked like the TextViews and ImageViews; findViewById returns null both when no view has
      // this ID and when the view is not a descendant of rootView.
      RelativeLayout locDateFilterRel = rootView.findViewById(id);
      if (locDateFilterRel == null) {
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

      id = io.cordova.friendycar.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Constructs only after all eleven lookups succeed. The cast throws ClassCastException if
      // the root handed to bind is not a LinearLayout.
      return new FragmentSearchHomeBinding((LinearLayout) rootView, arrowImg, dateFromtv, dateTotv,
          filterCons, filterImg, filterLin, locDateFilterRel, locationTv, recycleSearch, searchImg,
          swipeRefreshLayout);
    }
    // Example: if searchImg is missing, id holds R.id.searchImg at the break and the message reads
    // "Missing required view with ID: <package>:id/searchImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
