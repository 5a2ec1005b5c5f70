/*
 * Produces a new GetPromoUseCase per get() call, built around the PaymentRepository that the
 * provider returns at that moment.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain;

import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPromoUseCase_Factory implements Factory<GetPromoUseCase> {
  private final Provider<PaymentRepository> repositoryProvider;

  public GetPromoUseCase_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPromoUseCase get() {
    // No instance is cached. Two calls give two use cases, which may or may not share a repository
    // depending on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetPromoUseCase_Factory create(Provider<PaymentRepository> repositoryProvider) {
    return new GetPromoUseCase_Factory(repositoryProvider);
  }

  public static GetPromoUseCase newInstance(PaymentRepository repository) {
    return new GetPromoUseCase(repository);
  }
}
