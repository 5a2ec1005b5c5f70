package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Body of the SMS confirmation calls: the resend call sends only userMobile, the verify call also
 * the typed six-character confirmationCode.
 */
data class VerfiCodeBody(
    @SerializedName("userMobile")
    var userMobile: String = "",

    @SerializedName("confirmationCode")
    var confirmationCode: String = ""
)
