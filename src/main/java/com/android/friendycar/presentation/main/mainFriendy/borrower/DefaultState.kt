/*
 * The concrete list state, holding the page number, the all-loaded flag and the loaded rows.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower

import com.android.friendycar.data_layer.datamodel.RentBorrowing

data class DefaultState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<RentBorrowing>
) : BorrowingListState()
