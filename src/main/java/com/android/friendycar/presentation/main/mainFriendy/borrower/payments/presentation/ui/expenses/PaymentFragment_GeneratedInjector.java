/*
 * Declares the single method through which a component injects a PaymentFragment's members.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.expenses;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
