/*
 * Finds the location text and the select image inside a location_item view and holds them together
 * with the ConstraintLayout root. inflate creates that view, optionally adds it to a parent, and
 * then calls bind. bind fails with the resource name of the first view it cannot find.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class LocationItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Set only in the constructor, after bind has checked that it is non-null.
   */
  public final TextView locationTv;

  public final ImageView selectImage;

  private LocationItemBinding(ConstraintLayout rootView, TextView locationTv, ImageView selectImage
      ) {
    this.rootView = rootView;
    this.locationTv = locationTv;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to the parent only on request, so the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a break leaves the block, id names the view that
    // was not found.
    missingId: {
      id = io.cordova.friendycar.R.id.locationTv;
      TextView locationTv = rootView.findViewById(io.cordova.friendycar.R.id.locationTv);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.selectImage;
      ImageView selectImage = rootView.findViewById(R.id.selectImage);
      if (selectImage == null) {
        break missingId;
      }

      // Reached only when both views exist; the root itself must be a ConstraintLayout, or the
      // cast throws.
      return new LocationItemBinding((ConstraintLayout) rootView, locationTv, selectImage
          );
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
