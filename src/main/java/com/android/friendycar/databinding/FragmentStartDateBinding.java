/*
 * Binds the start-date layout, a LinearLayout holding three WheelView widgets, to typed fields.
 * inflate builds R.layout.fragment_start_date and passes its root to bind. bind looks up the
 * wheels by ID and constructs the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

import io.blackbox_vision.wheelview.view.WheelView;

public final class FragmentStartDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView loopStartDay;

  @NonNull
  public final WheelView loopStartHour;

  @NonNull
  public final WheelView loopStartMinite;

  private FragmentStartDateBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView loopStartDay, @NonNull WheelView loopStartHour,
      @NonNull WheelView loopStartMinite) {
    this.rootView = rootView;
    this.loopStartDay = loopStartDay;
    this.loopStartHour = loopStartHour;
    this.loopStartMinite = loopStartMinite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_start_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartDateBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. For example, if loop_start_hour is absent, the day wheel is
    // found, id stays at the hour ID, and the minute wheel is never searched.
    int id;
    missingId: {
      id = io.cordova.friendycar.R.id.loop_start_day;
      WheelView loopStartDay = rootView.findViewById(id);
      if (loopStartDay == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.loop_start_hour;
      WheelView loopStartHour = rootView.findViewById(id);
      if (loopStartHour == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.loop_start_minite;
      WheelView loopStartMinite = rootView.findViewById(id);
      if (loopStartMinite == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here, after all three lookups have succeeded.
      return new FragmentStartDateBinding((LinearLayout) rootView, loopStartDay, loopStartHour,
          loopStartMinite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
