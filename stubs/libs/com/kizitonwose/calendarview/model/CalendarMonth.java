// Stand-in for CalendarView (com.kizitonwose.calendarview, not served here): one month page, as week
// rows of seven days each (more than one page per month when the view's maxRowCount is below 6).
package com.kizitonwose.calendarview.model;

import java.time.YearMonth;
import java.util.List;

public final class CalendarMonth {
    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays;

    public CalendarMonth(YearMonth yearMonth, List<List<CalendarDay>> weekDays) {
        this.yearMonth = yearMonth;
        this.weekDays = weekDays;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }

    public int getMonth() {
        return yearMonth.getMonthValue();
    }

    public int getYear() {
        return yearMonth.getYear();
    }

    @Override
    public String toString() {
        return "CalendarMonth { " + yearMonth + ", " + weekDays.size() + " weeks }";
    }
}
