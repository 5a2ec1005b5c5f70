/*
 * List state variant with the same three fields as DefaultState and nothing more; only its type
 * tells them apart.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests

import com.android.friendycar.data_layer.datamodel.RentBorrowing

data class LoadingState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<RentBorrowing>
) : MyRequestsListState()
