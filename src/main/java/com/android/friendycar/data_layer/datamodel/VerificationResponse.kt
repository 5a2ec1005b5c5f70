package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Result of POST /users/confirmation-code; status true means the phone is verified.
 */
data class VerificationResponse(
    @SerializedName("status")
    var status: Boolean = false
)
