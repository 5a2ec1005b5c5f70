/*
 * Rounds a Float to a set count of decimals, and Locale.ENGLISH always keeps a dot as the mark.
 */
package com.android.friendycar.domain.common

import java.util.Locale

/** The number with the given count of decimals. */
fun Float.formatTo(decimals: Int): String = String.format(Locale.ENGLISH, "%.${decimals}f", this)

@JvmName("formatValueTo")
fun formatTo(value: Float, decimals: Int): String = value.formatTo(decimals)
