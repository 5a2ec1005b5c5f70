@file:JvmName("CacheGatewayKt")

package com.android.friendycar.data_layer.common

/**
 * A singleton `CacheGateway` instance ready to go.
 */
val cacheGateway: CacheGateway by lazy {
    // Created on first access and shared thereafter.
    CacheGateway()
}
