/*
 * Shows day, hour and minute wheels for the end of a search period and passes each change to the
 * parent fragment. setupDate fills the wheels and attaches listeners, then setEndDefaultDate moves
 * them to a stored or fallback end date. Both methods and the listener lambdas share three
 * selection fields, so every callback carries the latest day index, hour and minute together.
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
 * The parent fragment must implement ItemEndSelectedListener, or the first wheel change throws
 * when the getter casts it.
 */
class EndDateFragment : Fragment() {
    // The search sheet that pages this tab (its parent) hears the end date; a constructor
    // parameter would be lost when the screen is recreated.
    val itemEndSelectedListener: ItemEndSelectedListener
        get() = parentFragment as ItemEndSelectedListener
    /**
     * An index into the end day wheel, not a day count; it is sent to the parent as it is.
     */
    private var selectedEndDate = 0
    /**
     * Built once when the fragment object is created, from the current date at that moment.
     */
    var listDate = getDatesBetweenUsing("", Date(), dayAfterYear(""))
    /**
     * Held as two-digit strings such as "07", the form every callback sends.
     */
    private var selectedHour = "00"
    private var selectedMinute = "00"
    var firstTime = true
   override fun onCreateView(
           inflater: LayoutInflater,
           container: ViewGroup?,
           savedInstanceState: Bundle?
   ): View? {
       // Inflate the layout for this fragment
       return inflater.inflate(R.layout.fragment_end_date, container, false)
   }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupDate runs first so the wheels already hold their items when their start positions
        // are set; both need the view from onCreateView, hence view!!.
        setupDate()
        setEndDefaultDate()
    }

    // Defaults to the stored end date (put() keeps a String as it is), or a fallback filter
    // date when none is stored
    fun setEndDefaultDate(
            enddate: String = getPref().getString("end_date", null) ?: getDateFormatFilter(17)
    ) {
        if (firstTime) {
            val calendar = Calendar.getInstance()
            calendar.time = stringToDate(
                    enddate
            )
            val today = apiDateFormat(Date())
            val date1 = SimpleDateFormat("yyyy-MM-dd")
            // The end wheel drops the first list entry, so the day difference is shifted down by
            // one: a difference of 3 gives wheel index 2.
            selectedEndDate = getDateDiff(date1, today, enddate).toInt() - 1

            selectedHour = "%02d".format(calendar[Calendar.HOUR_OF_DAY])
            selectedMinute = "%02d".format(calendar[Calendar.MINUTE])

           // The hour and minute wheels list 0..23 and 0..59, so a time of 14:05 sets positions 14
           // and 5.
           view!!.findViewById<WheelView>(R.id.loop_end_day).setInitPosition(selectedEndDate)
           view!!.findViewById<WheelView>(R.id.loop_end_hour).setInitPosition(selectedHour.toInt())
           view!!.findViewById<WheelView>(R.id.loop_end_minite).setInitPosition(selectedMinute.toInt())
        }
    }


    private fun setupDate() {
       // Each listener stores its own value, then sends all three current values.
       view!!.findViewById<WheelView>(R.id.loop_end_day).setLoopListener { item -> selectedEndDate = item
           itemEndSelectedListener.onItemendClick(item, selectedHour, selectedMinute) }

       view!!.findViewById<WheelView>(R.id.loop_end_minite).setLoopListener { item -> selectedMinute = "%02d".format(item)
           itemEndSelectedListener.onItemendClick(selectedEndDate, selectedHour, selectedMinute) }

       view!!.findViewById<WheelView>(R.id.loop_end_hour).setLoopListener { item -> selectedHour = "%02d".format(item)
           itemEndSelectedListener.onItemendClick(selectedEndDate, selectedHour, selectedMinute) }

       // subList(1, listDate.size) drops the first entry, so index 0 here is the list's second
       // day.
       view!!.findViewById<WheelView>(R.id.loop_end_day).setItems(getStartList(listDate)?.subList(1, listDate.size))
       view!!.findViewById<WheelView>(R.id.loop_end_hour).setItems(rangeIntToArrayStrings(0..23))
       view!!.findViewById<WheelView>(R.id.loop_end_minite).setItems(rangeIntToArrayStrings(0..59))
    }


}
