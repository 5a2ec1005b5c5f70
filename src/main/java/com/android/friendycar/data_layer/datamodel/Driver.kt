/*
 * Driver data parsed by Gson, with the JSON keys "@id" and "@type" mapped to _id and type, made
 * Parcelable so it can pass between Android components. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, and the phone list is nested using Phone's own
 * parcel format.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Driver(
    @SerializedName("birthDate")
    var birthDate: String? = null,

    @SerializedName("created")
    var created: String = "",

    @SerializedName("firstName")
    var firstName: String = "",

    @SerializedName("fullname")
    var fullname: String? = "",

    @SerializedName("@id")
    var _id: String = "",

    @SerializedName("lastName")
    var lastName: String = "",

    @SerializedName("phones")
    var phones: List<Phone> = listOf(),

    @SerializedName("photo")
    var photo: String = "",

    @SerializedName("totalBorrowerRate")
    var totalBorrowerRate: Float = 0f,

    @SerializedName("totalReviewers")
    var totalReviewers: Int = 0,

    @SerializedName("@type")
    var type: String = ""
) : Parcelable {

    /**
     * Only birthDate and fullname are read as nullable; every other string is asserted non-null,
     * which holds because writeToParcel writes them from non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<Phone>().apply {
            // The list is size-prefixed: for two phones the parcel holds 2 followed by two Phone
            // records, each read back through Phone.CREATOR.
            val size = parcel.readInt()
            repeat(size) { add(Phone.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthDate)
        parcel.writeString(created)
        parcel.writeString(firstName)
        parcel.writeString(fullname)
        parcel.writeString(_id)
        parcel.writeString(lastName)
        parcel.writeInt(phones.size)
        phones.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(photo)
        parcel.writeFloat(totalBorrowerRate)
        parcel.writeInt(totalReviewers)
        parcel. writeString(type)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR to rebuild a Driver; newArray yields a null-filled array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Driver> {
        override fun createFromParcel(parcel: Parcel): Driver {
            return Driver(parcel)
        }

        override fun newArray(size: Int): Array<Driver?> {
            return arrayOfNulls(size)
        }
    }
}
