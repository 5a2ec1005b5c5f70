/*
 * Gson maps the JSON reply to a device token submission into this class, with defaults filling any
 * keys the reply leaves out.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class SendDeviceTokenResponse(
    @SerializedName("@context")
    var context: String = "",
    @SerializedName("created")
    var created: String = "",
    @SerializedName("deviceToken")
    var deviceToken: String = "",
    @SerializedName("@id")
    var _id: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("@type")
    var type: String = "",
    @SerializedName("updated")
    var updated: String = "",
    @SerializedName("user")
    var user: String = "",

    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("msg")
    var msg: String? = null
)
