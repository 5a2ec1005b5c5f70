/*
 * Gives typed access to the views of the fragment_search_term layout. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up four required child views by id and
 * wraps them, with the root, in an instance whose fields never change. If any lookup finds
 * nothing, binding stops and throws a NullPointerException naming the missing id, so an instance
 * exists only when every view was found.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.friendycar.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSearchTermBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomViw;

  @NonNull
  public final ConstraintLayout dateRel;

  @NonNull
  public final TabLayout tabsTerm;

  @NonNull
  public final ViewPager viewPagerTermSearch;

  private FragmentSearchTermBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomViw, @NonNull ConstraintLayout dateRel,
      @NonNull TabLayout tabsTerm, @NonNull ViewPager viewPagerTermSearch) {
    this.rootView = rootView;
    this.bottomViw = bottomViw;
    this.dateRel = dateRel;
    this.tabsTerm = tabsTerm;
    this.viewPagerTermSearch = viewPagerTermSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a non-null parent only supplies layout parameters. The add is
    // done separately below, so the result is always the layout's own root. Passing attachToParent
    // as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_search_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTermBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block at the first missing view, with id still holding that view's id,
    // and the views after it are never looked up. Only the success path returns from inside the
    // block.
    missingId: {
      id = R.id.bottomViw;
      RelativeLayout bottomViw = rootView.findViewById(R.id.bottomViw);
      if (bottomViw == null) {
        break missingId;
      }

      id = R.id.dateRel;
      ConstraintLayout dateRel = rootView.findViewById(R.id.dateRel);
      if (dateRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.tabsTerm;
      // This id is read from the io.cordova.friendycar resource class, as is the next one.
      TabLayout tabsTerm = rootView.findViewById(io.cordova.friendycar.R.id.tabsTerm);
      if (tabsTerm == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.viewPagerTermSearch;
      ViewPager viewPagerTermSearch = rootView.findViewById(io.cordova.friendycar.R.id.viewPagerTermSearch);
      if (viewPagerTermSearch == null) {
        break missingId;
      }

      return new FragmentSearchTermBinding((CoordinatorLayout) rootView, bottomViw, dateRel,
          tabsTerm, viewPagerTermSearch);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
