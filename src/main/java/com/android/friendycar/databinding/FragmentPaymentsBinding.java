/*
 * Binds the fragment_payments layout's CoordinatorLayout root and its three required children, a
 * ConstraintLayout, a TabLayout and a ViewPager, into one object. The inflate methods inflate the
 * layout and pass its root to bind, which builds the object only if all three lookups succeed and
 * otherwise throws a NullPointerException naming the missing view.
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

public final class FragmentPaymentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout dateRel;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only instances are those bind creates after checking every view.
   */
  private FragmentPaymentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout dateRel, @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dateRel = dateRel;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind needs.
    // When asked, the explicit addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this block to the throw, with id set to that view. The order
    // dateRel, tabs, viewPager decides which one is reported first.
    missingId: {
      id = R.id.dateRel;
      ConstraintLayout dateRel = rootView.findViewById(R.id.dateRel);
      if (dateRel == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentPaymentsBinding((CoordinatorLayout) rootView, dateRel, tabs, viewPager);
    }
    // Turns the int id into its full resource name for the message. A missing tabs view, for
    // example, gives a name of the form package:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
