package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * One range of SetCalenderBody.calendar: a run of consecutive days, start and end as "yyyy/MM/dd"
 * (both the same day for a single day). Files that also use java.util.Calendar must import one of
 * the two explicitly.
 */
data class Calendar(
    @SerializedName("start")
    var start: String = "",

    @SerializedName("end")
    var end: String = ""
)
