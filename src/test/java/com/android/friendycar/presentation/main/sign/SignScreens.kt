/*
 * Helpers shared by the sign-in tests. open starts TestBackend and builds SignInAllActivity. click
 * and type act on views, and waitForScreen and waitForStartedActivity poll until the app reacts.
 * newEmail and newPhone make values no other user has. userOfMyOwn creates users over HTTP on the
 * backend, with the phone confirmed or not. click idles the main looper after each tap, so tests
 * can read local validation at once; anything that waits on the network needs one of the wait
 * helpers.
 */
package com.android.friendycar.presentation.main.sign

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.common.getNavFragment
import com.android.friendycar.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/** Helpers of the sign-in tests: the sign-in screens as a user meets them, and users of their own. */
object SignScreens {
    /**
     * A counter shared by newPhone and newEmail, so two calls within the same nanosecond still
     * differ.
     */
    private val serial = AtomicInteger()

    /** The sign-in screens (SignInAllActivity, at SignAllFragment) with the backend stand-in up. */
    fun open(): SignInAllActivity {
        // The backend is started before the activity is built, so the screen's first requests
        // reach it. setup() runs the activity up to resumed.
        TestBackend.start()
        return Robolectric.buildActivity(SignInAllActivity::class.java).setup().get()
    }

    /** A new Egyptian mobile number (10 digits) and an email, used by no other user. */
    fun newPhone(): String = "15" + (System.nanoTime() % 10_000_000).toString().padStart(7, '0') + serial.incrementAndGet() % 10

    fun newEmail(): String = "sign${System.nanoTime()}x${serial.incrementAndGet()}@friendycar.test"

    /** Signs a user up through the backend's API (POST /users), verified (the phone code confirmed) or not. */
    fun userOfMyOwn(email: String, password: String, phone: String, verified: Boolean) {
        // The username is set to the email itself.
        val body = JSONObject().put("email", email).put("username", email).put("plainPassword", password)
            .put("firstName", "Sam").put("lastName", "Own").put("country", "/countries/64").put("nationality", "countries/64")
            .put("gender", "Male").put("birthDate", "1980-1-1")
            .put("phones", org.json.JSONArray().put(JSONObject().put("phone", phone).put("country", "countries/64")))
        post("users", body)
        // Confirming posts the code the backend generated for this phone, read back through
        // confirmationCodeFor.
        if (verified) post("users/confirmation-code",
            JSONObject().put("userMobile", phone).put("confirmationCode", TestBackend.backend.confirmationCodeFor(phone)))
    }

    private fun post(path: String, body: JSONObject) {
        val request = Request.Builder().url(TestBackend.backend.url() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // The call is synchronous. Any non-success status fails the test with the path, code and
        // body, and use closes the response.
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "$path: ${it.code} ${it.body?.string()}" } }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles after the click so that work the click posts to the main looper has run before the
     * test reads the screen.
     */
    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
    }

    /** The screen that the sign-in NavHost shows now. */
    fun Activity.screen(): Fragment? = (this as SignInAllActivity).getNavFragment(R.id.nav_sign)

    /**
     * reified lets the type check run inside the polling lambda; the wait ends once the sign-in
     * NavHost shows a T.
     */
    inline fun <reified T : Fragment> Activity.waitForScreen() {
        waitUntil("the screen ${T::class.java.simpleName}") { screen() is T }
    }

    /** Waits for the activity that the screen starts next, and answers it. */
    fun Activity.waitForStartedActivity(): android.content.Intent {
        // peek does not consume the intent, so the wait leaves it in place, and
        // nextStartedActivity then removes it so a later call sees the next one.
        waitUntil("an activity started") { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }
}
