/*
 * Request body serialized by Gson: a list of Calendar entries plus integer calendar_choice and car
 * fields, both zero unless set.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class SetCalenderBody(
    @SerializedName("calendar")
    var calendar: List<Calendar> = emptyList(),

    @SerializedName("calendar_choice")
    var calendarChoice: Int = 0,

    @SerializedName("car")
    var car: Int = 0
)
