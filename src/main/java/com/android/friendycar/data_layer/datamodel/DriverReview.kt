/*
 * Gson-mapped review holding an id, an integer rate and a type under the JSON keys "@id", "rate"
 * and "@type", made Parcelable by writing and reading those three fields in the same order.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DriverReview(
    @SerializedName("@id")
    var id: String = "",

    @SerializedName("rate")
    var rate: Int = 0,

    @SerializedName("@type")
    var type: String = ""
) : Parcelable {

    // Parcelable implementation
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(rate)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    /**
     * Android uses this to recreate a DriverReview from a parcel; describeContents returns 0
     * because no file descriptors are written.
     */
    companion object CREATOR : Parcelable.Creator<DriverReview> {
        override fun createFromParcel(parcel: Parcel): DriverReview {
            return DriverReview(parcel)
        }

        override fun newArray(size: Int): Array<DriverReview?> {
            return arrayOfNulls(size)
        }
    }
}
