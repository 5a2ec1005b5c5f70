/*
 * Builds the second Retrofit instance. It takes an OkHttpClient from its provider, passes it to
 * NetworkModule.INSTANCE.provideOtherRetrofit and rejects a null result. The provider supplies
 * whichever OkHttpClient binding the graph wires in.
 */
package com.android.friendycar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOtherRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideOtherRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched from the provider on every call, not once at construction.
    return provideOtherRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideOtherRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideOtherRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideOtherRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOtherRetrofit(okHttpClient));
  }
}
