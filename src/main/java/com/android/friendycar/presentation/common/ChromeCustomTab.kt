/*
 * Launches the url in a Custom Tab with the page title shown. Nothing happens when there is no
 * activity or the url is empty.
 */
package com.android.friendycar.presentation.common

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens a web page (an agreement, a document) in a browser tab over the activity.
 */
class ChromeCustomTab(private val activity: Activity?, private val url: String?) {
    fun show() {
        val activity = activity ?: return
        if (url.isNullOrEmpty()) return
        CustomTabsIntent.Builder().setShowTitle(true).build().launchUrl(activity, Uri.parse(url))
    }
}
