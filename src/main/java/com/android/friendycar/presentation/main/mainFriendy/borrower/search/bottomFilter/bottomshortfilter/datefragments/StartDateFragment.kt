/*
 * Shows day, hour and minute wheels for the start of a search period and reports each change to
 * the parent fragment. setupStartDate fills the wheels and attaches listeners, then
 * setStrtDefaultDate moves them to a stored or fallback start date. The selection fields are
 * shared by both methods and the listener lambdas, so each callback sends the current day index,
 * hour and minute as one set. Unlike the end wheel, the start day wheel keeps the whole date list.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.android.friendycar.R
import com.android.friendycar.presentation.common.apiDateFormat
import com.android.friendycar.presentation.common.dayAfterYear
import com.android.friendycar.presentation.common.getDateDiff
import com.android.friendycar.presentation.common.getDateFormatFilter
import com.android.friendycar.presentation.common.getDatesBetweenUsing
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getStartList
import com.android.friendycar.presentation.common.rangeIntToArrayStrings
import com.android.friendycar.presentation.common.stringToDate
import com.google.gson.GsonBuilder
import io.blackbox_vision.wheelview.view.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The parent fragment must implement ItemStartSelectedListener, or the first wheel change throws
 * when the getter casts it.
 */
class StartDateFragment :
    Fragment() {
    // The search sheet that pages this tab (its parent) hears the start date; a constructor
    // parameter would be lost when the screen is recreated.
    private val itemStartSelectedListener: ItemStartSelectedListener
        get() = parentFragment as ItemStartSelectedListener
    /**
     * Built once when the fragment object is created, from the current date at that moment.
     */
    var listDate = getDatesBetweenUsing("", Date(), dayAfterYear(""))
    /**
     * An index into the start day wheel, where 0 is the first entry of listDate.
     */
    var selectedStartDate = 0
    var selectedHour = "00"
    var selectedMinute = "00"
    var firstTime = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_start_date, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The wheels get their items before their start positions are set; both steps need the
        // view from onCreateView.
        setupStartDate()
        setStrtDefaultDate()
    }

    // Defaults to the stored start date (put() keeps a String as it is), or a fallback filter
    // date when none is stored
    fun setStrtDefaultDate(
        startDate: String = getPref().getString("start_date", null) ?: getDateFormatFilter(10)
    ) {
        if (firstTime) {
            val calendar = Calendar.getInstance()
            calendar.time = stringToDate(startDate)
            val today = apiDateFormat(Date())
            val date1 = SimpleDateFormat("yyyy-MM-dd")
            // There is no shift here because the start wheel keeps the whole list: a difference of
            // 3 gives index 3.
            selectedStartDate = getDateDiff(date1, today, startDate).toInt()
            // Taken from the parsed start date, two digits each as the wheels send them; a date without
            // a time part yields "00" and "00".
            selectedHour = "%02d".format(calendar[Calendar.HOUR_OF_DAY])
            selectedMinute = "%02d".format(calendar[Calendar.MINUTE])
            // A stored start date before today gives a negative difference, which is clamped to
            // the first entry, so -2 becomes 0.
            if (selectedStartDate < 0) {
                selectedStartDate = 0
            }
            // The wheel positions equal the values, so 09:30 sets the hour wheel to 9 and the
            // minute wheel to 30.
            view!!.findViewById<WheelView>(R.id.loop_start_day).setInitPosition(selectedStartDate)
            view!!.findViewById<WheelView>(R.id.loop_start_hour).setInitPosition(selectedHour.toInt())
            view!!.findViewById<WheelView>(R.id.loop_start_minite).setInitPosition(selectedMinute.toInt())
        }
    }

    private fun setupStartDate() {
        // Each listener stores its own value, then sends all three current values.
        view!!.findViewById<WheelView>(R.id.loop_start_day).setLoopListener { item ->
            selectedStartDate = item
            itemStartSelectedListener.onItemstartClick(item, selectedHour, selectedMinute)
        }

        // Formats the hour as two digits, so 7 is sent as "07".
        view!!.findViewById<WheelView>(R.id.loop_start_hour).setLoopListener { item ->
            selectedHour = "%02d".format(item)
            itemStartSelectedListener.onItemstartClick(selectedStartDate, selectedHour, selectedMinute)
        }
        view!!.findViewById<WheelView>(R.id.loop_start_minite).setLoopListener { item ->
            selectedMinute = "%02d".format(item)
            itemStartSelectedListener.onItemstartClick(selectedStartDate, selectedHour, selectedMinute)
        }

        // The full list is used here, so wheel positions line up directly with the day differences
        // worked out above.
        view!!.findViewById<WheelView>(R.id.loop_start_day).setItems(getStartList(listDate))
        view!!.findViewById<WheelView>(R.id.loop_start_hour).setItems(rangeIntToArrayStrings(0..23))
        view!!.findViewById<WheelView>(R.id.loop_start_minite).setItems(rangeIntToArrayStrings(0..59))
    }
}
