/*
 * Gson-parsed car listing of an owner, nesting a ModelCarOwner and a list of Photo, and Parcelable
 * so it can travel between Android components.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerCarModel(

    @SerializedName("calendarChoice")
    var calendarChoice: Int = 0,

    @SerializedName("@id")
    var _id: String = "",

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("liscenseExpiry")
    var liscenseExpiry: String = "",

    @SerializedName("model")
    var model: ModelCarOwner = ModelCarOwner(),

    @SerializedName("photos")
    var photos: List<Photo> = listOf(),

    @SerializedName("registerationYear")
    var registerationYear: Int = 0,

    @SerializedName("status")
    var status: String = "",

    @SerializedName("title")
    var title: String = "",

    @SerializedName("@type")
    var type: String = ""

) : Parcelable
