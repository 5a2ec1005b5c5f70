package com.android.friendycar.presentation.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The day that lies the given number of days from today, as the search filters send it.
 */
fun getDateFormatFilterWithoutTime(days: Int): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, days)
    return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time)
}

/**
 * Tomorrow at the given hour, the default start and end of a short-term search.
 */
fun getDateFormatFilter(hour: Int): String =
    getDateFormatFilterWithoutTime(1) + " " + String.format(Locale.ENGLISH, "%02d:00", hour)

/**
 * "Max" is this year; "Min" is twenty years before it.
 */
fun getMinMaxYear(which: String): Int {
    val year = Calendar.getInstance().get(Calendar.YEAR)
    return if (which == "Max") year else year - 20
}
