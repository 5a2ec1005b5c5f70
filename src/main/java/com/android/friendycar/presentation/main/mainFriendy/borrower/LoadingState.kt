/*
 * Borrowing-list state while a load runs, keeping the current page number, completion flag and
 * items shown so far.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower

import com.android.friendycar.data_layer.datamodel.RentBorrowing

data class LoadingState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<RentBorrowing>
) : BorrowingListState()
