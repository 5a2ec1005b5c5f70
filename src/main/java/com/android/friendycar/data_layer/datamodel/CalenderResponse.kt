/*
 * Calendar slot read from JSON: start and end strings, a booked flag and a car string.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class CalenderResponse(
    @SerializedName("booked")
    var booked: Boolean = false,
    @SerializedName("car")
    var car: String = "",
    @SerializedName("end")
    var end: String = "",
    @SerializedName("@id")
    var _id: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("start")
    var start: String = "",
    @SerializedName("@type")
    var type: String = ""
)
