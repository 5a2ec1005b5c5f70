/*
 * Binds the three TextViews of the dialog_gearbox layout to final fields. Both inflate overloads
 * delegate to bind, which checks automatic, manual and sAutomatic in that order. It builds the
 * binding only if all three exist; otherwise it throws, naming the missing id.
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

public final class DialogGearboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView automatic;

  @NonNull
  public final TextView manual;

  @NonNull
  public final TextView sAutomatic;

  /**
   * Reached only through bind, so each argument has already been checked for null.
   */
  private DialogGearboxBinding(@NonNull RelativeLayout rootView, @NonNull TextView automatic,
      @NonNull TextView manual, @NonNull TextView sAutomatic) {
    this.rootView = rootView;
    this.automatic = automatic;
    this.manual = manual;
    this.sAutomatic = sAutomatic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGearboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGearboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper LayoutParams without attaching
    // it. Attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gearbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGearboxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the missing view and the throw
    // below reports it. For example, a missing manual view is reported after automatic was found.
    missingId: {
      id = com.airbnb.lottie.R.id.automatic;
      TextView automatic = (TextView) rootView.findViewById(id);
      if (automatic == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.manual;
      TextView manual = (TextView) rootView.findViewById(id);
      if (manual == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.sAutomatic;
      TextView sAutomatic = (TextView) rootView.findViewById(id);
      if (sAutomatic == null) {
        break missingId;
      }

      return new DialogGearboxBinding((RelativeLayout) rootView, automatic, manual, sAutomatic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
