/*
 * Parcelable request body whose Gson field names match the JSON keys. Every field defaults to zero
 * or an empty string, so a partly filled instance still serializes every key.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Fields are mutable, so callers can fill them step by step before sending.
 */
@Parcelize
data class SendEmailRequestClickOwn(
    @SerializedName("car_id")
    var carId: Int = 0,
    @SerializedName("country_id")
    var countryId: Int = 0,
    @SerializedName("email")
    var email: String = "",
    @SerializedName("full_name")
    var fullName: String = "",
    @SerializedName("monthly_price")
    var monthlyPrice: Int = 0,
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("plan")
    var plan: String = "",
    @SerializedName("user_id")
    var userId: Int = 0
) : Parcelable
