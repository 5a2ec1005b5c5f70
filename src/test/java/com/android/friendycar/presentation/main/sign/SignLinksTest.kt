/*
 * Tests of the sign-in screens' outside links, navigation and offline banner. The link tests click
 * a view and read the intent Robolectric recorded instead of launching an app. The navigation test
 * walks between the sign-in, sign-up and first screens and waits for each. The banner test sends
 * connectivity broadcasts and idles the looper so the receiver runs before the assertion.
 */
package com.android.friendycar.presentation.main.sign

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.android.friendycar.R
import com.android.friendycar.presentation.main.sign.SignScreens.click
import com.android.friendycar.presentation.main.sign.SignScreens.idle
import com.android.friendycar.presentation.main.sign.SignScreens.waitForScreen
import com.android.friendycar.presentation.main.sign.sign_in.SignInWithEmail
import com.android.friendycar.presentation.main.sign.signup.FirstSignUp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * WhatsApp support, the terms of service, the links between the sign-in screens, and
 * the offline banner of the sign-in screens.
 */
@RunWith(RobolectricTestRunner::class)
class SignLinksTest {

    @Test
    fun supportOpensAWhatsAppChatWithFriendyCar() {
        val screen = SignScreens.open()
        screen.click(R.id.whatsRel)
        // Robolectric records started activities instead of running them; nextStartedActivity
        // takes the one the click started.
        val chat = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("https://wa.me/201000000000", chat.dataString)
    }

    @Test
    fun theTermsOfServiceOpenFromTheFirstSignUpStep() {
        val screen = SignScreens.open()
        // The terms link lives on the first sign-up step, so the test goes there first.
        screen.click(R.id.creatAccTv)
        screen.waitForScreen<FirstSignUp>()
        screen.click(R.id.termTv)
        val terms = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://carshare.example/terms", terms.dataString)
    }

    @Test
    fun theSignInScreensLeadToEachOther() {
        val screen = SignScreens.open()
        screen.click(R.id.loginRelEmail)
        screen.waitForScreen<SignInWithEmail>()
        screen.click(R.id.signUpTv)
        screen.waitForScreen<FirstSignUp>()
        screen.click(R.id.signTv)
        screen.waitForScreen<SignInWithEmail>()
        // Back from either email sign-in or sign-up returns to SignAllFragment, the first screen.
        screen.click(R.id.backImg)
        screen.waitForScreen<SignAllFragment>()
        screen.click(R.id.creatAccTv)
        screen.waitForScreen<FirstSignUp>()
        screen.click(R.id.backImg)
        screen.waitForScreen<SignAllFragment>()
    }

    @Test
    fun theOfflineBannerShowsWhileTheConnectionIsLost() {
        val screen = SignScreens.open()
        val banner = screen.findViewById<View>(R.id.RelOffline)
        // The broadcast reports no connectivity; idle() runs the receiver on the main looper,
        // which shows the banner. The same broadcast with false hides it again.
        screen.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true))
        idle()
        assertEquals(View.VISIBLE, banner.visibility)
        screen.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
        idle()
        assertEquals(View.GONE, banner.visibility)
    }
}
