/*
 * Runs the sign-in, sign-up and user calls under Robolectric against TestBackend, signing in as
 * the demo user before each test and storing the session through updateUserInPref. The tests make
 * the backend refuse the current access tokens and check four cases: a refused call is refreshed
 * and retried, a second call made during the refresh also succeeds, a failed refresh surfaces an
 * error naming the refresh token, and server errors reach the caller as typed exceptions with the
 * server's message.
 */
package com.android.friendycar.data_layer.remote

import com.android.friendycar.TestBackend
import com.android.friendycar.data_layer.datamodel.PhoneBody
import com.android.friendycar.data_layer.datamodel.SignInEmailBody
import com.android.friendycar.data_layer.datamodel.Sign_Up_Body
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.UnAuthorizedException
import com.android.friendycar.domain.signDomain.signUpUseCasesDep
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getUserId
import com.android.friendycar.presentation.common.updateUserInPref
import com.android.friendycar.waitUntil
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class NetworkingTest {
    private val backend = TestBackend.start()

    @Before
    fun signIn() {
        val session = signUpUseCasesDep
            .signInWithEmail(SignInEmailBody(password = "Demo1234", username = "demo@friendycar.test"))
            .blockingGet()
        updateUserInPref(session)
    }

    /**
     * The signed-in user's id as stored; "0" is only the default when nothing is stored, and a
     * non-numeric value makes toInt throw.
     */
    private fun userId() = getPref().getString("user_id", "0")!!.toInt()

    @Test
    fun aRefusedTokenIsRefreshedAndTheRequestRetriedWithTheNewOne() {
        val oldToken = getPref().getString("token", "")
        // From here the stored access token is refused, so the next call has to go through a
        // refresh.
        backend.expireAccessTokens()

        val user = signUpUseCasesDep.getUserDetail(userId()).blockingGet()

        assertEquals(userId(), user._id.getUserId())
        val newToken = getPref().getString("token", "")
        // A changed stored token shows the refresh took place.
        assertNotEquals(oldToken, newToken)
        // the stored token is the one the backend now accepts
        assertEquals(user.email, signUpUseCasesDep.getUserDetail(userId()).blockingGet().email)
        // "add_token" must be true once the refresh is done.
        assertTrue(getPref().getBoolean("add_token", false))
    }

    @Test
    fun aRequestMadeWhileAnotherRefreshesTheTokenIsRetriedWithTheNewOne() {
        backend.expireAccessTokens()
        val other = AtomicReference<Result<Int>>()
        // Set by the first Flowable subscription, so only that one, the refresh, starts the other
        // call.
        val started = AtomicBoolean()
        // the refresh call (the only Flowable here) is under way when another call, one that leaves
        // "add_token" as it is, goes out
        RxJavaPlugins.setOnFlowableSubscribe { _, subscriber ->
            if (!started.getAndSet(true)) thread {
                // The hook runs on each Flowable subscription and join holds it up to a second
                // while this call goes to FRIENDYCAR_API_DEP directly; runCatching keeps any
                // failure so the test thread rethrows it through getOrThrow.
                other.set(runCatching { FRIENDYCAR_API_DEP.getUserDetail(userId()).blockingGet()._id.getUserId() })
            }.join(1000)
            subscriber
        }
        try {
            assertEquals(userId(), signUpUseCasesDep.getUserDetail(userId()).blockingGet()._id.getUserId())
        } finally {
            // Reset in finally so the hook is not left installed for later tests, even when the
            // assertion fails.
            RxJavaPlugins.reset()
        }
        // The other thread may still run after join's second has passed.
        waitUntil("the other answer") { other.get() != null }
        assertEquals(userId(), other.get().getOrThrow())
    }

    @Test
    fun aFailedRefreshEndsInTheRefreshTokenErrorAndLaterRequestsStillCarryTheToken() {
        // A refresh token the backend does not know makes the refresh itself fail.
        getPref().edit().putString("refresh_token", "unknown").apply()
        backend.expireAccessTokens()

        // single requires the call to end in exactly one error.
        val error = signUpUseCasesDep.getUserDetail(userId()).test().await().errors().single()

        // the message that sends the user back to sign-in (showErrMessage)
        assertTrue(error.toString(), error.message!!.contains("Refresh token"))
        assertTrue(getPref().getBoolean("add_token", false))
    }

    @Test
    fun serverErrorsReachTheCallerWithTheServerMessage() {
        val wrongPassword = signUpUseCasesDep
            .signInWithEmail(SignInEmailBody(password = "wrong", username = "demo@friendycar.test"))
            .test().await().errors().single()
        // A refused sign-in surfaces as UnAuthorizedException carrying the server's text.
        assertTrue(wrongPassword is UnAuthorizedException)
        assertEquals("Invalid credentials.", wrongPassword.message)

        val taken = Sign_Up_Body(
            email = "demo@friendycar.test", firstName = "A", lastName = "B", plainPassword = "Secret12",
            username = "demo@friendycar.test", country = "/countries/64", nationality = "/countries/64",
            phones = listOf(PhoneBody(phone = "1000000999", country = "/countries/64"))
        )
        // The demo user's email and username are already registered, so the server refuses this
        // sign-up.
        val duplicate = signUpUseCasesDep.signUp(taken).test().await().errors().single()
        assertTrue(duplicate is RequestErrorException)
        assertTrue(duplicate.message!!, duplicate.message!!.contains("already used"))
    }
}
