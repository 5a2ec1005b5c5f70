/*
 * Holds one city record parsed from JSON by Gson, keeping the "@id" string and the numeric "id" as
 * separate fields.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("active") var active: Boolean = false,
    @SerializedName("city") var city: String = "",
    @SerializedName("country") var country: String = "",
    @SerializedName("@id") var _id: String = "",
    @SerializedName("id") var id: Int = 0,
    @SerializedName("@type") var type: String = ""
)
