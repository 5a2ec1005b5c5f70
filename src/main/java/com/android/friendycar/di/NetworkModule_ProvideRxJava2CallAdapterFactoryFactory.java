/*
 * Supplies the RxJava2CallAdapterFactory from NetworkModule.INSTANCE, rejecting null. Having no
 * inputs, it shares one factory object.
 */
package com.android.friendycar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class NetworkModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxJava2CallAdapterFactory();
  }

  public static NetworkModule_ProvideRxJava2CallAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRxJava2CallAdapterFactory());
  }

  /**
   * The JVM creates INSTANCE when create() first touches this holder, and class initialization
   * makes that creation happen only once across threads.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRxJava2CallAdapterFactoryFactory INSTANCE = new NetworkModule_ProvideRxJava2CallAdapterFactoryFactory();
  }
}
