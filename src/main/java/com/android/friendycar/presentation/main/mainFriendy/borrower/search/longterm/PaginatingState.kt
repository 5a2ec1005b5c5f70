/*
 * Paging state that holds the page number, the cars loaded so far and the flag that all items are
 * loaded.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm

import com.android.friendycar.data_layer.datamodel.CarLong

data class PaginatingState (
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<CarLong>
    ) : SearchHomeListState()
