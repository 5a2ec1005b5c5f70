/*
 * This request body for a short car request holds the car id, contact details and a start and end
 * date as strings. It can be serialized by Gson and also passed between Android components.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendShortCarRequestBody(
    @SerializedName("carId")
    var carId:Int=0,
    @SerializedName("email")
    var email: String="",
    @SerializedName("endDate")
    var endDate: String="",
    @SerializedName("fullName")
    var fullName: String="",
    @SerializedName("phone")
    var phone: String="",
    @SerializedName("startDate")
    var startDate: String=""
):Parcelable
