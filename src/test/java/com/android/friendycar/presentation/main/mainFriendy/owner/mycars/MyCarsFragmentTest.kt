/*
 * Robolectric tests of the owner's car list. Each test signs an owner in through TestBackend,
 * launches MainFriendyActivity and waits with waitUntil for the list or its empty panel to appear.
 * It then checks row labels, status text and the calendar icon, and where a click leads. Rows are
 * found by their label text rather than by position, because the list also holds a car the demo
 * owner already has. A click either moves the navigation controller to the listing wizard or opens
 * a dialog, which the test reads through ShadowDialog.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.owner.OwnerCars
import com.android.friendycar.presentation.main.mainFriendy.owner.signInNewOwner
import com.android.friendycar.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyCarsFragmentTest {

    /**
     * Reads a label as a String so it compares equal to string literals; TextView.text is a
     * CharSequence.
     */
    private fun TextView.str() = text.toString()

    @Test
    fun theOwnerSeesTheirCarsWithTheirStatusAndOpensAnIncompleteOneInTheWizard() {
        TestBackend.signInDemoOwner()
        val car = OwnerCars.newIncompleteCar(model = 3, year = 2018)
        val activity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        // Waits until the car list is the shown fragment and its adapter holds at least two items:
        // the new car and the seeded approved one checked below. The ?: 0 keeps the condition
        // false while the RecyclerView or its adapter does not exist yet.
        waitUntil("the owner's cars") {
            OwnerCars.shownFragment(activity) is MyCarsFragment &&
                (activity.findViewById<RecyclerView>(R.id.recycleMyCar)?.adapter?.itemCount ?: 0) >= 2
        }
        val rows = OwnerCars.rows(activity.findViewById(R.id.recycleMyCar))
        val mine = rows.first { it.findViewById<TextView>(R.id.modelManTv).str() == "Toyota - Yaris" }
        assertEquals("2018", mine.findViewById<TextView>(R.id.year).str())
        assertEquals("Incomplete", mine.findViewById<TextView>(R.id.statusCar).str())
        // An incomplete car hides the calendar icon, while the approved car below shows it.
        assertEquals(View.GONE, mine.findViewById<View>(R.id.calenderImage).visibility)
        val seed = rows.first { it.findViewById<TextView>(R.id.modelManTv).str() == "Toyota - Corolla" }
        assertEquals("Approved", seed.findViewById<TextView>(R.id.statusCar).str())
        assertEquals(View.VISIBLE, seed.findViewById<View>(R.id.calenderImage).visibility)

        // Clicking an incomplete car must open the listing wizard with that car's id as its carId
        // argument, so the owner resumes that same car.
        mine.performClick()
        waitUntil("the wizard") { nav.currentDestination?.id == R.id.listCarOwnerFragment }
        assertEquals(car.id, nav.currentBackStackEntry!!.arguments!!.getInt("carId"))
    }

    /**
     * Builds, creates, starts and resumes the activity through Robolectric's setup() and returns
     * the instance.
     */
    private fun launch(): MainFriendyActivity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()

    /**
     * Callers pass a car's title, which is matched against the typeCar label. The rows are
     * searched again after the wait because the ones seen inside it are not kept.
     */
    private fun rowOf(activity: MainFriendyActivity, title: String): View {
        waitUntil("the car $title") {
            OwnerCars.rows(activity.findViewById(R.id.recycleMyCar)).any { it.findViewById<TextView>(R.id.typeCar).str() == title }
        }
        return OwnerCars.rows(activity.findViewById(R.id.recycleMyCar)).first { it.findViewById<TextView>(R.id.typeCar).str() == title }
    }

    @Test
    fun aPendingCarShowsTheReviewDialogAndASuspendedOneTheContactDialog() {
        TestBackend.signInDemoOwner()
        // Both cars start approved and are then given the raw statuses Pending and Suspend, so the
        // list must map them to the labels Pending Verification and Suspended.
        val pending = OwnerCars.newApprovedCar().also { TestBackend.backend.setCarStatus("/cars/${it.id}", "Pending") }
        val suspended = OwnerCars.newApprovedCar().also { TestBackend.backend.setCarStatus("/cars/${it.id}", "Suspend") }
        val activity = launch()
        val nav = activity.findNavController(R.id.nav_host_fragment)

        val pendingRow = rowOf(activity, pending.title!!)
        assertEquals("Pending Verification", pendingRow.findViewById<TextView>(R.id.statusCar).str())
        pendingRow.performClick()
        val review = ShadowDialog.getLatestDialog()
        assertTrue(review.isShowing && review.findViewById<View>(R.id.doneBtn) != null)
        // Advancing the main looper by five seconds runs the dialog's delayed dismissal without
        // waiting in real time.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertFalse("closes by itself after 5 s", review.isShowing)

        val suspendedRow = rowOf(activity, suspended.title!!)
        assertEquals("Suspended", suspendedRow.findViewById<TextView>(R.id.statusCar).str())
        suspendedRow.performClick()
        val contact = ShadowDialog.getLatestDialog()
        assertTrue(contact.isShowing && contact.findViewById<View>(R.id.whatupTv) != null)
        contact.findViewById<View>(R.id.closeBtn).performClick()
        assertFalse(contact.isShowing)
        // Neither dialog navigates: after closing the contact dialog the owner is still on the
        // my-cars destination.
        assertEquals(R.id.navigation_my_cars, nav.currentDestination?.id)
    }

    @Test
    fun anOwnerWithoutCarsIsAskedToListOne() {
        // An owner with no cars sees nocarFoundLin instead of rows, and its listCars button opens
        // the wizard.
        signInNewOwner("NoCar")
        val activity = launch()
        waitUntil("the empty panel") { activity.findViewById<View>(R.id.nocarFoundLin)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.listCars).performClick()
        waitUntil("the wizard") {
            activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.listCarOwnerFragment
        }
    }
}
