/*
 * Keeps values in one in-memory HashMap and wraps each operation in a lazy Rx source, so nothing
 * runs until it is subscribed.
 */
package com.android.friendycar.data_layer.common

import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Simple `Map`-based cache class.
 */
class CacheGateway {

    private val data = HashMap<Any, Any>()

    fun <T : Any> save(key: Any, value: T) = Single.fromCallable {
        data[key] = value
        @Suppress("UnnecessaryVariable") val result = value
        result
    }

    @Throws(ClassCastException::class)
    fun <T : Any> load(key: Any) = Maybe.defer<T> {
        // A missing key completes empty rather than failing.
        val result = data[key]
        when (result) {
             null -> Maybe.empty()
             else -> Maybe.just(result as T)
        }
    }

    /**
     * The value argument is only echoed back; the key alone decides what is removed.
     */
    fun <T : Any> remove(key: Any, value: T) = Single.fromCallable {
        data.remove(key)
        @Suppress("UnnecessaryVariable") val result = value
        result
    }
}
