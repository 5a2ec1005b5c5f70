/*
 * Carries four string fields, each defaulting to an empty string, which Gson serializes under the
 * annotated keys; this class is not Parcelable.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class MessageRequestBody(

    @SerializedName("message")
    var message: String = "",
    @SerializedName("receiver")
    var receiver: String = "",
    @SerializedName("rentRequest")
    var rentRequest: String = "",
    @SerializedName("sent")
    var sent: String = ""

)
