/*
 * Supplies GetBankDetailOwnerUseCase objects to Dagger. Each get() takes a WalletRepository from
 * the stored provider and passes it to newInstance, which builds a new use case every time.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.domain;

import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.repository.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBankDetailOwnerUseCase_Factory implements Factory<GetBankDetailOwnerUseCase> {
  private final Provider<WalletRepository> repositoryProvider;

  public GetBankDetailOwnerUseCase_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBankDetailOwnerUseCase get() {
    // The repository is fetched only when get() runs, not when the factory is built, so the
    // provider's own scoping decides whether repositories are shared.
    return newInstance(repositoryProvider.get());
  }

  public static GetBankDetailOwnerUseCase_Factory create(
      Provider<WalletRepository> repositoryProvider) {
    return new GetBankDetailOwnerUseCase_Factory(repositoryProvider);
  }

  public static GetBankDetailOwnerUseCase newInstance(WalletRepository repository) {
    return new GetBankDetailOwnerUseCase(repository);
  }
}
