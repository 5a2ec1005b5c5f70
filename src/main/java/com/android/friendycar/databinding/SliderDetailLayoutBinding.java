package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.glide.slider.library.SliderLayout;

/**
 * The {@link ViewBinding} facade for a regular, un-merged XML layout resource.
 *
 * Public fields of this class are the View declarations within the original XML
 * with either an ID, or a tag.
 */
public final class SliderDetailLayoutBinding implements ViewBinding {
  /**
   * ViewBinding for slider_detail_layout; the root must be a RelativeLayout holding a view with
   * the slider id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SliderLayout slider;

  private SliderDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SliderLayout slider) {
    this.rootView = rootView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding from the given inflater. The
   * returned binding has not been bound to any view hierarchy.
   */
  @NonNull
  public static SliderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding from the given inflater and
   * {@code parent} view.
   *
   * @param parent The parent whose layout params are used to inflate the new
   * views. The new views are added to it only if {@code attachToParent} is true.
   */
  @NonNull
  public static SliderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the binding, not the inflater, controls adding to the parent.
    View root = inflater.inflate(R.layout.slider_detail_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to the corresponding instance of this view
   * binding. Throws a {@link NullPointerException} if the given {@link View}
   * does not contain a required view of the expected layout resource.
   */
  @NonNull
  public static SliderDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out with id still holding the missing id, which feeds the error
    // message.
    missingId: {
      id = io.cordova.friendycar.R.id.slider;
      SliderLayout slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a RelativeLayout.
      return new SliderDetailLayoutBinding((RelativeLayout) rootView, slider);
    }
    // Resolving the id name makes the error show which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
