/*
 * Robolectric tests of the daily search tab of MainFriendyActivity. The search criteria live in
 * activity.filterShortTermBody: the search sheet, the filter screen and reset all change them, and
 * some tests write them directly and call reloadSearchFilterCars. The tab's results are read
 * through the private list(), cars() and loaded() extensions; loaded() means the
 * SwipeRefreshLayout has stopped refreshing, and it serves as the wait condition after each
 * search. The companion's lazy cars are listed on first read, so a test reads them before the
 * activity starts searching.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.StandIn
import com.android.friendycar.presentation.main.mainFriendy.borrower.homeTab
import com.android.friendycar.presentation.main.mainFriendy.borrower.layOut
import com.android.friendycar.presentation.main.mainFriendy.borrower.screen
import com.android.friendycar.presentation.main.mainFriendy.borrower.shown
import com.android.friendycar.presentation.main.mainFriendy.borrower.startAsBorrower
import com.android.friendycar.presentation.main.mainFriendy.borrower.texts
import com.android.friendycar.presentation.main.mainFriendy.borrower.turn
import com.android.friendycar.presentation.main.mainFriendy.borrower.waitForScreen
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.LocationDialogFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.SearchShortHomeDialog
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.filtershort.FilterFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm.SearchShortHomeFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm.SearchShortListRecyclerAdapter
import com.android.friendycar.waitUntil
import io.blackbox_vision.wheelview.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SearchShortTermTest {

    /**
     * Each lazy value is built on its first read and then reused by every test of this class in
     * the same run, so the cars are listed only once.
     */
    companion object {
        /** 18 daily cars of one owner in Smouha, Alexandria: one page of 17 and one more. */
        val alexCars: List<Int> by lazy {
            // Daily prices run from 301 to 318: the car listed for it gets 300 + it.
            val owner = StandIn.newOwner("Alex Owner")
            (1..18).map { StandIn.listCar(owner, mapOf("dailyPrice" to 300 + it)) }
        }
        /** A Hatchback in Heliopolis, automatic, silver: the only kind of car the filter test asks for. */
        val hatchback: Int by lazy {
            // Listed with this exact combination of attributes, so the filter test can check that
            // this car is among the filtered results.
            StandIn.listCar(StandIn.newOwner("Cairo Owner"), mapOf("type" to "/car_types/10", "gearBox" to "Automatic",
                "color" to "/colors/3", "latitude" to "30.09", "longitude" to "31.33", "city" to "/cities/1"), model = 3, make = 1)
        }
    }

    private fun SearchShortHomeFragment.list() = requireView().findViewById<RecyclerView>(R.id.recycleSearchShort)
    /**
     * The list's own data, read straight from the adapter, not from the rows that are drawn.
     */
    private fun SearchShortHomeFragment.cars(): List<Car> = (list().adapter as SearchShortListRecyclerAdapter).dataList
    /**
     * Pull-to-refresh's spinner is used as the sign that a load has finished.
     */
    private fun SearchShortHomeFragment.loaded() =
        !requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing

    /**
     * homeTab's type comes from the declared return type, so the cast to SearchShortHomeFragment
     * happens there.
     */
    private fun MainFriendyActivity.shortTab(): SearchShortHomeFragment = homeTab()

    @Test
    fun theDailyTabListsTheCarsNearTheDefaultPlaceForTheDefaultDates() {
        val activity = startAsBorrower()
        val tab = activity.shortTab()
        waitUntil("the first page") { tab.loaded() && tab.cars().isNotEmpty() }
        // single fails if car 1 is missing or listed twice.
        val corolla = tab.cars().single { it.id == 1 }
        assertEquals("Toyota", corolla.manufacture)
        // tomorrow 10:00 to 17:00: one day at 500
        assertEquals("500", corolla.total)
        // The list is laid out first; otherwise findViewHolderForAdapterPosition finds no holder,
        // and the !! fails.
        val row = tab.list().layOut().findViewHolderForAdapterPosition(tab.cars().indexOf(corolla))!!.itemView
        // The row's texts are the failure message, so a miss shows what the row held.
        assertTrue(row.texts().toString(), row.texts().any { it.contains("Corolla") })
        assertTrue(row.findViewById<TextView>(R.id.pricetv).text.contains("500"))
        assertEquals("Cairo International Airport (CAI)", tab.requireView().findViewById<TextView>(R.id.locationTv).text.toString())
        // Only VISIBLE counts as shown; GONE and INVISIBLE both pass.
        assertTrue(tab.requireView().findViewById<LinearLayout>(R.id.nocarFoundLin).visibility != View.VISIBLE)

        // pull to refresh: the same cars again
        val count = tab.cars().size
        // Setting refreshing by hand makes loaded() false until the reload ends, so the wait below
        // can't pass on the page already shown.
        tab.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        tab.requireView().findViewById<View>(R.id.refreshBtn).performClick()
        waitUntil("the refreshed page") { tab.loaded() && tab.cars().isNotEmpty() }
        assertEquals(count, tab.cars().size)
    }

    @Test
    fun theSearchSheetChangesPlaceRadiusAndDatesAndTheListPagesThroughEveryCarThere() {
        // Reading alexCars lists them on the backend before the activity runs its first search.
        val mine = alexCars
        val activity = startAsBorrower()
        val tab = activity.shortTab()
        waitUntil("the first page") { tab.loaded() }
        tab.requireView().findViewById<View>(R.id.locDateFilterRel).performClick()
        // Lets the sheet's fragment transaction run, so it can be found by tag.
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("SearchShortHomeDialog") as SearchShortHomeDialog
        val sheetView = sheet.requireView()
        // the place: Smouha, from the Alexandria list of the location sheet
        sheetView.findViewById<View>(R.id.locBtn).performClick()
        ShadowLooper.idleMainLooper()
        // The place picker is a child of the sheet, so it is looked up in the sheet's child
        // fragment manager.
        val places = sheet.childFragmentManager.findFragmentByTag("LocationDialogFragment") as LocationDialogFragment
        val alex = places.requireView().findViewById<RecyclerView>(R.id.alexRecyle).layOut()
        // single fails unless exactly one Alexandria row mentions Smouha.
        val smouha = (0 until alex.adapter!!.itemCount).map { alex.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.texts().contains("Smouha") }
        smouha.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Smouha", sheetView.findViewById<TextView>(R.id.locBtn).text.toString())
        // the radius
        sheetView.findViewById<android.widget.SeekBar>(R.id.distance_model_RangeSeekBarView).progress = 20
        // the dates: start in 30 days at the time shown (10:00, only the day wheel moves), end 5 days later at 10:00
        val pager = sheetView.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerDate)
        // The sheet is measured and laid out at 1080×1920, so the date fragments inside the
        // ViewPager get views whose wheels can be turned.
        sheetView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        sheetView.layout(0, 0, 1080, 1920)
        val start = sheet.childFragmentManager.fragments.filterIsInstance<com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments.StartDateFragment>().single().requireView()
        // The day wheel starts from position 0 and is turned 30 steps.
        start.findViewById<WheelView>(R.id.loop_start_day).apply { setInitPosition(0) }.turn(30)
        sheetView.findViewById<View>(R.id.nextSearch).performClick()
        // The first Next only moves the pager to the end-date page; the second one, after the end
        // wheels are set, applies the search.
        assertEquals(1, pager.currentItem)
        val end = sheet.childFragmentManager.fragments.filterIsInstance<com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments.EndDateFragment>().single().requireView()
        end.findViewById<WheelView>(R.id.loop_end_day).apply { setInitPosition(0) }.turn(34)
        end.findViewById<WheelView>(R.id.loop_end_hour).apply { setInitPosition(0) }.turn(10)
        sheetView.findViewById<View>(R.id.nextSearch).performClick()
        ShadowLooper.idleMainLooper()

        // Everything the sheet set is checked on the activity's filter body, the criteria the next
        // search sends.
        val filter = activity.filterShortTermBody
        assertEquals(20, filter.distance)
        assertTrue(filter.start_date, filter.start_date.endsWith(" 10:00"))
        assertTrue(filter.end_date, filter.end_date.endsWith(" 10:00"))
        waitUntil("the first page in Smouha") { tab.loaded() && tab.cars().isNotEmpty() }
        assertEquals("Smouha", tab.requireView().findViewById<TextView>(R.id.locationTv).text.toString())
        // One page holds 17 cars, so the 18th must wait for the second page.
        assertEquals(17, tab.cars().size)
        assertTrue(tab.cars().all { it.id in mine })
        // 5 days at 301..318 a day
        assertEquals("1505", tab.cars().first().total)

        // scrolling to the end asks for the second (last) page
        val list = tab.list().layOut(400)
        // Scrolling to the last row and past it is what makes the list ask for the next page.
        list.scrollToPosition(16)
        list.layOut(400)
        list.scrollBy(0, 200)
        // the loading row shows at the end until the second page comes
        waitUntil("the second page") { tab.cars().map { it.id } .toSet() == mine.toSet() }
        assertEquals(18, tab.cars().size)
        // the page after the last is never asked for
        list.scrollBy(0, 2000)
        ShadowLooper.idleMainLooper()
        assertEquals(18, tab.cars().size)
    }

    @Test
    fun aTurnOfTheScreenWhileThePlacePickerIsOpenKeepsTheSheetAndTheTabsAnswering() {
        // Listed before the activity starts.
        val mine = alexCars
        TestBackend.signInDemoBorrower()
        val screen = Robolectric.buildActivity(MainFriendyActivity::class.java).setup()
        waitUntil("the first page") { screen.get().shortTab().loaded() }
        screen.get().shortTab().requireView().findViewById<View>(R.id.locDateFilterRel).performClick()
        ShadowLooper.idleMainLooper()
        // A local function, so every call looks the sheet up by tag again; after recreate() it
        // returns the restored sheet, not the destroyed one.
        fun sheet() = screen.get().supportFragmentManager.findFragmentByTag("SearchShortHomeDialog") as SearchShortHomeDialog
        sheet().requireView().findViewById<View>(R.id.locBtn).performClick()
        ShadowLooper.idleMainLooper()

        // The activity is recreated while the sheet and its place picker are both open; the picker
        // is then expected back inside the restored sheet.
        screen.recreate()
        val activity = screen.get()
        val places = sheet().childFragmentManager.findFragmentByTag("LocationDialogFragment") as LocationDialogFragment
        val alex = places.requireView().findViewById<RecyclerView>(R.id.alexRecyle).layOut()
        (0 until alex.adapter!!.itemCount).map { alex.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.texts().contains("Smouha") }.performClick()
        ShadowLooper.idleMainLooper()
        val sheetView = sheet().requireView()
        assertEquals("Smouha", sheetView.findViewById<TextView>(R.id.locBtn).text.toString())
        // Two clicks, as in the sheet test: the first moves to the end-date page, the second
        // applies the search.
        sheetView.findViewById<View>(R.id.nextSearch).performClick()
        sheetView.findViewById<View>(R.id.nextSearch).performClick()
        ShadowLooper.idleMainLooper()
        // the restored tab searches again, and still opens the filter
        val tab = activity.shortTab()
        // Requiring every car to be from the Alexandria owner keeps an older page from passing the
        // wait.
        waitUntil("the first page in Smouha") { tab.loaded() && tab.cars().isNotEmpty() && tab.cars().all { it.id in mine } }
        tab.requireView().findViewById<View>(R.id.filterLin).performClick()
        // The restored tab must still open the filter screen.
        activity.waitForScreen<FilterFragment>()
    }

    @Test
    fun theFilterScreenNarrowsTheListAndResetBringsEveryCarBack() {
        // Reading hatchback lists the car before the search.
        val mine = hatchback
        val activity = startAsBorrower()
        val tab = activity.shortTab()
        waitUntil("the first page") { tab.loaded() && tab.cars().isNotEmpty() }
        tab.requireView().findViewById<View>(R.id.filterLin).performClick()
        val filter = activity.waitForScreen<FilterFragment>()
        val types = filter.requireView().findViewById<RecyclerView>(R.id.recyleCarType)
        // More than one type must be loaded before the types list is laid out and searched.
        waitUntil("the car types") { (types.adapter?.itemCount ?: 0) > 1 }
        types.layOut()
        (0 until types.adapter!!.itemCount).map { types.findViewHolderForAdapterPosition(it)?.itemView }
            .first { it != null && it.texts().contains("Hatchback") }!!.performClick()
        filter.requireView().findViewById<CheckBox>(R.id.checkBoxAutomatic).isChecked = true
        filter.requireView().findViewById<View>(R.id.applyBtn).performClick()
        ShadowLooper.idleMainLooper()

        // Applying the filter returns to the search home screen, so the tab is fetched again on
        // the next line.
        activity.waitForScreen<SearchTermHomeFragment>()
        val filtered = activity.shortTab()
        waitUntil("the filtered list") { filtered.loaded() && filtered.cars().isNotEmpty() }
        assertTrue(filtered.cars().all { it.type == "Hatchback" })
        assertTrue(filtered.cars().any { it.id == mine })
        // Car 1 is the Corolla from the first test; it must be filtered out.
        assertFalse(filtered.cars().any { it.id == 1 })
        // 10 is the id in the hatchback's "/car_types/10" type.
        assertEquals(10, activity.filterShortTermBody.type)
        assertTrue(activity.filterShortTermBody.automatic)

        // reset: the saved place and dates stay, the filters go
        filtered.requireView().findViewById<View>(R.id.resetTv).performClick()
        // The wait ends when car 1 reappears, which shows that the filters were dropped.
        waitUntil("the list without filters") { filtered.loaded() && filtered.cars().any { it.id == 1 } }
        // After reset the filter body holds type -1 and automatic false.
        assertEquals(-1, activity.filterShortTermBody.type)
        assertFalse(activity.filterShortTermBody.automatic)
        assertTrue(filtered.cars().any { it.id == mine })
    }

    /** What getConnectionType reads: the transports of the active network (none = offline). */
    private fun MainFriendyActivity.network(vararg transports: Int) {
        // The shadowed capabilities replace those of the active network; with no transport types
        // given, the active network has no transport at all.
        val manager = getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        transports.forEach { shadowOf(capabilities).addTransportType(it) }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @Test
    fun aPlaceWithoutCarsShowsNoCarFoundOrNoConnectionAndAServerErrorIsShown() {
        val activity = startAsBorrower()
        // Wi-Fi is set first, so an empty result reads as no car found and not as no connection.
        activity.network(NetworkCapabilities.TRANSPORT_WIFI)
        val tab = activity.shortTab()
        waitUntil("the first page") { tab.loaded() && tab.cars().isNotEmpty() }
        val noCar = tab.requireView().findViewById<View>(R.id.nocarFoundLin)
        val noConnection = tab.requireView().findViewById<View>(R.id.noConnectionLin)
        // Naama Bay, Sharm El Sheikh: nobody lists cars there
        activity.filterShortTermBody.latitude = 27.9158
        activity.filterShortTermBody.longitude = 34.33
        activity.filterShortTermBody.distance = 5
        activity.reloadSearchFilterCars()
        waitUntil("no car found") { tab.loaded() && noCar.shown() }
        assertFalse(noConnection.shown())
        assertTrue(tab.cars().isEmpty())
        // the same answer while offline
        activity.network()
        activity.reloadSearchFilterCars()
        waitUntil("no connection") { tab.loaded() && noConnection.shown() }
        assertFalse(noCar.shown())

        // an end before the start: the server's message
        activity.network(NetworkCapabilities.TRANSPORT_CELLULAR)
        // Keeps the first ten characters of the start, its day, and puts 00:00 after them, so the
        // end falls before the start's time on that same day.
        activity.filterShortTermBody.end_date = activity.filterShortTermBody.start_date.substring(0, 10) + " 00:00"
        activity.reloadSearchFilterCars()
        waitUntil("the server's message") {
            tab.loaded() && activity.window.decorView.texts().any { it == "The end date must be after the start date." }
        }
    }
}
