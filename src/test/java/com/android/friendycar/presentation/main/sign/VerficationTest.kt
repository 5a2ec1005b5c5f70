/*
 * Robolectric tests that drive the sign-in screens against the in-process TestBackend. codeScreen
 * registers an unverified user with this instance's phone and signs in by email until the code
 * screen shows. Each test then reads the current confirmation code straight from the backend and
 * types it, a shortened code or a changed copy. It checks the screen's message, the latest toast
 * and the user's enabled flag in the backend's users resource. JUnit makes a new instance per
 * test, so every test gets its own phone, and enabled() and confirmationCodeFor always look up
 * that test's user.
 */
package com.android.friendycar.presentation.main.sign

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.sign.SignScreens.click
import com.android.friendycar.presentation.main.sign.SignScreens.idle
import com.android.friendycar.presentation.main.sign.SignScreens.newEmail
import com.android.friendycar.presentation.main.sign.SignScreens.newPhone
import com.android.friendycar.presentation.main.sign.SignScreens.screen
import com.android.friendycar.presentation.main.sign.SignScreens.type
import com.android.friendycar.presentation.main.sign.SignScreens.userOfMyOwn
import com.android.friendycar.presentation.main.sign.SignScreens.waitForScreen
import com.android.friendycar.presentation.main.sign.sign_in.SignInWithEmail
import com.android.friendycar.presentation.main.sign.verfication.VerficationFragment
import com.android.friendycar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Verify the phone code (POST /users/confirmation-code) and resend it
 * (POST /users/resend-confirmation-code), reached by signing in with a phone not yet verified.
 */
@RunWith(RobolectricTestRunner::class)
class VerficationTest {

    private val phone = newPhone()

    private fun codeScreen(): SignInAllActivity {
        val email = newEmail()
        userOfMyOwn(email, "Secret123", phone, verified = false)
        return SignScreens.open().apply {
            click(R.id.loginRelEmail)
            waitForScreen<SignInWithEmail>()
            type(R.id.editEmail, email)
            type(R.id.editPassword, "Secret123")
            click(R.id.signInBtn)
            waitForScreen<VerficationFragment>()
        }
    }

    /** Types the digits into the screen's boxes, one box after the other. */
    private fun SignInAllActivity.typeCode(code: String) {
        val boxes = findViewById<LinearLayout>(R.id.verficationLayoutEditTexts)
        // The digit at index i goes into the child at index i, so the code's length decides how
        // many boxes get filled. idle() then lets the screen react to the new text before the
        // caller checks anything.
        code.forEachIndexed { i, digit -> (boxes.getChildAt(i) as EditText).setText(digit.toString()) }
        idle()
    }

    private fun SignInAllActivity.message() = findViewById<TextView>(R.id.completeFieldsSSignTv).text.toString()

    /**
     * single finds the one backend user whose phones list holds this test's phone, and throws when
     * none or several match. Its enabled value must turn true after a good code and stay false
     * after a wrong one.
     */
    private fun enabled() = TestBackend.backend.resources("users").single { (it["phones"] as List<*>).any { p -> (p as Map<*, *>)["phone"] == phone } }["enabled"]

    @Test
    fun theCodeIsResentThenTheNewCodeVerifiesThePhoneAndSignInFollows() {
        val screen = codeScreen()
        // This is read before the resend so the test can prove the resend replaced the code. It
        // stays nullable because it is only compared, never typed.
        val firstCode = TestBackend.backend.confirmationCodeFor(phone)
        screen.click(R.id.resendTv)
        // The toast marks the end of the resend request. Reading the code before it could still
        // return the first code.
        waitUntil("the resend") { ShadowToast.getTextOfLatestToast() == "Code is Resend" }
        val newCode = TestBackend.backend.confirmationCodeFor(phone)!!
        assertNotEquals(firstCode, newCode)

        screen.typeCode(newCode)
        // There is no continue click here: filling every box is enough for the screen to send the
        // code. Success goes back to the email sign-in screen.
        screen.waitForScreen<SignInWithEmail>()
        assertEquals(true, enabled())
    }

    @Test
    fun anIncompleteOrWrongCodeIsRefusedAndResendWaitsHalfAMinute() {
        val screen = codeScreen()
        // Two digits fill only part of the boxes, so continue is refused by the screen itself. The
        // message is checked at once, without polling.
        screen.typeCode("12")
        screen.click(R.id.continueBtn)
        assertEquals(screen.getString(R.string.Invalid_code), screen.message())

        val code = TestBackend.backend.confirmationCodeFor(phone)!!
        // Every digit is shifted up by one, with 9 wrapping to 0, so no position matches the real
        // code; for example 4829 becomes 5930.
        val wrong = code.map { if (it == '9') '0' else it + 1 }.joinToString("")
        screen.typeCode(wrong)
        // This text comes from the backend's refusal, so it is polled rather than read at once.
        waitUntil("the refusal") { screen.message() == "The confirmation code is not valid." }
        assertEquals(false, enabled())
        assertTrue(screen.screen() is VerficationFragment)

        screen.click(R.id.resendTv)
        waitUntil("the resend") { ShadowToast.getTextOfLatestToast() == "Code is Resend" }
        val resent = TestBackend.backend.confirmationCodeFor(phone)
        // A second click right after a resend must not issue a new code. The code read after the
        // first resend is expected to still be current, which is the half-minute wait the test
        // name refers to.
        screen.click(R.id.resendTv)
        idle()
        assertEquals(resent, TestBackend.backend.confirmationCodeFor(phone))
    }
}
