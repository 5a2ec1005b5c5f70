/*
 * Supplies the CoroutineContext from NetworkModule.INSTANCE.providesIoDispatcher, rejecting null.
 * With no inputs, create() returns one shared factory held in InstanceHolder.
 */
package com.android.friendycar.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class NetworkModule_ProvidesIoDispatcherFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return providesIoDispatcher();
  }

  public static NetworkModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContext providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvidesIoDispatcherFactory INSTANCE = new NetworkModule_ProvidesIoDispatcherFactory();
  }
}
