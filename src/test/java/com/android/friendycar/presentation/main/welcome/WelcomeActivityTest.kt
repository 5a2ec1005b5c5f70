/*
 * Robolectric tests of WelcomeActivity, opened after ShellTestSupport signs in a brand-new user.
 * Choosing the borrower side records a preference and starts the main screen. Choosing the owner
 * side shows a make, model and year form whose finish button posts the first car to TestBackend.
 * The owner test drives the search dialogs and the year list directly, then checks the stored car
 * and the main screen it leads to. The last test checks the form's own refusals, which send
 * nothing to the backend.
 */
package com.android.friendycar.presentation.main.welcome

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.ShellTestSupport
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerScreens
import com.android.friendycar.presentation.main.mainFriendy.owner.OwnerCars
import com.android.friendycar.waitUntil
import com.goda.searchdialog.SimpleSearchDialogCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The first-time welcome after a first sign-in (the sign-in screens open it when firstTimeLogin). */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    private fun firstSignIn(): Pair<WelcomeActivity, String> {
        val session = ShellTestSupport.signInNewUser()
        assertTrue("a first sign-in", session.firstTimeLogin)
        // The welcome screen is built only after sign-in so that it runs with that session. The
        // user's _id is returned because stored cars name their owner by it, and the tests filter
        // the cars resource on that value.
        return Robolectric.buildActivity(WelcomeActivity::class.java).setup().get() to session.user._id!!
    }

    /** Types in the search dialog that the click opened and taps the first row left. */
    private fun searchAndPick(text: String) {
        @Suppress("UNCHECKED_CAST")
        val dialog = ShadowDialog.getLatestDialog() as SimpleSearchDialogCompat<*>
        dialog.searchBox.setText(text)
        val list = dialog.listView
        // performItemClick needs a row view, so one is made from the adapter for position 0. Once
        // the search text has filtered the list, that row is the first match left; for example
        // "Toyo" yields the make the test later expects, Toyota.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
    }

    @Test
    fun anOwnerListsAFirstCarWithMakeModelAndYear() {
        val (welcome, userIri) = firstSignIn()
        welcome.findViewById<View>(R.id.ownerLinLay).performClick()
        // The test waits until the make fragment's ViewModel holds the makes response. Clicking
        // makeRel before then would open a search with nothing to pick.
        waitUntil("the makes") {
            BorrowerScreens.fragments(welcome.supportFragmentManager).filterIsInstance<MakeCarFragment>()
                .firstOrNull()?.let { ViewModelProvider(it)[MakeCarViewModel::class.java].getMakeCarResponse().value } != null
        }

        welcome.findViewById<View>(R.id.makeRel).performClick()
        searchAndPick("Hyun")
        welcome.findViewById<View>(R.id.modelRel).performClick()
        searchAndPick("Tucson")
        // another make drops the model of the first
        welcome.findViewById<View>(R.id.makeRel).performClick()
        searchAndPick("Toyo")
        assertEquals("Toyota", welcome.findViewById<TextView>(R.id.makeTv).text.toString())
        assertEquals("", welcome.findViewById<TextView>(R.id.modelTv).text.toString())
        welcome.findViewById<View>(R.id.modelRel).performClick()
        searchAndPick("Camry")
        assertEquals("Camry", welcome.findViewById<TextView>(R.id.modelTv).text.toString())
        welcome.findViewById<View>(R.id.yearRel).performClick()
        val years = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyleYear)
        // The year dialog's RecyclerView gets no layout pass in the test on its own. Measuring it
        // at 1080 wide and up to 4000 tall and laying it out creates the row views that the search
        // for "2019" walks through.
        years.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        years.layout(0, 0, 1080, 4000)
        (0 until years.childCount).map { years.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text).text == "2019" }.performClick()
        assertEquals("2019", welcome.findViewById<TextView>(R.id.yearTv).text.toString())

        welcome.findViewById<View>(R.id.finishBtn).performClick()
        waitUntil("POST /initial-car") { ShadowToast.getTextOfLatestToast() == "Success Add Car" }
        // This is the newest car in the backend whose user is this session's user.
        val car = TestBackend.backend.resources("cars").last { it["user"] == userIri }
        // The model reference must follow the last pick, Camry, not the earlier Tucson that the
        // make change dropped.
        assertEquals("/models/2", car["model"])
        assertTrue(car["title"].toString().startsWith("Toyota Camry 2019"))
        // The year is compared as a Double because that is how the backend's resource map holds
        // the number.
        assertEquals(2019.0, car["registerationYear"])
        assertEquals("Incomplete", car["status"])
        val main = shadowOf(welcome).nextStartedActivity
        assertEquals(MainFriendyActivity::class.java.name, main.component!!.className)
        assertTrue(welcome.isFinishing)
        // the main screen opens on the owner's side, at my cars with the car just listed
        val activity = Robolectric.buildActivity(MainFriendyActivity::class.java, main).setup().get()
        // Navigation and the car list both load asynchronously, so both conditions are polled
        // together until the list shows the new car.
        waitUntil("the owner's cars") {
            activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.navigation_my_cars &&
                activity.findViewById<RecyclerView>(R.id.recycleMyCar)?.let { list ->
                    OwnerCars.rows(list).any { it.findViewById<TextView>(R.id.modelManTv).text == "Toyota - Camry" } } == true
        }
    }

    @Test
    fun aBorrowerGoesExploring() {
        val (welcome, _) = firstSignIn()
        welcome.findViewById<View>(R.id.borrowerLinLay).performClick()
        // The borrower choice is stored as true under ownerorborrower before the main screen is
        // started.
        assertTrue(getPref().getBoolean("ownerorborrower", false))
        assertEquals(MainFriendyActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun aModelNeedsAMakeAndNothingIsSentWithoutTheChoices() {
        val (welcome, userIri) = firstSignIn()
        welcome.findViewById<View>(R.id.ownerLinLay).performClick()
        // This waits only for the form, not for the makes, because this test makes no pick.
        waitUntil("the form") { welcome.findViewById<View>(R.id.modelRel) != null }
        val message = welcome.findViewById<TextView>(R.id.completeFieldsTv)

        welcome.findViewById<View>(R.id.modelRel).performClick()
        assertEquals(welcome.getString(R.string.choose_make), message.text.toString())

        // With nothing chosen, finish shows make_required, so the make is checked first. No car
        // reaches the backend for this user.
        welcome.findViewById<View>(R.id.finishBtn).performClick()
        assertEquals(welcome.getString(R.string.make_required), message.text.toString())
        assertEquals(View.VISIBLE, message.visibility)
        assertTrue(TestBackend.backend.resources("cars").none { it["user"] == userIri })
    }
}
