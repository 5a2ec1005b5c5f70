/*
 * Collects the three child views of the fragment_review_feedback4 layout, plus its
 * ConstraintLayout root, into one object. Both inflate methods end in bind. bind finds each child
 * by ID, throws on the first one that is missing, and otherwise builds the instance.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class FragmentReviewFeedback4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView statusReviewImage;

  @NonNull
  public final TextView statusText;

  /**
   * Only bind calls this, and only after all three lookups have returned non-null views.
   */
  private FragmentReviewFeedback4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView statusReviewImage,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.statusReviewImage = statusReviewImage;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewFeedback4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewFeedback4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the call returns the inflated root itself and not
    // parent. The manual addView below then does the attaching.
    View root = inflater.inflate(R.layout.fragment_review_feedback4, parent, false);
    // A null parent combined with attachToParent true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewFeedback4Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves the ID of the missing view in id for the
    // error message.
    missingId: {
      id = io.cordova.friendycar.R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.statusReviewImage;
      ImageView statusReviewImage = rootView.findViewById(id);
      if (statusReviewImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentReviewFeedback4Binding((ConstraintLayout) rootView, closeImage,
          statusReviewImage, statusText);
    }
    // Example: if only statusText is missing, the first two lookups succeed, the third breaks, and
    // the message ends with "<package>:id/statusText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
