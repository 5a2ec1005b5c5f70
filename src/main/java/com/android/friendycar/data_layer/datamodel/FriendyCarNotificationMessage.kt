/*
 * Holds one notification record that Gson reads from the JSON keys named in the annotations, and
 * is Parcelable so it can be passed between Android components.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor and any key
 * missing from the JSON keeps its zero, false or empty value.
 */
@Parcelize
data class FriendyCarNotificationMessage(
    @SerializedName("country_id")
    var country_id: Int = 0,
    @SerializedName("created")
    var created: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("newNotification")
    var newNotification: Boolean = false,
    @SerializedName("photo")
    var photo: String = "",
    @SerializedName("request_id")
    var request_id: Int = 0,
    @SerializedName("seen")
    var seen: Boolean = false,
    @SerializedName("text")
    var text: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("userType")
    var userType: String = ""
) : Parcelable
