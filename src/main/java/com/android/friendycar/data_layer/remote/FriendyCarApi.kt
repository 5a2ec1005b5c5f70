package com.android.friendycar.data_layer.remote

/**
 * Built on first access from retrofitClient, then reused for every later call.
 */
val FRIENDYCAR_API_DEP: FriendyCarApi by lazy {
    retrofitClient.create(FriendyCarApi::class.java)
}
