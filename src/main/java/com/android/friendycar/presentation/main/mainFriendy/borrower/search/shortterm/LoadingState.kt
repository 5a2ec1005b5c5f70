/*
 * A list state with only the page number, the all-loaded flag and the car list.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm

import com.android.friendycar.data_layer.datamodel.Car

data class LoadingState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: MutableList<Car>
) : SearchShortHomeListState()
