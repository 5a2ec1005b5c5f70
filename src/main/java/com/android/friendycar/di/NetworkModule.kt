/*
 * Gives Hilt the app-wide HTTP objects: the shared logging interceptor and client from
 * Networking.kt, a logging-only client under the name "other", a Retrofit on the shared client,
 * and the IO context marked CoroutinesIO. Hilt fills provideOtherRetrofit's OkHttpClient parameter
 * with the unnamed client, because the parameter has no qualifier. The @Named client therefore
 * reaches only types that ask for it by that name. The Retrofit carries Gson conversion, a
 * coroutine adapter and an RxJava2 adapter, so one service interface can mix Deferred and Flowable
 * returns.
 */
package com.android.friendycar.di

import com.android.friendycar.BuildConfig
import com.android.friendycar.data_layer.remote.httpLoggingInterceptor
import com.android.friendycar.data_layer.remote.okHttpClient
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network pieces of the Hilt graph: the Retrofit behind PaymentService and WalletService, and the
 * IO context their data sources run on. The clients are those of Networking.kt, so these calls carry
 * the same bearer token and 401 refresh as the FriendyCarApi ones.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Returns the very instance Networking.kt holds. The "other" client therefore logs through the
     * same interceptor.
     */
    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = httpLoggingInterceptor

    /**
     * Networking's client, which already holds the logging interceptor after its token one.
     */
    @Singleton
    @Provides
    fun provideNetworkIntercepter(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        okHttpClient

    /**
     * A client without the token interceptor, only logging.
     */
    @Singleton
    @Provides
    @Named("other")
    fun provideOtherNetworkIntercepter(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()

    /**
     * The base URL is BuildConfig.BASE_URL unless the setting friendycar.baseUrl (as in
     * Networking.kt) names another. PaymentService and WalletService return Deferred, and
     * refreshToken a Flowable.
     */
    @Singleton
    @Provides
    fun provideOtherRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("friendycar.baseUrl", BuildConfig.BASE_URL)!!)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(provideRxJava2CallAdapterFactory())
            .client(okHttpClient)
            .build()

    /**
     * Not scoped, so each injection gets a new factory. provideOtherRetrofit calls this function
     * directly rather than through Hilt, so it builds its own factory.
     */
    @Provides
    fun provideRxJava2CallAdapterFactory(): RxJava2CallAdapterFactory =
        RxJava2CallAdapterFactory.create()

    /**
     * Not scoped either, but Dispatchers.IO is one shared object, so every injection gets the same
     * dispatcher.
     */
    @CoroutinesIO
    @Provides
    fun providesIoDispatcher(): CoroutineContext = Dispatchers.IO
}
