/*
 * Supplies the second OkHttpClient binding. It fetches an HttpLoggingInterceptor from its provider
 * and hands it to NetworkModule.INSTANCE.provideOtherNetworkIntercepter. A null result from the
 * module is rejected with a NullPointerException.
 */
package com.android.friendycar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOtherNetworkIntercepterFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOtherNetworkIntercepterFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Calls the module anew on every get(), so any reuse of the client must come from scoping in
    // the graph.
    return provideOtherNetworkIntercepter(loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOtherNetworkIntercepterFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOtherNetworkIntercepterFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideOtherNetworkIntercepter(
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOtherNetworkIntercepter(loggingInterceptor));
  }
}
