/*
 * Request body for a password change that pairs the current password with a nested PlainPassword
 * object.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class ChangePassBody(
    @SerializedName("current_password")
    var currentPassword: String = "",
    @SerializedName("plainPassword")
    var plainPassword: PlainPassword = PlainPassword()
)
