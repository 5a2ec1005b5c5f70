/*
 * Lets a car owner mark which future days a car is available on a scrollable month calendar, then
 * sends those days to the server as date ranges. onCreateView reads the car and its licence expiry
 * from the navigation arguments. onViewCreated sets up the calendar and its day cells.
 * onActivityCreated then subscribes to the ViewModel, wires the buttons and checks the saved radio
 * choice. The sets selectedDates and busyDates are shared by the day binder, the cell click
 * handler, the radio presets and setCalenderSettings, which refills both sets from the server
 * list. The done button turns selectedDates into a SetCalenderBody, and a successful reply
 * navigates to the my-cars destination.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.calender

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Calendar
import com.android.friendycar.data_layer.datamodel.CalenderResponse
import com.android.friendycar.data_layer.datamodel.OwnerCarModel
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.SetCalenderBody
import com.android.friendycar.databinding.Example1CalendarDayBinding
import com.android.friendycar.domain.common.InternalServerErrorException
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.UnAuthorizedException
import com.android.friendycar.presentation.common.deepForEach
import com.android.friendycar.presentation.common.getdaysLocaleDatesBetweenUsingPassedFilter
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.showErrMessage
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.calenderExtension.daysOfWeekFromLocale
import com.android.friendycar.presentation.common.calenderExtension.getColorCompat
import com.android.friendycar.presentation.common.calenderExtension.setTextColorRes
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.function.Predicate
import java.util.stream.Collectors
import java.util.stream.Stream

class CalenderFragment : Fragment() {

    private lateinit var viewModel:CalenderViewModel
    /**
     * Numeric mode sent as calendarChoice: 0 not available, 1 all days, 2 weekdays, 3 weekends, 4
     * custom; each radio listener assigns its own value.
     */
    private var calenderChoice = 0
    /**
     * Days the owner marks as available. It is public because the local DayViewContainer class
     * mutates it through its fragment reference, and createCalenderBody reassigns it with a sorted
     * copy.
     */
    var selectedDates = mutableSetOf<LocalDate>()
    /**
     * Filled once in onViewCreated with the helper's result for tomorrow through the licence
     * expiry.
     */
    private val allYearDays = mutableSetOf<LocalDate>()
    /**
     * Booked days from the server; they are drawn with the busy background and clicks on them are
     * ignored.
     */
    val busyDates = mutableSetOf<LocalDate>()
    /**
     * Captured when the fragment is created; days on or before it are drawn grey and cannot be
     * toggled.
     */
    val today: LocalDate = LocalDate.now()
    /**
     * The "MMM" pattern gives the short month name, which the header upper-cases.
     */
    private val monthTitleFormatter = DateTimeFormatter.ofPattern("MMM",)
    private val args: CalenderFragmentArgs by navArgs()
    private var calendersList = arrayListOf<CalenderResponse>()
    private var selectedCar = OwnerCarModel()
    /**
     * Upper limit for selection: tapping a later day shows a snackbar instead of selecting it.
     * When the car has no expiry, it defaults to one year from now.
     */
    var expireDateLicence: LocalDate = LocalDate.now()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        selectedCar = args.car ?: OwnerCarModel()



       // Both a null car and an empty expiry string take the one-year default.
       if(args.car?.liscenseExpiry.isNullOrEmpty()){
           expireDateLicence = LocalDate.now().plusYears(1)
       }else{
           // ZonedDateTime.parse only succeeds when the string has a date, a time and an offset or
           // zone; toLocalDate keeps the date in that string's own zone.
           expireDateLicence =
               ZonedDateTime.parse(args.car?.liscenseExpiry, DateTimeFormatter.ISO_DATE_TIME)
                   .toLocalDate()
       }


        return inflater.inflate(R.layout.fragment_calender, container, false)
    }

    /**
     * Replaces the cached list wholesale and then rebuilds both date sets from it, so the server
     * data overrides any preset applied earlier.
     */
    private  val calendersObserver = Observer<List<CalenderResponse>> {
        calendersList.clear()
        calendersList.addAll(it)
        setCalenderSettings()

        Log.d("calendersObserver"," calendersObserver")


    }
    /**
     * Navigation happens only when status is true; any other reply leaves the screen as it is.
     */
    private  val setCalendersObserver = Observer<ServerResponseWithMessage> {
        Log.d("setCalendersObserver"," setCalendersObserver")

       if (it.status){
           navigateToMyCars()
       }
    }


    private val errorObserver = Observer<Throwable> {
        showMessage(it)
    }
    /**
     * Shows or hides the progress bar found in the fragment's view, following the ViewModel's
     * loading flag.
     */
    private val loadingObserver = Observer<Boolean> {
        val progress = requireView().findViewById<ProgressBar>(R.id.progress)
        progress.toggleVisibility(it)
        Log.d("loadingObserver ","")

    }
    /**
     * Runs after onViewCreated, so requireView is available. Listeners are set before
     * setCalenderChoice so that checking the saved radio fires its listener: presets 1–3
     * regenerate selectedDates, and 0 blurs and disables the calendar.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
        setListenerViews()
        setCalenderChoice()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val daysOfWeek = daysOfWeekFromLocale()
        val currentMonth = YearMonth.now()
        // Selection never includes today; generated ranges start tomorrow.
        val firstDate = LocalDate.now().plusDays(1)
        val firstDateFilter = Predicate { _: LocalDate -> true }
        allYearDays.addAll(getdaysLocaleDatesBetweenUsingPassedFilter(firstDate , firstDateFilter , expireDateLicence, busyDates))

        // The calendar covers the current month plus the next twelve, which is thirteen months in
        // all.
        val startMonth = currentMonth.minusMonths(0)
        // Adjust as needed
        val endMonth = currentMonth.plusMonths(12)  // Adjust as needed

        // The day cell layout (the library's cv_dayViewResource attribute) must be set before setup.
        requireView().findViewById<CalendarView>(R.id.exOneCalendar).dayViewResource = R.layout.example_1_calendar_day
        // The first day from daysOfWeekFromLocale becomes the week's first column.
        requireView().findViewById<CalendarView>(R.id.exOneCalendar).setup(startMonth, endMonth, daysOfWeek.first())
        requireView().findViewById<CalendarView>(R.id.exOneCalendar).scrollToMonth(currentMonth)

        // Holds one day cell. The binder assigns day before the cell can be clicked, so the
        // lateinit is set whenever the listener runs.
        class DayViewContainer(fragment: CalenderFragment ,view: View) : ViewContainer(view) {

            lateinit var day: CalendarDay
            val textView = Example1CalendarDayBinding.bind(view).exOneDayText

            init {
                // A tap only acts on days of the shown month that are not busy and are strictly
                // after today. A selected day is removed even when it lies past expiry, for
                // example one that came from the server. An unselected day past expiry is refused
                // with a snackbar.
                view.setOnClickListener {
                    if (day.owner == DayOwner.THIS_MONTH) {
                        if (!fragment.busyDates.contains(day.date) && day.date > fragment.today ) {
                            if (fragment.selectedDates.contains(day.date)) {
                                fragment.selectedDates.remove(day.date)
                            } else {
                                if (day.date.isAfter(fragment.expireDateLicence)){
                                    fragment.context?.apply {
                                        view.showSnackbar(
                                            getString(R.string.calendar_add_availble_after_expire),R.color.grend)
                                    }
                                }else{
                                    fragment.selectedDates.add(day.date)
                                }

                            }
                        }
                        // Rebinds this cell even when nothing changed, so its colours always match
                        // the sets.
                        fragment.requireView().findViewById<CalendarView>(R.id.exOneCalendar).notifyDayChanged(day)
                    }
                }
            }
        }
        requireView().findViewById<CalendarView>(R.id.exOneCalendar).dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(this@CalenderFragment,view)
            // Precedence is busy, then selected, then past-or-today, then future. For example, a
            // day that is in both busyDates and selectedDates is drawn as busy.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.textView
                textView.text = day.date.dayOfMonth.toString()

                if (day.owner == DayOwner.THIS_MONTH) {
                    when {
                        busyDates.contains(day.date) -> {
                            textView.setTextColorRes(R.color.white)
                            textView.setBackgroundResource(R.drawable.busy_selected_bg)

                        }
                        selectedDates.contains(day.date) -> {
                            textView.setTextColorRes(R.color.white)
                            textView.setBackgroundResource(R.drawable.example_1_selected_bg)
                        }
                        today >= day.date -> {
                            textView.setTextColorRes(R.color.greyMake)
                            textView.background = null
                        }
                        else -> {
                            textView.setTextColorRes(R.color.grey3)
                            textView.background = null
                        }
                    }
                } else {
                    // Leading and trailing days from neighbouring months are drawn faint and
                    // without a background.
                    textView.setTextColorRes(R.color.example_1_white_light_)
                    textView.background = null
                }
            }
        }


        // Updates the month and year header whenever the visible month changes.
        requireView().findViewById<CalendarView>(R.id.exOneCalendar).monthScrollListener = {
            // Use the full month-title except when the calendar is really small.
            // Eg: The view-pager as a bottom sheet.
            if (requireView().findViewById<CalendarView>(R.id.exOneCalendar).maxRowCount == 6) {
                requireView().findViewById<TextView>(R.id.exOneYearText).text =  it.yearMonth.year.toString()
                requireView().findViewById<TextView>(R.id.exOneMonthText).text =  monthTitleFormatter.format(it.yearMonth).toUpperCase()
            } else {
                // weekDays is a list of week rows, so first().first() is the top-left cell and
                // last().last() is the bottom-right cell.
                val firstDate = it.weekDays.first().first().date

                val lastDate = it.weekDays.last().last().date
                if (firstDate.yearMonth == lastDate.yearMonth) {
                    requireView().findViewById<TextView>(R.id.exOneYearText).text = firstDate.yearMonth.year.toString()

                    requireView().findViewById<TextView>(R.id.exOneMonthText).text = monthTitleFormatter.format(firstDate).toUpperCase()
                } else {
                    // For example, a week running from the end of December into January shows "DEC
                    // - JAN", and the year line below shows both years.
                    requireView().findViewById<TextView>(R.id.exOneMonthText).text = "${monthTitleFormatter.format(firstDate).toUpperCase()} - ${monthTitleFormatter.format(lastDate).toUpperCase()}"
                    if (firstDate.year == lastDate.year) {
                        requireView().findViewById<TextView>(R.id.exOneYearText).text = firstDate.yearMonth.year.toString()

                    } else {
                        requireView().findViewById<TextView>(R.id.exOneYearText).text = "${firstDate.yearMonth.year} - ${lastDate.yearMonth.year}"

                    }
                }
            }
        }

    }

    /**
     * Requires calendarChoice to be non-null; the !! throws otherwise. Checking a radio here fires
     * the listener wired in setListenerViews. Any value outside 1–4 falls back to "not available".
     */
    private fun setCalenderChoice() {
        calenderChoice = selectedCar.calendarChoice!!
        when(selectedCar.calendarChoice){
                1-> requireView().findViewById<RadioButton>(R.id.radioAllDays).isChecked = true
                2-> requireView().findViewById<RadioButton>(R.id.radioWeekdaysOnly).isChecked = true
                3-> requireView().findViewById<RadioButton>(R.id.radioWeekendsOnly).isChecked = true
                4-> requireView().findViewById<RadioButton>(R.id.radioCustom).isChecked = true
                else->  requireView().findViewById<RadioButton>(R.id.radioNotAva).isChecked = true

        }
    }

    private fun setListenerViews() {
        // Sends the current selection as ranges; the reply arrives through setCalendersObserver.
        requireView().findViewById<Button>(R.id.doneBtn).setOnClickListener {
            viewModel.setCalender(createCalenderBody())

        }

        requireView().findViewById<RelativeLayout>(R.id.backImg).setOnClickListener {
            activity?.onBackPressed()
        }

        // Each preset enables the calendar, clears the selection and regenerates it from tomorrow.
        // It passes the expiry date and busyDates to the helper and then redraws every cell.
        requireView().findViewById<RadioButton>(R.id.radioAllDays).setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                setNotAvaibi(true)
                this.calenderChoice=1
                selectedDates.clear()
                val startDate = LocalDate.now().plusDays(1)
                val predicate = Predicate { _: LocalDate -> true } // All dates
                selectedDates.addAll(getdaysLocaleDatesBetweenUsingPassedFilter(startDate, predicate,expireDateLicence, busyDates))
                requireView().findViewById<CalendarView>(R.id.exOneCalendar).notifyCalendarChanged()
            }
        }

        requireView().findViewById<RadioButton>(R.id.radioWeekdaysOnly).setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                setNotAvaibi(true)
                this.calenderChoice=2
                selectedDates.clear()
                val startDate = LocalDate.now().plusDays(1)
                // Here the weekend is Friday and Saturday; the weekends preset below uses the
                // exact complement of this predicate.
                val predicate = Predicate { date: LocalDate -> date.dayOfWeek != DayOfWeek.FRIDAY && date.dayOfWeek != DayOfWeek.SATURDAY }

                selectedDates.addAll(getdaysLocaleDatesBetweenUsingPassedFilter(startDate, predicate , expireDateLicence,busyDates))
                requireView().findViewById<CalendarView>(R.id.exOneCalendar).notifyCalendarChanged()
            }
        }

        requireView().findViewById<RadioButton>(R.id.radioWeekendsOnly).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setNotAvaibi(true)
                this.calenderChoice=3
                selectedDates.clear()
                val startDate = LocalDate.now().plusDays(1)
                val predicate = Predicate { date: LocalDate -> date.dayOfWeek == DayOfWeek.FRIDAY || date.dayOfWeek == DayOfWeek.SATURDAY }

                selectedDates.addAll(getdaysLocaleDatesBetweenUsingPassedFilter(startDate, predicate, expireDateLicence ,busyDates))
                requireView().findViewById<CalendarView>(R.id.exOneCalendar).notifyCalendarChanged()
            }
        }
        // Custom keeps whatever is already selected and only re-enables the calendar for manual
        // tapping.
        requireView().findViewById<RadioButton>(R.id.radioCustom).setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                setNotAvaibi(true)
                this.calenderChoice=4
            }
        }
        // Clearing the selection makes createCalenderBody send an empty calendar list; the
        // calendar is then blurred and disabled.
        requireView().findViewById<RadioButton>(R.id.radioNotAva).setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                selectedDates.clear()
                requireView().findViewById<CalendarView>(R.id.exOneCalendar).notifyCalendarChanged()
                setNotAvaibi(false)
                this.calenderChoice=0

            }
        }
    }



    /**
     * Builds the request from selectedCar.id, the mode and selectedDates merged into inclusive
     * yyyy/MM/dd ranges. For example, days 3, 4, 5 and 8 of a month become two ranges: 3 to 5 and
     * 8 to 8.
     */
    private fun createCalenderBody(): SetCalenderBody {

        val calenderBody = SetCalenderBody()
        calenderBody.car = selectedCar.id

        calenderBody.calendarChoice = calenderChoice
        // Sorted by date (year included, so runs across the new year stay in order). The result is
        // kept in a LinkedHashSet-backed set so the sorted order survives.
        selectedDates = selectedDates.sortedWith(compareBy { it }).toMutableSet()
        val listCalender: ArrayList<Calendar> = ArrayList()
        if (selectedDates.isNotEmpty()){
            // Group runs of consecutive days into start/end ranges
            var prevDateLastDate = selectedDates.iterator().next()
            var prevDateFirstDate = prevDateLastDate
            // A gap is found when the previous day is not this day minus one. At that point the
            // open run from prevDateFirstDate to prevDateLastDate is closed and a new run starts
            // at this day.
            selectedDates.drop(1).forEachIndexed { _, it ->
                val preSelectedDate = it.minusDays(1)
                if (prevDateLastDate != preSelectedDate) {
                    val calender = Calendar()
                    calender.start = prevDateFirstDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                    calender.end = prevDateLastDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                    listCalender.add(
                        Calendar(
                            prevDateFirstDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")),
                            prevDateLastDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                        ))
                    prevDateFirstDate = it
                }
                prevDateLastDate = it
            }
            // The loop only closes a run when the next gap appears, so the last run, even a single
            // day, is added here.
            val calender = Calendar()
            calender.start = prevDateFirstDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
            calender.end = prevDateLastDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
            listCalender.add(
                Calendar(
                    prevDateFirstDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")),
                    prevDateLastDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                ))
            calenderBody.calendar = listCalender

        }else{
            // An empty selection still sends an empty list rather than leaving the field unset.
            calenderBody.calendar = arrayListOf()
        }
        return calenderBody

    }


    /**
     * false shows both blur overlays and disables every view inside the calendar through
     * deepForEach; true hides the overlays and re-enables the views.
     */
    private fun setNotAvaibi(isAvaibi: Boolean){
        if (!isAvaibi){
            requireView().findViewById<RelativeLayout>(R.id.blurRl).toggleVisibility(true)
            requireView().findViewById<RelativeLayout>(R.id.blurRl1).toggleVisibility(true)
        }else{
            requireView().findViewById<RelativeLayout>(R.id.blurRl).toggleVisibility(false)
            requireView().findViewById<RelativeLayout>(R.id.blurRl1).toggleVisibility(false)

        }
        requireView().findViewById<CalendarView>(R.id.exOneCalendar).deepForEach {
            it.isEnabled = isAvaibi
        }

    }






    /**
     * The status bar takes this screen's colour while it is visible, and onStop restores the
     * primary dark colour.
     */
    override fun onStart() {
        super.onStart()
        requireActivity().window.statusBarColor =
            requireContext().getColorCompat(R.color.grend)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().window.statusBarColor =
            requireContext().getColorCompat(R.color.colorPrimaryDark)

    }
    /**
     * The ViewModel is scoped to this fragment. Calendar results are tied to the view lifecycle,
     * while error and loading are observed on the fragment's own lifecycle.
     */
    private fun observeViewModel() {

        viewModel = ViewModelProvider(this).get(CalenderViewModel::class.java)

        viewModel.caleders.observe(viewLifecycleOwner, calendersObserver)
        viewModel.setCalender.observe(viewLifecycleOwner,setCalendersObserver)

        // The fetch is requested after both data observers are registered; its result reaches
        // calendersObserver, which calls setCalenderSettings.
        viewModel.getCalenders(selectedCar._id)

        viewModel.error.observe(this, errorObserver)
        viewModel.isLoading().observe(this, loadingObserver)


    }
 /**
  * Navigation is attempted only while the fragment is attached, since requireView and the nav
  * controller need it.
  */
 private   fun navigateToMyCars(){
     if (isAdded){
         Navigation.findNavController(requireView())
             .navigate(CalenderFragmentDirections.actionNavigationCalenderToMyCars())

     }
    }
    /**
     * Rebuilds busyDates and selectedDates from calendersList. Each entry's end is made exclusive
     * by adding one day, so a range from day 3 to day 5 gives DAYS.between = 3 and yields days 3,
     * 4 and 5. Booked entries go to busyDates and the rest go to selectedDates.
     */
    private fun setCalenderSettings(){
        selectedDates.clear()
        busyDates.clear()
        calendersList.forEach {calender->
            val from = ZonedDateTime.parse(calender.start, DateTimeFormatter.ISO_DATE_TIME).toLocalDate()
            val to = ZonedDateTime.parse(calender.end, DateTimeFormatter.ISO_DATE_TIME).toLocalDate().plusDays(1)
            // A single day (start equals end) is marked booked or available like a range.
            if (calender.end == calender.start){
                if (calender.booked) busyDates.add(from) else selectedDates.add(from)
                return@forEach
            }

            // Generates consecutive days from the start, cut off after the counted number of days.
            val dates = Stream.iterate(from) { date: LocalDate ->
                date.plusDays(1)
            }.limit(ChronoUnit.DAYS.between(from, to)).collect(Collectors.toList())
            if (calender.booked){
                busyDates.addAll(dates)
            }else{
                selectedDates.addAll(dates)
            }
        }
        // Redraws every cell, because both sets may have changed for any month.
        requireView().findViewById<CalendarView>(R.id.exOneCalendar).notifyCalendarChanged()

    }
    /**
     * Picks the feedback by exception type. Server and request errors show their message in a
     * snackbar, an unauthorized error goes to showErrMessage with the retry callback, and anything
     * else goes to handleException.
     */
    private fun showMessage(err: Throwable) {
        when (err) {
            is InternalServerErrorException -> {
                // A null or empty server message shows nothing.
                if (!err.message.isNullOrEmpty()){
                    val msg = err.message
                    if (msg!=null)  {
                        view?.showSnackbar(msg)
                    }}
            }
            is RequestErrorException -> view?.showSnackbar(err.message.toString())
            is UnAuthorizedException -> showErrMessage(err, ::OnUnAuthorizedException)
            else -> handleException(err)
        }

    }
    /**
     * Passed to showErrMessage as a function reference. It sets the "add_token" preference to
     * false and then requests this car's calendars again.
     */
    @Suppress("UNUSED")
    fun OnUnAuthorizedException() {
        val editor = pref.edit()
        editor.putBoolean("add_token", false)
        editor.apply()
        viewModel.getCalenders(selectedCar._id)

    }



}
