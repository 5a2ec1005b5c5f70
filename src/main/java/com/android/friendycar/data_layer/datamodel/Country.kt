/*
 * Describes one country record parsed by Gson (code, numeric id, name, flag, currency and daily
 * price, plus the JSON-LD @id and @type), and is Parcelable so it can travel between Android
 * components.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Country(
    @SerializedName("code")
    var code: String="",
    @SerializedName("id")
    var id: Int=0,
    @SerializedName("country")
    var country: String="",
    @SerializedName("flag")
    var flag: String="",
    @SerializedName("currency")
    var currency: String="",
    @SerializedName("dailyPrice")
    var dailyPrice: String="",
    @SerializedName("@id")
    var _id: String="",
    @SerializedName("@type")
    var type: String=""
):Parcelable
