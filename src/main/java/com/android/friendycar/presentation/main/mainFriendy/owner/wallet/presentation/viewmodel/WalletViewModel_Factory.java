/*
 * Builds WalletViewModel instances from three use-case providers. The constructor and create()
 * only store the providers, and nothing is resolved until get(). get() asks each provider for a
 * value and hands the three to newInstance, which calls the view model constructor. newInstance
 * can also be called directly with ready objects, which skips the providers.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.viewmodel;

import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.domain.GetBalanceOwnerUseCase;
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.domain.GetBankDetailOwnerUseCase;
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.domain.ValidateBankDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  /**
   * This provider is kept for the factory's lifetime and is asked again on each get(), so whether
   * the use case is reused depends on how the provider scopes it.
   */
  private final Provider<GetBalanceOwnerUseCase> getBalanceOwnerUseCaseProvider;

  private final Provider<ValidateBankDetailUseCase> validateBankDetailUseCaseProvider;

  private final Provider<GetBankDetailOwnerUseCase> getBankDetailOwnerUseCaseProvider;

  public WalletViewModel_Factory(
      Provider<GetBalanceOwnerUseCase> getBalanceOwnerUseCaseProvider,
      Provider<ValidateBankDetailUseCase> validateBankDetailUseCaseProvider,
      Provider<GetBankDetailOwnerUseCase> getBankDetailOwnerUseCaseProvider) {
    this.getBalanceOwnerUseCaseProvider = getBalanceOwnerUseCaseProvider;
    this.validateBankDetailUseCaseProvider = validateBankDetailUseCaseProvider;
    this.getBankDetailOwnerUseCaseProvider = getBankDetailOwnerUseCaseProvider;
  }

  @Override
  public WalletViewModel get() {
    // Arguments go in the order balance, validation, bank detail, which matches newInstance's
    // parameters. Because the three types differ, a swapped order would not compile.
    return newInstance(getBalanceOwnerUseCaseProvider.get(), validateBankDetailUseCaseProvider.get(), getBankDetailOwnerUseCaseProvider.get());
  }

  /**
   * This wraps the providers without reading them, so building the factory never builds a use
   * case.
   */
  public static WalletViewModel_Factory create(
      Provider<GetBalanceOwnerUseCase> getBalanceOwnerUseCaseProvider,
      Provider<ValidateBankDetailUseCase> validateBankDetailUseCaseProvider,
      Provider<GetBankDetailOwnerUseCase> getBankDetailOwnerUseCaseProvider) {
    return new WalletViewModel_Factory(getBalanceOwnerUseCaseProvider, validateBankDetailUseCaseProvider, getBankDetailOwnerUseCaseProvider);
  }

  public static WalletViewModel newInstance(GetBalanceOwnerUseCase getBalanceOwnerUseCase,
      ValidateBankDetailUseCase validateBankDetailUseCase,
      GetBankDetailOwnerUseCase getBankDetailOwnerUseCase) {
    return new WalletViewModel(getBalanceOwnerUseCase, validateBankDetailUseCase, getBankDetailOwnerUseCase);
  }
}
