/*
 * Parcelable request body whose "status" field defaults to "Accepted".
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AcceptBody(
    @SerializedName("status")
    var status:String = "Accepted"
):Parcelable
