/*
 * Sets BalanceFragment's adapter field from a Provider when Dagger injects the fragment.
 * injectMembers pulls one adapter per call and delegates to the static injectAdapter, which writes
 * the field directly. For that reason the field must stay visible to this package.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet;

import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.ui.adapters.BalanceRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceFragment_MembersInjector implements MembersInjector<BalanceFragment> {
  private final Provider<BalanceRecyclerAdapter> adapterProvider;

  public BalanceFragment_MembersInjector(Provider<BalanceRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BalanceFragment> create(
      Provider<BalanceRecyclerAdapter> adapterProvider) {
    return new BalanceFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(BalanceFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(BalanceFragment instance, BalanceRecyclerAdapter adapter) {
    // This overwrites any adapter already set, so a repeated injection replaces it with the
    // provider's next value.
    instance.adapter = adapter;
  }
}
