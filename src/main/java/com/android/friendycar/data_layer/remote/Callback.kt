/*
 * Result listener: onSuccess receives the value, and onFailed receives an error message.
 */
package com.android.friendycar.data_layer.remote

interface Callback<T> {
    fun onSuccess(result: T)
    fun onFailed(error: String)
}
