/*
 * Declares the single method through which a component injects dependencies into a
 * BankDetailFragment.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.ui.bankDetail;

public interface BankDetailFragment_GeneratedInjector {
  void injectBankDetailFragment(BankDetailFragment bankDetailFragment);
}
