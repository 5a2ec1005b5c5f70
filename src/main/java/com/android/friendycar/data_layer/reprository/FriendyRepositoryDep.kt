package com.android.friendycar.data_layer.reprository

// The function form that callers use for friendyCarRepositoryDep (a separate file: in the one that declares friendyCarRepositoryDep
// this function would clash with its getter on the JVM).
fun getFriendyCarRepositoryDep() = friendyCarRepositoryDep
