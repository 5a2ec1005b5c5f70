/*
 * Produces the WalletService by handing a Retrofit instance from its provider to
 * WalletModule.INSTANCE.providesService on each get() call.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.di;

import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.remote.services.WalletService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WalletModule_ProvidesServiceFactory implements Factory<WalletService> {
  private final Provider<Retrofit> retrofitProvider;

  public WalletModule_ProvidesServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletService get() {
    return providesService(retrofitProvider.get());
  }

  public static WalletModule_ProvidesServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new WalletModule_ProvidesServiceFactory(retrofitProvider);
  }

  public static WalletService providesService(Retrofit retrofit) {
    // A null from the module method fails here with NullPointerException rather than later, when
    // the service is first used.
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.providesService(retrofit));
  }
}
