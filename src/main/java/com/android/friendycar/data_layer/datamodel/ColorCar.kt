/*
 * Holds a car color with its hex value, parsed from JSON by Gson, and makes it a Parcelable so it
 * can be passed between Android components. The write and read order in writeToParcel and
 * Creator.createFromParcel must match field for field.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ColorCar(
    @SerializedName("color") var color: String = "",
    @SerializedName("hexa") var hexa: String = "",
    @SerializedName("@id") var _id: String = "",
    @SerializedName("id") var id: Int = 0,
    @SerializedName("@type") var type: String = ""
):Parcelable {

    /**
     * Order is color, hexa, _id, the int id, then type; the int sits between strings, so reads
     * must follow the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(hexa)
        parcel.writeString(_id)
        parcel.writeInt(id)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ColorCar> {
        override fun createFromParcel(parcel: Parcel): ColorCar {
            // A mismatch with the write order would put the wrong string into each field.
            return ColorCar(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ColorCar?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorCar> = Creator()
    }
}
