package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 *
 * @param first : String
 * @param second : String
 *
 */
data class PlainPassword (
    @SerializedName ("first")
    var first:String = "",
    @SerializedName ("second")
    var second:String = ""
)
