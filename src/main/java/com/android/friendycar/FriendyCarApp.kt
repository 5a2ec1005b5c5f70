/*
 * On process start, registers the application with the integration holder, then starts Firebase
 * and the Facebook SDK, in that order.
 */
package com.android.friendycar

import android.app.Application
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: hands itself to ApplicationIntegration, which the preferences and the network
 * layer read, and is Hilt's application for the entry points.
 */
@HiltAndroidApp(Application::class)
class FriendyCarApp : Hilt_FriendyCarApp() {
    override fun onCreate() {
        super.onCreate()
        // Runs right after super.onCreate and before the SDKs start, so code reading the
        // application through ApplicationIntegration already finds it.
        ApplicationIntegration.with(this)
        // What the libraries' init providers in the manifest do when the host runs them
        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
    }
}
