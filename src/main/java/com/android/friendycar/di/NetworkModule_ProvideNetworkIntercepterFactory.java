/*
 * Supplies an OkHttpClient to the Dagger graph. It asks its provider for an HttpLoggingInterceptor
 * and passes it to NetworkModule.INSTANCE.provideNetworkIntercepter. The static method can also be
 * called directly and throws a NullPointerException if the module returns null.
 */
package com.android.friendycar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideNetworkIntercepterFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideNetworkIntercepterFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory caches nothing: each get() asks the provider again and calls the module method
    // again.
    return provideNetworkIntercepter(loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideNetworkIntercepterFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideNetworkIntercepterFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideNetworkIntercepter(
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkIntercepter(loggingInterceptor));
  }
}
