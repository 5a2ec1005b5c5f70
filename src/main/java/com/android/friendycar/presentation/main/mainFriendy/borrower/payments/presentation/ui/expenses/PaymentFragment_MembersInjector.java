/*
 * Fills a PaymentFragment's adapter field with an ExpensesRecyclerAdapter taken from the provider
 * whenever injectMembers runs. Any other setup of the fragment is left to its own code.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.expenses;

import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.adapters.ExpensesRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<ExpensesRecyclerAdapter> adapterProvider;

  public PaymentFragment_MembersInjector(Provider<ExpensesRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<ExpensesRecyclerAdapter> adapterProvider) {
    return new PaymentFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // Each injection asks the provider again. The fragment's adapter is therefore new unless the
    // provider hands out a shared one.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The field is assigned directly, so PaymentFragment.adapter cannot be private. The static form
   * lets code that already holds an adapter set it without a provider.
   */
  public static void injectAdapter(PaymentFragment instance, ExpensesRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
