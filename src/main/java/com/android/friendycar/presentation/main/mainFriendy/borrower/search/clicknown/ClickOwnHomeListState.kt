package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown

import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn

/**
 * Gives every list state the same three values: the loaded cars, a page number and a loaded-all
 * flag.
 */
sealed class ClickOwnHomeListState {
    abstract val data : List<CarClickOwn>
    abstract val pageNum : Int
    abstract val loadedAllItems : Boolean
}
