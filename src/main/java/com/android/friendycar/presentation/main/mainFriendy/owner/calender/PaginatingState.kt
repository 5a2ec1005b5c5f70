/*
 * State for loading a page after the first; updateCarsList sets it whenever pageNum is not 1.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.calender

import com.android.friendycar.data_layer.datamodel.CalenderResponse

data class PaginatingState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<CalenderResponse>
) : CalenderListState()
