/*
 * Shows a calendar of about a year for choosing a rental period and sends the chosen start and end
 * back to the car page. The observer fills busyDates and availableDates from the owner's calendar
 * ranges. isSelectable combines those sets with today and the owner's calendar choice, and the day
 * binder paints each cell from them and from startDate and endDate. A tap goes through
 * onDayClicked, which updates the two dates and then rebinds every cell and the summary texts.
 * Save navigates only once both dates are set.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CalenderResponse
import com.android.friendycar.databinding.DialogCardetailCalendarBinding
import com.android.friendycar.databinding.Example4CalendarDayBinding
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.calenderExtension.daysOfWeekFromLocale
import com.android.friendycar.presentation.common.calenderExtension.setTextColorRes
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.uimodel.SelectedPeriodUiModel
import com.android.friendycar.presentation.main.mainFriendy.owner.calender.CalenderViewModel
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * The car's calendar (carDetailCalendar): the borrower picks a start and an end day among the days
 * the car can be had (after today, not booked, and inside the owner's available ranges when he
 * set any), and goes back to the car page with them as "d MMMM yyyy".
 */
class CarDetailCalendarFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every later use goes through a null check,
     * so a call that arrives while there is no view does nothing.
     */
    private var _binding: DialogCardetailCalendarBinding? = null
    /**
     * Carries the car, which Save passes back, and the optional detail response used for the
     * calendar id and the owner's calendar choice.
     */
    private val args: CarDetailCalendarFragmentArgs by navArgs()
    private lateinit var viewModel: CalenderViewModel

    /**
     * Taken once when the fragment is created, not on each bind. isSelectable allows only days
     * strictly after it.
     */
    private val today: LocalDate = LocalDate.now()
    /**
     * Null until the first tap. endDate is only ever set while startDate is set, and it is always
     * later than startDate, because onDayClicked sets it only for a date after the start.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    /**
     * Days inside booked ranges. Only calendersObserver fills this set, and it wins over every
     * other state in both isSelectable and the cell colours.
     */
    private val busyDates = mutableSetOf<LocalDate>()
    /**
     * Days the owner offers. When this set is empty, isSelectable falls back to the owner's
     * calendar choice instead of refusing every day.
     */
    private val availableDates = mutableSetOf<LocalDate>()

    // The form CarDetailFragment and SelectedPeriodUiModel.toForm read the chosen period in
    private val periodFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the container only supplies the layout params.
        _binding = DialogCardetailCalendarBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCalendar()
        setListenerViews()
        // Runs on every view creation, so a selection still held on the fragment from before a
        // view rebuild shows again in the summary.
        bindSummaryViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views while the fragment waits on the back stack.
        // startDate, endDate and both date sets stay on the fragment.
        _binding = null
    }

    private fun setupCalendar() {
        val binding = _binding ?: return
        // This list drives both the legend and setup(); index 0 is the first column.
        val daysOfWeek = daysOfWeekFromLocale()
        // The legend follows the calendar's first day of the week.
        listOf(
            binding.legendLayout.legendText1, binding.legendLayout.legendText2,
            binding.legendLayout.legendText3, binding.legendLayout.legendText4,
            binding.legendLayout.legendText5, binding.legendLayout.legendText6,
            binding.legendLayout.legendText7
        ).forEachIndexed { index, textView ->
            textView.text = daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())
        }

        // Holds one cell. bind sets day before the cell is shown, so the listener always reads the
        // day currently on display. Taps on days of other months and on unselectable days are
        // dropped here, so onDayClicked only receives selectable days of the month.
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay
            val dayBinding = Example4CalendarDayBinding.bind(view)

            init {
                view.setOnClickListener {
                    if (day.owner == DayOwner.THIS_MONTH && isSelectable(day.date)) onDayClicked(day.date)
                }
            }
        }

        // The stand-in CalendarView has no layout attribute for the day cell: it is set here,
        // before setup.
        binding.exFourCalendar.dayViewResource = R.layout.example_4_calendar_day
        // Cells are reused for different days, so bind first clears the text and both backgrounds.
        // Without that, a grey band or a round badge could stay on a day that no longer has it.
        binding.exFourCalendar.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.dayBinding.exFourDayText
                val roundBgView = container.dayBinding.exFourRoundBgView
                textView.text = null
                textView.background = null
                roundBgView.background = null
                // Leading and trailing days from neighbouring months stay blank, and the click
                // check keeps them inert.
                if (day.owner != DayOwner.THIS_MONTH) return
                textView.text = day.day.toString()
                // The first match wins, in this order: booked, selected end, between the ends,
                // selectable, greyed. A booked day that is also the start therefore shows the busy
                // badge.
                when {
                    busyDates.contains(day.date) -> {
                        textView.setTextColorRes(R.color.white)
                        roundBgView.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.busy_selected_bg)
                    }
                    day.date == startDate || day.date == endDate -> {
                        textView.setTextColorRes(R.color.white)
                        roundBgView.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.example_1_selected_bg)
                    }
                    // The band is drawn on the text view itself, which is why bind clears
                    // textView.background as well as the round view.
                    isInRange(day.date) -> {
                        textView.setTextColorRes(R.color.colorPrimary)
                        textView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.greywhite))
                    }
                    isSelectable(day.date) -> textView.setTextColorRes(R.color.black)
                    else -> textView.setTextColorRes(R.color.greyMake)
                }
            }
        }

        // Runs from the current month to the month twelve months later; earlier months are never
        // built.
        val currentMonth = YearMonth.now()
        binding.exFourCalendar.setup(currentMonth, currentMonth.plusMonths(12), daysOfWeek.first())
        binding.exFourCalendar.scrollToMonth(currentMonth)
    }

    private fun setListenerViews() {
        _binding?.apply {
            exFourToolbar.setNavigationIcon(R.drawable.ic_back_ico)
            // Going back leaves without sending a period.
            exFourToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            exFourSaveButton.setOnClickListener {
                // Save is disabled until both dates exist (bindSummaryViews), and these returns
                // enforce the same rule. Both dates are sent in periodFormatter's form, together
                // with the car that came in.
                val start = startDate ?: return@setOnClickListener
                val end = endDate ?: return@setOnClickListener
                findNavController().navigate(
                    CarDetailCalendarFragmentDirections.actionToCarDetail(
                        args.car,
                        SelectedPeriodUiModel(start.format(periodFormatter), end.format(periodFormatter))
                    )
                )
            }
        }
    }

    /**
     * A first tap picks the start; a later day ends the period unless a day between can't be had
     * (booked, or outside the owner's ranges), in which case it starts a new one. Tapping the
     * start again clears it.
     */
    private fun onDayClicked(date: LocalDate) {
        // Read once, so every branch compares against the start as it was before this tap.
        // Example: start on the 10th with no end, then a tap on the 14th checks the 11th to the
        // 13th. If the 12th is booked, the 14th becomes the new start; otherwise it becomes the
        // end.
        val start = startDate
        when {
            // This branch is tested first. With a complete period, any tap, even on the start
            // itself, begins a new period at that day rather than clearing it.
            start == null || endDate != null || date.isBefore(start) -> {
                startDate = date
                endDate = null
            }
            // Reached only when there is no end, so clearing the start leaves nothing selected.
            date == start -> startDate = null
            // The walk stops before the tapped day, which the click listener has already checked.
            // A tap on the day right after the start walks nothing and ends the period.
            generateSequence(start.plusDays(1)) { it.plusDays(1) }
                .takeWhile { it.isBefore(date) }
                .any { !isSelectable(it) } -> startDate = date
            else -> endDate = date
        }
        // Every cell is rebound, since one tap can change the shading of many days.
        _binding?.exFourCalendar?.notifyCalendarChanged()
        bindSummaryViews()
    }

    /**
     * Exclusive at both ends; bind's selected branch paints the end days themselves.
     */
    private fun isInRange(date: LocalDate): Boolean {
        val start = startDate ?: return false
        val end = endDate ?: return false
        return date.isAfter(start) && date.isBefore(end)
    }

    /**
     * Strictly after today, so today itself can't be picked. With no carDetailResponse the choice
     * test becomes null != 0, which lets every later, unbooked day through.
     */
    private fun isSelectable(date: LocalDate): Boolean {
        if (!date.isAfter(today) || busyDates.contains(date)) return false
        // Without ranges of his own the owner's calendar choice decides (0: not available).
        if (availableDates.isEmpty()) return args.carDetailResponse?.calendarChoice != 0
        // Once the owner has ranges, only days inside them pass and calendarChoice is no longer
        // read.
        return availableDates.contains(date)
    }

    /**
     * Shows each chosen date in the same form that Save sends, or the placeholder string, and
     * enables Save only when both dates are set.
     */
    private fun bindSummaryViews() {
        _binding?.apply {
            exFourStartDateText.text =
                startDate?.format(periodFormatter) ?: getString(R.string.search_start_date)
            exFourEndDateText.text =
                endDate?.format(periodFormatter) ?: getString(R.string.search_end_date)
            exFourSaveButton.isEnabled = startDate != null && endDate != null
        }
    }

    private fun observeViewModel() {
        // Scoped to this fragment, so the view model outlives view rebuilds. The observers are
        // tied to the view lifecycle and stop with the view.
        viewModel = ViewModelProvider(this).get(CalenderViewModel::class.java)
        viewModel.caleders.observe(viewLifecycleOwner, calendersObserver)
        viewModel.error.observe(viewLifecycleOwner, errorObserver)
        viewModel.isLoading().observe(viewLifecycleOwner, loadingObserver)
        // The _id of the detail response is used when that response is present; otherwise a path
        // built from the car's id is sent.
        viewModel.getCalenders(args.carDetailResponse?._id ?: "/cars/${args.car?.id}")
    }

    /**
     * Booked ranges block their days, end day included; the other ranges are the days the owner
     * offers.
     */
    private val calendersObserver = Observer<List<CalenderResponse>> { calenders ->
        busyDates.clear()
        // Both sets are cleared first, so each emission replaces the earlier data rather than
        // adding to it.
        availableDates.clear()
        calenders.forEach { calender ->
            val from = parseDay(calender.start) ?: return@forEach
            // A range whose start can't be read is skipped, and one whose end can't be read covers
            // only its start day. Example: a booked range from the 3rd to the 5th adds the 3rd,
            // 4th and 5th to busyDates; an end before the start adds nothing.
            val to = parseDay(calender.end) ?: from
            var day = from
            while (!day.isAfter(to)) {
                if (calender.booked) busyDates.add(day) else availableDates.add(day)
                day = day.plusDays(1)
            }
        }
        // Repaints every cell from the new sets.
        _binding?.exFourCalendar?.notifyCalendarChanged()
    }

    /**
     * The day of an API date, ISO ("2024-05-01T00:00:00+00:00") or the app's "yyyy-MM-dd HH:mm".
     */
    private fun parseDay(value: String): LocalDate? =
        try {
            // take(10) keeps the year-month-day head of either form, and slashes become dashes so
            // a slashed day parses too. Anything that is then not an ISO date ends in the catch.
            LocalDate.parse(value.take(10).replace('/', '-'))
        } catch (ex: Exception) {
            // Returning null lets the observer skip or shorten that one range instead of failing
            // the whole list.
            null
        }

    /**
     * Drives the view's progress indicator; with no view it is ignored.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        _binding?.progress?.toggleVisibility(isLoading)
    }

    /**
     * A server error that has a message shows it in a snackbar, and one without a message shows
     * nothing. Every other failure goes to handleException.
     */
    private val errorObserver = Observer<Throwable> { error ->
        if (error is RequestErrorException) {
            if (!error.message.isNullOrEmpty()) view?.showSnackbar(error.message.toString(), R.color.grend)
        } else {
            handleException(this, error)
        }
    }
}
