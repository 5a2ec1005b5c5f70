/*
 * Holds a server reply decoded by Gson: a success flag, a message and two separate lists of error
 * strings.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class ServerResponseWithMessage(
    @SerializedName("status")
    var status: Boolean = false,

    @SerializedName("message")
    var message: String = "",

    @SerializedName("errorsAsArray")
    var errorsAsArray: List<String> = emptyList(),

    @SerializedName("errors")
    var errors: List<String> = emptyList()
)
