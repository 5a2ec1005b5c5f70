/*
 * Failed-load state: keeps the throwable alongside the unchanged page number, end-of-list flag and
 * items already loaded.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.calender

import com.android.friendycar.data_layer.datamodel.CalenderResponse

data class ErrorState(
    val error: Throwable,
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<CalenderResponse>
) : CalenderListState()
