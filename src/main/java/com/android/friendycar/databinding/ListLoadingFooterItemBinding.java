/*
 * Binds a layout whose root is a single ProgressBar and exposes it through getRoot(); inflate
 * reads list_loading_footer_item and bind wraps that root.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class ListLoadingFooterItemBinding implements ViewBinding {
  private final ProgressBar rootView;

  /**
   * Private, so instances come only from bind.
   */
  private ListLoadingFooterItemBinding(ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoadingFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLoadingFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when asked; with attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_loading_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLoadingFooterItemBinding bind(@NonNull View rootView) {
    // Checks for null at run time even though the parameter is annotated, and names the parameter
    // in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a ProgressBar.
    return new ListLoadingFooterItemBinding((ProgressBar) rootView);
  }
}
