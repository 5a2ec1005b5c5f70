/*
 * Gson-mapped reply holding a numeric code, a message, rent request details as a single string,
 * and a boolean status.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class DisputeResponse(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("rentRequestsDetails")
    var rentRequestsDetails: String = "",
    @SerializedName("status")
    var status: Boolean = false
)
