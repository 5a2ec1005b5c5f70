/*
 * Each returns the very instance held by the property, so both forms share one scheduler.
 */
package com.android.friendycar.presentation.common

// The function forms of schedulerIo and androidMainThreadScheduler (Schedulers.kt); a separate
// file, since in one file they would clash with those vals' getters.
fun getSchedulerIo() = schedulerIo

fun getAndroidMainThreadScheduler() = androidMainThreadScheduler
