/*
 * Declares the hook the DI container uses to fill a PromotionsFragment's injected members.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.promotions;

public interface PromotionsFragment_GeneratedInjector {
  void injectPromotionsFragment(PromotionsFragment promotionsFragment);
}
