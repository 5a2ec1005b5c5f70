/*
 * Holds the LinearLayout root of R.layout.dialog_year and the one RecyclerView inside it.
 * Instances are built only by bind, which is reached directly or through either inflate method,
 * and bind either finds the list or throws.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class DialogYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyleYear;

  private DialogYearBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyleYear) {
    this.rootView = rootView;
    this.recyleYear = recyleYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching waits for attachToParent, which needs
    // a non-null parent, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With a single required view, id can hold only this value when the block is left, so the
    // exception always names recyleYear.
    missingId: {
      id = R.id.recyleYear;
      RecyclerView recyleYear = rootView.findViewById(R.id.recyleYear);
      if (recyleYear == null) {
        break missingId;
      }
      // The root of the layout must be a LinearLayout. Any other type throws ClassCastException
      // here, even though the list was found.
      return new DialogYearBinding((LinearLayout) rootView, recyleYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
