package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/*
 * Domain Class For Sending Licenses data to API
 */
data class LicensesBody(
    @SerializedName("country")
    var country: String="",
    @SerializedName("expiryDate")
    var expiryDate: String="",
    @SerializedName("issueDate")
    var issueDate: String="",
    @SerializedName("licenseNumber")
    var licenseNumber: String="",
    @SerializedName("licensePhoto")
    var licensePhoto: String="",
    @SerializedName("status")
    var status: String?=null,
    @SerializedName("user")
    var user: String=""
)
