/*
 * Holds the Application in a weak reference for code that has no Context of its own.
 */
package com.android.friendycar.data_layer.common

import android.app.Application

import java.lang.ref.WeakReference

object ApplicationIntegration {

    private lateinit var applicationReference: WeakReference<Application>

    /**
     * Must run before application is read, or the lateinit field throws.
     */
    fun with(application: Application) {
        applicationReference = WeakReference(application)
    }

    val application: Application get() = applicationReference.get()!!
}
