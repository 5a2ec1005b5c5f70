/*
 * List state variant that carries a Throwable and keeps the page number, loaded-all flag and data
 * alongside it.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests

import com.android.friendycar.data_layer.datamodel.RentBorrowing

data class ErrorState(
    val error: Throwable,
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<RentBorrowing>
) : MyRequestsListState()
