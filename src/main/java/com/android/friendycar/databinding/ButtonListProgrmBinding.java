/*
 * Wraps the button_list_progrm layout, a LinearLayout root with one Button, exposing that button
 * as a final field. inflate creates the tree and calls bind, which finds the button by id and
 * throws if it is absent.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class ButtonListProgrmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button listCarsNew;

  private ButtonListProgrmBinding(@NonNull LinearLayout rootView, @NonNull Button listCarsNew) {
    this.rootView = rootView;
    this.listCarsNew = listCarsNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonListProgrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonListProgrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, ready for bind's cast to
    // LinearLayout; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.button_list_progrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonListProgrmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listCarsNew;
      Button listCarsNew = rootView.findViewById(id);
      // With a single lookup, a break here can only mean listCarsNew was not found.
      if (listCarsNew == null) {
        break missingId;
      }

      return new ButtonListProgrmBinding((LinearLayout) rootView, listCarsNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
