/*
 * Gives typed access to the activity_splash layout: a Lottie animation view found by ID, and the
 * ConstraintLayout root exposed both as getRoot() and as splashCons. Callers either use inflate,
 * which passes the new root to bind, or call bind on an existing tree. If the animation view is
 * missing, bind throws NullPointerException naming its ID.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.android.friendycar.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout splashCons;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout splashCons) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.splashCons = splashCons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animation_view;
      // The result is cast to LottieAnimationView, so the layout element must be that class or a
      // subclass, or a ClassCastException follows rather than a null.
      LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      // No lookup: the root doubles as splashCons, which is why id is not changed here.
      ConstraintLayout splashCons = (ConstraintLayout) rootView;

      return new ActivitySplashBinding((ConstraintLayout) rootView, animationView, splashCons);
    }
    // Reached only when the animation view lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
