/*
 * Paging state for the borrowing list: current page, whether all items are loaded, and rows so
 * far.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower

import com.android.friendycar.data_layer.datamodel.RentBorrowing

sealed class BorrowingListState {
    abstract val pageNum: Int
    abstract val loadedAllItems: Boolean
    abstract val data: List<RentBorrowing>

}
