/*
 * Callbacks for the short, long and click filter actions.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search

interface ClickFilterCallback {
    fun onClickedFilterShort()
    fun onClickedFilterLong()
    fun onClickedFilterClick()
}
