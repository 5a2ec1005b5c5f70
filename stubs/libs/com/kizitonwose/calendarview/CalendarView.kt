// Stand-in for CalendarView (com.kizitonwose.calendarview 1.x, not served here): a RecyclerView that
// pages horizontally through the months from setup(), each month a grid of week rows of seven day
// cells. Cells are inflated from dayViewResource (a layout id; the original's cv_dayViewResource
// attribute, which layouts here can't set) and filled by the dayBinder; monthScrollListener hears
// the month that comes into view.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Layout id of a day cell; 0 gives a plain 48dp-high FrameLayout. */
    var dayViewResource: Int = 0
        set(value) {
            field = value
            monthAdapter.notifyDataSetChanged()
        }

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            monthAdapter.notifyDataSetChanged()
        }

    var monthScrollListener: ((CalendarMonth) -> Unit)? = null
        set(value) {
            field = value
            lastReported = null
            post { reportVisibleMonth() }
        }

    /** Week rows per page, 1 to 6; below 6 a month is split over several pages. */
    var maxRowCount: Int = 6
        set(value) {
            require(value in 1..6) { "maxRowCount must be between 1 and 6" }
            field = value
            rebuildMonths()
        }

    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    private val months = ArrayList<CalendarMonth>()
    private var scrolledIndex = 0
    private var lastReported: CalendarMonth? = null
    private val monthAdapter = MonthAdapter()

    init {
        // Orientation and paging are fixed here, whereas the library lets its orientation and
        // scroll mode be set.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = monthAdapter
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) reportVisibleMonth()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        require(!endMonth.isBefore(startMonth)) { "endMonth is before startMonth" }
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        rebuildMonths()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index < 0) return
        scrolledIndex = index
        scrollToPosition(index)
        post { reportVisibleMonth() }
    }

    /** Rebinds the pages that show this date. */
    fun notifyDayChanged(day: CalendarDay) {
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == day.date } }) {
                monthAdapter.notifyItemChanged(index)
            }
        }
    }

    fun notifyCalendarChanged() {
        monthAdapter.notifyDataSetChanged()
    }

    private fun rebuildMonths() {
        val start = startMonth ?: return
        val end = endMonth ?: return
        months.clear()
        var month = start
        while (!month.isAfter(end)) {
            weeksOf(month).chunked(maxRowCount).forEach { months.add(CalendarMonth(month, it)) }
            month = month.plusMonths(1)
        }
        scrolledIndex = 0
        lastReported = null
        monthAdapter.notifyDataSetChanged()
        post { reportVisibleMonth() }
    }

    /** Week rows from the week of the 1st to the week of the last day (in- and out-dates fill them). */
    private fun weeksOf(month: YearMonth): List<List<CalendarDay>> {
        val first = month.atDay(1)
        val last = month.atEndOfMonth()
        var date: LocalDate = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        while (!date.isAfter(last)) {
            weeks.add((0L until 7L).map { offset ->
                val day = date.plusDays(offset)
                val owner = when {
                    day.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                    day.isAfter(last) -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(day, owner)
            })
            date = date.plusDays(7)
        }
        return weeks
    }

    private fun reportVisibleMonth() {
        val manager = layoutManager as? LinearLayoutManager ?: return
        var index = manager.findFirstCompletelyVisibleItemPosition()
        if (index == NO_POSITION) index = manager.findFirstVisibleItemPosition()
        if (index == NO_POSITION) index = scrolledIndex
        val month = months.getOrNull(index) ?: return
        scrolledIndex = index
        if (month !== lastReported) {
            lastReported = month
            monthScrollListener?.invoke(month)
        }
    }

    private class Cell(val view: View, val container: ViewContainer)

    private inner class MonthHolder(val root: LinearLayout) : ViewHolder(root) {
        val rows = ArrayList<List<Cell>>()
        var builtFor: Any? = null
        var builtResource = 0
    }

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return MonthHolder(root)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val binder = dayBinder as DayBinder<ViewContainer>?
            if (holder.builtFor !== binder || holder.builtResource != dayViewResource) {
                holder.root.removeAllViews()
                holder.rows.clear()
                holder.builtFor = binder
                holder.builtResource = dayViewResource
            }
            if (binder == null) return
            val weeks = months[position].weekDays
            while (holder.rows.size < weeks.size) {
                val row = LinearLayout(context)
                row.orientation = LinearLayout.HORIZONTAL
                holder.root.addView(row, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                holder.rows.add((0 until 7).map {
                    val view = createDayView(row)
                    Cell(view, binder.create(view))
                })
            }
            holder.rows.forEachIndexed { index, cells ->
                val row = cells.first().view.parent as View
                if (index < weeks.size) {
                    row.visibility = View.VISIBLE
                    cells.forEachIndexed { column, cell -> binder.bind(cell.container, weeks[index][column]) }
                } else {
                    row.visibility = View.GONE
                }
            }
        }
    }

    private fun createDayView(row: LinearLayout): View {
        val defaultHeight = (48 * resources.displayMetrics.density).toInt()
        val view = if (dayViewResource != 0) {
            LayoutInflater.from(context).inflate(dayViewResource, row, false)
        } else {
            FrameLayout(context)
        }
        // Cell height is the layout's own height, or 48dp when it has none or matches its parent;
        // the library's default makes each cell square, a seventh of the calendar's width.
        val height = view.layoutParams?.height?.takeIf { it != ViewGroup.LayoutParams.MATCH_PARENT } ?: defaultHeight
        row.addView(view, LinearLayout.LayoutParams(0, height, 1f))
        return view
    }
}
