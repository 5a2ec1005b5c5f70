/*
 * Builds WalletRemoteDataSourceImpl from a WalletService and a CoroutineContext supplied by
 * providers. get() asks each provider once per call and passes both values to newInstance, which
 * invokes the constructor. create only stores the providers.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.remote.sources;

import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.remote.services.WalletService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class WalletRemoteDataSourceImpl_Factory implements Factory<WalletRemoteDataSourceImpl> {
  private final Provider<WalletService> serviceProvider;

  private final Provider<CoroutineContext> contextProvider;

  public WalletRemoteDataSourceImpl_Factory(Provider<WalletService> serviceProvider,
      Provider<CoroutineContext> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletRemoteDataSourceImpl get() {
    // Nothing is cached, so each call returns a new data source instance.
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static WalletRemoteDataSourceImpl_Factory create(Provider<WalletService> serviceProvider,
      Provider<CoroutineContext> contextProvider) {
    return new WalletRemoteDataSourceImpl_Factory(serviceProvider, contextProvider);
  }

  /**
   * Lets callers build the data source from values they already hold, skipping the providers.
   */
  public static WalletRemoteDataSourceImpl newInstance(WalletService service,
      CoroutineContext context) {
    return new WalletRemoteDataSourceImpl(service, context);
  }
}
