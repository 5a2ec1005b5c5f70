/*
 * Parcelable model of a licence reference inside a Referral. The parcel layout is _id as a string,
 * then id as an int, shared by writeToParcel and the Parcel constructor.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A driving licence embedded in a Referral. Nothing reads its fields; only the JSON-LD identity is
 * kept (the full licence is LicenseResponse). Parcelable by hand with a companion CREATOR, because
 * Referral reads it back with License.CREATOR.createFromParcel and writes it with writeToParcel.
 */
data class License(
    @SerializedName("@id")
    var _id: String = "",

    @SerializedName("id")
    var id: Int = 0
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: _id, id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeInt(id)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<License> {
        override fun createFromParcel(parcel: Parcel): License {
            return License(parcel)
        }

        /**
         * Backs array reads of License values; the returned slots are null until the parcel fills
         * them.
         */
        override fun newArray(size: Int): Array<License?> {
            return arrayOfNulls(size)
        }
    }
}
