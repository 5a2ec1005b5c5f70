/*
 * Holds one rent request's charge data (agreement, salik, traffic fines, other charges and a
 * dispute flag), read from JSON by Gson, which fills each property from the key named in its
 * SerializedName annotation.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class SetSettlmentsResponse (
    @SerializedName("agreementFile")
    var agreementFile: String = "",
    @SerializedName("borrowingAgreement")
    var borrowingAgreement: Int = 0,
    @SerializedName("borrowingAgreementFriendy")
    var borrowingAgreementFriendy: Int = 0,
    @SerializedName("@context")
    var context: String = "",
    @SerializedName("created")
    var created: String = "",
    @SerializedName("dispute")
    var dispute: Boolean = false,
    @SerializedName("@id")
    var _id: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("otherChargesBorrower")
    var otherChargesBorrower: Int = 0,
    @SerializedName("otherChargesBorrowerDescription")
    var otherChargesBorrowerDescription: Any? = Any(),
    @SerializedName("otherChargesOwner")
    var otherChargesOwner: Int = 0,
    @SerializedName("otherChargesOwnerDescription")
    var otherChargesOwnerDescription: Any? = Any(),
    @SerializedName("rentRequest")
    var rentRequest: String = "",
    @SerializedName("rentRequestStatus")
    var rentRequestStatus: String = "",
    @SerializedName("salik")
    var salik: Int = 0,
    @SerializedName("salikFile")
    var salikFile: String = "",
    @SerializedName("salikFriendy")
    var salikFriendy: Int = 0,
    @SerializedName("trafficFile")
    var trafficFile: String = "",
    @SerializedName("trafficFines")
    var trafficFines: Int = 0,
    @SerializedName("trafficFriendy")
    var trafficFriendy: Int = 0,
    @SerializedName("@type")
    var _type: String = "",
    @SerializedName("type")
    var type: Any? = Any(),
    @SerializedName("updated")
    var updated: String = ""
)
