/*
 * Carries the same three values as every list state: page number, all-loaded flag and mutable car
 * list.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm

import com.android.friendycar.data_layer.datamodel.Car

data class PaginatingState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: MutableList<Car>
) : SearchShortHomeListState()
