/*
 * Tests of the forgotten-password flow, reached from the email sign-in screen. forgetScreen opens
 * the sign-in screens, goes to email sign-in, types an email and taps the forgot link, then waits
 * for the reset form. The first test follows a known email through the reset screen to the
 * confirmation screen and back to sign-in. The second test walks through the messages for empty,
 * malformed and unknown emails.
 */
package com.android.friendycar.presentation.main.sign

import android.widget.EditText
import android.widget.TextView
import com.android.friendycar.R
import com.android.friendycar.presentation.main.sign.SignScreens.click
import com.android.friendycar.presentation.main.sign.SignScreens.type
import com.android.friendycar.presentation.main.sign.SignScreens.waitForScreen
import com.android.friendycar.presentation.main.sign.forgetPassword.ForgetpasswordFragment
import com.android.friendycar.presentation.main.sign.forgetPassword.SecondForgetPassword
import com.android.friendycar.presentation.main.sign.sign_in.SignInWithEmail
import com.android.friendycar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reset a forgotten password (GET /forgot-password), from the email sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {

    /**
     * The email typed on the sign-in screen decides what the reset form starts with: a valid one
     * is carried over, while an invalid one arrives empty, as the second test asserts.
     */
    private fun forgetScreen(typedEmail: String): SignInAllActivity = SignScreens.open().apply {
        click(R.id.loginRelEmail)
        waitForScreen<SignInWithEmail>()
        type(R.id.editEmail, typedEmail)
        click(R.id.forgetTv)
        waitForScreen<ForgetpasswordFragment>()
    }

    private fun SignInAllActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aKnownEmailGetsTheResetMailAndTheUserGoesBackToSignIn() {
        val screen = forgetScreen("demo@friendycar.test")
        assertEquals("demo@friendycar.test", screen.text(R.id.editEmail))
        screen.click(R.id.sendBtn)
        // A known email is accepted by the server, so the flow moves on to the confirmation
        // screen, which repeats the address.
        screen.waitForScreen<SecondForgetPassword>()
        assertEquals("demo@friendycar.test", screen.text(R.id.emailTv))
        screen.click(R.id.loginBtn)
        screen.waitForScreen<SignInWithEmail>()
    }

    @Test
    fun anEmptyBadOrUnknownEmailIsRefusedWithAMessage() {
        val screen = forgetScreen("not-an-email")
        // Because the invalid email was not carried over, the first send meets an empty field and
        // shows the required message.
        assertEquals("", screen.text(R.id.editEmail))
        screen.click(R.id.sendBtn)
        // The empty and malformed cases are checked on the device, so the message is already set
        // when click returns and no wait is needed.
        assertEquals(screen.getString(R.string.email_required_SignIn), screen.text(R.id.completeFieldsTv))
        screen.findViewById<EditText>(R.id.editEmail).setText("not-an-email")
        screen.click(R.id.sendBtn)
        assertEquals(screen.getString(R.string.validEmailForget), screen.text(R.id.completeFieldsTv))
        screen.findViewById<EditText>(R.id.editEmail).setText("nobody@friendycar.test")
        screen.click(R.id.sendBtn)
        // An unknown email is refused only by the server's answer, so this waits for the message
        // instead of asserting at once.
        waitUntil("the refusal") { screen.text(R.id.completeFieldsTv) == "There is no account with this email." }
    }
}
