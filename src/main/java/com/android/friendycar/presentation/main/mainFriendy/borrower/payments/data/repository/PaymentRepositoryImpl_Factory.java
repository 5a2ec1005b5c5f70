/*
 * Supplies PaymentRepositoryImpl objects by taking a PaymentRemoteDataSource from its provider and
 * passing it to the constructor. The provider is typed to the PaymentRemoteDataSource interface,
 * so the binding that supplies that interface decides the concrete source.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository;

import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.remote.sources.PaymentRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<PaymentRemoteDataSource> remoteDataSourceProvider;

  public PaymentRepositoryImpl_Factory(
      Provider<PaymentRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // A new repository is built on every get(); this class caches nothing.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(
      Provider<PaymentRemoteDataSource> remoteDataSourceProvider) {
    return new PaymentRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static PaymentRepositoryImpl newInstance(PaymentRemoteDataSource remoteDataSource) {
    return new PaymentRepositoryImpl(remoteDataSource);
  }
}
