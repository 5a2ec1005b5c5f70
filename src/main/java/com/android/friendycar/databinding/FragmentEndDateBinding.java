/*
 * Wraps an inflated fragment_end_date view tree in an object that holds its LinearLayout root and
 * typed references to its three WheelView children. Callers either inflate the layout and bind it
 * in one step, or bind a tree they already have; binding throws as soon as a child is not found,
 * and the message names that child.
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

public final class FragmentEndDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView loopEndDay;

  @NonNull
  public final WheelView loopEndHour;

  @NonNull
  public final WheelView loopEndMinite;

  private FragmentEndDateBinding(@NonNull LinearLayout rootView, @NonNull WheelView loopEndDay,
      @NonNull WheelView loopEndHour, @NonNull WheelView loopEndMinite) {
    this.rootView = rootView;
    this.loopEndDay = loopEndDay;
    this.loopEndHour = loopEndHour;
    this.loopEndMinite = loopEndMinite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEndDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEndDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added to the parent afterwards, so the
    // parent only supplies layout parameters; passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_end_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEndDateBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup records its id before searching, so breaking out of this labeled block leaves id
    // holding the first view that was not found, and the later views are never searched.
    missingId: {
      id = io.cordova.friendycar.R.id.loop_end_day;
      WheelView loopEndDay = rootView.findViewById(io.cordova.friendycar.R.id.loop_end_day);
      if (loopEndDay == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.loop_end_hour;
      WheelView loopEndHour = rootView.findViewById(io.cordova.friendycar.R.id.loop_end_hour);
      if (loopEndHour == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.loop_end_minite;
      WheelView loopEndMinite = rootView.findViewById(io.cordova.friendycar.R.id.loop_end_minite);
      if (loopEndMinite == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another view type throws
      // ClassCastException.
      return new FragmentEndDateBinding((LinearLayout) rootView, loopEndDay, loopEndHour,
          loopEndMinite);
    }
    // getResourceName turns the recorded numeric id back into its resource name, so a missing day
    // wheel gives a message ending in id/loop_end_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
