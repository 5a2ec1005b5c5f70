/*
 * Declares the single method through which a component injects dependencies into an
 * EditAccountBankDetailFragment.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.ui.bankDetail;

public interface EditAccountBankDetailFragment_GeneratedInjector {
  void injectEditAccountBankDetailFragment(
      EditAccountBankDetailFragment editAccountBankDetailFragment);
}
