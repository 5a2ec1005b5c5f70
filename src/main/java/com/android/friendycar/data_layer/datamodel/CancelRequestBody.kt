/*
 * Request body whose "status" field defaults to "Canceled".
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class CancelRequestBody(
    @SerializedName("status")
    var status:String = "Canceled"
)
