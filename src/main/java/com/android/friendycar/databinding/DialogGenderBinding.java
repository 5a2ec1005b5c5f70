/*
 * Binds the female and male TextViews of the dialog_gender layout. inflate produces the tree and
 * calls bind, which finds female then male, casts the root to RelativeLayout and constructs the
 * binding. If either view is absent, bind throws a NullPointerException with its resource name.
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

public final class DialogGenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView female;

  @NonNull
  public final TextView male;

  private DialogGenderBinding(@NonNull RelativeLayout rootView, @NonNull TextView female,
      @NonNull TextView male) {
    this.rootView = rootView;
    this.female = female;
    this.male = male;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams. When attachToParent is true, the addView below
    // attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.female;
      TextView female = (TextView) rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.male;
      TextView male = (TextView) rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast fails if the layout's top element is
      // not a RelativeLayout.
      return new DialogGenderBinding((RelativeLayout) rootView, female, male);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
