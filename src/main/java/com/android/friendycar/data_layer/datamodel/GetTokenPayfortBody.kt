/*
 * Request body that Gson writes out under the JSON keys shown, carrying card, device, user and
 * request fields plus a service fee.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * serviceFees is the only nullable field, and Gson by default leaves null fields out of its
 * output.
 */
data class GetTokenPayfortBody(
   @SerializedName("card_id") var cardId : Boolean = false,
   @SerializedName("device_id") var deviceId : String = "",
   @SerializedName("user_id") var userId : Int = 0,
   @SerializedName("serviceFees") var serviceFees : Double? = 0.0,
   @SerializedName("request_id")var requestId : Int = 0
)
