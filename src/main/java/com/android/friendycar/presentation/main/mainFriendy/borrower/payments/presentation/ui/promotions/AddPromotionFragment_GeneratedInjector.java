/*
 * Declares the hook the DI container uses to fill an AddPromotionFragment's injected members.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.promotions;

public interface AddPromotionFragment_GeneratedInjector {
  void injectAddPromotionFragment(AddPromotionFragment addPromotionFragment);
}
