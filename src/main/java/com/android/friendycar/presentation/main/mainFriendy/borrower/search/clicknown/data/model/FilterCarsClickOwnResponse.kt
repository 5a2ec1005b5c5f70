/*
 * Wraps a car search reply: a cars list plus status and total.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model

import com.google.gson.annotations.SerializedName

data class FilterCarsClickOwnResponse (
    var cars: List<CarClickOwn> = emptyList(),
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("total") var total: Int = 0,
)
