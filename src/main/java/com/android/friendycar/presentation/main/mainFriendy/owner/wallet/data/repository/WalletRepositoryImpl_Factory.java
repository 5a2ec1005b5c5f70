/*
 * Builds WalletRepositoryImpl around a WalletRemoteDataSource taken from a provider. Each get()
 * resolves the data source and constructs a new repository through newInstance.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.repository;

import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.remote.sources.WalletRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRepositoryImpl_Factory implements Factory<WalletRepositoryImpl> {
  private final Provider<WalletRemoteDataSource> remoteDataSourceProvider;

  public WalletRepositoryImpl_Factory(Provider<WalletRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public WalletRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static WalletRepositoryImpl_Factory create(
      Provider<WalletRemoteDataSource> remoteDataSourceProvider) {
    return new WalletRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  /**
   * Used when the data source is already in hand, skipping the provider.
   */
  public static WalletRepositoryImpl newInstance(WalletRemoteDataSource remoteDataSource) {
    return new WalletRepositoryImpl(remoteDataSource);
  }
}
