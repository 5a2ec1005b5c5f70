/*
 * List state variant with the page number, the loaded-all flag and the request list, and no other
 * fields.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests

import com.android.friendycar.data_layer.datamodel.RentBorrowing

data class DefaultState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<RentBorrowing>
) : MyRequestsListState()
