/*
 * The idle list state, which holds the next page to request, whether loading has ended and the
 * cars loaded so far.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown

import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn

data class DefaultState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<CarClickOwn>
) : ClickOwnHomeListState()
