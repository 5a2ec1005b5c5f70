/*
 * Gives typed access to the views of the list_country_active_item layout, so callers use fields
 * instead of repeated id lookups. An instance comes either from inflate, which builds the layout
 * and passes its root to bind, or from bind called on a view inflated elsewhere. bind finds each
 * child by id in a fixed order and stops at the first one that is absent. So any instance that
 * exists holds the root and all six child views.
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

public final class ListCountryActiveItemBinding implements ViewBinding {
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

  @NonNull
  public final ImageView selectImgcountry;

  /**
   * Private, so instances are made only by bind, after it has checked that every view is present.
   */
  private ListCountryActiveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout blurRl1, @NonNull ImageView countryImg,
      @NonNull TextView countryName, @NonNull TextView countryNotYet,
      @NonNull RelativeLayout countryRel, @NonNull ImageView selectImgcountry) {
    this.rootView = rootView;
    this.blurRl1 = blurRl1;
    this.countryImg = countryImg;
    this.countryName = countryName;
    this.countryNotYet = countryNotYet;
    this.countryRel = countryRel;
    this.selectImgcountry = selectImgcountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCountryActiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCountryActiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand. The parent still supplies the
    // layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_country_active_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCountryActiveItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failed lookup can report it after leaving the block.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. Reaching the return
    // inside it means every view was found.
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

      id = R.id.selectImgcountry;
      ImageView selectImgcountry = rootView.findViewById(R.id.selectImgcountry);
      if (selectImgcountry == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other view type throws
      // ClassCastException here.
      return new ListCountryActiveItemBinding((ConstraintLayout) rootView, blurRl1, countryImg,
          countryName, countryNotYet, countryRel, selectImgcountry);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
