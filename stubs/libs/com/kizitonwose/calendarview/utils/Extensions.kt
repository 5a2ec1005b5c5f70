// Stand-in for CalendarView (com.kizitonwose.calendarview, not served here): its date helpers.
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
