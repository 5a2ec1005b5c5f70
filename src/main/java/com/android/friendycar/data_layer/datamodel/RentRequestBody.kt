/*
 * Carries a rent request's fields under the JSON keys set by @SerializedName and lets it cross
 * Android components as a Parcelable. writeToParcel flattens the seven fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RentRequestBody(
    @SerializedName("car")
    var car: String = "",
    @SerializedName("country")
    var country: String = "",
    @SerializedName("driver")
    var driver: String = "",
    @SerializedName("end")
    var end: String = "",
    @SerializedName("start")
    var start: String = "",
    @SerializedName("withDriver")
    var withDriver: Boolean = false,

    @SerializedName("instantBooking")
    var instantBooking: Boolean = false

): Parcelable {
    /**
     * Reads in exactly writeToParcel's order, so a reordered field would land in the wrong
     * property; !! throws if a string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(car)
        parcel.writeString(country)
        parcel.writeString(driver)
        parcel.writeString(end)
        parcel.writeString(start)
        // Booleans travel as ints: true writes 1, false 0, and the reader treats any nonzero value
        // as true.
        parcel.writeInt(if(withDriver) 1 else 0)
        parcel.writeInt(if(instantBooking) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentRequestBody> {
        override fun createFromParcel(parcel: Parcel): RentRequestBody {
            return RentRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<RentRequestBody?> {
            return arrayOfNulls(size)
        }
    }

}
