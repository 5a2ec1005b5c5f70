/*
 * Shares one FriendyRepositoryImp, created on first access and then reused.
 */
package com.android.friendycar.data_layer.reprository

val friendyCarRepositoryDep: FriendyRepositoryImp by lazy {
    FriendyRepositoryImp()
}
