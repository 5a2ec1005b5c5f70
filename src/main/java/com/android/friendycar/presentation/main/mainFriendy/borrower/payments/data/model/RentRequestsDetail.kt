/*
 * Holds one rent request's amounts, dates, car, owner and status, with JSON keys mapped by Gson
 * annotations, and makes it Parcelable so it can travel between Android components. writeToParcel
 * writes the properties in declaration order, and createFromParcel in CREATOR reads them back in
 * that same order into the primary constructor, so both lists must change together.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an instance can be built with no arguments; only
 * borrowingAmount is a Double and only id an Int, while the other amounts are Strings.
 */
data class RentRequestsDetail(
    @SerializedName("borrowingAmount")
    var borrowingAmount: Double = 0.0,
    @SerializedName("carTitle")
    var carTitle:String = "",
    @SerializedName("created")
    var created:String = "",
    @SerializedName("end")
    var end:String = "",
    @SerializedName("id")
    var id:Int = 0,
    @SerializedName("otherChargesBorrower")
    var otherChargesBorrower:String = "",
    @SerializedName("otherChargesBorrowerDescription")
    var otherChargesBorrowerDescription:String? = null,
    @SerializedName("owner")
    var owner:String = "",
    @SerializedName("penaltiesAmount")
    var penaltiesAmount:String = "",
    @SerializedName("promotionValue")
    var promotionValue:String = "",
    @SerializedName("salikExpenses")
    var salikExpenses:String = "",
    @SerializedName("start")
    var start:String = "",
    @SerializedName("status")
    var status:String = "",
    @SerializedName("totalAmountExpenses")
    var totalAmountExpenses:String = "",
    @SerializedName("trafficFinesExpenses")
    var trafficFinesExpenses:String = "",
    @SerializedName("unpaid_balance")
    var unpaidBalance:String = "",

): Parcelable {

    /**
     * Order and types here are the wire format: adding or reordering a property without matching
     * createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(borrowingAmount)
        parcel.writeString(carTitle)
        parcel.writeString(created)
        parcel.writeString(end)
        parcel.writeInt(id)
        parcel.writeString(otherChargesBorrower)
        // The only nullable property; writeString accepts null and it is read back without a
        // non-null assertion.
        parcel.writeString(otherChargesBorrowerDescription)
        parcel.writeString(owner)
        parcel.writeString(penaltiesAmount)
        parcel.writeString(promotionValue)
        parcel.writeString(salikExpenses)
        parcel.writeString(start)
        parcel.writeString(status)
        parcel.writeString(totalAmountExpenses)
        parcel.writeString(trafficFinesExpenses)
        parcel.writeString(unpaidBalance)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android parcel framework finds the creator through the static field named CREATOR, which
     * naming the companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<RentRequestsDetail> {
        override fun createFromParcel(parcel: Parcel): RentRequestsDetail {
            // Arguments are positional and mirror writeToParcel; each !! throws
            // NullPointerException if a null string is read for a non-null property.
            return RentRequestsDetail(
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
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of `size` null entries.
         */
        override fun newArray(size: Int): Array<RentRequestsDetail?> {
            return arrayOfNulls(size)
        }
    }
}
