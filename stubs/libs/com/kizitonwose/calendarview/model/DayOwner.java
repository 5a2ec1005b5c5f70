// Stand-in for CalendarView (com.kizitonwose.calendarview, not served here): which month a day cell
// belongs to; in- and out-dates fill the first and last week rows of a month.
package com.kizitonwose.calendarview.model;

public enum DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
