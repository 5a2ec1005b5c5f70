/*
 * Small Context and TextView helpers that resolve drawables and colors through ContextCompat, plus
 * a function that lists the weekdays starting from the default locale's first day.
 */
package com.android.friendycar.presentation.common.calenderExtension

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.time.DayOfWeek
import java.time.temporal.WeekFields

import java.util.Locale

internal fun Context.getDrawableCompat(drawable: Int) = ContextCompat.getDrawable(this, drawable)

internal fun Context.getColorCompat(color: Int) = ContextCompat.getColor(this, color)

internal fun TextView.setTextColorRes(color: Int) = setTextColor(context.getColorCompat(color))

internal fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    var daysOfWeek = DayOfWeek.values()
    // Order `daysOfWeek` array so that firstDayOfWeek is at index 0.
    // Only necessary if firstDayOfWeek != DayOfWeek.MONDAY which has ordinal 0.
    if (firstDayOfWeek != DayOfWeek.MONDAY) {
        // Rotates the enum array: for a Sunday-first locale (ordinal 6), rhs is [SUNDAY] and lhs
        // is MONDAY through SATURDAY, so the result starts with SUNDAY.
        val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
        val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
        daysOfWeek = rhs + lhs
    }
    return daysOfWeek
}

/**
 * JvmName is needed because the extension above compiles to the same static
 * getColorCompat(Context, int) signature.
 */
@JvmName("getColorCompatOf")
internal fun getColorCompat(context: Context, color: Int) = context.getColorCompat(color)
