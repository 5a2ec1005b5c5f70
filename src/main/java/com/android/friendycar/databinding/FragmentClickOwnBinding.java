/*
 * Binds the views of the fragment_click_own layout to typed, non-null fields: filter controls,
 * three plan rows, a list inside a swipe-refresh container, and blocks for no-connection and
 * no-car states. Callers obtain an instance from one of the inflate overloads, which inflate the
 * layout and then call bind, or from bind on a root they already inflated. bind looks up all
 * twenty-nine children by id, one after another in declaration order. It constructs the binding
 * only if each lookup succeeds, so a caller never sees a partially filled instance. A missing
 * child makes bind throw with that child's resource name. Fields are final and set once, so the
 * instance shares no mutable state.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentClickOwnBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind requires it to be a CoordinatorLayout and fails with
   * ClassCastException otherwise.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constShort;

  @NonNull
  public final ConstraintLayout filterCons;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final LinearLayout filterLin;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final TextView fivePlan;

  @NonNull
  public final TextView fiveYear;

  @NonNull
  public final LinearLayoutCompat fiveYearsPlanLin;

  @NonNull
  public final TextView fourPlanTv;

  @NonNull
  public final TextView fourYear;

  @NonNull
  public final LinearLayoutCompat fourYearsPlanLin;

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
  public final Button supportBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView threePlan;

  @NonNull
  public final TextView threeYear;

  @NonNull
  public final LinearLayoutCompat threeYearsPlanLin;

  @NonNull
  public final TextView tryrefreshTv;

  @NonNull
  public final TextView tryresOrchangTv;

  /**
   * Declared as plain View, so any widget class with this id satisfies the lookup, unlike the
   * typed fields around it.
   */
  @NonNull
  public final View viewBottomShor;

  @NonNull
  public final TextView wrongTv;

  /**
   * Private so construction goes through bind, which supplies each argument only after its null
   * check passes.
   */
  private FragmentClickOwnBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constShort, @NonNull ConstraintLayout filterCons,
      @NonNull ImageView filterImg, @NonNull LinearLayout filterLin, @NonNull TextView filterTv,
      @NonNull TextView fivePlan, @NonNull TextView fiveYear,
      @NonNull LinearLayoutCompat fiveYearsPlanLin, @NonNull TextView fourPlanTv,
      @NonNull TextView fourYear, @NonNull LinearLayoutCompat fourYearsPlanLin,
      @NonNull ImageView noConImage, @NonNull LinearLayout noConnectionLin,
      @NonNull LinearLayout nocarFoundLin, @NonNull ImageView nocarImage, @NonNull TextView nocarTv,
      @NonNull RecyclerView recycleSearchShort, @NonNull Button refreshBtn,
      @NonNull TextView resetTv, @NonNull RelativeLayout rev, @NonNull Button supportBtn,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView threePlan,
      @NonNull TextView threeYear, @NonNull LinearLayoutCompat threeYearsPlanLin,
      @NonNull TextView tryrefreshTv, @NonNull TextView tryresOrchangTv,
      @NonNull View viewBottomShor, @NonNull TextView wrongTv) {
    this.rootView = rootView;
    this.constShort = constShort;
    this.filterCons = filterCons;
    this.filterImg = filterImg;
    this.filterLin = filterLin;
    this.filterTv = filterTv;
    this.fivePlan = fivePlan;
    this.fiveYear = fiveYear;
    this.fiveYearsPlanLin = fiveYearsPlanLin;
    this.fourPlanTv = fourPlanTv;
    this.fourYear = fourYear;
    this.fourYearsPlanLin = fourYearsPlanLin;
    this.noConImage = noConImage;
    this.noConnectionLin = noConnectionLin;
    this.nocarFoundLin = nocarFoundLin;
    this.nocarImage = nocarImage;
    this.nocarTv = nocarTv;
    this.recycleSearchShort = recycleSearchShort;
    this.refreshBtn = refreshBtn;
    this.resetTv = resetTv;
    this.rev = rev;
    this.supportBtn = supportBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.threePlan = threePlan;
    this.threeYear = threeYear;
    this.threeYearsPlanLin = threeYearsPlanLin;
    this.tryrefreshTv = tryrefreshTv;
    this.tryresOrchangTv = tryresOrchangTv;
    this.viewBottomShor = viewBottomShor;
    this.wrongTv = wrongTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Gives back the root passed to bind, which is the inflated layout itself even when inflate
    // added it to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentClickOwnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root then has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClickOwnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root, which bind
    // needs for its cast. With true, the inflater would return the parent instead. The parent is
    // still given so layout params can be derived from it.
    View root = inflater.inflate(R.layout.fragment_click_own, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with the one-argument overload it is always
      // false, so no parent is touched.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClickOwnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Falling out of this block by break is the only way to reach the throw below; a full pass
    // returns from inside it. For example, if the layout lacks filterTv, the first four lookups
    // succeed, id is then set to R.id.filterTv, that lookup returns null, and the error message
    // names filterTv.
    missingId: {
      id = R.id.constShort;
      // findViewById is generic, so the result is cast to ConstraintLayout on assignment. A view
      // of another class at this id throws ClassCastException here rather than taking the
      // missing-id path.
      ConstraintLayout constShort = rootView.findViewById(id);
      if (constShort == null) {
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

      id = R.id.fivePlan;
      TextView fivePlan = rootView.findViewById(id);
      if (fivePlan == null) {
        break missingId;
      }

      id = R.id.fiveYear;
      TextView fiveYear = rootView.findViewById(id);
      if (fiveYear == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.fiveYearsPlanLin;
      LinearLayoutCompat fiveYearsPlanLin = rootView.findViewById(id);
      if (fiveYearsPlanLin == null) {
        break missingId;
      }

      id = R.id.fourPlanTv;
      TextView fourPlanTv = rootView.findViewById(id);
      if (fourPlanTv == null) {
        break missingId;
      }

      id = R.id.fourYear;
      TextView fourYear = rootView.findViewById(id);
      if (fourYear == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.fourYearsPlanLin;
      LinearLayoutCompat fourYearsPlanLin = rootView.findViewById(id);
      if (fourYearsPlanLin == null) {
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

      id = R.id.threePlan;
      TextView threePlan = rootView.findViewById(id);
      if (threePlan == null) {
        break missingId;
      }

      id = R.id.threeYear;
      TextView threeYear = rootView.findViewById(id);
      if (threeYear == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.threeYearsPlanLin;
      LinearLayoutCompat threeYearsPlanLin = rootView.findViewById(id);
      if (threeYearsPlanLin == null) {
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
      // The View type makes this assignment accept any class, so only absence can fail at this
      // step.
      View viewBottomShor = rootView.findViewById(id);
      if (viewBottomShor == null) {
        break missingId;
      }

      id = R.id.wrongTv;
      TextView wrongTv = rootView.findViewById(id);
      if (wrongTv == null) {
        break missingId;
      }

      // All twenty-nine locals are known non-null here. The root is cast to CoordinatorLayout,
      // matching the field type, and that cast is the last way bind can fail before returning.
      return new FragmentClickOwnBinding((CoordinatorLayout) rootView, constShort, filterCons,
          filterImg, filterLin, filterTv, fivePlan, fiveYear, fiveYearsPlanLin, fourPlanTv, fourYear,
          fourYearsPlanLin, noConImage, noConnectionLin, nocarFoundLin, nocarImage, nocarTv,
          recycleSearchShort, refreshBtn, resetTv, rev, supportBtn, swipeRefreshLayout, threePlan,
          threeYear, threeYearsPlanLin, tryrefreshTv, tryresOrchangTv, viewBottomShor, wrongTv);
    }
    // Reached only after a break, so id is the first missing view in lookup order. Later ids are
    // never checked, so a layout missing several views reports one per attempt.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch a missing-view
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
