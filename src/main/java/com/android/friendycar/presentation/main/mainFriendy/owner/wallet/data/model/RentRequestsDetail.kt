/*
 * Holds one rent request's details, filled by Gson from JSON keys and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same positional order, because a parcel carries no field names. Only borrowingAmount is a
 * Double, only id is an Int, and every other field is a String.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also creates a no-argument
 * constructor, so any JSON key that is missing keeps its default value.
 */
data class RentRequestsDetail(
    @SerializedName("borrower")
    var borrower: String = "",
    @SerializedName("borrowingAmount")
    var borrowingAmount: Double = 0.0,
    @SerializedName("carTitle")
    var carTitle: String = "",
    @SerializedName("created")
    var created: String = "",
    @SerializedName("end")
    var end: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("otherChargesOwner")
    var otherChargesOwner: String = "",
    @SerializedName("otherChargesOwnerDescription")
    var otherChargesOwnerDescription: String? = null,
    @SerializedName("penaltiesAmount")
    var penaltiesAmount: String = "",
    @SerializedName("salikExpenses")
    var salikExpenses: String = "",
    @SerializedName("start")
    var start: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("totalAmountExpenses")
    var totalAmountExpenses: String = "",
    @SerializedName("trafficFinesExpenses")
    var trafficFinesExpenses: String = ""
): Parcelable {
    /**
     * The write order matches the constructor order, so a new field must go at the same position
     * here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(borrower)
        parcel.writeDouble(borrowingAmount)
        parcel.writeString(carTitle)
        parcel.writeString(created)
        parcel.writeString(end)
        parcel.writeInt(id)
        parcel.writeString(otherChargesOwner)
        // This is the only nullable field, and writeString accepts null for it.
        parcel.writeString(otherChargesOwnerDescription)
        parcel.writeString(penaltiesAmount)
        parcel.writeString(salikExpenses)
        parcel.writeString(start)
        parcel.writeString(status)
        parcel.writeString(totalAmountExpenses)
        parcel.writeString(trafficFinesExpenses)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentRequestsDetail> {
        /**
         * Reads the values back positionally, and each !! throws a NullPointerException if a
         * non-null String slot comes back null.
         */
        override fun createFromParcel(parcel: Parcel): RentRequestsDetail {
            return RentRequestsDetail(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Lets the framework build arrays of this type when it unparcels a list or array.
         */
        override fun newArray(size: Int): Array<RentRequestsDetail?> {
            return arrayOfNulls(size)
        }
    }
}
