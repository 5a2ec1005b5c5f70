/*
 * Sealed base class: each state subclass must expose a page number, an all-loaded flag and a
 * mutable car list.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm

import com.android.friendycar.data_layer.datamodel.Car

sealed class SearchShortHomeListState {
    abstract val pageNum: Int
    abstract val loadedAllItems: Boolean
    abstract val data: MutableList<Car>
}
