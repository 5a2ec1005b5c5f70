/*
 * Binds the dialog_code layout: a RelativeLayout root holding one RecyclerView,
 * locationCodeRecycle. Callers use inflate to build the hierarchy or bind on an existing one.
 * Either way, bind performs the only lookup and then returns a ready instance or throws an
 * exception naming the missing ID.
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

public final class DialogCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView locationCodeRecycle;

  private DialogCodeBinding(@NonNull RelativeLayout rootView,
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
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_code, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the ID reported by the exception can only be the one for
      // locationCodeRecycle.
      id = io.cordova.friendycar.R.id.locationCodeRecycle;
      RecyclerView locationCodeRecycle = rootView.findViewById(id);
      if (locationCodeRecycle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a view whose type is not
      // RelativeLayout.
      return new DialogCodeBinding((RelativeLayout) rootView, locationCodeRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
