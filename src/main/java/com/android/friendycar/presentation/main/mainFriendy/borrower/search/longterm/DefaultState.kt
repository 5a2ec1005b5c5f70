/*
 * State that carries the page number, the cars loaded so far and whether every item is loaded.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm

import com.android.friendycar.data_layer.datamodel.CarLong

data class DefaultState (
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<CarLong>
    ) : SearchHomeListState()
