/*
 * Sealed root of the request list states; every variant exposes data, page number and the
 * loaded-all flag.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests

import com.android.friendycar.data_layer.datamodel.RentBorrowing

sealed class MyRequestsListState {
    abstract val data: List<RentBorrowing>
    abstract val pageNum: Int
    abstract val loadedAllItems: Boolean
}
