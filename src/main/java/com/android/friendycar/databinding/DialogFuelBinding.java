/*
 * Gives typed access to the four TextViews of the dialog_fuel layout. inflate creates the tree and
 * delegates to bind, which looks up Diesel, Hybrid, electric and gas in that order and passes them
 * to the private constructor. If bind cannot find one of them, it throws a NullPointerException
 * naming the first id it could not find.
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

public final class DialogFuelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names match the id constants used in bind exactly, including the capitalised Diesel and
   * Hybrid, so callers write binding.Diesel.
   */
  @NonNull
  public final TextView Diesel;

  @NonNull
  public final TextView Hybrid;

  @NonNull
  public final TextView electric;

  @NonNull
  public final TextView gas;

  private DialogFuelBinding(@NonNull RelativeLayout rootView, @NonNull TextView Diesel,
      @NonNull TextView Hybrid, @NonNull TextView electric, @NonNull TextView gas) {
    this.rootView = rootView;
    this.Diesel = Diesel;
    this.Hybrid = Hybrid;
    this.electric = electric;
    this.gas = gas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides LayoutParams. The addView below attaches
    // the root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fuel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFuelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = io.cordova.friendycar.R.id.Diesel;
      TextView Diesel = (TextView) rootView.findViewById(id);
      if (Diesel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.Hybrid;
      TextView Hybrid = (TextView) rootView.findViewById(id);
      if (Hybrid == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.electric;
      TextView electric = (TextView) rootView.findViewById(id);
      if (electric == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.gas;
      TextView gas = (TextView) rootView.findViewById(id);
      if (gas == null) {
        break missingId;
      }

      return new DialogFuelBinding((RelativeLayout) rootView, Diesel, Hybrid, electric, gas);
    }
    // getResourceName turns the failing id into its full resource name for the message. An id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
