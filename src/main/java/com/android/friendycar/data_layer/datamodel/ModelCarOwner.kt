/*
 * Gson-parsed car model with a nested Manufacture, made Parcelable so it can be passed between
 * Android components.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelCarOwner(

    @SerializedName("@id")
    var id: String = "",

    @SerializedName("manufacture")
    var manufacture: Manufacture = Manufacture(),

    @SerializedName("model")
    var model: String = "",

    @SerializedName("@type")
    var type: String = ""

) : Parcelable
