/*
 * Turns Retrofit Response objects into results or exceptions. The two map functions return the
 * body on success. The two check functions inspect a failed response and throw a chosen exception
 * type.
 */
package com.android.friendycar.domain.common

import com.android.friendycar.presentation.common.parseErrorResponse
import com.android.friendycar.presentation.common.parseErrorResponseServer

import retrofit2.Response

@Deprecated(
    message = "This method is no longer acceptable as it is not safe please use safeMapToResult instead"
)
fun <T> Response<T>.mapToResult(): T {
    if (!isSuccessful) {
        throw  Exception(message())
    }

    return body()!!
}

/**
 * Uses the same success check as mapToResult, but a missing body comes back as null instead of
 * failing a non-null assertion.
 */
fun <T> Response<T>.safeMapToResult(): T? {
    if (!isSuccessful) {
        throw  Exception(message())
    }

    return body()
}

/**
 * Every branch throws, so T is never returned. The 401 check comes first, so an unauthorized
 * response becomes UnAuthorizedException even when a message was parsed.
 */
fun <T> checkError(response: Response<T>): T {
    // peek reads the error text without consuming the buffered source.
    val errorText = response.errorBody()?.source()?.peek()?.readUtf8()
    val cause = response.parseErrorResponse()
    if (response.code() == 401) {
        throw UnAuthorizedException(cause.message)
    }
    if (!cause.message.isNullOrEmpty()) {
        throw  RequestErrorException(cause.message ?: response.message())

    } else if (response.message().contains("Refresh token")) {
        throw RuntimeException(response.message())
    } else if (response.message().contains("timeout") ||
        errorText?.contains("UnknownHost") ?: false
    )
        throw RuntimeException(response.message())
    else if (response.message().contains("iban")|| errorText?.toLowerCase()?.contains("iban")?:false)
    {
        throw RequestErrorException(response.message())
    }else
        throw  Exception(response.message())
}
/**
 * Also always throws. A Refresh token message takes precedence over violations, and only the first
 * violation's message is used.
 */
fun <T> checkError2(response: Response<T>): T {
    val cause = response.parseErrorResponseServer()
    if (response.message().contains("Refresh token")) {
        throw RuntimeException(response.message())
    }
    if (!cause.violations.isNullOrEmpty()) {
        val message = cause.violations!![0]?.message
        if (!message.isNullOrEmpty())
            throw  RequestErrorException(message)
        else
            throw  Exception()
    } else  if (response.message().contains("iban")|| response?.errorBody()?.string()?.toLowerCase()?.contains("iban")?:false)
    {
        throw RequestErrorException("minimum iban should be 14")
    } else
        throw  Exception(response.message())
}
