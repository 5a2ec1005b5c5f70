/*
 * Gives typed access to the root and five child views of the list_country_active_profil_item
 * layout. inflate builds the layout and passes its root to bind, and bind can also be called on a
 * view inflated elsewhere. bind looks up each child by id in order and throws at the first one
 * that is absent, so an existing instance never holds a null view.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class ListCountryActiveProfilItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout blurRl1;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryNotYet;

  @NonNull
  public final RelativeLayout countryRel;

  private ListCountryActiveProfilItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout blurRl1, @NonNull ImageView countryImg,
      @NonNull TextView countryName, @NonNull TextView countryNotYet,
      @NonNull RelativeLayout countryRel) {
    this.rootView = rootView;
    this.blurRl1 = blurRl1;
    this.countryImg = countryImg;
    this.countryName = countryName;
    this.countryNotYet = countryNotYet;
    this.countryRel = countryRel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCountryActiveProfilItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCountryActiveProfilItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand. The parent alone still shapes the layout params, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_country_active_profil_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCountryActiveProfilItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here to the error path, with id still holding the id that was
    // not found.
    missingId: {
      id = io.cordova.friendycar.R.id.blurRl1;
      RelativeLayout blurRl1 = rootView.findViewById(io.cordova.friendycar.R.id.blurRl1);
      if (blurRl1 == null) {
        break missingId;
      }

      id = R.id.countryImg;
      ImageView countryImg = rootView.findViewById(R.id.countryImg);
      if (countryImg == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.countryName;
      TextView countryName = rootView.findViewById(io.cordova.friendycar.R.id.countryName);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.countryNotYet;
      TextView countryNotYet = rootView.findViewById(R.id.countryNotYet);
      if (countryNotYet == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.countryRel;
      RelativeLayout countryRel = rootView.findViewById(io.cordova.friendycar.R.id.countryRel);
      if (countryRel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ListCountryActiveProfilItemBinding((ConstraintLayout) rootView, blurRl1, countryImg,
          countryName, countryNotYet, countryRel);
    }
    // Reports the missing view by resource name rather than by raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
