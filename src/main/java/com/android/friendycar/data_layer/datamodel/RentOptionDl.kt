/*
 * Maps rent option details from JSON through Gson, such as allowed distance, minimum date and
 * whether a driver is included. The class is Parcelable, so it can travel on its own or be
 * embedded inside RentOption's parcel. writeToParcel writes all eight fields in declaration order,
 * and Creator reads them in that same order, so any added or reordered field must change both.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RentOptionDl(

    @SerializedName("active")
    var active: Boolean = false,
    @SerializedName("isLong")
    var isLong: Boolean = true,
    @SerializedName("distanceAllowed")
    var distanceAllowed : String = "",
    @SerializedName("@id")
    var id : String = "",
    @SerializedName("minDate")
    var minDate : String = "",
    @SerializedName("rentOption")
    var rentOption : String = "",
    @SerializedName("@type")
    var type : String = "",
    @SerializedName("withDriver")
    var withDriver : Boolean = false

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Booleans are written as 1 or 0 and read back as "nonzero is true". For example, the
        // default isLong true writes 1 and reads back as true.
        val value = if (active) 1 else 0
        writeInt(value)
        val value2 = if (isLong) 1 else 0
        writeInt(value2)
        writeString(distanceAllowed)
        writeString(id)
        writeString(minDate)
        writeString(rentOption)
        writeString(type)
        val value3 = if (withDriver) 1 else 0
        writeInt(value3)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<RentOptionDl> {
        /**
         * The arguments are positional: two boolean ints, five strings, then the withDriver int,
         * mirroring writeToParcel. RentOption's creator calls this in the middle of a parcel, so
         * reading one value too many or too few would shift RentOption's type field.
         */
        override fun createFromParcel(parcel: Parcel): RentOptionDl = RentOptionDl(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<RentOptionDl?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentOptionDl> = Creator()
    }
}
