/*
 * Error payload with nullable status and msg, defaulting to "error" and empty.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class CarErrorLong(
    @SerializedName("status") var status: String? = "error",
    @SerializedName("msg") var msg:  String? = "",
)
