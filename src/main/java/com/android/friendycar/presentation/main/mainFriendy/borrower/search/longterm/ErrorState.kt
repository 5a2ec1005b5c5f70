/*
 * Keeps the page number, the loaded cars and the end-of-list flag next to the Throwable, so a
 * failure need not clear the list.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm

import com.android.friendycar.data_layer.datamodel.CarLong

data class ErrorState(
    val error: Throwable,
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<CarLong>
) : SearchHomeListState()
