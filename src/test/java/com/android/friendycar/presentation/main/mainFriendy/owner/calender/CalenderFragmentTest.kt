/*
 * Robolectric tests of the owner's availability calendar, opened by the calendar icon of a car in
 * the my-cars list. Each test signs in the demo owner, and the saving tests make a fresh approved
 * car through OwnerCars, so the free ranges read from the backend's calendars belong to that car
 * alone. saveChoice taps a radio and the done button, then waits for the return to my cars; after
 * that the ranges and the car's calendarChoice are read. The last test checks the drawn day cells
 * through cell and drawnWith, which find a day's cell by its place in the month grid.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.calender

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.owner.OwnerCars
import com.android.friendycar.waitUntil
import com.kizitonwose.calendarview.CalendarView
import org.robolectric.Shadows.shadowOf
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CalenderFragmentTest {
    /**
     * Started for each test instance and shared by its helpers.
     */
    private val backend = TestBackend.start()

    /** From the owner bar's my cars, the calendar icon of the car titled so. */
    private fun openCalendarOf(title: String): MainFriendyActivity {
        val activity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        // The car list loads asynchronously, so its rows may be missing or empty until the car
        // appears.
        waitUntil("the car $title") {
            val list = activity.findViewById<RecyclerView>(R.id.recycleMyCar)
            list != null && OwnerCars.rows(list).any { it.findViewById<TextView>(R.id.typeCar).text == title }
        }
        OwnerCars.rows(activity.findViewById(R.id.recycleMyCar))
            .first { it.findViewById<TextView>(R.id.typeCar).text == title }
            .findViewById<View>(R.id.calenderImage).performClick()
        waitUntil("the calendar") { OwnerCars.shownFragment(activity) is CalenderFragment }
        return activity
    }

    /**
     * Only unbooked entries count as availability. Each start and end is cut to its leading
     * yyyy-MM-dd date part before parsing.
     */
    private fun ranges(carId: Int) = backend.resources("calendars")
        .filter { it["car"] == "/cars/$carId" && it["booked"] == false }
        .map { LocalDate.parse((it["start"] as String).take(10)) to LocalDate.parse((it["end"] as String).take(10)) }

    private fun saveChoice(activity: MainFriendyActivity, radio: Int) {
        activity.findViewById<RadioButton>(radio).performClick()
        activity.findViewById<View>(R.id.doneBtn).performClick()
        // The backend is read right after this returns, so the tests rely on the return to my cars
        // happening only once the save has finished.
        waitUntil("back at my cars") {
            activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.navigation_my_cars
        }
    }

    @Test
    fun theOwnerMakesTheirCarAvailableOnWeekdaysOnly() {
        TestBackend.signInDemoOwner()
        val car = OwnerCars.newApprovedCar()
        val activity = openCalendarOf(car.title!!)
        saveChoice(activity, R.id.radioWeekdaysOnly)

        val saved = ranges(car.id)
        assertTrue(saved.isNotEmpty())
        // Expands each inclusive range into its days; a range from Sunday to Tuesday gives Sunday,
        // Monday and Tuesday.
        val days = saved.flatMap { (start, end) -> generateSequence(start) { it.plusDays(1) }.takeWhile { it <= end }.toList() }
        // Here the weekend is Friday and Saturday, and neither day may appear among the weekday
        // ranges.
        assertTrue(days.none { it.dayOfWeek == DayOfWeek.FRIDAY || it.dayOfWeek == DayOfWeek.SATURDAY })
        // The first free day is the first non-weekend day from tomorrow on. If today is Thursday,
        // tomorrow is Friday, so Friday and Saturday are skipped and Sunday is expected.
        assertEquals(LocalDate.now().plusDays(1).let { d ->
            generateSequence(d) { it.plusDays(1) }.first { it.dayOfWeek != DayOfWeek.FRIDAY && it.dayOfWeek != DayOfWeek.SATURDAY }
        }, days.first())
        // Numbers come back from the backend as Double, so the weekday choice is compared as 2.0.
        assertEquals(2.0, backend.resource("/cars/${car.id}")!!["calendarChoice"])
    }

    @Test
    fun weekendsOnlyAndNotAvailableAreSavedAsChosen() {
        TestBackend.signInDemoOwner()
        val car = OwnerCars.newApprovedCar()
        saveChoice(openCalendarOf(car.title!!), R.id.radioWeekendsOnly)
        val weekends = ranges(car.id)
        assertTrue(weekends.isNotEmpty())
        // Each weekend range starts and ends on a Friday or Saturday and spans at most two days.
        assertTrue(weekends.all { (start, end) ->
            start.dayOfWeek in setOf(DayOfWeek.FRIDAY, DayOfWeek.SATURDAY) &&
                end.dayOfWeek in setOf(DayOfWeek.FRIDAY, DayOfWeek.SATURDAY) && !end.isAfter(start.plusDays(1))
        })
        assertEquals(3.0, backend.resource("/cars/${car.id}")!!["calendarChoice"])

        val activity = openCalendarOf(car.title!!)
        // Reopening the calendar shows the saved choice, once the car's data has loaded.
        waitUntil("the saved choice") { activity.findViewById<RadioButton>(R.id.radioWeekendsOnly).isChecked }
        saveChoice(activity, R.id.radioNotAva)
        // Not available removes every free range of the car and stores the choice 0.0.
        assertEquals(emptyList<Any>(), ranges(car.id))
        assertEquals(0.0, backend.resource("/cars/${car.id}")!!["calendarChoice"])
    }

    /** The drawn cell of a day: the calendar shows the day's month, and the cell is found by its place in the grid. */
    private fun cell(activity: MainFriendyActivity, day: LocalDate): TextView {
        val calendar = activity.findViewById<CalendarView>(R.id.exOneCalendar)
        calendar.itemAnimator = null // a changed month is redrawn in place
        calendar.scrollToMonth(YearMonth.from(day))
        // After the scroll, the first laid-out child is the page of the wanted month, and its
        // children are the week rows.
        val page = OwnerCars.rows(calendar).first() as ViewGroup
        // The grid starts on the locale's first day of the week, on or before the 1st, and the
        // index counts days from there. With Sunday first and the 1st on a Wednesday, the grid
        // starts three days earlier, so the 10th has index 12: week row 1, column 5.
        val first = day.withDayOfMonth(1).let { it.with(TemporalAdjusters.previousOrSame(WeekFields.of(Locale.getDefault()).firstDayOfWeek)) }
        val index = ChronoUnit.DAYS.between(first, day).toInt()
        return (page.getChildAt(index / 7) as ViewGroup).getChildAt(index % 7).findViewById(R.id.exOneDayText)
    }

    /**
     * The drawable resource the cell's background was made from.
     */
    private fun TextView.drawnWith() = shadowOf(background)?.createdFromResId

    @Test
    fun theBookedDaysOfACarAreShownBusyAndCanNotBeChosen() {
        TestBackend.signInDemoOwner()
        // the seed car, booked by /rent_requests/3; only looked at, nothing saved
        val activity = openCalendarOf(backend.resource("/cars/1")!!["title"] as String)
        val fragment = OwnerCars.shownFragment(activity) as CalenderFragment
        val booked = LocalDate.parse((backend.resource("/rent_requests/3")!!["start"] as String).take(10))
        // The busy dates arrive asynchronously from the booked requests.
        waitUntil("the booked days") { fragment.busyDates.contains(booked) }
        // A booked day is drawn with busy_selected_bg, while a free day with no choice made is
        // drawn with example_1_selected_bg.
        assertEquals(R.drawable.busy_selected_bg, cell(activity, booked).drawnWith())
        val free = booked.minusDays(3)
        assertEquals(R.drawable.example_1_selected_bg, cell(activity, free).drawnWith())

        // Custom mode makes the days tappable. Tapping the booked day leaves its busy look, and
        // tapping the free day clears its background and leaves it out of selectedDates.
        activity.findViewById<RadioButton>(R.id.radioCustom).performClick()
        (cell(activity, booked).parent as View).performClick()
        assertEquals(R.drawable.busy_selected_bg, cell(activity, booked).drawnWith())
        (cell(activity, free).parent as View).performClick()
        assertEquals(null, cell(activity, free).background)
        assertTrue(free !in fragment.selectedDates)
    }
}
