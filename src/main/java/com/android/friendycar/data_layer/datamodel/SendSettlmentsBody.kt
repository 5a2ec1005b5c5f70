/*
 * Gson serializes this class into the request body for a rent request's settlement: agreement,
 * salik and traffic-fine values with their file references.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * None of the fields are null, so Gson always writes all seven, and unset ones go out as empty
 * strings or zeros.
 */
data class SendSettlmentsBody(
    @SerializedName("agreementFile")
    var agreementFile: String = "",
    @SerializedName("borrowingAgreement")
    var borrowingAgreement: Int = 0,
    @SerializedName("rentRequest")
    var rentRequest: String = "",
    @SerializedName("salik")
    var salik: Int = 0,
    @SerializedName("salikFile")
    var salikFile: String = "",
    @SerializedName("trafficFile")
    var trafficFile: String = "",
    @SerializedName("trafficFines")
    var trafficFines: Int = 0
)
