/*
 * Callback from the year list to whoever shows the list.
 */
package com.android.friendycar.presentation.main.welcome

/**
 * A year picked in the year dialog, with its row.
 */
interface OnClickYear {
    fun clickYear(year: String, selectep: Int)
}
