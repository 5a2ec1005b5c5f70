/*
 * Declares the hook the DI container uses to fill a ReferralInviteFragment's injected members.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.promotions;

public interface ReferralInviteFragment_GeneratedInjector {
  void injectReferralInviteFragment(ReferralInviteFragment referralInviteFragment);
}
