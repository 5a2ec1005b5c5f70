/*
 * Exposes WalletRepositoryImpl as the WalletRepository interface. get() resolves the
 * implementation from its provider and passes it through WalletModule.INSTANCE.provideRepository,
 * rejecting a null result.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.di;

import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.repository.WalletRepository;
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.repository.WalletRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideRepositoryFactory implements Factory<WalletRepository> {
  private final Provider<WalletRepositoryImpl> walletRepositoryProvider;

  public WalletModule_ProvideRepositoryFactory(
      Provider<WalletRepositoryImpl> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletRepository get() {
    return provideRepository(walletRepositoryProvider.get());
  }

  public static WalletModule_ProvideRepositoryFactory create(
      Provider<WalletRepositoryImpl> walletRepositoryProvider) {
    return new WalletModule_ProvideRepositoryFactory(walletRepositoryProvider);
  }

  /**
   * The static form lets other wiring code reuse the module call without a provider. A null
   * returned from the module throws NullPointerException.
   */
  public static WalletRepository provideRepository(WalletRepositoryImpl walletRepository) {
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideRepository(walletRepository));
  }
}
