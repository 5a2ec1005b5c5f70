/*
 * Turns a Retrofit instance into a PaymentService by delegating to
 * PServiceModule.INSTANCE.providesPaymentService. A fresh Retrofit is requested from
 * retrofitProvider on each get() call.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.di;

import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.remote.services.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PServiceModule_ProvidesPaymentServiceFactory implements Factory<PaymentService> {
  private final Provider<Retrofit> retrofitProvider;

  public PServiceModule_ProvidesPaymentServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    return providesPaymentService(retrofitProvider.get());
  }

  public static PServiceModule_ProvidesPaymentServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PServiceModule_ProvidesPaymentServiceFactory(retrofitProvider);
  }

  public static PaymentService providesPaymentService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws. Code that obtains
    // PaymentService through this factory never receives null.
    return Preconditions.checkNotNullFromProvides(PServiceModule.INSTANCE.providesPaymentService(retrofit));
  }
}
