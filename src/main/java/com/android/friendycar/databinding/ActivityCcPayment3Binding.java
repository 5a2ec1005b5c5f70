/*
 * Binds the activity_cc_payment3 layout to eighteen typed view fields, among them a WebView and a
 * second clickable RelativeLayout besides the card-entry views. Either inflate overload produces
 * the view tree and delegates to bind, which resolves the views one by one under the given root.
 * bind checks them in declaration order and returns a holder only when none is missing. Otherwise
 * it throws with the resource name of the first absent id. Nothing is shared or mutable after
 * construction.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
 * The private constructor leaves bind as the only way to obtain an instance, so every instance has
 * passed the full set of checks.
 */
public final class ActivityCcPayment3Binding implements ViewBinding {
  /**
   * The root is a LinearLayout here, not the ConstraintLayout used by the other payment layouts.
   * Code switching between these bindings must not assume one root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction. bind refuses to build the holder if this view or any other field's
   * view is absent.
   */
  @NonNull
  public final TextView amountTV;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backimage;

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
  public final RelativeLayout paymentButton;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final LinearLayout rememberMeRL;

  @NonNull
  public final ToggleButton rememberMeTB;

  /**
   * A plain WebView reference. The holder applies no settings to it, so any configuration is left
   * to the code using the binding.
   */
  @NonNull
  public final WebView threeDsWV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns each argument to the matching field in the same order that bind passes them. Adding a
   * view means updating the field list, this signature and the call in bind together.
   */
  private ActivityCcPayment3Binding(@NonNull LinearLayout rootView, @NonNull TextView amountTV,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView backimage,
      @NonNull PayfortPayButton btnPay, @NonNull CardHolderNameView cardHolderNameView,
      @NonNull CardCvvView etCardCvv, @NonNull CardExpiryView etCardExpiry,
      @NonNull FortCardNumberView etCardNumberView, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout loadingContainer, @NonNull RelativeLayout paymentButton,
      @NonNull ProgressBar progressLoading, @NonNull LinearLayout rememberMeRL,
      @NonNull ToggleButton rememberMeTB, @NonNull WebView threeDsWV, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.appbarLayout = appbarLayout;
    this.backimage = backimage;
    this.btnPay = btnPay;
    this.cardHolderNameView = cardHolderNameView;
    this.etCardCvv = etCardCvv;
    this.etCardExpiry = etCardExpiry;
    this.etCardNumberView = etCardNumberView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.linearLayout = linearLayout;
    this.loadingContainer = loadingContainer;
    this.paymentButton = paymentButton;
    this.progressLoading = progressLoading;
    this.rememberMeRL = rememberMeRL;
    this.rememberMeTB = rememberMeTB;
    this.threeDsWV = threeDsWV;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout instance on every call. Callers usually hand it to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller owns placing getRoot() into a window
   * or container.
   */
  @NonNull
  public static ActivityCcPayment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCcPayment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater stays false so that the returned view is the layout
    // root, not parent. attachToParent is honoured by the addView call below instead.
    View root = inflater.inflate(R.layout.activity_cc_payment3, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree obtained by other means, as long as rootView is a LinearLayout and
   * contains every listed id. findViewById checks rootView itself as well as its descendants.
   */
  @NonNull
  public static ActivityCcPayment3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // A labelled block replaces eighteen separate throw sites: each lookup records its id first,
    // and the first null jumps past the constructor call. Example: if backimage is absent, id is
    // left at R.id.backimage, and btnPay through toolbar are not searched.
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

      id = R.id.backimage;
      ImageView backimage = rootView.findViewById(id);
      if (backimage == null) {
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

      id = R.id.paymentButton;
      RelativeLayout paymentButton = rootView.findViewById(id);
      if (paymentButton == null) {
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

      // This lookup must succeed even when the WebView is not used, or bind fails for the whole
      // layout.
      id = R.id.threeDsWV;
      WebView threeDsWV = rootView.findViewById(id);
      if (threeDsWV == null) {
        break missingId;
      }

      // The toolbar id comes from io.cordova.friendycar.R, not from this package's R. The layout's
      // toolbar must use that same id value.
      id = io.cordova.friendycar.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all eighteen lookups succeed. The root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityCcPayment3Binding((LinearLayout) rootView, amountTV, appbarLayout,
          backimage, btnPay, cardHolderNameView, etCardCvv, etCardExpiry, etCardNumberView,
          guideline, guideline2, linearLayout, loadingContainer, paymentButton, progressLoading,
          rememberMeRL, rememberMeTB, threeDsWV, toolbar);
    }
    // Converts the recorded id back to its resource name, such as one ending in id/backimage. The
    // message then identifies the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
