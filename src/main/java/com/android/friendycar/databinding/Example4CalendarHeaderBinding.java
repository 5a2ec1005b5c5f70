/*
 * View binding for example_4_calendar_header, whose root view is itself the header TextView. The
 * single public field and getRoot therefore return the same object. inflate inflates detached and
 * attaches on request, then binds.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class Example4CalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView exFourHeaderText;

  private Example4CalendarHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView exFourHeaderText) {
    this.rootView = rootView;
    this.exFourHeaderText = exFourHeaderText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Example4CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Example4CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches with addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.example_4_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Example4CalendarHeaderBinding bind(@NonNull View rootView) {
    // An explicit check, because no findViewById call comes first that would fail on null. The
    // exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root is cast directly, so a root that is not a TextView throws
    // ClassCastException.
    TextView exFourHeaderText = (TextView) rootView;

    return new Example4CalendarHeaderBinding((TextView) rootView, exFourHeaderText);
  }
}
