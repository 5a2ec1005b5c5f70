/*
 * Carries the error from a failed car search, together with the page number, completeness flag and
 * cars held before it.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown

import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn

data class ErrorState(
    val error: Throwable,
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<CarClickOwn>
) : ClickOwnHomeListState()
