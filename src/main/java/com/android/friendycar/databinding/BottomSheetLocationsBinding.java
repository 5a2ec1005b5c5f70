/*
 * Holds direct references to the views of the bottom_sheet_locations layout, whose root is a
 * ConstraintLayout holding four RecyclerViews, four TextViews and one plain View. Callers get an
 * instance through inflate, which builds the tree and hands its root to bind, or through bind on a
 * tree inflated elsewhere. bind looks up each child by id and either returns a fully populated
 * binding or throws naming the first id it could not find. Every field is final and set once in
 * the private constructor.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class BottomSheetLocationsBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot hands it back for display or
   * attachment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView alexRecyle;

  @NonNull
  public final RecyclerView cairoRecyle;

  @NonNull
  public final TextView countryGizaName;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView countryName2;

  @NonNull
  public final TextView countryName3;

  @NonNull
  public final RecyclerView gizaRecyle;

  @NonNull
  public final RecyclerView sharmRecyle;

  @NonNull
  public final View viewHandler;

  private BottomSheetLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alexRecyle, @NonNull RecyclerView cairoRecyle,
      @NonNull TextView countryGizaName, @NonNull TextView countryName,
      @NonNull TextView countryName2, @NonNull TextView countryName3,
      @NonNull RecyclerView gizaRecyle, @NonNull RecyclerView sharmRecyle,
      @NonNull View viewHandler) {
    this.rootView = rootView;
    this.alexRecyle = alexRecyle;
    this.cairoRecyle = cairoRecyle;
    this.countryGizaName = countryGizaName;
    this.countryName = countryName;
    this.countryName2 = countryName2;
    this.countryName3 = countryName3;
    this.gizaRecyle = gizaRecyle;
    this.sharmRecyle = sharmRecyle;
    this.viewHandler = viewHandler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own root rather than parent,
    // which bind needs for its cast; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_locations, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLocationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before testing the result, so a break leaves id naming the first
    // missing view: if cairoRecyle is absent, the message names cairoRecyle even when later views
    // are absent too. findViewById also checks rootView itself.
    missingId: {
      id = io.cordova.friendycar.R.id.alexRecyle;
      RecyclerView alexRecyle = rootView.findViewById(id);
      if (alexRecyle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.cairoRecyle;
      RecyclerView cairoRecyle = rootView.findViewById(id);
      if (cairoRecyle == null) {
        break missingId;
      }

      id = R.id.countryGizaName;
      TextView countryGizaName = rootView.findViewById(id);
      if (countryGizaName == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.countryName;
      TextView countryName = rootView.findViewById(id);
      if (countryName == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.countryName2;
      TextView countryName2 = rootView.findViewById(id);
      if (countryName2 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.countryName3;
      TextView countryName3 = rootView.findViewById(id);
      if (countryName3 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.gizaRecyle;
      RecyclerView gizaRecyle = rootView.findViewById(id);
      if (gizaRecyle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.sharmRecyle;
      RecyclerView sharmRecyle = rootView.findViewById(id);
      if (sharmRecyle == null) {
        break missingId;
      }

      id = R.id.viewHandler;
      View viewHandler = rootView.findViewById(id);
      if (viewHandler == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BottomSheetLocationsBinding((ConstraintLayout) rootView, alexRecyle, cairoRecyle,
          countryGizaName, countryName, countryName2, countryName3, gizaRecyle, sharmRecyle,
          viewHandler);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
