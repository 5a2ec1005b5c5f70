/*
 * Exposes PServiceModule's providePaymentRemoteDataSource method as a Factory for the
 * PaymentRemoteDataSource interface. get() resolves a PaymentService and a CoroutineContext from
 * its providers and hands both to the module's shared INSTANCE. It then returns whatever that
 * method builds. The static helper runs the same path for callers that already hold both values.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.di;

import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.remote.services.PaymentService;
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.remote.sources.PaymentRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PServiceModule_ProvidePaymentRemoteDataSourceFactory implements Factory<PaymentRemoteDataSource> {
  private final Provider<PaymentService> serviceProvider;

  private final Provider<CoroutineContext> contextProvider;

  public PServiceModule_ProvidePaymentRemoteDataSourceFactory(
      Provider<PaymentService> serviceProvider, Provider<CoroutineContext> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentRemoteDataSource get() {
    return providePaymentRemoteDataSource(serviceProvider.get(), contextProvider.get());
  }

  public static PServiceModule_ProvidePaymentRemoteDataSourceFactory create(
      Provider<PaymentService> serviceProvider, Provider<CoroutineContext> contextProvider) {
    return new PServiceModule_ProvidePaymentRemoteDataSourceFactory(serviceProvider, contextProvider);
  }

  public static PaymentRemoteDataSource providePaymentRemoteDataSource(PaymentService service,
      CoroutineContext context) {
    // checkNotNullFromProvides throws if the module method returns null. A null data source
    // therefore fails here, when it is resolved, rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(PServiceModule.INSTANCE.providePaymentRemoteDataSource(service, context));
  }
}
