/*
 * Builds GetReferralUseCase objects from a PaymentRepository supplied by the provider, one fresh
 * use case per get().
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain;

import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReferralUseCase_Factory implements Factory<GetReferralUseCase> {
  private final Provider<PaymentRepository> repositoryProvider;

  public GetReferralUseCase_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReferralUseCase get() {
    // create() and the constructor only store the provider. The repository is first requested
    // here.
    return newInstance(repositoryProvider.get());
  }

  public static GetReferralUseCase_Factory create(Provider<PaymentRepository> repositoryProvider) {
    return new GetReferralUseCase_Factory(repositoryProvider);
  }

  public static GetReferralUseCase newInstance(PaymentRepository repository) {
    return new GetReferralUseCase(repository);
  }
}
