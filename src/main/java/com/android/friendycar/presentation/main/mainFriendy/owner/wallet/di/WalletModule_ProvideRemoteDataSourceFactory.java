/*
 * Supplies the WalletRemoteDataSource binding by calling provideRemoteDataSource on WalletModule's
 * singleton INSTANCE, passing a service and coroutine context pulled from providers. Unlike a
 * constructor factory, the concrete type returned is whatever that module method chooses.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.di;

import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.remote.services.WalletService;
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.remote.sources.WalletRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class WalletModule_ProvideRemoteDataSourceFactory implements Factory<WalletRemoteDataSource> {
  private final Provider<WalletService> serviceProvider;

  private final Provider<CoroutineContext> contextProvider;

  public WalletModule_ProvideRemoteDataSourceFactory(Provider<WalletService> serviceProvider,
      Provider<CoroutineContext> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletRemoteDataSource get() {
    // The service and context are resolved fresh on every call and are not cached here.
    return provideRemoteDataSource(serviceProvider.get(), contextProvider.get());
  }

  public static WalletModule_ProvideRemoteDataSourceFactory create(
      Provider<WalletService> serviceProvider, Provider<CoroutineContext> contextProvider) {
    return new WalletModule_ProvideRemoteDataSourceFactory(serviceProvider, contextProvider);
  }

  public static WalletRemoteDataSource provideRemoteDataSource(WalletService service,
      CoroutineContext context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing data source fails here instead of at a later use site.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideRemoteDataSource(service, context));
  }
}
