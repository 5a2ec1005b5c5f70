/*
 * Borrowing-list state for a failed load, carrying the thrown error along with the page number,
 * completion flag and items already loaded.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower

import com.android.friendycar.data_layer.datamodel.RentBorrowing

data class ErrorState(
    val error: Throwable,
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<RentBorrowing>
) : BorrowingListState()
