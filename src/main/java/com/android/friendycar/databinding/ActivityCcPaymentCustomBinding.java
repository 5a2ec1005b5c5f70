/*
 * Wraps the activity_cc_payment_custom layout in a holder of twenty typed view references on a
 * ConstraintLayout root. The inflate overloads create the tree, optionally add it to a parent, and
 * pass the root to bind. bind resolves each id in a fixed sequence and constructs the holder only
 * if every view exists. Otherwise it throws a NullPointerException naming the first absent id. Two
 * of the ids come from R classes other than this package's own.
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
 * Obtainable only through bind or inflate, since the constructor is private. A holder therefore
 * always has all twenty views.
 */
public final class ActivityCcPaymentCustomBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to ConstraintLayout. getRoot hands back this exact instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound under the id R.id.am and held as a LinearLayout. Like every field here it is final and
   * non-null.
   */
  @NonNull
  public final LinearLayout am;

  @NonNull
  public final TextView amountTV;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView backimageRel;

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

  @NonNull
  public final WebView threeDsWV;

  /**
   * Held as a RelativeLayout, so the view with this id in the layout must be a RelativeLayout or a
   * subclass. This holds for every typed field.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A plain field-by-field copy. Its parameter order must match the argument order in bind, since
   * several parameters share a type and a swap would still compile.
   */
  private ActivityCcPaymentCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout am, @NonNull TextView amountTV, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageView backimageRel, @NonNull PayfortPayButton btnPay,
      @NonNull CardHolderNameView cardHolderNameView, @NonNull CardCvvView etCardCvv,
      @NonNull CardExpiryView etCardExpiry, @NonNull FortCardNumberView etCardNumberView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout loadingContainer,
      @NonNull RelativeLayout paymentButton, @NonNull ProgressBar progressLoading,
      @NonNull LinearLayout rememberMeRL, @NonNull ToggleButton rememberMeTB,
      @NonNull WebView threeDsWV, @NonNull RelativeLayout title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.am = am;
    this.amountTV = amountTV;
    this.appbarLayout = appbarLayout;
    this.backimageRel = backimageRel;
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
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Always returns the same root instance that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree detached. The caller must put getRoot() into a hierarchy, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityCcPaymentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCcPaymentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching in this call would make the inflater
    // return parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_cc_payment_custom, parent, false);
    // The manual add keeps the returned root correct. With attachToParent true, parent must not be
    // null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty ids, including rootView itself. The final
   * cast requires rootView to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityCcPaymentCustomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // On each null lookup, break exits the block while id still names the view just searched.
    // Example: with am and amountTV found but appbarLayout missing, id equals R.id.appbarLayout,
    // and the remaining seventeen lookups are skipped.
    missingId: {
      id = R.id.am;
      LinearLayout am = rootView.findViewById(id);
      if (am == null) {
        break missingId;
      }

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

      id = R.id.backimageRel;
      ImageView backimageRel = rootView.findViewById(id);
      if (backimageRel == null) {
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

      id = R.id.threeDsWV;
      WebView threeDsWV = rootView.findViewById(id);
      if (threeDsWV == null) {
        break missingId;
      }

      // The title id is taken from androidx.media.R rather than this package's R. The layout's
      // RelativeLayout must carry that id value to be found.
      id = androidx.media.R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The toolbar id is read from io.cordova.friendycar.R. It is the last check, so a missing
      // toolbar is reported only after all other views were found.
      id = io.cordova.friendycar.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty views were found. Each is passed in the constructor's
      // declared order.
      return new ActivityCcPaymentCustomBinding((ConstraintLayout) rootView, am, amountTV,
          appbarLayout, backimageRel, btnPay, cardHolderNameView, etCardCvv, etCardExpiry,
          etCardNumberView, guideline, guideline2, linearLayout, loadingContainer, paymentButton,
          progressLoading, rememberMeRL, rememberMeTB, threeDsWV, title, toolbar);
    }
    // The error message carries the resource name of the first missing view, in the form
    // package:id/entry. In the example above that ends in id/appbarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
