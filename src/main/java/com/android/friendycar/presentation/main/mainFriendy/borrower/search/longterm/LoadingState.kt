/*
 * Loading state that carries the same page number, car list and end-of-list flag as the other
 * states.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm

import com.android.friendycar.data_layer.datamodel.CarLong

data class LoadingState (
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<CarLong>
) : SearchHomeListState()
