/*
 * Holds one user record returned by the sign-up call: Gson fills each property from the JSON key
 * named in its SerializedName, including the "@context", "@id" and "@type" keys, which are not
 * valid Kotlin names. Because every constructor parameter has a default, Kotlin also emits a
 * no-argument constructor, so keys absent from the JSON keep the defaults shown.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from the constructor properties, so every
 * property type, including Country, Nationality and Phone, must itself be supported by Parcel.
 */
@Parcelize
data class SignUpResponse(
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("answers")
    var answers: List<String>? = listOf(),
    @SerializedName("birthDate")
    var birthDate: String = "",
    @SerializedName("@context")
    var context: String = "",
    @SerializedName("country")
    var country: Country = Country(),
    @SerializedName("created")
    var created: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("enabled")
    var enabled: Boolean = false,
    @SerializedName("firstName")
    var firstName: String = "",
    @SerializedName("fullname")
    var fullname: String? = "",
    @SerializedName("gender")
    var gender: String = "",
    @SerializedName("@id")
    var id: String = "",
    @SerializedName("lastName")
    var lastName: String = "",
    @SerializedName("license")
    var license: List<String>? = listOf(),
    @SerializedName("nationality")
    var nationality: Nationality = Nationality(),
    @SerializedName("ownerIdentity")
    var ownerIdentity: String? = "",
    @SerializedName("phones")
    var phones: List<Phone> = listOf(),
    @SerializedName("photo")
    var photo: String? = "",
    @SerializedName("referralCode")
    var referralCode: String = "",
    @SerializedName("roles")
    var roles: List<String> = listOf(),
    @SerializedName("socialMediaId")
    var socialMediaId: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("@type")
    var type: String = "",
    @SerializedName("username")
    var username: String = "",
    @SerializedName("totalBorrowerRate")
    var totalBorrowerRate: Float = 0f,
    @SerializedName("totalReviewers")
    var totalReviewers: Int = 0
) : Parcelable
