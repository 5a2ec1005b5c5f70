/*
 * Holds two server client ID strings, the second for debug builds.
 */
package com.android.friendycar.core.utils

const val serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
const val serverClientIdDebug = "YOUR_DEBUG_SERVER_CLIENT_ID.apps.googleusercontent.com"
