/*
 * Supplies the payment networking pieces as app-wide singletons: the shared Retrofit instance is
 * turned into a PaymentService, and that service is handed, with the IO-qualified coroutine
 * context, to PaymentRemoteDataSourceImpl, so the data source depends on the service binding.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.di

import com.android.friendycar.di.CoroutinesIO
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.remote.services.PaymentService
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.remote.sources.PaymentRemoteDataSource
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.remote.sources.PaymentRemoteDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PServiceModule {

    @Singleton
    @Provides
    fun providesPaymentService(retrofit: Retrofit):PaymentService{
        // Retrofit builds the implementation from PaymentService's annotated methods; being
        // @Singleton, it is created once per app component.
        return retrofit.create(PaymentService::class.java)
    }
    @Singleton
    @Provides
    fun providePaymentRemoteDataSource(service:PaymentService,
                                       @CoroutinesIO context : CoroutineContext
    ):PaymentRemoteDataSource{
        return PaymentRemoteDataSourceImpl(service,context)
    }
}
