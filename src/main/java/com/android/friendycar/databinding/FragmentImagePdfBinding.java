/*
 * Binds the image-PDF layout, whose binding exposes only its ConstraintLayout root. inflate builds
 * the view and passes it to bind, which null-checks and casts it, and getRoot returns it.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentImagePdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentImagePdfBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; it is attached by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePdfBinding bind(@NonNull View rootView) {
    // Explicit check, because no child lookups run here that would otherwise fail on a null root;
    // a root of another type fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentImagePdfBinding((ConstraintLayout) rootView);
  }
}
