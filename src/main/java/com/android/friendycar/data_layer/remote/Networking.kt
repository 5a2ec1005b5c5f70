/*
 * Lazily builds one shared Retrofit client for the app's remote API. Every request passes through
 * an interceptor that adds JSON headers and a bearer token read from preferences, and then through
 * a body-level logger. When a response is 401, the interceptor takes a lock on the application
 * object and refreshes the token through the sign-up use cases. It then retries the request once.
 * The preference keys "token", "refresh_token" and "add_token" are the state shared between
 * requests and threads.
 */
package com.android.friendycar.data_layer.remote

import android.content.Context
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.datamodel.RefreshTokenRequest
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.domain.signDomain.SignUpUseCases
import com.android.friendycar.domain.signDomain.signUpUseCasesDep
import com.android.friendycar.presentation.common.get
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.updateUserInPref
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Matched against the end of each request's encoded path, so "/v1/token/refresh" is recognized as
 * the refresh call.
 */
const val REFRESH_TOKEN_API = "token/refresh"

/**
 * Built on first access, which in turn forces the creation of okHttpClient. The !! cannot fail
 * because getProperty is given a default. Converters are consulted in the order they are added.
 */
val retrofitClient: Retrofit by lazy {
    Retrofit.Builder()
        .baseUrl(System.getProperty("friendycar.baseUrl", "https://api.carshare.example")!!)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .addConverterFactory(ScalarsConverterFactory.create())
        .client(okHttpClient)
        .build()
}

/**
 * Read once on first access and cached for the life of the process, so later token updates in
 * preferences do not change this value.
 */
val token: String by lazy {
    ApplicationIntegration.application.getSharedPreferences(
        "FRIENDYCAR_PREFERENCE",
        Context.MODE_PRIVATE
    )
        .run {
            get("token", "")
        }
}

/**
 * Each of the connect, read and write phases may take up to 60 seconds before the call fails.
 */
val okHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        // Interceptor to add the token to the request header if needed
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val original: Request = chain.request()

                // Request customization: add request headers
                val requestBuilder: Request.Builder = original.newBuilder()
                    .method(original.method, original.body)
                requestBuilder.addHeader("Content-Type", "application/json")
                requestBuilder.addHeader("Accept", "application/ld+json")

                // Read again on every request, so a token saved by an earlier refresh is picked up
                // immediately.
                val accessToken = pref.get<String>("token", "anything1")

                // The refresh call itself goes out without the refused token and is never retried.
                val isRefresh = original.url.encodedPath.endsWith(REFRESH_TOKEN_API)
                // When the "add_token" preference is false, no Authorization header is sent and
                // 401 responses are not handled here.
                val addToken = !isRefresh && pref.get<Boolean>("add_token", true)

                if (addToken) {
                    // header() replaces any Authorization value the caller set, whereas addHeader
                    // would append a second one.
                    requestBuilder.header(
                        "Authorization",
                        "Bearer $accessToken"
                    )
                }
                val response: Response = chain.proceed(requestBuilder.build())

                // Check for 401 response
                if (!isRefresh && pref.get<Boolean>("add_token", true) && response.code == 401) {
                    // The refused response is closed before retrying so that its connection and
                    // body are released.
                    response.close()
                    // All threads that receive a 401 serialize on this lock. Only the first one
                    // refreshes; later ones find a changed token and just retry with it.
                    synchronized(ApplicationIntegration.application) {
                        var newAccessToken =
                            pref.get<String>("token", "anything2")
                        val signUseCases: SignUpUseCases = signUpUseCasesDep
                        // Refresh only if no other request has replaced the token meanwhile
                        if (newAccessToken == accessToken) {
                            // Force refresh token
                            val refreshToken =
                                pref.get<String>("refresh_token", "anything3")
                            // Blocks this network thread, while holding the lock, until the
                            // refresh emits its first item; requests on other threads keep their
                            // header meanwhile, and their 401s wait here for the new token.
                            val resultAccess =
                                signUseCases.refreshToken(RefreshTokenRequest(refreshToken))
                                    .blockingFirst() as SignInEmailResponse

                            if (resultAccess.token.isNotEmpty()) {
                                updateUserInPref(resultAccess)
                            }
                            newAccessToken = resultAccess.token
                        }
                        // Retry with a new access token
                        requestBuilder.header(
                            "Authorization",
                            "Bearer $newAccessToken"
                        )
                        // The retry's response is returned as is. A second 401 reaches the caller
                        // without another refresh.
                        return chain.proceed(requestBuilder.build())
                    }
                }
                return response
            }
        })
        .addInterceptor(httpLoggingInterceptor)
        .build()
}

/**
 * The logger is added after the token interceptor, so it logs the final headers and bodies of both
 * the first attempt and any retry.
 */
val httpLoggingInterceptor: HttpLoggingInterceptor by lazy {
    val interceptor = HttpLoggingInterceptor()
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    interceptor
}
