package com.android.friendycar

import android.view.View
import android.widget.EditText
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.presentation.common.getNavFragment
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getUserDetails
import com.android.friendycar.presentation.main.sign.SignInAllActivity
import com.android.friendycar.presentation.main.welcome.WelcomeActivity
import com.android.friendycar.stubs.backend.FriendyBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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
     * Signs in through the app's own email sign-in screen (SignInAllActivity, then POST /custom-login), which
     * stores the session as it does for a user. [borrower] is the side the user last chose in the profile
     * ("ownerorborrower"), so a test can start at that side's main screen. Answers the session the screen stored;
     * firstTimeLogin tells whether the screen opened the welcome.
     */
    fun signIn(email: String, password: String, borrower: Boolean = true): SignInEmailResponse {
        start()
        val screen = Robolectric.buildActivity(SignInAllActivity::class.java).setup().get()
        // Clearing first means the activity read after sign-in is the one the sign-in started.
        shadowOf(screen).clearNextStartedActivities()
        screen.findViewById<View>(R.id.loginRelEmail).performClick()
        waitUntil("the email sign-in") { screen.findViewById<View>(R.id.signInBtn) != null }
        // The form fragment is kept now because the screen finishes once the user is signed in.
        val form = screen.getNavFragment(R.id.nav_sign)!!
        screen.findViewById<EditText>(R.id.editEmail).setText(email)
        screen.findViewById<EditText>(R.id.editPassword).setText(password)
        screen.findViewById<View>(R.id.signInBtn).performClick()
        waitUntil("signed in as $email") { screen.isFinishing }
        val next = shadowOf(screen).nextStartedActivity
        shadowOf(screen).clearNextStartedActivities()
        // Written after sign-in, so it overrides whatever the sign-in flow stored.
        getPref().edit().putBoolean("ownerorborrower", borrower).apply()
        // The session is read back from storage. firstTimeLogin is true when the sign-in opened
        // WelcomeActivity rather than another screen.
        return form.getUserDetails()!!.copy(firstTimeLogin = next.component!!.className == WelcomeActivity::class.java.name)
    }

    /**
     * Runs a test's own set-up call (as another screen or user would make it) through the app's client with the
     * stored session's token, and leaves "add_token" as the app had it.
     */
    fun <T> withToken(call: () -> T): T {
        val before = getPref().getBoolean("add_token", true)
        // commit rather than apply, so the flag is stored before the call runs. The finally block
        // restores the old value even if the call throws.
        getPref().edit().putBoolean("add_token", true).commit()
        try {
            return call()
        } finally {
            getPref().edit().putBoolean("add_token", before).commit()
        }
    }

    fun signInDemoBorrower() = signIn("demo@friendycar.test", "Demo1234")
    fun signInDemoOwner() = signIn("owner@friendycar.test", "Owner1234", borrower = false)
}

/** Lets the main looper and the app's background threads run until the condition holds. */
fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Each round runs the posted main-thread work, then checks the condition. With the default
        // 10 s and 20 ms sleeps, that is about 500 rounds before the AssertionError.
        ShadowLooper.idleMainLooper()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}
