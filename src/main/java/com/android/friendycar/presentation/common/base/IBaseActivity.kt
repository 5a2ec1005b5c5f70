/*
 * Base activity that sends analytics events to Firebase through the FirebaseEvent interface,
 * holding the analytics instance in a field.
 */
package com.android.friendycar.presentation.common.base

import android.os.Bundle
import android.os.PersistableBundle

import androidx.appcompat.app.AppCompatActivity

import com.android.friendycar.presentation.common.FirebaseEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

open class IBaseActivity : AppCompatActivity(), FirebaseEvent {

    private var firebaseAnalytics = Firebase.analytics

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        firebaseAnalytics = Firebase.analytics
    }

    override fun logEvent(event: String, parameter: String) {
        val bundle = Bundle()
        // The parameter is stored under the event name as its key, so logEvent("x", "y") logs
        // event x with the bundle {x: y}.
        bundle.putString(event, parameter)
        firebaseAnalytics.logEvent(event, bundle)
    }
}
