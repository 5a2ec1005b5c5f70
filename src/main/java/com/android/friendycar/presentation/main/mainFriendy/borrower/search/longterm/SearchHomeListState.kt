/*
 * Sealed base for the list states, so a when over them can be exhaustive, with every state
 * exposing page, cars and end flag.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm

import com.android.friendycar.data_layer.datamodel.CarLong

sealed class SearchHomeListState {

    abstract val pageNum: Int
    abstract val loadedAllItems: Boolean
    abstract val data: List<CarLong>
}
