/*
 * Tests of Facebook and Google sign-in, and of the mobile number asked for after a social sign-in.
 * Each test sets the account to return, clicks a sign-in button and idles the looper so the
 * sign-in screen is started. signInScreenAnswers then returns a result to the activity the way
 * Android does. The tests check the user the backend stored, the preferences written, which screen
 * or activity follows, and that a cancelled sign-in hides the progress view.
 */
package com.android.friendycar.presentation.main.sign

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.sign.SignScreens.click
import com.android.friendycar.presentation.main.sign.SignScreens.newEmail
import com.android.friendycar.presentation.main.sign.SignScreens.newPhone
import com.android.friendycar.presentation.main.sign.SignScreens.type
import com.android.friendycar.presentation.main.sign.SignScreens.userOfMyOwn
import com.android.friendycar.presentation.main.sign.SignScreens.waitForScreen
import com.android.friendycar.presentation.main.sign.SignScreens.waitForStartedActivity
import com.android.friendycar.presentation.main.sign.mobileSign.MobileSignFragment
import com.android.friendycar.presentation.main.welcome.WelcomeActivity
import com.android.friendycar.waitUntil
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Facebook and Google sign-in (POST /social-login), and the mobile number asked
 * after a social sign-in. The sign-in services hand back the account a test chooses: Facebook's
 * through the login stand-in (stubs/libs/com/facebook), Google's as the result intent that Google's
 * sign-in screen gives the app.
 */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {

    /**
     * Clearing the Facebook account after each test keeps one test's account from reaching the
     * next.
     */
    @After
    fun noFacebookAccount() = LoginManager.setTestAccount(null)

    /**
     * single() fails the test if no user, or more than one, has this email.
     */
    private fun userWithEmail(email: String) = TestBackend.backend.resources("users").single { it["email"] == email }

    /** Hands the activity the result of the sign-in screen it started, as Android does. */
    private fun SignInAllActivity.signInScreenAnswers(result: Intent?, resultCode: Int = Activity.RESULT_OK) {
        // Takes the sign-in screen the activity started and delivers the result as its activity
        // result.
        val started = shadowOf(this).nextStartedActivity
        shadowOf(this).receiveResult(started, resultCode, result)
    }

    @Test
    fun facebookSignInOfANewUserAsksForTheMobileNumberThenOpensTheWelcome() {
        val email = newEmail()
        val phone = newPhone()
        LoginManager.setTestAccount(JSONObject().put("id", "fb${System.nanoTime()}").put("name", "Lina Fathy").put("email", email)
            .put("picture", JSONObject().put("data", JSONObject().put("url", "https://pics.example/lina.png"))))
        val screen = SignScreens.open()
        screen.click(R.id.loginRelFacebook)
        // Advancing the looper two seconds lets the login flow start its screen before the test
        // answers it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // An empty intent is enough, since the account comes from setTestAccount.
        screen.signInScreenAnswers(Intent())

        screen.waitForScreen<MobileSignFragment>()
        assertEquals("Lina", userWithEmail(email)["firstName"])
        screen.type(R.id.mobile_numberEdit, phone)
        screen.click(R.id.continueBtn)

        assertEquals(WelcomeActivity::class.java.name, screen.waitForStartedActivity().component!!.className)
        val user = userWithEmail(email)
        assertEquals(phone, ((user["phones"] as List<*>).single() as Map<*, *>)["phone"])
        // The id read from the stored user may be a number with a fraction part, so it is reduced
        // to its integer digits: "57.0" becomes "57" before it is compared with user_id.
        assertEquals("${user["id"]}".toDouble().toInt().toString(), getPref().getString("user_id", ""))
        assertTrue(getPref().getString("token", "")!!.isNotEmpty())
    }

    @Test
    fun googleSignInOfAUserWithAPhoneGoesStraightOn() {
        val email = newEmail()
        userOfMyOwn(email, "Secret123", newPhone(), verified = true)
        val screen = SignScreens.open()
        screen.click(R.id.loginRelGoogle)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The account carries the email of the user created above, who already has a phone, so the
        // mobile step is skipped.
        val account = GoogleSignInAccount.zaa("g${System.nanoTime()}", "google-id-token", email, "Sam Own", "Sam", "Own",
            Uri.parse("https://pics.example/sam.png"), Long.MAX_VALUE / 2000, "g-obfuscated", setOf(Scope("email")))
        // The result intent carries the account under the "googleSignInAccount" extra.
        screen.signInScreenAnswers(Intent().putExtra("googleSignInAccount", account))

        assertEquals(WelcomeActivity::class.java.name, screen.waitForStartedActivity().component!!.className)
        assertTrue(getPref().getString("user", "")!!.contains(email))
    }

    @Test
    fun cancelledSocialSignInsStopLoadingAndAnInvalidMobileNumberIsRefused() {
        val screen = SignScreens.open()
        val progress = screen.findViewById<View>(R.id.progress)
        screen.click(R.id.loginRelFacebook)
        // The progress view shows as soon as a social button is clicked, and a cancelled result
        // hides it again; the same holds for Google below.
        assertEquals(View.VISIBLE, progress.visibility)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        screen.signInScreenAnswers(null, Activity.RESULT_CANCELED)
        waitUntil("loading stopped") { progress.visibility == View.GONE }
        screen.click(R.id.loginRelGoogle)
        assertEquals(View.VISIBLE, progress.visibility)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        screen.signInScreenAnswers(null, Activity.RESULT_CANCELED)
        waitUntil("loading stopped") { progress.visibility == View.GONE }

        // A Facebook account with no picture still reaches the mobile step.
        LoginManager.setTestAccount(JSONObject().put("id", "fb${System.nanoTime()}").put("name", "Omar").put("email", newEmail()))
        screen.click(R.id.loginRelFacebook)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        screen.signInScreenAnswers(Intent())
        screen.waitForScreen<MobileSignFragment>()
        // Five digits are refused on the device, so the message is set as soon as click returns.
        screen.type(R.id.mobile_numberEdit, "12345")
        screen.click(R.id.continueBtn)
        assertEquals(screen.getString(R.string.Invalid_phone), screen.findViewById<TextView>(R.id.completeFieldsSSignTv).text.toString())
    }
}
