/*
 * Gson-parsed nationality record with a country code, name, currency and daily price, made
 * Parcelable for passing between Android components.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * dailyPrice stays a String, exactly as read from the JSON.
 */
@Parcelize
data class Nationality(

    @SerializedName("code")
    var code: String= "",

    @SerializedName("country")
    var country: String= "",

    @SerializedName("currency")
    var currency: String= "",

    @SerializedName("dailyPrice")
    var dailyPrice: String= "",

    @SerializedName("@type")
    var type: String= ""

) : Parcelable
