/*
 * Binds the fragment_my_requests layout, whose CoordinatorLayout root holds a TabLayout and a
 * ViewPager that callers reach through the two public fields. inflate builds the tree and passes
 * its root to bind. bind resolves both views by id and throws an exception naming the first absent
 * one; otherwise it returns an instance whose fields never change.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.friendycar.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyRequestsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabsRequests;

  @NonNull
  public final ViewPager viewPagerRequests;

  private FragmentMyRequestsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabsRequests, @NonNull ViewPager viewPagerRequests) {
    this.rootView = rootView;
    this.tabsRequests = tabsRequests;
    this.viewPagerRequests = viewPagerRequests;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned view as the layout root, which
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_my_requests, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRequestsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // tabsRequests is checked before viewPagerRequests, so if both are absent the error names
    // tabsRequests.
    missingId: {
      id = io.cordova.friendycar.R.id.tabsRequests;
      TabLayout tabsRequests = rootView.findViewById(io.cordova.friendycar.R.id.tabsRequests);
      if (tabsRequests == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.viewPagerRequests;
      ViewPager viewPagerRequests = rootView.findViewById(io.cordova.friendycar.R.id.viewPagerRequests);
      if (viewPagerRequests == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CoordinatorLayout.
      return new FragmentMyRequestsBinding((CoordinatorLayout) rootView, tabsRequests,
          viewPagerRequests);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
