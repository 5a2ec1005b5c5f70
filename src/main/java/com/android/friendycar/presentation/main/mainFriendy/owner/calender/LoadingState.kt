package com.android.friendycar.presentation.main.mainFriendy.owner.calender

import com.android.friendycar.data_layer.datamodel.CalenderResponse

/**
 * Shown while the first page loads; pageNum is always 1 when set by updateCarsList.
 */
data class LoadingState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<CalenderResponse>
) : CalenderListState()
