/*
 * Tests the profile hub with the demo borrower signed in: the licence status per country, the
 * switch to the owner side, the country picker, support and logout. Each test waits for the status
 * text before acting, because it is filled after loading. The country dialog's list is measured
 * and laid out by hand so that its rows exist as children to click.
 */
package com.android.friendycar.presentation.main.mainFriendy.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.main.mainFriendy.profile.ProfileTestSupport.openProfile
import com.android.friendycar.presentation.main.sign.SignInAllActivity
import com.android.friendycar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile hub, reached from the toolbar's profile image. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @Test
    fun theHubShowsTheLicenceStatusAndSwitchesTheAppToTheOwnerSide() {
        TestBackend.signInDemoBorrower()
        val main = openProfile()
        val status = main.findViewById<TextView>(R.id.verifyOrNotTv)
        // The status text is filled after loading, so the test waits for the verified string.
        waitUntil("the licence status") { status.text == main.getString(R.string.shell_verified) }
        waitUntil("the country row") { main.findViewById<TextView>(R.id.countryImageTv).text == "Egypt" }
        assertEquals(main.getString(R.string.sign_you_are_borrower), main.findViewById<TextView>(R.id.borrowerOrOwnerTv).text)

        main.findViewById<View>(R.id.toolbarNavigation_owner_btn).performClick()
        // The default true means a missing key would fail this check, so the switch must write
        // false.
        assertFalse(getPref().getBoolean("ownerorborrower", true))
        waitUntil("the owner's cars") { main.navController.currentDestination?.id == R.id.navigation_my_cars }
        // On the owner side the owner bar shows and the borrower bar is hidden.
        assertTrue(main.findViewById<View>(R.id.nav_view2).visibility == View.VISIBLE)
        assertFalse(main.findViewById<View>(R.id.nav_view).visibility == View.VISIBLE)
    }

    @Test
    fun anotherCountryHasItsOwnLicenceStatusAndLogoutGoesBackToSignIn() {
        TestBackend.signInDemoBorrower()
        val main = openProfile()
        val status = main.findViewById<TextView>(R.id.verifyOrNotTv)
        waitUntil("the licence status") { status.text == main.getString(R.string.shell_verified) }

        main.findViewById<View>(R.id.countryRel).performClick()
        // The click opens a dialog, and the latest dialog holds the country list.
        val countries = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.locationCodeRecycle)
        waitUntil("the country list") { countries.adapter!!.itemCount > 1 }
        // Exact width and at most 4000 px tall, so the rows are laid out as children.
        countries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        countries.layout(0, 0, 1080, 4000)
        // Only rows that were laid out are children, and every country needed below must be among
        // them.
        val rows = (0 until countries.childCount).map { countries.getChildAt(it) }
        // Kuwait is not yet available: its row can't be chosen
        val before = getPref().getString(main.getString(R.string.country), "")
        rows.first { it.findViewById<TextView>(R.id.countryName).text == "Kuwait" }.performClick()
        // Clicking an unavailable country leaves the stored country unchanged.
        assertEquals(before, getPref().getString(main.getString(R.string.country), ""))
        rows.first { it.findViewById<TextView>(R.id.countryName).text == "United Arab Emirates" }.performClick()
        // A country that can be chosen sets both the stored country and the hub's row.
        assertEquals("/countries/229", getPref().getString(main.getString(R.string.country), ""))
        assertEquals("United Arab Emirates", main.findViewById<TextView>(R.id.countryImageTv).text)
        // The status follows the chosen country, and the demo borrower has no licence for this
        // one.
        waitUntil("no UAE licence") { status.text == main.getString(R.string.sign_not_verified) }

        main.findViewById<View>(R.id.supportRel).performClick()
        // Support starts an activity, and its data string is checked by prefix.
        assertTrue(shadowOf(main).nextStartedActivity.dataString!!.startsWith("https://wa.me/"))

        main.findViewById<View>(R.id.logoutRel).performClick()
        // Logout asks for confirmation first, and the dialog's sign-out button completes it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.signOutBtn).performClick()
        assertEquals(SignInAllActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("", getPref().getString("token", null))
        // Logging out clears the token, starts sign-in and finishes the main activity.
        assertTrue(main.isFinishing)
    }
}
