/*
 * Tests the borrowings tab: the list of all borrowings with its paging and pull to refresh, the
 * upcoming tab's filter, and opening a detail from a row. It also covers a fresh borrower's draft
 * row and the empty state. The demo borrower's tests count the requests expected on the backend
 * and scroll the list's end into view until that many rows have loaded. The fresh-borrower tests
 * sign in by hand, because openTab always signs in the demo borrower.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.borrowings

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerRequests
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerScreens
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowingsFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerScreens.openTab
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerScreens.row
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerScreens.text
import com.android.friendycar.presentation.main.mainFriendy.borrower.all_borrowing.AllBorrowingsFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail.BorrowingDetailFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.upcoming_borrowings.UpcomingBorrowingsFragment
import androidx.navigation.findNavController
import com.android.friendycar.waitUntil
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The borrowings tab of the borrower bar. */
@RunWith(RobolectricTestRunner::class)
class BorrowingsListTest {

    /**
     * The all-borrowings and upcoming fragments both hold their list under this id.
     */
    private fun list(fragment: androidx.fragment.app.Fragment) =
        fragment.requireView().findViewById<RecyclerView>(R.id.recycleSearchLong)

    private fun RecyclerView.showTheEnd(activity: MainFriendyActivity) {
        // Showing the last row and laying it out is what makes the list ask for its next page.
        scrollToPosition(adapter!!.itemCount - 1)
        BorrowerScreens.layout(activity)
    }

    /** The row of the newest request, once the list holds at least that many. */
    private fun newestRow(activity: MainFriendyActivity, list: RecyclerView, atLeast: Int = 1): View {
        // Waits until at least [atLeast] rows exist, then binds row 0, which holds the newest
        // request.
        waitUntil("the list") { (list.adapter?.itemCount ?: 0) >= atLeast }
        return row(activity, list, 0)
    }

    @Test
    fun allBorrowingsListsMyNewRequestFirstAndRefreshes() {
        BorrowerRequests.newRequest()
        val activity = openTab(R.id.navigation_borrowings)
        val all = BorrowerScreens.fragment<AllBorrowingsFragment>(activity)
        val first = newestRow(activity, list(all))
        assertEquals("Waiting Owner Acceptance", text(first, R.id.textStatus))
        // The newest request is on car /cars/1, so its row shows that car's title as the backend
        // stores it.
        assertEquals(TestBackend.start().resource("/cars/1")!!["title"], text(first, R.id.typeCar))
        // pages of 10 come in as the list's end shows, until all of mine are there
        val mine = TestBackend.start().resources("rent_requests").count { it["driver"] == "/users/1" && it["country"] == "/countries/64" }
        waitUntil("every page") { list(all).showTheEnd(activity); list(all).adapter!!.itemCount == mine }

        // a request made meanwhile shows after pulling to refresh
        val id = BorrowerRequests.newRequest()
        BorrowerRequests.accept(id)
        val swipe = all.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // There is no public way to pull, so the refresh listener is read from
        // SwipeRefreshLayout's private mListener field and called directly. This depends on that
        // field's name.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // A request made and accepted after the first load shows at the top only after the refresh
        // ends.
        waitUntil("the refreshed list") { !swipe.isRefreshing && list(all).adapter!!.itemCount > 0 }
        val refreshed = row(activity, list(all), 0)
        assertEquals("Accepted", text(refreshed, R.id.textStatus))
        assertEquals("PAY", text(refreshed, R.id.btnStatus))
    }

