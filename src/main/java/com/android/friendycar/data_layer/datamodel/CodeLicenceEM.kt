/*
 * Holds a licence code record parsed from JSON by Gson and lets it pass between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must keep the same field order,
 * since a parcel stores values by position rather than by name.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CodeLicenceEM(
    @SerializedName("city") var city: String = "",
    @SerializedName("code") var code: String = "",
    @SerializedName("created") var created: String = "",
    @SerializedName("@id") var _id: String = "",
    @SerializedName("id") var id: Int = 0
    ):Parcelable {

    /**
     * Writes the three strings, then _id, then id, in constructor order, so createFromParcel can
     * read them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(code)
        parcel.writeString(created)
        parcel.writeString(_id)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CodeLicenceEM> {
        override fun createFromParcel(parcel: Parcel): CodeLicenceEM {
            // Arguments are read positionally as city, code, created, _id, then id; any change in
            // order here or in writeToParcel would silently swap fields.
            return CodeLicenceEM(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CodeLicenceEM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CodeLicenceEM> = Creator()
    }
}
