/*
 * Wraps an operation's outcome as a status, optional data and optional message, with companion
 * factories for success, error and loading states.
 */
package com.android.friendycar.data_layer.datamodel

data class Result<T> constructor(
    val status: Status,
    val data: T?,
    val message: String?,
) {
    /**
     * Choosing this constructor by passing exception turns a null message into an empty string, so
     * error(exception) yields message "" while success and loading keep a null message.
     */
    constructor(
        status: Status,
        data: T?,
        message: String? = null,
        exception: Exception?
    ):this(status = status, data = data, message = message ?: ""){
        this.exception = exception
    }

    /**
     * Only the secondary constructor sets this; the primary constructor leaves it null.
     */
    var exception: Exception? = null

    companion object {

        fun <T> success(data: T?): Result<T> {
            return Result(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T? = null): Result<T> {
            return Result(Status.ERROR, data, msg)
        }

        fun <T> error(exception: Exception, data: T? = null): Result<T> {
            return Result(Status.ERROR, data, exception = exception)
        }

        fun <T> loading(): Result<T> {
            return Result(Status.LOADING, null, null)
        }
    }
}
