/*
 * Refers to a car's country by its code plus the JSON-LD @id and @type, and is Parcelable for
 * bundles.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CountryCar(
    @SerializedName("code")
    var code: String="",
    @SerializedName("@id")
    var _id: String="",
    @SerializedName("@type")
    var type: String=""
):Parcelable
