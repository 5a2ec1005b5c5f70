/*
 * Car type model read from JSON, where the "@id" and "@type" keys land in _id and _type, separate
 * from the plain "id" and "type" keys. It is also Parcelable: writeToParcel stores the five fields
 * in declaration order, and Creator reads them back in that same order.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarType(
    @SerializedName("@id")
    var _id: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("@type")
    var _type: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("image")
    var image: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeInt(id)
        parcel.writeString(_type)
        parcel.writeString(type)
        parcel.writeString(image)
    }

    class Creator : Parcelable.Creator<CarType> {
        /**
         * A change to the write order must be mirrored here, or the int id would be read from a
         * string slot.
         */
        override fun createFromParcel(parcel: Parcel): CarType {
            return CarType(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarType> = Creator()
    }
}
