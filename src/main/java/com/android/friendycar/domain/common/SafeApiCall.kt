/*
 * Runs a suspend API call on the given context and turns any throwable into a ResultWrapper case
 * instead of rethrowing it. For an HTTP failure the error body is read once and parsed up to
 * twice: first as ErrorServer, then as ErrorServerWithMessage.
 */
package com.android.friendycar.domain.common

import com.android.friendycar.data_layer.datamodel.ErrorServer
import com.android.friendycar.data_layer.datamodel.ErrorServerWithMessage
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.CoroutineContext

/**
 * Runs a suspend API call on the dispatcher: its value, a server error (with violations, or with a
 * message) or a network failure.
 */
suspend fun <T> safeApiCall(dispatcher: CoroutineContext, apiCall: suspend () -> T): ResultWrapper<T> =
    withContext(dispatcher) {
        try {
            ResultWrapper.Success(apiCall())
        } catch (throwable: Throwable) {
            when (throwable) {
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> {
                    // The body is read once into a string, because both parse attempts below need
                    // it.
                    val body = throwable.response()?.errorBody()?.string().orEmpty()
                    val server = runCatching { Gson().fromJson(body, ErrorServer::class.java) }.getOrNull()
                    // A parse failure gives a null server, and null or empty violations take the
                    // message branch. For example, a 400 with "violations": [] yields
                    // GenericError(400, …).
                    if (server?.violations.isNullOrEmpty().not()) {
                        ResultWrapper.GenericErrorServer(throwable.code(), server)
                    } else {
                        ResultWrapper.GenericError(
                            throwable.code(),
                            runCatching { Gson().fromJson(body, ErrorServerWithMessage::class.java) }.getOrNull()
                        )
                    }
                }
                else -> ResultWrapper.GenericError(null, ErrorServerWithMessage(throwable.message))
            }
        }
    }
