/*
 * Holds one paging state for the owner's requests list: page number, whether everything is loaded,
 * and the records.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests

import com.android.friendycar.data_layer.datamodel.RentBorrowing

data class PaginatingState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<RentBorrowing>
) : MyRequestsListState()
