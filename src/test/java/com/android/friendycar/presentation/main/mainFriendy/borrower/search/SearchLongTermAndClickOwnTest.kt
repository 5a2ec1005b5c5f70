/*
 * Tests the monthly and Click & Own tabs of the borrower's search screen under Robolectric. Cars
 * in the companion are listed on first use and then shared by the tests that read them. Each test
 * starts as a borrower, picks a tab by index on tabsTerm, waits for the swipe refresh to end, and
 * reads cars straight from the adapters' dataList. Filter changes follow one path: a bottom sheet
 * or filter screen updates the activity's filterLongTermBody or filterClickOwnBody, and the list
 * reloads. The tests then check both the body and the new list.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search

import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CarLong
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.StandIn
import com.android.friendycar.presentation.main.mainFriendy.borrower.homeTab
import com.android.friendycar.presentation.main.mainFriendy.borrower.layOut
import com.android.friendycar.presentation.main.mainFriendy.borrower.rowWith
import com.android.friendycar.presentation.main.mainFriendy.borrower.screen
import com.android.friendycar.presentation.main.mainFriendy.borrower.startAsBorrower
import com.android.friendycar.presentation.main.mainFriendy.borrower.texts
import com.android.friendycar.presentation.main.mainFriendy.borrower.turn
import com.android.friendycar.presentation.main.mainFriendy.borrower.waitForScreen
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.LocationDialogFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomlongsheetfilter.SearchLongbottomDialog
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.ClickOwnFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.ClickOwnListRecyclerAdapter
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.filterClickOwn.FilterClickOwnFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.filterlong.FilterLongTermFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm.SearchLongHomeFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm.SearchLongListRecyclerAdapter
import com.android.friendycar.presentation.common.getDateFormatFilterWithoutTime
import com.android.friendycar.waitUntil
import io.blackbox_vision.wheelview.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchLongTermAndClickOwnTest {

    companion object {
        /**
         * Builds a rentOptions list from pairs of rent option id and monthly price. For example,
         * 10 to 6100 gives rentOption /rent_options/10, monthlyPrice "6100" and active true.
         */
        private fun plans(vararg plan: Pair<Int, Int>) =
            plan.map { mapOf("rentOption" to "/rent_options/${it.first}", "monthlyPrice" to it.second.toString(), "active" to true) }

        /** Two monthly cars in Smouha on the 2 ~ 3 years plan: a black manual one and a silver automatic one. */
        val longCars: Pair<Int, Int> by lazy {
            // Both cars share one owner and the single plan 10. The second differs in colour and
            // gear box, so the filter step can tell the two apart.
            val owner = StandIn.newOwner("Monthly Owner")
            StandIn.listCar(owner, mapOf("withoutDriver" to false, "longTermWithoutDriver" to true, "rentOptions" to plans(10 to 6100))) to
                StandIn.listCar(owner, mapOf("withoutDriver" to false, "longTermWithoutDriver" to true, "color" to "/colors/3",
                    "gearBox" to "Automatic", "rentOptions" to plans(10 to 6200)))
        }

        /** A Click & Own SUV on the 3 years plan, parked in Aswan, far from the places the daily lists search. */
        val ownSuv: Int by lazy {
            // Listed with two plans, 11 at 4300 and 13 at 4100. The Click & Own test expects 4100
            // on the default plan and 4300 once the 3 years plan is picked.
            StandIn.listCar(StandIn.newOwner("Own Owner"), mapOf("type" to "/car_types/2", "latitude" to "24.09", "longitude" to "32.90",
                "parkingAddress" to "Aswan", "rentOptions" to plans(11 to 4300, 13 to 4100)),
                model = 6)
        }
    }

    /**
     * homeTab is generic over the fragment type; these declarations fix the type each tab's
     * fragment is cast to.
     */
    private fun MainFriendyActivity.longTab(): SearchLongHomeFragment = homeTab()
    private fun MainFriendyActivity.ownTab(): ClickOwnFragment = homeTab()
    /**
     * Reads the adapter's data rather than the bound rows, so these assertions do not depend on
     * layout.
     */
    private fun SearchLongHomeFragment.cars(): List<CarLong> =
        (requireView().findViewById<RecyclerView>(R.id.recycleSearchLong).adapter as SearchLongListRecyclerAdapter).dataList
    private fun ClickOwnFragment.list() = requireView().findViewById<RecyclerView>(R.id.recycleSearchShort)
    private fun ClickOwnFragment.cars(): List<CarClickOwn> = (list().adapter as ClickOwnListRecyclerAdapter).dataList
    /**
     * A list counts as loaded once its SwipeRefreshLayout stops refreshing. Tests pair this with a
     * non-empty check, because an idle list may still be empty.
     */
    private fun androidx.fragment.app.Fragment.loaded() =
        !requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing

    private fun MainFriendyActivity.selectTab(index: Int) {
        // The tests pass 1 for the monthly tab and 2 for Click & Own. Idling the main looper lets
        // the chosen tab's fragment attach before homeTab looks it up.
        screen().requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabsTerm).getTabAt(index)!!.select()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theMonthlyTabListsTheCarsOfThePlan() {
        val activity = startAsBorrower()
        activity.selectTab(1)
        val tab = activity.longTab()
        waitUntil("the monthly cars") { tab.loaded() && tab.cars().isNotEmpty() }
        // the seeded Corolla on the default plan, 1 ~ 2 years
        assertEquals("7500", tab.cars().single { it.id == 1 }.monthlyPrice)
        // With no sheet change, the label shows the default plan.
        assertEquals("Selected Plan : 1 ~ 2 Years", tab.requireView().findViewById<TextView>(R.id.planSearcgtv).text.toString())
        // The price is also checked on the bound row found by its Corolla text, so what is
        // displayed matches the data.
        val row = tab.requireView().findViewById<RecyclerView>(R.id.recycleSearchLong).rowWith("Corolla")
        assertTrue(row.texts().toString(), row.texts().any { it.contains("7500") })
    }

    @Test
    fun theMonthlySheetChangesPlaceStartDateRadiusAndPlan() {
        // Reading longCars here lists both cars before the activity starts loading.
        val (black, silver) = longCars
        val activity = startAsBorrower()
        activity.selectTab(1)
        val tab = activity.longTab()
        waitUntil("the monthly cars") { tab.loaded() }
        tab.requireView().findViewById<View>(R.id.locDateFilterRelLong).performClick()
        ShadowLooper.idleMainLooper()
        // The sheet is found by the tag it was shown under.
        val sheet = activity.supportFragmentManager.findFragmentByTag("SearchLongHomeDialog") as SearchLongbottomDialog
        val sheetView = sheet.requireView()
        sheetView.findViewById<View>(R.id.locBtn).performClick()
        ShadowLooper.idleMainLooper()
        // The location picker is a child of the sheet, so it is found through the sheet's child
        // fragment manager.
        val places = sheet.childFragmentManager.fragments.filterIsInstance<LocationDialogFragment>().single()
        places.requireView().findViewById<RecyclerView>(R.id.alexRecyle).rowWith("Smouha").performClick()
        ShadowLooper.idleMainLooper()
        // Set directly on the SeekBar; the body is expected to carry distance 15 afterwards.
        sheetView.findViewById<SeekBar>(R.id.distance_model_RangeSeekBarView).progress = 15
        // tvplans index 3 is the plan the assertions expect as rent option 10, labelled 2 ~ 3
        // Years.
        sheet.tvplans[3]!!.performClick()
        // The day wheel is reset to position 0 and turned 40 steps. The start date should then
        // begin with getDateFormatFilterWithoutTime(40).
        sheetView.findViewById<WheelView>(R.id.loop_start_day).apply { setInitPosition(0) }.turn(40)
        sheetView.findViewById<View>(R.id.searchRl).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(10, activity.filterLongTermBody.rent_option_id)
        assertEquals(15, activity.filterLongTermBody.distance)
        // Only the date part is compared, with the full value given as the failure message.
        assertTrue(activity.filterLongTermBody.start_date, activity.filterLongTermBody.start_date.startsWith(getDateFormatFilterWithoutTime(40)))
        waitUntil("the monthly cars in Smouha") { tab.loaded() && tab.cars().isNotEmpty() }
        // Order matters here: the black car is listed first, then the silver one.
        assertEquals(listOf(black, silver), tab.cars().map { it.id })
        assertEquals(listOf("6100", "6200"), tab.cars().map { it.monthlyPrice })
        assertEquals("Selected Plan : 2 ~ 3 Years", tab.requireView().findViewById<TextView>(R.id.planSearcgtv).text.toString())
        assertEquals("Smouha", tab.requireView().findViewById<TextView>(R.id.locationTv).text.toString())

        // J7: the monthly filter, automatic silver cars only
        tab.requireView().findViewById<View>(R.id.filterLin).performClick()
        val filter = activity.waitForScreen<FilterLongTermFragment>()
        val colors = filter.requireView().findViewById<RecyclerView>(R.id.recyleCarColor)
        // The wait needs more than one colour row before looking for Silver.
        waitUntil("the colours") { (colors.adapter?.itemCount ?: 0) > 1 }
        colors.rowWith("Silver").performClick()
        filter.requireView().findViewById<CheckBox>(R.id.checkBoxAutomatic).isChecked = true
        filter.requireView().findViewById<View>(R.id.applyBtn).performClick()
        ShadowLooper.idleMainLooper()
        // After Apply the search home screen comes back. longTab is fetched again instead of
        // reusing tab.
        activity.waitForScreen<SearchTermHomeFragment>()
        val filtered = activity.longTab()
        waitUntil("the filtered monthly cars") { filtered.loaded() && filtered.cars().isNotEmpty() }
        // Silver plus automatic leaves only the second car.
        assertEquals(listOf(silver), filtered.cars().map { it.id })
        // The body holds colour 3, the same /colors/3 the silver car was listed with.
        assertEquals(3, activity.filterLongTermBody.color)
    }

    @Test
    fun theClickAndOwnTabListsTheCarsOfThePlanAndItsFilterReloadsThem() {
        // Reading ownSuv lists the SUV before the activity starts loading.
        val suv = ownSuv
        val activity = startAsBorrower()
        activity.selectTab(2)
        val tab = activity.ownTab()
        waitUntil("the Click & Own cars") { tab.loaded() && tab.cars().isNotEmpty() }
        // five years by default
        assertEquals("5000", tab.cars().single { it.id == 1 }.monthlyPrice)
        // On the default plan the SUV shows 4100, the price of its plan 13.
        assertEquals("4100", tab.cars().single { it.id == suv }.monthlyPrice)
        // three years
        tab.requireView().findViewById<View>(R.id.threeYearsPlanLin).performClick()
        // Waiting for the SUV's plan 11 price shows that the reload has come back, which loaded
        // and a non-empty list alone cannot prove.
        waitUntil("the 3 years cars") { tab.loaded() && tab.cars().any { it.id == suv && it.monthlyPrice == "4300" } }
        // The 3 years button puts rent option 11 into the body.
        assertEquals(11, activity.filterClickOwnBody.rent_option_id)
        // Car 1 has a different price on this plan than on the default one.
        assertEquals("6000", tab.cars().single { it.id == 1 }.monthlyPrice)
        assertTrue(tab.list().rowWith("Tucson").texts().any { it.contains("4300") })

        // J9: the Click & Own filter, SUVs only; Apply reloads the list
        tab.requireView().findViewById<View>(R.id.filterLin).performClick()
        val filter = activity.waitForScreen<FilterClickOwnFragment>()
        val types = filter.requireView().findViewById<RecyclerView>(R.id.recyleCarType)
        waitUntil("the car types") { (types.adapter?.itemCount ?: 0) > 1 }
        types.rowWith("SUV").performClick()
        filter.requireView().findViewById<View>(R.id.applyBtn).performClick()
        ShadowLooper.idleMainLooper()
        activity.waitForScreen<SearchTermHomeFragment>()
        val filtered = activity.ownTab()
        // Also waits until car 1 is gone, because the unfiltered list would already pass the
        // loaded and non-empty checks.
        waitUntil("the SUVs") { filtered.loaded() && filtered.cars().none { it.id == 1 } && filtered.cars().isNotEmpty() }
        assertTrue(filtered.cars().all { it.type == "SUV" })
        assertTrue(filtered.cars().any { it.id == suv })
        // The body holds type 2, the same /car_types/2 the Aswan car was listed with.
        assertEquals(2, activity.filterClickOwnBody.type)
    }
}
