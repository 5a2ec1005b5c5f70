package com.android.friendycar

import com.android.friendycar.stubs.backend.FriendyBackend
import org.robolectric.shadows.ShadowLooper

/**
 * One backend stand-in for the whole test run: the app builds its Retrofit client once per
 * process, from the friendycar.baseUrl setting, so the URL must not change between tests.
 */
object TestBackend {
    val backend: FriendyBackend by lazy {
        FriendyBackend.start(0).also { System.setProperty("friendycar.baseUrl", it.url()) }
    }

    fun start(): FriendyBackend = backend
}

/** Lets the main looper and the app's background threads run until the condition holds. */
fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}
