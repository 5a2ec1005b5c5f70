/*
 * Wraps an operation's outcome as a success carrying a value, one of three error cases each
 * holding an optional code and error payload, or a network failure.
 */
package com.android.friendycar.domain.common

import com.android.friendycar.data_layer.datamodel.ErrorServer
import com.android.friendycar.data_layer.datamodel.ErrorServerWithMessage
import com.android.friendycar.data_layer.datamodel.ErrorSocial

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError(val code: Int? = null, val error: ErrorServerWithMessage? = null) : ResultWrapper<Nothing>()
    data class GenericErrorServer(val code: Int? = null, val error: ErrorServer? = null) : ResultWrapper<Nothing>()
    data class GenericErrorSocial(val code: Int? = null, val error: ErrorSocial? = null) : ResultWrapper<Nothing>()
    /**
     * A single shared instance, since this case carries no data.
     */
    object NetworkError : ResultWrapper<Nothing>()
}
