/*
 * Request body serialized by Gson, carrying a car's country, make, model, registration year and
 * owning user path.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * The registerationYear spelling is the JSON key as well; user defaults to "users/0".
 */
data class MakeCarBody(
    @SerializedName("country")
    var country : String = "",
    @SerializedName("make")
    var make : String = "",
    @SerializedName("model")
    var model : String = "",
    @SerializedName("registerationYear")
    var registerationYear : Int = 0,
    @SerializedName("user")
    var user : String = "users/0"
)
