/*
 * Maps Retrofit HTTP failures in Rx streams to the app's exception types, using the JSON error
 * body for the text. Any error that is not an HttpException passes through unchanged. The Single
 * and Flowable operators apply toNetworkError. The password variant first tries the
 * ChangePasswordErr form, and addTo collects subscriptions for later disposal.
 */
package com.android.friendycar.domain.common

import com.android.friendycar.data_layer.datamodel.ChangePasswordErr
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

/**
 * Turns an HTTP error into the app's exceptions, with the server's own message: its "message",
 * else its first violation, else its hydra:description, else the status line.
 */
fun Throwable.toNetworkError(): Throwable {
    if (this !is HttpException) return this
    val json = errorJson()
    val text = json?.text("message")
        ?: json?.getAsJsonArray("violations")?.firstOrNull()?.asJsonObject?.text("message")
        ?: json?.text("hydra:description")
        ?: message()
    // 401 is checked first. For example, 503 gives InternalServerErrorException, while 404 or 422
    // gives RequestErrorException.
    return when {
        code() == 401 -> UnAuthorizedException(text)
        code() >= 500 -> InternalServerErrorException(text)
        else -> RequestErrorException(text)
    }
}

private fun HttpException.errorJson(): JsonObject? = runCatching {
    // string() consumes the body. An empty or non-object body throws here and yields null, so the
    // status line becomes the text.
    JsonParser.parseString(response()?.errorBody()?.string().orEmpty()).asJsonObject
}.getOrNull()

private fun JsonObject.text(key: String): String? =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }

fun <T> Single<T>.mapNetworkErrors(): Single<T> =
    onErrorResumeNext { error: Throwable -> Single.error(error.toNetworkError()) }

fun <T> Flowable<T>.mapNetworkErrors(): Flowable<T> =
    onErrorResumeNext { error: Throwable -> Flowable.error(error.toNetworkError()) }

/**
 * For the password change, whose errors come as a ChangePasswordErr: its first error is the
 * message shown.
 */
fun <T> Single<T>.mapNetworkErrorsPss(): Single<T> = onErrorResumeNext { error: Throwable ->
    val passwordError = (error as? HttpException)?.takeIf { it.code() != 401 }?.let {
        runCatching {
            // peek() reads without consuming. The body therefore stays readable for toNetworkError
            // when this parse yields nothing.
            Gson().fromJson(it.response()?.errorBody()?.source()?.peek()?.readUtf8(), ChangePasswordErr::class.java)
        }.getOrNull()?.errorsAsArray?.firstOrNull()
    }
    Single.error(passwordError?.let { RequestErrorException(it) } ?: error.toNetworkError())
}

infix fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    // Returns the same disposable so the call can keep chaining.
    return this
}
