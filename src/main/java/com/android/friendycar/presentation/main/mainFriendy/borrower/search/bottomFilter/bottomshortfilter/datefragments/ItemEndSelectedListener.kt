/*
 * The callback the end-date wheels use to pass a day index, an hour and a minute.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments

interface ItemEndSelectedListener {
    fun onItemendClick(endString: Int, hour: String, minite: String)
}
