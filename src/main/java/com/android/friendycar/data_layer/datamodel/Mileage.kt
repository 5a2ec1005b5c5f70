/*
 * Holds an id, a mileage string and a type string that Gson maps from JSON, and makes them
 * Parcelable. The three strings are written and read in the same fixed order, so the reader and
 * writer must change together.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Mileage(

    @SerializedName("@id")
    var id: String = "",
    @SerializedName("mileage")
    var mileage: String = "",
    @SerializedName("@type")
    var type: String = ""

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(mileage)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Mileage> {
        override fun createFromParcel(parcel: Parcel): Mileage {
            // Kotlin evaluates arguments left to right, so the three reads match the write order
            // id, mileage, type. A null string read here would throw at `!!`.
            return Mileage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Mileage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Mileage> = Creator()
    }
}
