/*
 * Marks a first-page car search in progress and carries the page being requested and the current
 * cars.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown

import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn

data class LoadingState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<CarClickOwn>
) : ClickOwnHomeListState()
