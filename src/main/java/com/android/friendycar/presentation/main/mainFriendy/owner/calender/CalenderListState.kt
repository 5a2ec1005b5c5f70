/*
 * Describes a paged calendar list: its items, the current page number and whether every item is
 * loaded.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.calender

import com.android.friendycar.data_layer.datamodel.CalenderResponse

sealed class CalenderListState {
    abstract val data: List<CalenderResponse>
    abstract val pageNum: Int
    abstract val loadedAllItems: Boolean
}
