/*
 * A ClickOwnHomeListState variant holding the current page number, whether every item has loaded,
 * and the cars loaded so far.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown

import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn

data class PaginatingState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<CarClickOwn>
): ClickOwnHomeListState()
