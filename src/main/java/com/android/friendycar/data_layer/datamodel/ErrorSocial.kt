package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Error body of the social sign-in, carried by ResultWrapper.GenericErrorSocial. Nothing reads it
 * yet; the key is the "errors" text the social sign-in response (SignInEmailResponse) carries.
 */
data class ErrorSocial(
    @SerializedName("errors")
    val errors: String = ""
)
