/*
 * Tests of email-and-password sign-in against the test backend. signInScreen opens the sign-in
 * screens on the email screen, and signIn types both fields and taps the button; click idles the
 * main looper, so local checks are visible straight away. The tests cover a verified user's first
 * and second sign-in, with the stored preferences, the message for each bad input, and the user
 * whose phone is unconfirmed being sent to the code screen.
 */
package com.android.friendycar.presentation.main.sign

import android.widget.TextView
import com.android.friendycar.R
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.sign.SignScreens.click
import com.android.friendycar.presentation.main.sign.SignScreens.newEmail
import com.android.friendycar.presentation.main.sign.SignScreens.newPhone
import com.android.friendycar.presentation.main.sign.SignScreens.screen
import com.android.friendycar.presentation.main.sign.SignScreens.type
import com.android.friendycar.presentation.main.sign.SignScreens.userOfMyOwn
import com.android.friendycar.presentation.main.sign.SignScreens.waitForScreen
import com.android.friendycar.presentation.main.sign.SignScreens.waitForStartedActivity
import com.android.friendycar.presentation.main.sign.sign_in.SignInWithEmail
import com.android.friendycar.presentation.main.sign.verfication.VerficationFragment
import com.android.friendycar.presentation.main.welcome.WelcomeActivity
import com.android.friendycar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign in with email and password (POST /custom-login), and the checks the screen makes. */
@RunWith(RobolectricTestRunner::class)
class SignInWithEmailTest {

    private fun signInScreen(): SignInAllActivity = SignScreens.open().apply {
        click(R.id.loginRelEmail)
        waitForScreen<SignInWithEmail>()
    }

    /**
     * type only sets text; the final click runs the check and idles the looper.
     */
    private fun SignInAllActivity.signIn(email: String, password: String) {
        type(R.id.editEmail, email)
        type(R.id.editPassword, password)
        click(R.id.signInBtn)
    }

    private fun SignInAllActivity.message() = findViewById<TextView>(R.id.completeFieldsTv)

    @Test
    fun aVerifiedUserSignsInTheFirstTimeToTheWelcomeThenToTheMainScreen() {
        // A fresh email and phone keep this user apart from users created by other tests.
        val email = newEmail()
        userOfMyOwn(email, "Secret123", newPhone(), verified = true)

        val first = signInScreen()
        first.signIn(email, "Secret123")
        // A first sign-in starts WelcomeActivity and finishes the sign-in activity.
        assertEquals(WelcomeActivity::class.java.name, first.waitForStartedActivity().component!!.className)
        assertTrue(first.isFinishing)
        val userId = getPref().getString("user_id", "")!!
        // user_id is stored as decimal text, so toInt() fails the test if anything else was
        // stored.
        assertTrue(userId.toInt() > 2)
        assertTrue(getPref().getString("token", "")!!.isNotEmpty())
        assertTrue(getPref().getString("refresh_token", "")!!.isNotEmpty())
        assertTrue(getPref().getString("user", "")!!.contains(email))

        // Signing in again as the same user now starts the main screen, not the welcome.
        val again = signInScreen()
        again.signIn(email, "Secret123")
        assertEquals(MainFriendyActivity::class.java.name, again.waitForStartedActivity().component!!.className)
    }

    @Test
    fun emptyBadOrWrongCredentialsAreRefusedWithAMessage() {
        val screen = signInScreen()
        // Each call overwrites both fields. The checks run in order: empty email, empty password,
        // email format, then password rule, so each input trips exactly one of them.
        screen.signIn("", "")
        assertEquals("Please enter your email", screen.message().text.toString())
        screen.signIn("someone@friendycar.test", "")
        assertEquals("Password is required", screen.message().text.toString())
        screen.signIn("not-an-email", "Secret123")
        assertEquals(screen.getString(R.string.validEmail), screen.message().text.toString())
        screen.signIn("someone@friendycar.test", "short")
        assertEquals(screen.getString(R.string.validPass), screen.message().text.toString())

        // A well-formed but wrong password is refused by the server, so the test waits for the
        // message.
        screen.signIn("demo@friendycar.test", "Wrong1234")
        waitUntil("the refusal") { screen.message().text.toString() == "Wrong email or password" }
        // 0 is View.VISIBLE. After the refusal the screen stays on SignInWithEmail.
        assertEquals(0, screen.findViewById<TextView>(R.id.completeFieldsTv).visibility)
        assertTrue(screen.screen() is SignInWithEmail)
    }

    @Test
    fun aUserWhosePhoneIsNotVerifiedIsSentToTheCodeScreen() {
        val email = newEmail()
        val phone = newPhone()
        userOfMyOwn(email, "Secret123", phone, verified = false)
        val screen = signInScreen()
        screen.signIn(email, "Secret123")
        screen.waitForScreen<VerficationFragment>()
        // The code screen shows the signed-up number with "20" put before it.
        assertEquals("20$phone", screen.findViewById<TextView>(R.id.phoneTv).text.toString())
        // No user is saved to preferences until the code is confirmed.
        assertEquals("", getPref().getString("user", ""))
    }
}
