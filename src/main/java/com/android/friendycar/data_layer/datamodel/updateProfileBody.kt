/*
 * Request body for a profile update, serialized by Gson under the listed keys. Every string field
 * has a non-null default and so is always written; photo defaults to null, which Gson with default
 * settings leaves out of the JSON.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class updateProfileBody(
    @SerializedName("address")
    var address: String = "",

    @SerializedName("birthDate")
    var birthDate: String = "",

    @SerializedName("email")
    var email: String = "",

    @SerializedName("firstName")
    var firstName: String = "",

    @SerializedName("gender")
    var gender: String = "",

    @SerializedName("lastName")
    var lastName: String = "",

    @SerializedName("nationality")
    var nationality: String = "",

    @SerializedName("oldEmail")
    var oldEmail: String = "",

    @SerializedName("phones")
    var phones: List<PhoneBody> = emptyList(),

    @SerializedName("photo")
    var photo: String? = null
)
