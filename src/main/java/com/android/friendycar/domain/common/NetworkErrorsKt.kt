package com.android.friendycar.domain.common

import io.reactivex.Single

// The function form of Single.mapNetworkErrors() (NetworkErrors.kt); a separate file, since in one
// file the two would clash on the JVM.
fun <T> mapNetworkErrors(single: Single<T>): Single<T> = single.mapNetworkErrors()
