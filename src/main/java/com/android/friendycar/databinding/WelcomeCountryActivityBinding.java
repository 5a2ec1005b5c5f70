package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

/**
 * The {@link ViewBinding} facade for a regular, un-merged XML layout resource.
 *
 * Public fields of this class are the View declarations within the original XML
 * with either an ID, or a tag.
 */
public final class WelcomeCountryActivityBinding implements ViewBinding {
  /**
   * ViewBinding for welcome_country_activity; the root must be a ConstraintLayout holding all six
   * views below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activeCountriesRecycle;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final TextView chooseTv;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView plChooseTv;

  @NonNull
  public final ProgressBar progress;

  private WelcomeCountryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeCountriesRecycle, @NonNull RelativeLayout backImg,
      @NonNull TextView chooseTv, @NonNull Button continueBtn, @NonNull TextView plChooseTv,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.activeCountriesRecycle = activeCountriesRecycle;
    this.backImg = backImg;
    this.chooseTv = chooseTv;
    this.continueBtn = continueBtn;
    this.plChooseTv = plChooseTv;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view binding from the given inflater. The
   * returned binding has not been bound to any view hierarchy.
   */
  @NonNull
  public static WelcomeCountryActivityBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static WelcomeCountryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply without adding the view twice.
    View root = inflater.inflate(R.layout.welcome_country_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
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
  public static WelcomeCountryActivityBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in order; the first one missing stops the search, and id names it in the
    // exception.
    missingId: {
      // Some ids come from io.cordova.friendycar.R and others from com.android.friendycar.R; each
      // id must exist in the inflated layout.
      id = io.cordova.friendycar.R.id.activeCountriesRecycle;
      RecyclerView activeCountriesRecycle = rootView.findViewById(id);
      if (activeCountriesRecycle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.chooseTv;
      TextView chooseTv = rootView.findViewById(id);
      if (chooseTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.continueBtn;
      Button continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.plChooseTv;
      TextView plChooseTv = rootView.findViewById(id);
      if (plChooseTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new WelcomeCountryActivityBinding((ConstraintLayout) rootView, activeCountriesRecycle,
          backImg, chooseTv, continueBtn, plChooseTv, progress);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