    @Test
    fun upcomingListsOnlyPaidBorrowings() {
        BorrowerRequests.newRequest()
        BorrowerRequests.confirmed()
        val activity = openTab(R.id.navigation_borrowings)
        BorrowerScreens.fragment<BorrowingsFragment>(activity).requireView()
            .findViewById<TabLayout>(R.id.tabsBorrowings).getTabAt(1)!!.select()
        val upcoming = BorrowerScreens.fragment<UpcomingBorrowingsFragment>(activity)
        val upcomingStatuses = setOf("Confirmed", "Borrower_Cancelled_After_Payment", "Owner_Cancelled_After_Payment",
            "Ongoing", "Under_Settlement", "Completed")
        val mine = TestBackend.start().resources("rent_requests")
            .count { it["driver"] == "/users/1" && it["country"] == "/countries/64" && it["status"] in upcomingStatuses }
        waitUntil("every page") { list(upcoming).showTheEnd(activity); list(upcoming).adapter!!.itemCount == mine }
        // Every row is read by its position, and each one is scrolled into view before it is read.
        val shown = (0 until mine).map { text(row(activity, list(upcoming), it), R.id.textStatus) }.toSet()
        // Backend statuses map to screen text, for example Under_Settlement to "Under Settlement";
        // the cancelled-after-payment statuses may show as "Canceled". Confirmed, Under Settlement
        // and Completed must appear, while Ongoing and Canceled may.
        assertTrue(shown.toString(), setOf("Confirmed", "Ongoing", "Under Settlement", "Completed", "Canceled").containsAll(shown))
        assertTrue(shown.toString(), shown.containsAll(setOf("Confirmed", "Under Settlement", "Completed")))
    }

    @Test
    fun aRowOpensTheBorrowingsDetail() {
        val id = BorrowerRequests.newRequest()
        val activity = openTab(R.id.navigation_borrowings)
        val all = BorrowerScreens.fragment<AllBorrowingsFragment>(activity)
        newestRow(activity, list(all)).performClick()
        val detail = BorrowerScreens.fragment<BorrowingDetailFragment>(activity)
        // The row hands its request's id to the detail, under rentBorrowingId.
        assertEquals(id, detail.requireArguments().getInt("rentBorrowingId"))
        waitUntil("the detail") { detail.view?.findViewById<View>(R.id.textStatus) != null }
        assertEquals("Waiting Owner Acceptance", text(detail.requireView(), R.id.textStatus))
    }

    @Test
    fun aDraftOffersVerificationAndWhatsAppSupport() {
        // A new borrower's request shows as a draft that offers verification. The activity is
        // built by hand because openTab would sign in the demo borrower.
        val (email, password) = BorrowerRequests.newBorrower()
        BorrowerRequests.newRequest(email, password)
        TestBackend.signIn(email, password)
        val activity = org.robolectric.Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view)
            .selectedItemId = R.id.navigation_borrowings
        val all = BorrowerScreens.fragment<AllBorrowingsFragment>(activity)
        val draft = newestRow(activity, list(all))
        assertTrue(draft.findViewById<View>(R.id.verify).isShown)

        draft.findViewById<View>(R.id.whatsRel).performClick()
        val whatsApp = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsApp.action)
        // The WhatsApp support button opens a view intent on a wa.me link.
        assertTrue(whatsApp.dataString, whatsApp.dataString!!.startsWith("https://wa.me/"))

        draft.findViewById<View>(R.id.verify).performClick()
        // Verifying moves the NavHost to the profile destination.
        waitUntil("the profile") { activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.profile }
    }

    @Test
    fun withoutBorrowingsTheEmptyStateLeadsToTheSearch() {
        // A new borrower has no requests, so the list is hidden and the empty state is shown.
        val (email, password) = BorrowerRequests.newBorrower()
        TestBackend.signIn(email, password)
        val activity = org.robolectric.Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view)
            .selectedItemId = R.id.navigation_borrowings
        val all = BorrowerScreens.fragment<AllBorrowingsFragment>(activity)
        waitUntil("the empty state") { all.view?.findViewById<View>(R.id.nocarFoundLinLong)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, all.requireView().findViewById<View>(R.id.swipeRefreshLayout).visibility)
        all.requireView().findViewById<View>(R.id.searchForCars).performClick()
        // The empty state's search button navigates to the home destination.
        waitUntil("the search") { activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.navigation_home }
    }
}
