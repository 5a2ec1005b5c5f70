/*
 * sendWhatsup in InputEx casts the activity to this to log a tag.
 */
package com.android.friendycar.presentation.common

/**
 * An analytics event with one string parameter, logged by the activities.
 */
interface FirebaseEvent {
    fun logEvent(event: String, parameter: String = "")
}
