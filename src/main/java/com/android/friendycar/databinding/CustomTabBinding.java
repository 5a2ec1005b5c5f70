/*
 * Holds the views of the custom_tab layout: a root LinearLayout with three nested LinearLayouts
 * (ll, ll2, ll3) and three text views (tvtab1 to tvtab3). Construction goes through bind, reached
 * either directly or after either inflate overload. bind finds all six ids and hands them to the
 * private constructor in one step, so a binding never exists with only some of them set.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tvtab1;

  @NonNull
  public final TextView tvtab2;

  @NonNull
  public final TextView tvtab3;

  private CustomTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull TextView tvtab1,
      @NonNull TextView tvtab2, @NonNull TextView tvtab3) {
    this.rootView = rootView;
    this.ll = ll;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvtab1 = tvtab1;
    this.tvtab2 = tvtab2;
    this.tvtab3 = tvtab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root comes back rather than parent; parent only
    // supplies layout params, and attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // Lookups run in field order ll, ll2, ll3, tvtab1, tvtab2, tvtab3, so when several views are
    // absent, the first missing one in that order is the one reported.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tvtab1;
      TextView tvtab1 = rootView.findViewById(id);
      if (tvtab1 == null) {
        break missingId;
      }

      id = R.id.tvtab2;
      TextView tvtab2 = rootView.findViewById(id);
      if (tvtab2 == null) {
        break missingId;
      }

      id = R.id.tvtab3;
      TextView tvtab3 = rootView.findViewById(id);
      if (tvtab3 == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point; the cast still needs the root to be a
      // LinearLayout.
      return new CustomTabBinding((LinearLayout) rootView, ll, ll2, ll3, tvtab1, tvtab2, tvtab3);
    }
    // id still holds the failing lookup's id, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
