/*
 * Request body, serialized by Gson, naming the car, its author and the rental request along with a
 * numeric rate and the review text.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class CarReviewBody(
    @SerializedName("car")
    var car: String = "",
    @SerializedName("createdBy")
    var createdBy: String = "",
    @SerializedName("rate")
    var rate : Int = 0,
    @SerializedName("rentRequest")
    var rentRequest: String = "",
    @SerializedName("review")
    var review: String = ""
)
