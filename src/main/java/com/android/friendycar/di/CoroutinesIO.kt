package com.android.friendycar.di

import javax.inject.Qualifier

/**
 * Marks the CoroutineContext the data sources switch to for their network calls (Dispatchers.IO,
 * from NetworkModule.providesIoDispatcher).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CoroutinesIO
