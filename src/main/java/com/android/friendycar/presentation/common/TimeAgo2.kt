/*
 * Turns a server timestamp into a coarse English phrase of how long ago it was.
 */
package com.android.friendycar.presentation.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * How long ago a server date ("2024-05-01T10:00:00+00:00") was: "5 minutes ago", "2 days ago".
 */
class TimeAgo2 {
    fun covertTimeToText(dataDate: String?): String? {
        // Null or empty input gives null, as does a string that none of the formats below can
        // parse.
        if (dataDate.isNullOrEmpty()) return null
        // Formats are tried in order and the first that parses wins; the last two carry no offset,
        // so the device's default time zone is assumed for them.
        val past = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm")
            .firstNotNullOfOrNull { runCatching { SimpleDateFormat(it, Locale.ENGLISH).parse(dataDate) }.getOrNull() }
            ?: return null
        // Clamped at 0, so a time ahead of the device clock reads "0 seconds ago".
        val millis = maxOf(Date().time - past.time, 0)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        // Every unit is truncated, never rounded: 119 seconds gives "1 minutes ago" and 90 minutes
        // gives "1 hours ago".
        return when {
            seconds < 60 -> "$seconds seconds ago"
            minutes < 60 -> "$minutes minutes ago"
            hours < 24 -> "$hours hours ago"
            days < 7 -> "$days days ago"
            // Past a week the count switches to weeks: 13 days gives 13 / 7 = 1, "1 weeks ago",
            // and 29 days gives 4.
            days < 30 -> "${days / 7} weeks ago"
            // Months are 30-day blocks: 45 days gives "1 months ago" and 364 days gives "12 months
            // ago"; from 365 days on it counts years.
            days < 365 -> "${days / 30} months ago"
            else -> "${days / 365} years ago"
        }
    }
}
