/*
 * The callback the start-date wheels use to pass a day index, an hour and a minute.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments

interface ItemStartSelectedListener {
    fun onItemstartClick(startDate: Int, hour: String, minite: String)

}
