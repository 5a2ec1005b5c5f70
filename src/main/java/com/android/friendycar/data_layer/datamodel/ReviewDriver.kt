/*
 * Holds one driver review read by Gson from JSON keys and passed between Android components as a
 * Parcelable.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewDriver(

    @SerializedName("driver")
    var driver: String = "",

    @SerializedName("created")
    var created: String = "",

    @SerializedName("createdBy")
    var createdBy: String = "",

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("@id")
    var _id: String = "",

    @SerializedName("rate")
    var rate: Float = 0f,

    @SerializedName("rentRequest")
    var rentRequest: String = "",

    @SerializedName("review")
    var review: String = "",

    @SerializedName("updated")
    var updated: String = ""

) : Parcelable
