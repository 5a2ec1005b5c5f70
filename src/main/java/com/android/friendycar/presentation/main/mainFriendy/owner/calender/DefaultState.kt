/*
 * Idle list state: holds the next page to request, whether the last page arrived, and the
 * accumulated items.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.calender

import com.android.friendycar.data_layer.datamodel.CalenderResponse

data class DefaultState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<CalenderResponse>
) : CalenderListState()
