/*
 * Holds typed references to the eight TextViews of the dialog_mileage layout and to its
 * RelativeLayout root, so callers reach them without repeated view lookups. Callers either use
 * inflate, which inflates the layout and passes its root to bind, or call bind directly on a view
 * that is already inflated. bind looks up each child by id and passes all of them to the private
 * constructor. An instance is only built once every view has been found, and its final fields
 * never change afterwards.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class DialogMileageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView FiveMil;

  @NonNull
  public final TextView FourMil;

  @NonNull
  public final TextView OneMil;

  @NonNull
  public final TextView SevenMile;

  @NonNull
  public final TextView SixMil;

  @NonNull
  public final TextView ThreeMil;

  @NonNull
  public final TextView TwoMl;

  @NonNull
  public final TextView plusTwentyhunderKM;

  private DialogMileageBinding(@NonNull RelativeLayout rootView, @NonNull TextView FiveMil,
      @NonNull TextView FourMil, @NonNull TextView OneMil, @NonNull TextView SevenMile,
      @NonNull TextView SixMil, @NonNull TextView ThreeMil, @NonNull TextView TwoMl,
      @NonNull TextView plusTwentyhunderKM) {
    this.rootView = rootView;
    this.FiveMil = FiveMil;
    this.FourMil = FourMil;
    this.OneMil = OneMil;
    this.SevenMile = SevenMile;
    this.SixMil = SixMil;
    this.ThreeMil = ThreeMil;
    this.TwoMl = TwoMl;
    this.plusTwentyhunderKM = plusTwentyhunderKM;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMileageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the returned root has no parent and the caller must
    // add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching here would make inflate return
    // the parent instead of the layout's own root. The parent still supplies layout params, and
    // the root is added by hand below when requested.
    View root = inflater.inflate(R.layout.dialog_mileage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMileageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup records its id before searching, so breaking out of this labelled block leaves
    // id set to the view that was not found. For example, if the first two lookups succeed and the
    // third returns null, id holds _one_mil and the exception names that resource.
    missingId: {
      id = io.cordova.friendycar.R.id._five_mil;
      TextView FiveMil = rootView.findViewById(io.cordova.friendycar.R.id._five_mil);
      if (FiveMil == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id._four_mil;
      TextView FourMil = rootView.findViewById(io.cordova.friendycar.R.id._four_mil);
      if (FourMil == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id._one_mil;
      TextView OneMil = rootView.findViewById(io.cordova.friendycar.R.id._one_mil);
      if (OneMil == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id._seven_mile;
      TextView SevenMile = rootView.findViewById(io.cordova.friendycar.R.id._seven_mile);
      if (SevenMile == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id._six_mil;
      TextView SixMil = rootView.findViewById(io.cordova.friendycar.R.id._six_mil);
      if (SixMil == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id._three_mil;
      TextView ThreeMil = rootView.findViewById(io.cordova.friendycar.R.id._three_mil);
      if (ThreeMil == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id._two_ml;
      TextView TwoMl = rootView.findViewById(io.cordova.friendycar.R.id._two_ml);
      if (TwoMl == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.plus_twentyhunder_KM;
      TextView plusTwentyhunderKM = rootView.findViewById(io.cordova.friendycar.R.id.plus_twentyhunder_KM);
      if (plusTwentyhunderKM == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new DialogMileageBinding((RelativeLayout) rootView, FiveMil, FourMil, OneMil,
          SevenMile, SixMil, ThreeMil, TwoMl, plusTwentyhunderKM);
    }
    // Turns the numeric id into its resource name for the message. Only the first missing view is
    // reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
