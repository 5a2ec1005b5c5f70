/*
 * Builds PaymentRemoteDataSourceImpl objects for Dagger by pulling a PaymentService and a
 * CoroutineContext from two providers. Each get() call asks both providers again and constructs a
 * new instance. Any sharing or scoping therefore comes from the providers, not from this class.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.remote.sources;

import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.remote.services.PaymentService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PaymentRemoteDataSourceImpl_Factory implements Factory<PaymentRemoteDataSourceImpl> {
  private final Provider<PaymentService> serviceProvider;

  private final Provider<CoroutineContext> contextProvider;

  public PaymentRemoteDataSourceImpl_Factory(Provider<PaymentService> serviceProvider,
      Provider<CoroutineContext> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentRemoteDataSourceImpl get() {
    // The service provider is read before the context provider, and both values go straight into
    // the constructor through newInstance.
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static PaymentRemoteDataSourceImpl_Factory create(
      Provider<PaymentService> serviceProvider, Provider<CoroutineContext> contextProvider) {
    return new PaymentRemoteDataSourceImpl_Factory(serviceProvider, contextProvider);
  }

  public static PaymentRemoteDataSourceImpl newInstance(PaymentService service,
      CoroutineContext context) {
    return new PaymentRemoteDataSourceImpl(service, context);
  }
}
