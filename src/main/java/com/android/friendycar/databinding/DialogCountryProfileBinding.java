/*
 * Wraps the dialog_country_profile layout, whose only bound child is the locationCodeRecycle list,
 * so callers get the list without a lookup. Both inflate overloads end in bind, which finds the
 * list by id, casts the root to RelativeLayout, and throws a NullPointerException naming the id if
 * the list is absent.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class DialogCountryProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView locationCodeRecycle;

  private DialogCountryProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView locationCodeRecycle) {
    this.rootView = rootView;
    this.locationCodeRecycle = locationCodeRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's LayoutParams here. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_country_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = io.cordova.friendycar.R.id.locationCodeRecycle;
      RecyclerView locationCodeRecycle = (RecyclerView) rootView.findViewById(id);
      if (locationCodeRecycle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given view is not a RelativeLayout.
      return new DialogCountryProfileBinding((RelativeLayout) rootView, locationCodeRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
