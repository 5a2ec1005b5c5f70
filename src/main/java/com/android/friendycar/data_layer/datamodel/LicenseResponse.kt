package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/*
 * Class For The Driver License Data Response
*/
@Parcelize
data class LicenseResponse(
    @SerializedName("@context")
    var context: String = "",
    @SerializedName("country")
    var country: String="",
    @SerializedName("created")
    var created: String="",
    @SerializedName("expiryDate")
    var expiryDate: String="",
    @SerializedName("@id")
    var _id: String="",
    @SerializedName("id")
    var id: Int=0,
    @SerializedName("issueDate")
    var issueDate: String="",
    @SerializedName("licenseNumber")
    var licenseNumber: String="",
    @SerializedName("licensePhoto")
    var licensePhoto: String="",
    @SerializedName("status")
    var status: String="",
    @SerializedName("@type")
    var type: String="",
    @SerializedName("updated")
    var updated: String="",
    @SerializedName("user")
    var user: String=""
): Parcelable
