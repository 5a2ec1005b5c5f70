/*
 * Sign-up data that Gson writes to and reads from JSON under the annotated keys, and that Android
 * components can pass to each other as a Parcelable.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field has an empty default, so Kotlin generates a no-argument constructor and fields
 * missing from JSON keep those defaults.
 */
@Parcelize
data class Sign_Up_Body (

    @SerializedName("birthDate")
    var birthDate: String="",

    @SerializedName("country")
    var country: String="",

    @SerializedName("email")
    var email: String="",

    @SerializedName("firstName")
    var firstName: String="",

    @SerializedName("gender")
    var gender: String="",

    @SerializedName("lastName")
    var lastName: String="",

    @SerializedName("nationality")
    var nationality: String="",

    @SerializedName("phones")
    var phones: List<PhoneBody> = emptyList(),

    @SerializedName("plainPassword")
    var plainPassword: String="",

    @SerializedName("username")
    var username: String=""

    ) : Parcelable
