/*
 * Binds the welcome screen layout to typed view fields so callers can reach its children without
 * doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an existing root straight to bind. bind looks up each
 * child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id. Otherwise every field is set once in the private
 * constructor and never changes, and the root must be a ConstraintLayout because bind casts it.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout borrowerLinLay;

  @NonNull
  public final TextView changeexploreTv;

  @NonNull
  public final ConstraintLayout consVerfication;

  @NonNull
  public final LinearLayout ownerLinLay;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView welcomeTv;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout borrowerLinLay, @NonNull TextView changeexploreTv,
      @NonNull ConstraintLayout consVerfication, @NonNull LinearLayout ownerLinLay,
      @NonNull ConstraintLayout title, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.borrowerLinLay = borrowerLinLay;
    this.changeexploreTv = changeexploreTv;
    this.consVerfication = consVerfication;
    this.ownerLinLay = ownerLinLay;
    this.title = title;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root keeps no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that root is the layout's own top view;
    // inflating with attach set to true would return the parent instead. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = io.cordova.friendycar.R.id.borrowerLinLay;
      LinearLayout borrowerLinLay = rootView.findViewById(io.cordova.friendycar.R.id.borrowerLinLay);
      if (borrowerLinLay == null) {
        break missingId;
      }

      id = R.id.changeexploreTv;
      TextView changeexploreTv = rootView.findViewById(R.id.changeexploreTv);
      if (changeexploreTv == null) {
        break missingId;
      }

      // consVerfication is the root view itself rather than a child found by id, so it and
      // getRoot() refer to the same object.
      ConstraintLayout consVerfication = (ConstraintLayout) rootView;

      id = io.cordova.friendycar.R.id.ownerLinLay;
      LinearLayout ownerLinLay = rootView.findViewById(io.cordova.friendycar.R.id.ownerLinLay);
      if (ownerLinLay == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      ConstraintLayout title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.welcomeTv;
      TextView welcomeTv = rootView.findViewById(R.id.welcomeTv);
      if (welcomeTv == null) {
        break missingId;
      }

      return new FragmentWelcomeBinding((ConstraintLayout) rootView, borrowerLinLay, changeexploreTv,
          consVerfication, ownerLinLay, title, welcomeTv);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
