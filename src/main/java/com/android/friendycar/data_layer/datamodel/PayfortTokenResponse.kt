package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Result of POST /pay/get-sdk-token: the Payfort SDK token and the merchant reference of the
 * purchase. The request (GetTokenPayfortBody) uses snake_case keys, so those are the primary names
 * here; the camelCase spellings are accepted as well.
 */
data class PayfortTokenResponse(
    @SerializedName(value = "sdk_token", alternate = ["sdkToken"])
    var sdkToken: String = "",

    @SerializedName(value = "merchant_reference", alternate = ["merchantReference"])
    var merchantReference: String = ""
)
