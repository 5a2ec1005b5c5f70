/*
 * Wires the owner wallet layers into Hilt's singleton component. The Retrofit instance yields a
 * WalletService, and that service plus the IO coroutine context builds the remote data source. The
 * repository interface is bound to its injected implementation. Each binding is marked @Singleton,
 * so the app shares one instance of each.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.di

import com.android.friendycar.di.CoroutinesIO
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.remote.services.WalletService
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.remote.sources.WalletRemoteDataSource
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.remote.sources.WalletRemoteDataSourceImpl
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.repository.WalletRepository
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.repository.WalletRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object WalletModule {
    /**
     * Returns the injected implementation unchanged, so that any request for the WalletRepository
     * interface resolves to WalletRepositoryImpl.
     */
    @Singleton
    @Provides
    fun provideRepository(walletRepository: WalletRepositoryImpl): WalletRepository {
        return walletRepository
    }

    @Singleton
    @Provides
    fun providesService(retrofit: Retrofit): WalletService =
        retrofit.create(WalletService::class.java)

    @Singleton
    @Provides
    fun provideRemoteDataSource(
        service: WalletService,
        @CoroutinesIO context: CoroutineContext
    ): WalletRemoteDataSource {
        // Passes the service and the context qualified by CoroutinesIO into the implementation's
        // constructor.
        return WalletRemoteDataSourceImpl(service, context)
    }
}
