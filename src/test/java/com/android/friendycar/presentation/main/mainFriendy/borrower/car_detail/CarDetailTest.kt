/*
 * Drives the borrower's car page under Robolectric against TestBackend: a car is opened from the
 * home screen's daily list as a row tap does. The page's details, reviews, Click & Own request,
 * calendar, booking confirmation and busy state are then checked both on screen and in the
 * resources the backend stored. The helpers chain: openCarFromTheDailyList waits for the car in
 * the list and returns its page, pickOnTheCalendar taps a period on the calendar and returns the
 * page again, and setTime answers the time picker. Dates count from today to match
 * /rent_requests/3, which books car 1 twenty to twenty-three days ahead.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowingsFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.StandIn
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.dialogs.ConfirmDialogFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.dialogs.DeliveryLocationBottomSheet
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.dialogs.ReviewsDialogFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.fragments.CarDetailCalendarFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.fragments.CarDetailFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.homeTab
import com.android.friendycar.presentation.main.mainFriendy.borrower.layOut
import com.android.friendycar.presentation.main.mainFriendy.borrower.rowWith
import com.android.friendycar.presentation.main.mainFriendy.borrower.shown
import com.android.friendycar.presentation.main.mainFriendy.borrower.startAsBorrower
import com.android.friendycar.presentation.main.mainFriendy.borrower.texts
import com.android.friendycar.presentation.main.mainFriendy.borrower.waitForScreen
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm.SearchShortHomeFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm.SearchShortListRecyclerAdapter
import com.android.friendycar.waitUntil
import com.kizitonwose.calendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class CarDetailTest {

    companion object {
        /** Daily cars near the default search place that only these tests request: one instant, one on request. */
        val instantCar: Int by lazy {
            StandIn.listCar(StandIn.newOwner("Instant Owner"), mapOf("latitude" to "30.10", "longitude" to "31.40",
                "city" to "/cities/1", "dailyPrice" to 450, "instantBookingWithoutDriver" to true), model = 2, make = 1)
        }
        /**
         * Without the instant booking flag, unlike instantCar.
         */
        val requestCar: Int by lazy {
            StandIn.listCar(StandIn.newOwner("Request Owner"), mapOf("latitude" to "30.10", "longitude" to "31.41",
                "city" to "/cities/1", "dailyPrice" to 460), model = 9, make = 4)
        }
    }

    private fun SearchShortHomeFragment.list() = requireView().findViewById<RecyclerView>(R.id.recycleSearchShort)
    /**
     * The rows the adapter holds, including rows not yet laid out.
     */
    private fun SearchShortHomeFragment.cars(): List<Car> = (list().adapter as SearchShortListRecyclerAdapter).dataList

    /** From the home screen's daily list, opens the page of the car with this id, as a tap on its row does. */
    private fun MainFriendyActivity.openCarFromTheDailyList(id: Int): CarDetailFragment {
        val tab = homeTab<SearchShortHomeFragment>()
        // Waits for a finished refresh whose rows include the car.
        waitUntil("the car in the daily list") {
            !tab.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing && tab.cars().any { it.id == id }
        }
        val position = tab.cars().indexOfFirst { it.id == id }
        val list = tab.list().layOut()
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list scrolls to the row and is laid out again before the lookup.
        list.scrollToPosition(position)
        list.layOut()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val page = waitForScreen<CarDetailFragment>()
        // The location text fills in once the details arrive, which marks the page as loaded.
        waitUntil("the car's details") { page.requireView().findViewById<TextView>(R.id.carLocationTv).text.isNotEmpty() }
        return page
    }

    /** Taps a day on the calendar page of its month. */
    private fun CalendarView.tap(date: LocalDate) {
        // Scrolling to the month and laying out makes its page the calendar's first child.
        scrollToMonth(YearMonth.from(date))
        layOut()
        val page = getChildAt(0) as ViewGroup
        // Hidden week rows are skipped, and single requires exactly one shown cell whose day text
        // matches, e.g. "7" for the 7th; it throws on none or several.
        val cell = (0 until page.childCount).map { page.getChildAt(it) as ViewGroup }.filter { it.shown() }
            .flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }
            .single { it.findViewById<TextView>(R.id.exFourDayText).text?.toString() == date.dayOfMonth.toString() }
        cell.performClick()
        // Runs the work the tap posted before the next step.
        ShadowLooper.idleMainLooper()
    }

    private fun MainFriendyActivity.pickOnTheCalendar(page: CarDetailFragment, from: LocalDate, to: LocalDate): CarDetailFragment {
        page.requireView().findViewById<View>(R.id.changeDateTv).performClick()
        val calendar = waitForScreen<CarDetailCalendarFragment>()
        val view = calendar.requireView().findViewById<CalendarView>(R.id.exFourCalendar)
        // Days are tapped only once the calendar's progress bar is no longer visible.
        waitUntil("the car's calendar") { calendar.requireView().findViewById<View>(R.id.progress).visibility != View.VISIBLE }
        view.tap(from)
        view.tap(to)
        calendar.requireView().findViewById<View>(R.id.exFourSaveButton).performClick()
        val back = waitForScreen<CarDetailFragment>()
        // The shown period row marks that the chosen dates came back to the page.
        waitUntil("the chosen period") { back.requireView().findViewById<View>(R.id.borrowerDateLin).shown() }
        return back
    }

    private fun setTime(view: View, hour: Int, minute: Int) {
        view.performClick()
        // The tap opens a TimePickerDialog, the latest dialog Robolectric tracks; its positive
        // button keeps the time set by updateTime.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theCarPageShowsTheCarItsOwnerPriceAndReviews() {
        val activity = startAsBorrower()
        // Car 1 with the search's default dates.
        val page = activity.openCarFromTheDailyList(1)
        val view = page.requireView()
        assertEquals("Heliopolis, Cairo", view.findViewById<TextView>(R.id.carLocationTv).text.toString())
        assertEquals("Clean family sedan, non-smoking.", view.findViewById<TextView>(R.id.carDescTv).text.toString())
        assertEquals("Demo Owner", view.findViewById<TextView>(R.id.OwnernameProfile).text.toString())
        assertEquals("5 Seats", view.findViewById<TextView>(R.id.seattv).text.toString())
        // the search's dates, tomorrow 10:00 to 17:00: one day at 500
        assertEquals("500 EGP", view.findViewById<TextView>(R.id.totalPriceTv).text.toString())
        // The default period is one day, so the total is 1 × 500 = 500.
        assertEquals("For  1 days", view.findViewById<TextView>(R.id.dateDiffTv).text.toString())
        assertTrue(view.findViewById<View>(R.id.bottomBtnCarDetail).shown())
        // the plans of the car, 1 ~ 2 years at 7500 a month
        assertTrue(view.findViewById<TextView>(R.id.oneYearPriceTv).text.toString().contains("7500"))
        // its reviews, as many as the backend holds
        val reviews = TestBackend.start().resources("car_reviews").count { it["car"] == "/cars/1" }
        // Advances the main looper clock by a second so delayed work runs before the wait.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        waitUntil("the reviews") { view.findViewById<TextView>(R.id.reviewsNumber).text.toString() == "$reviews Reviews" }
        view.findViewById<View>(R.id.revRel).performClick()
        ShadowLooper.idleMainLooper()
        // The reviews open as a dialog fragment under the page's child fragment manager, found by
        // its tag.
        assertTrue(page.childFragmentManager.findFragmentByTag("ReviewsDialogFragment") is ReviewsDialogFragment)
    }

    @Test
    fun theDailyPagesClickAndOwnSectionSendsItsRequestWithoutASavedFilter() {
        val view = startAsBorrower().openCarFromTheDailyList(1).requireView()
        assertTrue(view.findViewById<View>(R.id.clickTermRelDetail).shown())
        // A daily car page also shows the Click & Own section, here with the five-year plan
        // starting at 5000.
        assertTrue(view.findViewById<TextView>(R.id.fivePlanPrice).text.toString().startsWith("5000"))
        // Re-read on each call, so it reflects leads added after the tap.
        val leads = { TestBackend.start().resources("lead_forms").filter { it["form"] == "click_and_own" } }
        val before = leads().size
        view.findViewById<View>(R.id.sendClickBtn).performClick()
        val request = ShadowDialog.getLatestDialog()
        // The request is sent from the dialog alone, with no Click & Own filter saved.
        request.findViewById<View>(R.id.sendRequestBtn).performClick()
        waitUntil("the request sent") { leads().size > before }
        val lead = leads().last()
        assertEquals("/cars/1", lead["car"])
        assertEquals("5 Years", lead["plan"])
        // The stored price is compared as the Double 5000.0.
        assertEquals(5000.0, lead["monthly_price"])
    }

    @Test
    fun theCalendarLeavesBookedDaysOutAndTheCarPageTotalsTheChosenDays() {
        val activity = startAsBorrower()
        val page = activity.openCarFromTheDailyList(1)
        page.requireView().findViewById<View>(R.id.changeDateTv).performClick()
        val calendar = activity.waitForScreen<CarDetailCalendarFragment>()
        val view = calendar.requireView().findViewById<CalendarView>(R.id.exFourCalendar)
        waitUntil("the car's calendar") { calendar.requireView().findViewById<View>(R.id.progress).visibility != View.VISIBLE }
        // /rent_requests/3 books the car 20 to 23 days from now: a booked day can't be chosen
        val today = LocalDate.now()
        // Day 21 lies inside the booked days 20 to 23, so the start text keeps its placeholder and
        // save stays disabled.
        view.tap(today.plusDays(21))
        assertEquals(calendar.getString(R.string.search_start_date), calendar.requireView().findViewById<TextView>(R.id.exFourStartDateText).text.toString())
        assertFalse(calendar.requireView().findViewById<View>(R.id.exFourSaveButton).isEnabled)
        // a period over the booked days starts again at the later day
        view.tap(today.plusDays(18))
        // From day 18 the period would cross the booked days, so 25 becomes the new start and the
        // end text keeps its placeholder; 29 then ends it.
        view.tap(today.plusDays(25))
        assertEquals(calendar.getString(R.string.search_end_date), calendar.requireView().findViewById<TextView>(R.id.exFourEndDateText).text.toString())
        view.tap(today.plusDays(29))
        calendar.requireView().findViewById<View>(R.id.exFourSaveButton).performClick()
        val back = activity.waitForScreen<CarDetailFragment>()
        waitUntil("the chosen period") { back.requireView().findViewById<View>(R.id.borrowerDateLin).shown() }
        // The page writes dates as the day, the full English month name and the year.
        val fmt = java.time.format.DateTimeFormatter.ofPattern("d MMMM yyyy", java.util.Locale.ENGLISH)
        assertEquals(today.plusDays(25).format(fmt), back.requireView().findViewById<TextView>(R.id.selectedStartDateTv).text.toString())
        assertEquals(today.plusDays(29).format(fmt), back.requireView().findViewById<TextView>(R.id.selectedEndDateTv).text.toString())
        // 4 days at 500
        assertEquals("For  4 days", back.requireView().findViewById<TextView>(R.id.dateSelectedDiffTv).text.toString())
        // 29 minus 25 is 4 days, and 4 × 500 a day gives 2000.
        assertEquals("2000", back.requireView().findViewById<TextView>(R.id.totalSelectedPriceTv).text.toString())
    }

    @Test
    fun anInstantBookingWithAMessageAndADeliveryPlaceIsSentAndTheBorrowingsOpen() {
        val car = instantCar
        val activity = startAsBorrower()
        val today = LocalDate.now()
        // Days 70 to 73, clear of the booked days.
        val page = activity.pickOnTheCalendar(activity.openCarFromTheDailyList(car), today.plusDays(70), today.plusDays(73))
        // Both ends set to 9:05, which the stored start and end must carry.
        setTime(page.requireView().findViewById(R.id.selectedStartTimeTv), 9, 5)
        setTime(page.requireView().findViewById(R.id.selectedEndTimeTv), 9, 5)
        page.requireView().findViewById<View>(R.id.sendShortBtn).performClick()
        ShadowLooper.idleMainLooper()
        val confirm = page.childFragmentManager.findFragmentByTag("ConfirmDialogFragment") as ConfirmDialogFragment
        val dialog = confirm.requireView()
        dialog.findViewById<EditText>(R.id.messageBorrowingEd).setText("I will pick it up on time")
        // Ticking delivery and choosing a place adds the place to the message sent with the
        // request.
        dialog.findViewById<CheckBox>(R.id.checkBoxDeliverCars).isChecked = true
        dialog.findViewById<View>(R.id.delivery_Rel).performClick()
        ShadowLooper.idleMainLooper()
        val places = confirm.childFragmentManager.findFragmentByTag("DeliveryLocationBottomSheet") as DeliveryLocationBottomSheet
        // rowWith takes the row showing Heliopolis in the Cairo list.
        places.requireView().findViewById<RecyclerView>(R.id.cairoRecyle).rowWith("Heliopolis").performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Heliopolis", dialog.findViewById<TextView>(R.id.LocationDTv).text.toString())
        dialog.findViewById<View>(R.id.confirmRequestBt).performClick()

        activity.waitForScreen<BorrowingsFragment>()
        // The last stored request for this car is the one just sent.
        val request = TestBackend.start().resources("rent_requests").last { it["car"] == "/cars/$car" }
        assertEquals("/users/1", request["driver"])
        // The instant booking car's request is stored as Accepted, not left pending.
        assertEquals("Accepted", request["status"])
        assertTrue(request["start"].toString(), request["start"].toString().startsWith(today.plusDays(70).toString() + "T09:05"))
        assertTrue(request["end"].toString(), request["end"].toString().startsWith(today.plusDays(73).toString() + "T09:05"))
        val message = TestBackend.start().resources("rent_messages").last { it["rentRequest"] == request["@id"] }
        // The typed message is followed by the delivery place.
        assertEquals("I will pick it up on time and kindly deliver it to Heliopolis", message["message"])
    }

    @Test
    fun aTurnOfTheScreenWhileTheConfirmDialogShowsStillSendsTheRequest() {
        // A new car each run keeps the counts below free of other tests' requests.
        val car = StandIn.listCar(StandIn.newOwner("Turning Owner"), mapOf("latitude" to "30.10", "longitude" to "31.42",
            "city" to "/cities/1", "instantBookingWithoutDriver" to true), model = 2, make = 1)
        // Signing in and building the activity here, instead of startAsBorrower, keeps the
        // ActivityController that recreate needs.
        TestBackend.signInDemoBorrower()
        val screen = Robolectric.buildActivity(MainFriendyActivity::class.java).setup()
        val today = LocalDate.now()
        val page = screen.get().pickOnTheCalendar(screen.get().openCarFromTheDailyList(car), today.plusDays(100), today.plusDays(102))
        page.requireView().findViewById<View>(R.id.sendShortBtn).performClick()
        ShadowLooper.idleMainLooper()
        // Counted with the confirm dialog open and before the turn, so exactly one more request
        // must follow.
        val before = TestBackend.start().resources("rent_requests").count { it["car"] == "/cars/$car" }

        // recreate rebuilds the activity as a configuration change does, and the fragments return
        // from their saved state.
        screen.recreate()
        // The restored page's child fragment manager must hold the confirm dialog again under its
        // tag.
        val restored = screen.get().waitForScreen<CarDetailFragment>()
        (restored.childFragmentManager.findFragmentByTag("ConfirmDialogFragment") as ConfirmDialogFragment)
            .requireView().findViewById<View>(R.id.confirmRequestBt).performClick()
        screen.get().waitForScreen<BorrowingsFragment>()
        // The confirm tap after the turn stores exactly one request.
        assertEquals(before + 1, TestBackend.start().resources("rent_requests").count { it["car"] == "/cars/$car" })
    }

    @Test
    fun aRequestOnACarWithoutInstantBookingWaitsForTheOwnerAndTheSameRequestTwiceIsRefused() {
        val car = requestCar
        val activity = startAsBorrower()
        val today = LocalDate.now()
        var page = activity.pickOnTheCalendar(activity.openCarFromTheDailyList(car), today.plusDays(80), today.plusDays(82))
        page.requireView().findViewById<View>(R.id.sendShortBtn).performClick()
        ShadowLooper.idleMainLooper()
        (page.childFragmentManager.findFragmentByTag("ConfirmDialogFragment") as ConfirmDialogFragment)
            .requireView().findViewById<View>(R.id.confirmRequestBt).performClick()
        activity.waitForScreen<BorrowingsFragment>()
        assertEquals(1, TestBackend.start().resources("rent_requests").count { it["car"] == "/cars/$car" })
        // Without instant booking the request waits as Pending for the owner.
        assertEquals("Pending", TestBackend.start().resources("rent_requests").last { it["car"] == "/cars/$car" }["status"])

        // the same car and days again: the server's refusal is shown and nothing more is stored
        activity.onBackPressed()
        // Leaves the borrowings before a second start repeats the same car and days.
        ShadowLooper.idleMainLooper()
        val again = startAsBorrower()
        page = again.pickOnTheCalendar(again.openCarFromTheDailyList(car), today.plusDays(80), today.plusDays(82))
        page.requireView().findViewById<View>(R.id.sendShortBtn).performClick()
        ShadowLooper.idleMainLooper()
        (page.childFragmentManager.findFragmentByTag("ConfirmDialogFragment") as ConfirmDialogFragment)
            .requireView().findViewById<View>(R.id.confirmRequestBt).performClick()
        // The refusal text is looked for anywhere in the page's window.
        waitUntil("the refusal") {
            page.requireView().rootView.texts().any { it == "You already sent a request for this car in these dates." }
        }
        // The same page instance is still showing, so the refusal did not navigate away.
        assertTrue(again.waitForScreen<CarDetailFragment>() === page)
        // The refused request adds nothing on the backend.
        assertEquals(1, TestBackend.start().resources("rent_requests").count { it["car"] == "/cars/$car" })
    }

    @Test
    fun aCarBookedOnTheSearchedDatesShowsAsBusyAndCantBeRequested() {
        val activity = startAsBorrower()
        val tab = activity.homeTab<SearchShortHomeFragment>()
        // The first page must be loaded before the filter changes.
        waitUntil("the first page") { tab.cars().isNotEmpty() }
        // /rent_requests/3 books the Corolla 20 to 23 days from now
        val day = LocalDate.now().plusDays(21).toString()
        // Both times fall on day 21, inside the booking of days 20 to 23.
        activity.filterShortTermBody.start_date = "$day 10:00"
        activity.filterShortTermBody.end_date = "$day 18:00"
        // The activity passes its filters to the home tabs, and the daily tab searches again.
        activity.reloadSearchFilterCars()
        // The search marks car 1 with carAvailable "No" for these dates.
        waitUntil("the busy Corolla") { tab.cars().any { it.id == 1 && it.carAvailable == "No" } }
        val page = activity.openCarFromTheDailyList(1)
        // The busy button replaces the request bar on the page.
        assertTrue(page.requireView().findViewById<View>(R.id.busyBtnCarDetail).shown())
        assertFalse(page.requireView().findViewById<View>(R.id.bottomBtnCarDetail).shown())
    }
}
