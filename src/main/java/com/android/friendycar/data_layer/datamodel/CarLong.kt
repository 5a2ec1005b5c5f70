package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A car of the long-term search list. Parcelable because it is the "car" argument of the long-term
 * car detail screen. The keys follow Car and CarClickOwn ("car_available", "user_photo"). rates and
 * monthlyPrice are strings as the JSON gives them; callers call toFloat() on both, hence "0".
 * carAvailable "No" marks a busy car.
 */
@Parcelize
data class CarLong(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("car_available")
    var carAvailable: String = "",
    @SerializedName("carPhoto")
    var carPhoto: String = "",
    @SerializedName("deliveryOptionLongTerm")
    var deliveryOptionLongTerm: Boolean = false,
    @SerializedName("fullName")
    var fullName: String = "",
    @SerializedName("longTermWithDriver")
    var longTermWithDriver: Boolean = false,
    @SerializedName("manufacture")
    var manufacture: String = "",
    @SerializedName("model")
    var model: String = "",
    @SerializedName("monthlyPrice")
    var monthlyPrice: String = "0",
    @SerializedName("rates")
    var rates: String = "0",
    @SerializedName("registerationYear")
    var registerationYear: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("user_photo")
    var userPhoto: String = ""
) : Parcelable
