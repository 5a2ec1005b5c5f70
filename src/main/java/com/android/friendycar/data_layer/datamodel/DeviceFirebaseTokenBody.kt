package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /user_devices: the FCM device token and the user IRI; the keys match
 * SendDeviceTokenResponse.
 */
data class DeviceFirebaseTokenBody(
    @SerializedName("deviceToken")
    var deviceToken: String = "",

    @SerializedName("user")
    var user: String = ""
)
