/*
 * Creates fresh signed-in users and opens the main shell the way a launch does. signInNewUser goes
 * through sign-up and confirmation, then TestBackend.signIn. openMainFromSplash turns the splash's
 * started intent into a running MainFriendyActivity and returns its controller, so tests can
 * deliver new intents.
 */
package com.android.friendycar.presentation.main.mainFriendy

import android.content.Intent
import com.android.friendycar.TestBackend
import com.android.friendycar.data_layer.datamodel.PhoneBody
import com.android.friendycar.data_layer.datamodel.Sign_Up_Body
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.data_layer.datamodel.VerfiCodeBody
import com.android.friendycar.data_layer.reprository.getFriendyCarRepositoryDep
import com.android.friendycar.presentation.main.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** Small helpers of the shell, welcome and profile tests. */
object ShellTestSupport {
    /**
     * Seeded from the clock. Each call takes the next number, so emails and phones differ within a
     * run.
     */
    private val counter = AtomicInteger((System.currentTimeMillis() % 100000).toInt())

    /**
     * A user of this test alone: signed up and confirmed through the backend's API as the sign-up
     * screens do, then signed in as the sign-in screen does. Returns the sign-in answer.
     */
    fun signInNewUser(borrower: Boolean = true, password: String = "Secret123"): SignInEmailResponse {
        val backend = TestBackend.start()
        val n = counter.incrementAndGet()
        val email = "shell$n@friendycar.test"
        // Ten digits from the number: n = 12345 gives 10012345, which takeLast(8) keeps whole, so
        // the phone is 1510012345.
        val phone = "15${(10000000 + n).toString().takeLast(8)}"
        val repository = getFriendyCarRepositoryDep()
        repository.signUp(
            Sign_Up_Body(
                birthDate = "1990-01-01", country = "/countries/64", email = email, firstName = "Shell",
                gender = "male", lastName = "User$n", nationality = "/countries/64",
                phones = listOf(PhoneBody(phone, "/countries/64")), plainPassword = password, username = email
            )
        ).blockingGet()
        repository.verfCode(VerfiCodeBody(phone, backend.confirmationCodeFor(phone)!!)).blockingGet()
        return TestBackend.signIn(email, password, borrower)
    }

    /** Opens the app at the splash, lets its delay pass and starts the screen it opens. */
    fun openMainFromSplash(launch: Intent = Intent()): ActivityController<MainFriendyActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Advances the main looper two seconds so the splash's delayed start runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity
        // Fails here if the stored session sends the splash anywhere other than the shell.
        assertEquals(MainFriendyActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainFriendyActivity::class.java, next).setup()
    }
}
