/*
 * Date helpers for the search, rent and profile screens, using English-locale SimpleDateFormat and
 * Calendar in the device's time zone. Reading goes through parseDate, which tries patterns in
 * order and keeps the first success. reformat renders that result in a display pattern, or returns
 * unreadable text unchanged. The other helpers count ages and whole days, list the days between
 * two dates for the pickers, and step a date back by days or forward by a year.
 */
package com.android.friendycar.presentation.common

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.function.Predicate

/**
 * The day that lies the given number of days from today, as the search filters send it.
 */
fun getDateFormatFilterWithoutTime(days: Int): String {
    val calendar = Calendar.getInstance()
    // Adding days rolls over months and years; for example, 31 Dec plus 1 gives 1 Jan of the next
    // year.
    calendar.add(Calendar.DAY_OF_YEAR, days)
    // Only the day is kept, so the current time of day is dropped.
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
    // For example, in 2024 "Max" gives 2024, and any other text, not only "Min", gives 2004.
    return if (which == "Max") year else year - 20
}

/**
 * The forms dates come in: the server's ("2024-05-01T10:00:00+00:00"), and the search filters'
 * moments ("yyyy-MM-dd HH:mm") and days ("yyyy-MM-dd"). Longer forms first, as a parse ignores
 * whatever follows the part it matched.
 */
private val serverDates = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")

/** What the date pickers of the car detail show: "5 May 2024", with a time after it or not. */
private val pickedDates = listOf("d MMMM yyyy HH:mm", "d MMMM yyyy")

private fun parseDate(date: String?, patterns: List<String> = serverDates): Date? {
    // Null or empty text returns null without trying any pattern.
    if (date.isNullOrEmpty()) return null
    // Parsing is lenient by default, so "2024-5-1" reads as 1 May and "2024-13-01" rolls to 1 Jan
    // 2025.
    return patterns.firstNotNullOfOrNull { runCatching { SimpleDateFormat(it, Locale.ENGLISH).parse(date) }.getOrNull() }
}

/** The date in the given pattern; "" for no date, and the text itself when it can't be read. */
private fun reformat(date: String?, pattern: String, from: List<String> = serverDates): String {
    if (date.isNullOrEmpty()) return ""
    // For example, "soon" is returned as "soon", since no pattern reads it.
    val parsed = parseDate(date, from) ?: return date
    return SimpleDateFormat(pattern, Locale.ENGLISH).format(parsed)
}

/** The day of a date, as reviews, chats and notifications head their items: "5 May 2024". */
fun formatDateReview(date: String?): String = reformat(date, "d MMM yyyy")

@JvmName("formatDateReviewOf")
fun String.formatDateReview(): String = formatDateReview(this)

/** A rent request's start or end: "5 May 2024 10:00". */
fun String.formatDateBorrowing(): String = reformat(this, "d MMM yyyy HH:mm")

/** A date as the profile and licence fields show and send it: "2024-05-01". */
fun formatDateProfile(date: String?): String = reformat(date, "yyyy-MM-dd")

@JvmName("formatDateProfileOf")
fun String?.formatDateProfile(): String = formatDateProfile(this)

/** The date of an expense or earning: "5 May 2024". */
fun formatDateEx(date: String?): String = reformat(date, "d MMM yyyy")

@JvmName("formatDateExOf")
fun String.formatDateEx(): String = formatDateEx(this)

/** The start or end of the rent an expense belongs to: "5 May 2024". */
fun formatDateBorrowingex(date: String?): String = reformat(date, "d MMM yyyy")

@JvmName("formatDateBorrowingexOf")
fun String.formatDateBorrowingex(): String = formatDateBorrowingex(this)

/** The time of a chat message: "10:00". */
fun formatTimeHour(date: String?): String = reformat(date, "HH:mm")

/** The weekday of a date: "Wednesday". */
fun String.toSimpleString(): String = reformat(this, "EEEE")

/** Whole years from this birth date to today; 0 when it can't be read. */
fun String.calculateAge(): Int {
    // An unreadable birth date gives 0 rather than an error.
    val birth = parseDate(this) ?: return 0
    val born = Calendar.getInstance().apply { time = birth }
    val today = Calendar.getInstance()
    var age = today.get(Calendar.YEAR) - born.get(Calendar.YEAR)
    // A birthday not yet reached this year takes one off. For example, someone born 10 Aug 2000 is
    // 24 − 1 = 23 on 1 May 2024.
    if (today.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) age--
    return maxOf(age, 0)
}

/** True when the first day ("2024-5-1" or "2024-05-01") is before the second. */
fun beforeOrN(first: String, second: String): Boolean {
    // An unreadable date on either side gives false, the same as "not before".
    val start = parseDate(first) ?: return false
    val end = parseDate(second) ?: return false
    // before is strict, so equal moments give false.
    return start.before(end)
}

/** True when the first moment ("yyyy-MM-dd HH:mm") is before the second. */
fun beforeOrNot(first: String, second: String): Boolean = beforeOrN(first, second)

