/*
 * A list state that holds only the page number, the all-loaded flag and the car list its parent
 * requires.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm

import com.android.friendycar.data_layer.datamodel.Car

data class DefaultState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: MutableList<Car>
) : SearchShortHomeListState()
