/*
 * Maps a password-change error response from JSON through Gson, each field bound to the key named
 * in its annotation.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class ChangePasswordErr(
    @SerializedName("errors") var errors: Errors = Errors(),
    @SerializedName("errorsAsArray") var errorsAsArray: List<String> = listOf(),
    @SerializedName("ExtraFields") var extraFields: List<Any?> = listOf(),
    @SerializedName("status") var status: Boolean = false
)
