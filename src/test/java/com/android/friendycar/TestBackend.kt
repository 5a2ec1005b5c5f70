package com.android.friendycar

import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.SignInEmailBody
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.data_layer.reprository.getFriendyCarRepositoryDep
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.updateUserInPref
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

    /**
     * Signs in as the email sign-in screen does (POST /custom-login, then the same preferences),
     * as a borrower or an owner ("ownerorborrower"), so a test can start at the main screen.
     */
    fun signIn(email: String, password: String, borrower: Boolean = true): SignInEmailResponse {
        start()
        getPref().edit().putBoolean("add_token", false).apply()
        val response = getFriendyCarRepositoryDep().signInWithEmail(SignInEmailBody(password, email)).blockingGet()
        updateUserInPref(response)
        getPref().edit().putString("photo", response.user.photo ?: "").put(response.user, "user")
            .putBoolean("add_token", true).putBoolean("ownerorborrower", borrower).apply()
        return response
    }

    fun signInDemoBorrower() = signIn("demo@friendycar.test", "Demo1234")
    fun signInDemoOwner() = signIn("owner@friendycar.test", "Owner1234", borrower = false)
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
