/*
 * Carries a long-term car lead form as a Gson request body, and being Parcelable it can also pass
 * between Android components.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendLongCarRequestBody(
    @SerializedName("carId")
    var carId: Int = 0,
    @SerializedName("countryId")
    var countryId: Int = 0,
    @SerializedName("email")
    var email: String = "",
    @SerializedName("fullName")
    var fullName: String = "",
    @SerializedName("monthlyPrice")
    var monthlyPrice: Int = 0,
    @SerializedName("leadFormType")
    var leadFormType: Int = 2,
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("plan")
    var plan: String = "",
    @SerializedName("startDate")
    var startDate: String = ""

) : Parcelable
