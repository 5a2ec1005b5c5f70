/*
 * Binds the three views of the fragment_borrowings layout to typed fields under a
 * CoordinatorLayout root: a date area, a tab strip and a pager. inflate builds the tree and passes
 * it to bind. bind finds each id in turn and either builds the binding or throws, naming the first
 * missing id.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.friendycar.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBorrowingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout dateRel;

  @NonNull
  public final TabLayout tabsBorrowings;

  @NonNull
  public final ViewPager viewPagerBorrowings;

  private FragmentBorrowingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout dateRel, @NonNull TabLayout tabsBorrowings,
      @NonNull ViewPager viewPagerBorrowings) {
    this.rootView = rootView;
    this.dateRel = dateRel;
    this.tabsBorrowings = tabsBorrowings;
    this.viewPagerBorrowings = viewPagerBorrowings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBorrowingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBorrowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind receives the layout's root even when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_borrowings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBorrowingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves the block with id set to that view's id. Only a full set of views
    // reaches the return, so the throw below runs on failure alone.
    missingId: {
      id = R.id.dateRel;
      ConstraintLayout dateRel = rootView.findViewById(id);
      if (dateRel == null) {
        break missingId;
      }

      id = R.id.tabsBorrowings;
      TabLayout tabsBorrowings = rootView.findViewById(id);
      if (tabsBorrowings == null) {
        break missingId;
      }

      id = R.id.viewPagerBorrowings;
      ViewPager viewPagerBorrowings = rootView.findViewById(id);
      if (viewPagerBorrowings == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with a ClassCastException, after all
      // three lookups have passed.
      return new FragmentBorrowingsBinding((CoordinatorLayout) rootView, dateRel, tabsBorrowings,
          viewPagerBorrowings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
