/*
 * Declares the hook the DI container uses to fill a BalanceFragment's injected members.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet;

public interface BalanceFragment_GeneratedInjector {
  void injectBalanceFragment(BalanceFragment balanceFragment);
}
