/*
 * Shared RxJava schedulers: io for blocking work, main thread for results to views.
 */
package com.android.friendycar.presentation.common

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

val schedulerIo: Scheduler = Schedulers.io()
val androidMainThreadScheduler: Scheduler = AndroidSchedulers.mainThread()
