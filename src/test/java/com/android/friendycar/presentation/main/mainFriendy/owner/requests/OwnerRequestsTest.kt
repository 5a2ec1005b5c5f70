/*
 * Drives the owner's requests screen under Robolectric against the test backend. Each test makes
 * its own requests through RequestFixtures, opens the owner's main screen and switches to the
 * requests tab. The private extensions chain that path: openRequests clicks the bottom-bar item
 * and waits for a RequestsFragment, tab picks one of its child fragments by type, list finds that
 * tab's RecyclerView, and rows keeps the adapter's RentBorrowing entries. The lists load
 * asynchronously, so every assertion on rows follows a waitUntil on the data it needs. Views are
 * measured and laid out by hand so that view holders exist before they are cast and inspected.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.RequestFixtures.ownerMain
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.RequestFixtures.status
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.RequestFixtures.tapStar
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.all.AllRequestsFragment
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.confirmed.ConfirmedRequestsFragment
import com.android.friendycar.waitUntil
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OwnerRequestsTest {

    /**
     * The tab switch has not finished when performClick returns, so this waits on the nav host's
     * primary fragment. The wait is what lets the cast on the return line hold.
     */
    private fun MainFriendyActivity.openRequests(): RequestsFragment {
        findViewById<View>(R.id.navigation_requests).performClick()
        waitUntil("the requests tab") { currentFragment() is RequestsFragment }
        return currentFragment() as RequestsFragment
    }

    /**
     * Reads the fragment the nav host now shows, as its child manager's primary navigation
     * fragment. It is null while the host or its first destination is not there yet.
     */
    private fun MainFriendyActivity.currentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Returns the first attached child fragment of type T. first() throws NoSuchElementException
     * when no such tab has been created yet.
     */
    private inline fun <reified T : Fragment> RequestsFragment.tab(): T =
        childFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * requireView throws if the tab's view has not been created, so call this only after the tab
     * is shown.
     */
    private fun Fragment.list(): RecyclerView = requireView().findViewById(R.id.recycle)

    /**
     * Only RentBorrowing entries are kept, so any other kind of item in dataList is skipped. The
     * cast throws if the list has another adapter.
     */
    private fun RecyclerView.rows() = (adapter as RequestsListRecyclerAdapter).dataList.filterIsInstance<RentBorrowing>()

    /** The owner sees the new request first among the incoming ones, accepts it, and it is Accepted. */
    @Test
    fun ownerAcceptsAnIncomingRequest() {
        // A fresh Pending request on days of its own, so the test can find its row by id among
        // requests left by other tests.
        val id = RequestFixtures.pending()
        val all = ownerMain().openRequests().tab<AllRequestsFragment>()
        // The list fills after a network load, so the test waits until this id appears.
        waitUntil("the incoming requests") { all.list().rows().any { it.id == id } }
        val list = all.list()
        // The newest incoming request must head the list.
        assertEquals(id, list.rows().first().id)
        // only the first rows show, so no next page is asked for while the list reloads after the accept
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 600)
        // Only position 0 is needed, and it is laid out in the 600 px window. A pending row is a
        // WaitingViewHolder, so the cast fails for any other status.
        val row = list.findViewHolderForAdapterPosition(0) as WaitingViewHolder
        // The row shows the owner's share, the amount times 0.85 with no decimals. For example, an
        // amount of 1000 shows "850".
        assertEquals(RequestFixtures.earnings(id), row.binding.ownerPriceTv.text.toString())
        // The status button accepts the request. The backend's status changes first, and the list
        // reloads after that.
        row.binding.statusBtnRel.performClick()
        waitUntil("the request accepted") { status(id) == "Accepted" }
        // After the reload, the same request must still be first and must now carry the Accepted
        // status.
        waitUntil("the list reloaded") { list.rows().firstOrNull()?.let { it.id == id && it.status == "Accepted" } == true }
    }

    /** A completed request of the owner's is rated from its row; the review is stored and counted. */
    @Test
    fun ownerRatesTheBorrowerOfACompletedRequest() {
        val id = RequestFixtures.completed()
        val all = ownerMain().openRequests().tab<AllRequestsFragment>()
        waitUntil("the completed request") { all.list().rows().any { it.id == id } }
        val list = all.list()
        // measure(0, 0) uses unspecified specs. The 4000 px layout is there so that rows further
        // down get view holders, because findViewHolderForAdapterPosition returns null for rows
        // that are not laid out.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // A completed request's row is an AcceptViewHolder, found at the index of this id in
        // rows().
        val row = list.findViewHolderForAdapterPosition(list.rows().indexOfFirst { it.id == id }) as AcceptViewHolder
        val bar: ScaleRatingBar = row.binding.ratingBarReviewsRequest
        // Taps the fourth star, which the app stores as a rate of 4.0.
        bar.tapStar(4)
        // The review is posted asynchronously, so the test polls the backend until a review points
        // at this request.
        waitUntil("the review stored") {
            TestBackend.start().resources("driver_reviews").any { it["rentRequest"] == "/rent_requests/$id" }
        }
        val review = TestBackend.start().resources("driver_reviews").first { it["rentRequest"] == "/rent_requests/$id" }
        assertEquals(4.0, review["rate"])
        // The review is on the demo borrower, who is the driver RequestFixtures.pending sets by
        // default.
        assertEquals("/users/1", review["driver"])
        // The check is "at least one" because the same borrower may already hold reviews from
        // other requests.
        assertTrue("counted in the borrower's rating", (TestBackend.start().resource("/users/1")!!["totalReviewers"] as Double) >= 1.0)
    }

    /** The confirmed tab shows the owner's paid, upcoming requests. */
    @Test
    fun ownerSeesConfirmedRequests() {
        val id = RequestFixtures.confirmed()
        val confirmed = ownerMain().openRequests().tab<ConfirmedRequestsFragment>()
        waitUntil("the confirmed requests") { confirmed.list().rows().any { it.id == id } }
        // Statuses before payment, and canceled ones, must never show in the confirmed tab.
        assertTrue(confirmed.list().rows().none { it.status in setOf("Pending", "Accepted", "Expired", "Canceled") })
    }

    /** Each status has its row: the actions of a new request, the upload of an ended one, the rating of a completed one. */
    @Test
    fun eachStatusHasItsRow() {
        // linkedMapOf keeps the statuses in insertion order, with one fresh request each. The
        // Canceled one starts as Pending and is then canceled by the owner over HTTP.
        val ids = linkedMapOf(
            "Pending" to RequestFixtures.pending(), "Accepted" to RequestFixtures.accepted(),
            "Confirmed" to RequestFixtures.confirmed(), "Ongoing" to RequestFixtures.ongoing(),
            "Under_Settlement" to RequestFixtures.underSettlement(), "Completed" to RequestFixtures.completed(),
            "Canceled" to RequestFixtures.pending().also {
                RequestFixtures.call("PUT", "/rent_requests/$it", RequestFixtures.ownerToken, mapOf("status" to "Canceled"))
            })
        val all = ownerMain().openRequests().tab<AllRequestsFragment>()
        // The test waits until every one of the seven ids is listed, not just some.
        waitUntil("the requests") { ids.values.all { id -> all.list().rows().any { it.id == id } } }
        val list = all.list()
        // A 20000 px layout lets rows far down the list get view holders too.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // The !! fails when the row is not laid out. A missing id gives index -1, which has no
        // holder either.
        fun holder(status: String) = list.findViewHolderForAdapterPosition(list.rows().indexOfFirst { it.id == ids[status] })!!
        fun shown(v: View) = v.visibility == View.VISIBLE
        (holder("Pending") as WaitingViewHolder).binding.run { assertTrue(shown(statusBtnRel)) }
        (holder("Accepted") as AcceptViewHolder).binding.run {
            // An accepted request has no action left, so its status button is hidden.
            assertEquals("Request Accepted", statusText.text.toString()); assertTrue(!shown(statusBtnRel))
        }
        (holder("Ongoing") as AcceptViewHolder).binding.run { assertEquals("Request Ongoing", statusText.text.toString()) }
        (holder("Under_Settlement") as AcceptViewHolder).binding.run {
            // A request under settlement shows the upload button while no settlement exists.
            assertEquals("Under Settlement", statusText.text.toString()); assertTrue("upload while none", shown(statusBtnRel))
        }
        (holder("Completed") as AcceptViewHolder).binding.run {
            assertTrue(shown(ratingLin)); assertEquals("RATE THE BORROWER:", rateTv.text.toString())
        }
        // Confirmed and canceled requests both use the ExpiredViewHolder layout and differ only in
        // their status text.
        assertEquals("Request Confirmed", (holder("Confirmed") as ExpiredViewHolder).binding.statusText.text.toString())
        assertEquals("Request Canceled", (holder("Canceled") as ExpiredViewHolder).binding.statusText.text.toString())
    }
}
