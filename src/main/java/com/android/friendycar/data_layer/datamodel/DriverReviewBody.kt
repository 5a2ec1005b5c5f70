/*
 * Gson-serialised body pairing a driver, its creator and a rent request, each as a string, with an
 * integer rate and review text.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class DriverReviewBody(
    @SerializedName("driver")
    var driver: String = "",

    @SerializedName("createdBy")
    var createdBy: String = "",

    @SerializedName("rate")
    var rate: Int = 0,

    @SerializedName("rentRequest")
    var rentRequest: String = "",

    @SerializedName("review")
    var review: String = "",
)
