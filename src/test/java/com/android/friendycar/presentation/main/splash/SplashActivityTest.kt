/*
 * Robolectric tests of where SplashActivity goes after its delay. nextScreenAfterTheSplash builds
 * the activity and advances the main looper one second to show nothing has started yet. It then
 * advances another second and returns the intent that was started. A token stored in the
 * preferences leads to the main screen, with the launch intent's extras carried over; without one
 * the country choice opens.
 */
package com.android.friendycar.presentation.main.splash

import android.content.Intent
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.main.choose_country.ChooseCountryActivity
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun nextScreenAfterTheSplash(intent: Intent = Intent()): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Together these two steps require the splash delay to fall between one and two seconds of
        // looper time. Otherwise the null check fails or the returned intent is null.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull("the splash waits", shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun withoutATokenTheCountryChoiceOpens() {
        assertEquals(ChooseCountryActivity::class.java.name, nextScreenAfterTheSplash().component!!.className)
    }

    @Test
    fun withATokenTheMainScreenOpensWithTheNotificationsExtras() {
        getPref().edit().putString("token", "a-token").apply()
        val next = nextScreenAfterTheSplash(Intent().putExtra("type", "rent_request").putExtra("id", "7"))
        assertEquals(MainFriendyActivity::class.java.name, next.component!!.className)
        assertEquals("rent_request", next.getStringExtra("type"))
        assertEquals("7", next.getStringExtra("id"))
    }
}
