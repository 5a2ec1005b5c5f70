/*
 * Gives typed access to the four TextViews of the dialog_door layout, held in fields named two
 * through five. Callers either inflate the layout or wrap an existing tree with bind. Both paths
 * run the same lookups, in the order five, four, three, two, and stop at the first view that is
 * missing.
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

public final class DialogDoorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  /**
   * Only bind calls this, after all four lookups have returned non-null. It just stores the
   * references.
   */
  private DialogDoorBinding(@NonNull RelativeLayout rootView, @NonNull TextView five,
      @NonNull TextView four, @NonNull TextView three, @NonNull TextView two) {
    this.rootView = rootView;
    this.five = five;
    this.four = four;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only builds the root's LayoutParams. addView below attaches the root when asked, and
    // parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoorBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block to the throw, with id still holding that view's
    // id. For example, if only three is absent, five and four are found first and the message
    // names three.
    missingId: {
      id = io.cordova.friendycar.R.id.five;
      TextView five = (TextView) rootView.findViewById(id);
      if (five == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.four;
      TextView four = (TextView) rootView.findViewById(id);
      if (four == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.three;
      TextView three = (TextView) rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.two;
      TextView two = (TextView) rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      return new DialogDoorBinding((RelativeLayout) rootView, five, four, three, two);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
