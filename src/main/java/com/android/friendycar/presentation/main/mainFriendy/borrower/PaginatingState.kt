/*
 * Borrowing-list state while a further page is fetched, keeping the page number, completion flag
 * and items loaded so far.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower

import com.android.friendycar.data_layer.datamodel.RentBorrowing

data class PaginatingState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<RentBorrowing>
) : BorrowingListState()
