/*
 * Holds a rent request message as Gson maps it. Keys starting with "@" go to context, _id and
 * type, so _id keeps the "@id" string while id keeps the numeric "id".
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class RentRequestMessageResponse(
    @SerializedName("@context")
    var context: String = "",
    @SerializedName("created")
    var created: String = "",
    @SerializedName("@id")
    var _id: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("receiver")
    var receiver: String = "",
    @SerializedName("rentRequest")
    var rentRequest: String = "",
    @SerializedName("sent")
    var sent: String = "",
    @SerializedName("@type")
    var type: String = "",
    @SerializedName("updated")
    var updated: String = ""
)
