/*
 * Wraps a PaymentRepository from the provider in a new GetExpensesBorrowerUseCase on each get().
 * The static newInstance lets callers that already hold a repository skip the provider.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain;

import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExpensesBorrowerUseCase_Factory implements Factory<GetExpensesBorrowerUseCase> {
  private final Provider<PaymentRepository> repositoryProvider;

  public GetExpensesBorrowerUseCase_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExpensesBorrowerUseCase get() {
    // Reading the provider inside get(), rather than in the constructor, defers creating the
    // repository until a use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static GetExpensesBorrowerUseCase_Factory create(
      Provider<PaymentRepository> repositoryProvider) {
    return new GetExpensesBorrowerUseCase_Factory(repositoryProvider);
  }

  public static GetExpensesBorrowerUseCase newInstance(PaymentRepository repository) {
    return new GetExpensesBorrowerUseCase(repository);
  }
}
