package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Error body that carries a single message (for example an expired JWT); also built from a
 * Throwable's message, which may be null.
 */
data class ErrorServerWithMessage(
    @SerializedName("message")
    val message: String? = ""
)
