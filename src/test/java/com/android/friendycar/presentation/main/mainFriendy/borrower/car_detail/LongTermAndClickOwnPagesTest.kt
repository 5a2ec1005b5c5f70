/*
 * Opens the monthly tab and the Click & Own tab of the borrower's home screen, taps the Corolla's
 * row, and checks the plan prices on its detail page. It then sends the lead request from that
 * page, and sendFromTheRequestDialog waits for the "sent" dialog that follows. Each test counts
 * lead_forms of its form before sending, then requires exactly one new lead and checks its fields.
 * The two forms store the monthly price under different keys: monthlyPrice for long_term and
 * monthly_price for click_and_own.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail_long.CarDetailLongFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.homeTab
import com.android.friendycar.presentation.main.mainFriendy.borrower.rowWith
import com.android.friendycar.presentation.main.mainFriendy.borrower.screen
import com.android.friendycar.presentation.main.mainFriendy.borrower.startAsBorrower
import com.android.friendycar.presentation.main.mainFriendy.borrower.texts
import com.android.friendycar.presentation.main.mainFriendy.borrower.waitForScreen
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.SearchTermHomeFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.CarDetailClickOwnFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.ClickOwnFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm.SearchLongHomeFragment
import com.android.friendycar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LongTermAndClickOwnPagesTest {

    private fun MainFriendyActivity.selectTab(index: Int) {
        // The tab layout lives in the fragment that screen() returns. The tests use index 1 for
        // the monthly cars and index 2 for Click & Own.
        screen().requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabsTerm).getTabAt(index)!!.select()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Both tabs must contain a swipeRefreshLayout. True means no refresh is running, not that any
     * rows have arrived, so callers also check the item count.
     */
    private fun androidx.fragment.app.Fragment.loaded() =
        !requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing

    /**
     * Queries the backend on every call, so a count taken before sending can be compared with one
     * taken after.
     */
    private fun leads(form: String) = TestBackend.start().resources("lead_forms").filter { it["form"] == form }

    /** Taps the button of the request dialog that is open, and waits for the "sent" dialog. */
    private fun sendFromTheRequestDialog() {
        val request = ShadowDialog.getLatestDialog() as Dialog
        request.findViewById<View>(R.id.sendRequestBtn).performClick()
        // The sent dialog counts only when it is a different dialog from the request and contains
        // doneBtn. Checking for a non-null dialog alone would accept the request dialog itself.
        waitUntil("the sent dialog") { ShadowDialog.getLatestDialog() !== request && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.doneBtn) != null }
    }

    @Test
    fun theMonthlyCarPageShowsItsPlansAndSendsALeadRequestForThePlanSearched() {
        val activity = startAsBorrower()
        activity.selectTab(1)
        val tab = activity.homeTab<SearchLongHomeFragment>()
        // Waiting only for the refresh to end is not enough, because the list could still be empty
        // when the row lookup runs.
        waitUntil("the monthly cars") { tab.loaded() && tab.requireView().findViewById<RecyclerView>(R.id.recycleSearchLong).adapter!!.itemCount > 0 }
        tab.requireView().findViewById<RecyclerView>(R.id.recycleSearchLong).rowWith("Corolla").performClick()
        val page = activity.waitForScreen<CarDetailLongFragment>()
        waitUntil("the car's details") { page.requireView().findViewById<TextView>(R.id.carLocationTv).text.isNotEmpty() }
        val view = page.requireView()
        assertEquals("Heliopolis, Cairo", view.findViewById<TextView>(R.id.carLocationTv).text.toString())
        // startsWith, because the price text continues after the number.
        assertTrue(view.findViewById<TextView>(R.id.threeMonthPriceTv).text.toString().startsWith("8500"))
        assertTrue(view.findViewById<TextView>(R.id.oneYearPriceTv).text.toString().startsWith("7500"))
        assertTrue(view.findViewById<TextView>(R.id.twoYearPriceTv).text.toString().startsWith("7000"))

        val before = leads("long_term").size
        view.findViewById<View>(R.id.bottomBtnCarDetail).performClick()
        sendFromTheRequestDialog()
        // drop(before) keeps only the leads stored since the count was taken. single fails if the
        // send stored none or more than one.
        val lead = leads("long_term").drop(before).single()
        assertEquals("/cars/1", lead["car"])
        // The plan sent is 1 ~ 2 Years at 7500, the oneYearPriceTv price above, not the 3-month or
        // 2-year price.
        assertEquals("1 ~ 2 Years", lead["plan"])
        assertEquals(7500.0, lead["monthlyPrice"])
        assertEquals("demo@friendycar.test", lead["email"])
        assertEquals("Demo Driver", lead["fullName"])
        assertEquals("201000000000", lead["phone"])
        // the sent dialog closes by itself and the search comes back
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        activity.waitForScreen<SearchTermHomeFragment>()
    }

    @Test
    fun theClickAndOwnCarPageShowsItsPlansAndSendsItsRequest() {
        val activity = startAsBorrower()
        activity.selectTab(2)
        val tab = activity.homeTab<ClickOwnFragment>()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recycleSearchShort)
        waitUntil("the Click & Own cars") { tab.loaded() && list.adapter!!.itemCount > 0 }
        list.rowWith("Corolla").performClick()
        val page = activity.waitForScreen<CarDetailClickOwnFragment>()
        waitUntil("the car's details") { page.requireView().findViewById<TextView>(R.id.carLocationTv).text.isNotEmpty() }
        val texts = page.requireView().texts()
        // The texts list is the failure message, so a miss shows what the page did show. Each
        // price only has to appear somewhere in a text.
        assertTrue(texts.toString(), texts.any { it.contains("6000") } && texts.any { it.contains("5500") } && texts.any { it.contains("5000") })

        val before = leads("click_and_own").size
        page.requireView().findViewById<View>(R.id.bottomBtnCarDetail).performClick()
        sendFromTheRequestDialog()
        val lead = leads("click_and_own").drop(before).single()
        assertEquals("/cars/1", lead["car"])
        // 5 Years at 5000 matches the lowest of the three prices checked above.
        assertEquals("5 Years", lead["plan"])
        assertEquals(5000.0, lead["monthly_price"])
        assertEquals("demo@friendycar.test", lead["email"])
        assertEquals("/users/1", lead["user"])
    }
}
