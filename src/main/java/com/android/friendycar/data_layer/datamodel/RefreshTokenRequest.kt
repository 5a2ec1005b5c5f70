package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Body of POST token/refresh; the key is the same "refresh_token" that SignInEmailResponse carries.
 */
data class RefreshTokenRequest(
    @SerializedName("refresh_token")
    val refreshToken: String = ""
)
