/*
 * Maps a monthly-priced rent option from JSON through Gson and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and Creator reads
 * them back in that same order. The nested RentOptionDl sits between monthlyPrice and type, so
 * changing either class's layout shifts everything read after it.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RentOption(

    @SerializedName("active")
    var active: Boolean = false,
    @SerializedName("@id")
    var _id: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("monthlyPrice")
    var monthlyPrice: String = "",
    @SerializedName("rentOption")
    var rentOptiondl: RentOptionDl = RentOptionDl(),
    @SerializedName("@type")
    var type: String = ""

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The Boolean is stored as an Int, 1 or 0, and Creator turns any nonzero value back into
        // true.
        val value = if (active) 1 else 0
        writeInt(value)
        writeString(_id)
        writeInt(id)
        writeString(monthlyPrice)
        // nested option is written inline, without a class name header
        rentOptiondl.writeToParcel(dest, flags)
        writeString(type)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<RentOption> {
        /**
         * The arguments are positional and must match the write order. The nested option is read
         * by RentOptionDl's own creator from the current parcel position.
         */
        override fun createFromParcel(parcel: Parcel): RentOption = RentOption(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            RentOptionDl.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RentOption?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentOption> = Creator()
    }
}
