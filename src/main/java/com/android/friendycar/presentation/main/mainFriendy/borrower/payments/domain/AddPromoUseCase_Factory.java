/*
 * Creates an AddPromoUseCase around a PaymentRepository taken from the provider. Each get() call
 * produces a new use case object.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain;

import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPromoUseCase_Factory implements Factory<AddPromoUseCase> {
  private final Provider<PaymentRepository> repositoryProvider;

  public AddPromoUseCase_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddPromoUseCase get() {
    // The repository is looked up on each call, so whether use cases share one repository is
    // decided by the provider's scope, not here.
    return newInstance(repositoryProvider.get());
  }

  public static AddPromoUseCase_Factory create(Provider<PaymentRepository> repositoryProvider) {
    return new AddPromoUseCase_Factory(repositoryProvider);
  }

  public static AddPromoUseCase newInstance(PaymentRepository repository) {
    return new AddPromoUseCase(repository);
  }
}
