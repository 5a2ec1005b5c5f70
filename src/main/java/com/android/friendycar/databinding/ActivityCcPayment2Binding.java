/*
 * Gives typed access to the views of the activity_cc_payment2 layout, so callers avoid repeated id
 * lookups. Both inflate overloads turn the layout into a view tree and hand its root to bind. bind
 * looks up fifteen views by id in a fixed order and builds the holder only when every one is
 * found. A missing view stops the lookup at that point and raises an exception naming its id, so a
 * holder never exists with a null field.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.payfort.fortpaymentsdk.views.CardCvvView;
import com.payfort.fortpaymentsdk.views.CardExpiryView;
import com.payfort.fortpaymentsdk.views.CardHolderNameView;
import com.payfort.fortpaymentsdk.views.FortCardNumberView;
import com.payfort.fortpaymentsdk.views.PayfortPayButton;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a holder keeps no other state.
 */
public final class ActivityCcPayment2Binding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout. getRoot returns it and it is never
   * replaced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and was null-checked in bind, so callers can use it without
   * further checks.
   */
  @NonNull
  public final TextView amountTV;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final PayfortPayButton btnPay;

  @NonNull
  public final CardHolderNameView cardHolderNameView;

  @NonNull
  public final CardCvvView etCardCvv;

  @NonNull
  public final CardExpiryView etCardExpiry;

  @NonNull
  public final FortCardNumberView etCardNumberView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final LinearLayout rememberMeRL;

  @NonNull
  public final ToggleButton rememberMeTB;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores its arguments. bind is the single caller and has already checked each one against
   * null.
   */
  private ActivityCcPayment2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTV,
      @NonNull AppBarLayout appbarLayout, @NonNull PayfortPayButton btnPay,
      @NonNull CardHolderNameView cardHolderNameView, @NonNull CardCvvView etCardCvv,
      @NonNull CardExpiryView etCardExpiry, @NonNull FortCardNumberView etCardNumberView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout loadingContainer,
      @NonNull ProgressBar progressLoading, @NonNull LinearLayout rememberMeRL,
      @NonNull ToggleButton rememberMeTB, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.appbarLayout = appbarLayout;
    this.btnPay = btnPay;
    this.cardHolderNameView = cardHolderNameView;
    this.etCardCvv = etCardCvv;
    this.etCardExpiry = etCardExpiry;
    this.etCardNumberView = etCardNumberView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.linearLayout = linearLayout;
    this.loadingContainer = loadingContainer;
    this.progressLoading = progressLoading;
    this.rememberMeRL = rememberMeRL;
    this.rememberMeTB = rememberMeTB;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies the ViewBinding contract. Callers typically pass this root to setContentView or add
   * it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The tree stays detached, and the caller must
   * place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityCcPayment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCcPayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach the view, and the add
    // happens by hand below. Inflating with attach set to true would return parent instead of the
    // layout's own root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_cc_payment2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and all its descendants, so it can also bind a tree that was inflated
   * elsewhere. rootView must itself be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCcPayment2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores the id before the lookup, so a null result can break out with id still
    // naming the failing view. Example: if amountTV is found but appbarLayout is not, id equals
    // R.id.appbarLayout at the break, and the later lookups never run.
    missingId: {
      id = R.id.amountTV;
      TextView amountTV = rootView.findViewById(id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btnPay;
      PayfortPayButton btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cardHolderNameView;
      CardHolderNameView cardHolderNameView = rootView.findViewById(id);
      if (cardHolderNameView == null) {
        break missingId;
      }

      id = R.id.etCardCvv;
      CardCvvView etCardCvv = rootView.findViewById(id);
      if (etCardCvv == null) {
        break missingId;
      }

      id = R.id.etCardExpiry;
      CardExpiryView etCardExpiry = rootView.findViewById(id);
      if (etCardExpiry == null) {
        break missingId;
      }

      id = R.id.etCardNumberView;
      FortCardNumberView etCardNumberView = rootView.findViewById(id);
      if (etCardNumberView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      RelativeLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rememberMeRL;
      LinearLayout rememberMeRL = rootView.findViewById(id);
      if (rememberMeRL == null) {
        break missingId;
      }

      id = R.id.rememberMeTB;
      ToggleButton rememberMeTB = rootView.findViewById(id);
      if (rememberMeTB == null) {
        break missingId;
      }

      // Unlike the other ids, this one is read from io.cordova.friendycar.R. The toolbar in the
      // inflated layout must carry that exact value.
      id = io.cordova.friendycar.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ActivityCcPayment2Binding((ConstraintLayout) rootView, amountTV, appbarLayout,
          btnPay, cardHolderNameView, etCardCvv, etCardExpiry, etCardNumberView, guideline,
          guideline2, linearLayout, loadingContainer, progressLoading, rememberMeRL, rememberMeTB,
          toolbar);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry. In the
    // example above the message ends in id/appbarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
