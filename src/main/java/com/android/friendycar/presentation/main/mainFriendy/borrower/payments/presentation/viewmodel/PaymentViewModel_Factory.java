/*
 * Builds PaymentViewModel instances for Dagger from five providers: four use cases (expenses, add
 * promo, get promo, referral) plus the payment repository. The constructor or create only stores
 * the providers. Each get() call pulls one value from every provider and hands them to
 * newInstance, which calls the PaymentViewModel constructor. Nothing is cached here, so whether
 * dependencies are shared depends on how the supplied providers are scoped.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.viewmodel;

import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository.PaymentRepository;
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain.AddPromoUseCase;
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain.GetExpensesBorrowerUseCase;
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain.GetPromoUseCase;
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain.GetReferralUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps construction so Dagger can ask for a PaymentViewModel without knowing its constructor
 * arguments.
 */
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<GetExpensesBorrowerUseCase> getExpensesBorrowerUseCaseProvider;

  private final Provider<AddPromoUseCase> addPromoUseCaseProvider;

  private final Provider<GetPromoUseCase> getPromoUseCaseProvider;

  private final Provider<PaymentRepository> repositoryProvider;

  private final Provider<GetReferralUseCase> getReferralUseCaseProvider;

  public PaymentViewModel_Factory(
      Provider<GetExpensesBorrowerUseCase> getExpensesBorrowerUseCaseProvider,
      Provider<AddPromoUseCase> addPromoUseCaseProvider,
      Provider<GetPromoUseCase> getPromoUseCaseProvider,
      Provider<PaymentRepository> repositoryProvider,
      Provider<GetReferralUseCase> getReferralUseCaseProvider) {
    this.getExpensesBorrowerUseCaseProvider = getExpensesBorrowerUseCaseProvider;
    this.addPromoUseCaseProvider = addPromoUseCaseProvider;
    this.getPromoUseCaseProvider = getPromoUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.getReferralUseCaseProvider = getReferralUseCaseProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Each call builds a new PaymentViewModel. If any provider throws, no view model is created
    // and the exception propagates to the caller.
    return newInstance(getExpensesBorrowerUseCaseProvider.get(), addPromoUseCaseProvider.get(), getPromoUseCaseProvider.get(), repositoryProvider.get(), getReferralUseCaseProvider.get());
  }

  /**
   * Only stores the providers; none of them is queried until get() runs.
   */
  public static PaymentViewModel_Factory create(
      Provider<GetExpensesBorrowerUseCase> getExpensesBorrowerUseCaseProvider,
      Provider<AddPromoUseCase> addPromoUseCaseProvider,
      Provider<GetPromoUseCase> getPromoUseCaseProvider,
      Provider<PaymentRepository> repositoryProvider,
      Provider<GetReferralUseCase> getReferralUseCaseProvider) {
    return new PaymentViewModel_Factory(getExpensesBorrowerUseCaseProvider, addPromoUseCaseProvider, getPromoUseCaseProvider, repositoryProvider, getReferralUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly, skipping
   * the providers.
   */
  public static PaymentViewModel newInstance(
      GetExpensesBorrowerUseCase getExpensesBorrowerUseCase, AddPromoUseCase addPromoUseCase,
      GetPromoUseCase getPromoUseCase, PaymentRepository repository,
      GetReferralUseCase getReferralUseCase) {
    return new PaymentViewModel(getExpensesBorrowerUseCase, addPromoUseCase, getPromoUseCase, repository, getReferralUseCase);
  }
}