/** A filter date ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd") or a server date; now when it can't be read. */
fun stringToDate(date: String): Date = parseDate(date) ?: Date()

/** The day of a date as the search filters send it: "2024-05-01". */
fun apiDateFormat(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)

/** Whole days from the old date to the new one, both read with the given format; 0 when either can't be read. */
fun getDateDiff(format: SimpleDateFormat, oldDate: String, newDate: String): Long {
    // Uses the caller's format, not serverDates. Either text being unreadable gives 0.
    val old = runCatching { format.parse(oldDate) }.getOrNull() ?: return 0
    val new = runCatching { format.parse(newDate) }.getOrNull() ?: return 0
    // convert truncates toward zero, so 36 hours apart gives 1. A new date earlier than the old
    // one gives a negative count.
    return TimeUnit.DAYS.convert(new.time - old.time, TimeUnit.MILLISECONDS)
}

/**
 * Every day from the start up to, but not including, the end. The first argument is not used (the
 * callers pass "").
 */
fun getDatesBetweenUsing(unused: String, start: Date, end: Date): List<Date> {
    val dates = ArrayList<Date>()
    val calendar = Calendar.getInstance().apply { time = start }
    // The end is excluded: 1 May to 4 May gives 1, 2 and 3 May. An end not after the start gives
    // an empty list. Each entry keeps the start's time of day.
    while (calendar.time.before(end)) {
        // calendar.time returns a new Date on each call, so entries already added don't move as
        // the calendar advances.
        dates.add(calendar.time)
        calendar.add(Calendar.DAY_OF_YEAR, 1)
    }
    return dates
}

/** The day a year after the given day ("yyyy-MM-dd"), or a year from now for "". */
fun dayAfterYear(date: String): Date {
    val calendar = Calendar.getInstance()
    // Unreadable text such as "" leaves the calendar at now, so the year is added to the current
    // moment.
    parseDate(date)?.let { calendar.time = it }
    // For example, 2024-02-29 gives 2025-02-28, as Calendar clamps to the month's last day.
    calendar.add(Calendar.YEAR, 1)
    return calendar.time
}

/** The days as the day wheels show them: "Wed, 1 May". */
fun getStartList(dates: List<Date>): List<String> {
    // One formatter serves the whole list.
    val format = SimpleDateFormat("EEE, d MMM", Locale.ENGLISH)
    return dates.map { format.format(it) }
}

/** The numbers as the hour and minute wheels show them: "00", "01", ... */
fun rangeIntToArrayStrings(range: IntRange): List<String> = range.map { String.format(Locale.ENGLISH, "%02d", it) }

/** A search moment ("yyyy-MM-dd HH:mm") as the search and car detail show it: "5 May, 10:00". */
fun formatDateToanth(date: String?): String = reformat(date, "d MMM, HH:mm")

@JvmName("formatDateToanthOf")
fun String.formatDateToanth(): String = formatDateToanth(this)

/** A long-term search's start day as the search shows it: "5 May 2024". */
fun formatDateLongToanth(date: String?): String = reformat(date, "d MMM yyyy")

/** A search moment ("yyyy-MM-dd HH:mm") as the confirm dialog shows it: "5 May 2024, 10:00". */
fun formatConfirmRequest(date: String?): String = reformat(date, "d MMM yyyy, HH:mm")

/** A picked day and time ("5 May 2024 10:0") as the confirm dialog shows it: "5 May 2024, 10:00". */
fun formatNewDateRequest(date: String): String = reformat(date, "d MMM yyyy, HH:mm", pickedDates)

/** A picked day ("5 May 2024") as a rent request sends it: "2024-05-05". */
fun formatNewDateRequest2(date: String): String = reformat(date, "yyyy-MM-dd", pickedDates)

/** The moment the given number of days before this one, in the same form ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd"). */
fun getPreviousDate(date: String, days: Int): String {
    // "yyyy-MM-dd HH:mm" is tried first because the day-only pattern would also read a moment and
    // drop its time. Text in neither form is returned unchanged.
    val pattern = listOf("yyyy-MM-dd HH:mm", "yyyy-MM-dd").firstOrNull { parseDate(date, listOf(it)) != null }
        ?: return date
    // The !! holds because this single pattern just parsed the same text.
    val calendar = Calendar.getInstance().apply { time = parseDate(date, listOf(pattern))!! }
    calendar.add(Calendar.DAY_OF_YEAR, -days)
    // For example, "2024-03-01 10:00" with 1 gives "2024-02-29 10:00".
    return SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.time)
}

/**
 * The days from the start up to, but not including, the end that pass the filter and are not
 * among the excluded ones.
 */
fun getdaysLocaleDatesBetweenUsingPassedFilter(
    start: LocalDate,
    filter: Predicate<LocalDate>,
    end: LocalDate,
    excluded: Set<LocalDate>
): List<LocalDate> = generateSequence(start) { it.plusDays(1) }
    .takeWhile { it.isBefore(end) }
    .filter { filter.test(it) && it !in excluded }
    .toList()
