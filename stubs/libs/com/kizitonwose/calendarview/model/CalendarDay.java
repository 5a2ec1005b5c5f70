// Stand-in for CalendarView (com.kizitonwose.calendarview, not served here): one day cell of a month.
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;

/**
 * Equal when date and owner both match; a null date or owner makes hashCode throw.
 */
public final class CalendarDay {
    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarDay
                && date.equals(((CalendarDay) other).date) && owner == ((CalendarDay) other).owner;
    }

    @Override
    public int hashCode() {
        return date.hashCode() * 31 + owner.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay { date = " + date + ", owner = " + owner + " }";
    }
}
