/*
 * Binds the seat dialog layout, a RelativeLayout holding eight TextViews, to typed fields so
 * callers need no repeated findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds every child, throws if any is absent, and otherwise calls the
 * private constructor with the views it found. bind can also be called on its own with a view that
 * is already inflated. Once built, every field is final and points into the one tree that getRoot
 * returns.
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

public final class DialogSeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView nine;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  private DialogSeatBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView eight,
      @NonNull final TextView five, @NonNull final TextView four, @NonNull final TextView nine,
      @NonNull final TextView seven, @NonNull final TextView six, @NonNull final TextView three,
      @NonNull final TextView two) {
    this.rootView = rootView;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.nine = nine;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeatBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeatBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater then returns the inflated root
    // itself rather than parent, and bind needs that root. Attaching is done by hand below.
    final View root = inflater.inflate(R.layout.dialog_seat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeatBinding bind(@NonNull final View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and the break fires, id
      // names exactly the view that failed. For example, if eight and five exist but four does
      // not, the break after four leaves id at four's ID.
      id = io.cordova.friendycar.R.id.eight;
      final TextView eight = rootView.findViewById(io.cordova.friendycar.R.id.eight);
      if (eight == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.five;
      final TextView five = rootView.findViewById(io.cordova.friendycar.R.id.five);
      if (five == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.four;
      final TextView four = rootView.findViewById(io.cordova.friendycar.R.id.four);
      if (four == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.nine;
      final TextView nine = rootView.findViewById(io.cordova.friendycar.R.id.nine);
      if (nine == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.seven;
      final TextView seven = rootView.findViewById(io.cordova.friendycar.R.id.seven);
      if (seven == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.six;
      final TextView six = rootView.findViewById(io.cordova.friendycar.R.id.six);
      if (six == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.three;
      final TextView three = rootView.findViewById(io.cordova.friendycar.R.id.three);
      if (three == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.two;
      final TextView two = rootView.findViewById(io.cordova.friendycar.R.id.two);
      if (two == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogSeatBinding((RelativeLayout) rootView, eight, five, four, nine, seven, six, three, two);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
