/*
 * Holds a chosen start and end date as strings, parcelized so it can travel inside a Bundle.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.uimodel

import android.os.Parcelable
import com.android.friendycar.presentation.common.formatNewDateRequest2
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedPeriodUiModel(
    var startDate: String = "",
    var endDate: String = ""
) : Parcelable {

    /**
     * Rewrites both fields in place, so a second call formats its own output again.
     */
    fun toForm() {
        startDate = formatNewDateRequest2(startDate)
        endDate = formatNewDateRequest2(endDate)
    }

}
