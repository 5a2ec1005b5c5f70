/*
 * Models a rent tag mapped from the keys "@id", "id", "rentTag" and "@type", and passed between
 * Android components as a Parcelable through CREATOR. writeToParcel and the Parcel constructor
 * must keep the same string, int, string, string order.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RentTag(
	@SerializedName("@id")
	var _id: String = "",
	@SerializedName("id")
	var id: Int = 0,
	@SerializedName("rentTag")
	var rentTag: String = "",
	@SerializedName("@type")
	var type: String = ""
) : Parcelable {
    /**
     * Reads _id, id, rentTag and type in writeToParcel's order; !! throws if a string read returns
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeInt(id)
        parcel.writeString(rentTag)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentTag> {
        override fun createFromParcel(parcel: Parcel): RentTag {
            return RentTag(parcel)
        }

        override fun newArray(size: Int): Array<RentTag?> {
            return arrayOfNulls(size)
        }
    }

}
