/*
 * Phone request body with a nullable id, parcelled by hand. writeToParcel and the Parcel
 * constructor agree on this order: phone, country, a presence flag, then the id only when it is
 * present.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A phone number as the sign-up and profile requests send it: country is the country IRI
 * ("countries/<id>"), id is the id of the existing Phone being replaced. A null id is left out of
 * the JSON by Gson, so a new number is sent without one. Parcelable by hand with a companion
 * CREATOR, because SignSocialBody reads it back with PhoneBody.CREATOR.createFromParcel.
 */
data class PhoneBody(
    @SerializedName("phone")
    var phone: String = "",

    @SerializedName("country")
    var country: String = "",

    @SerializedName("id")
    var id: Int? = null
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: phone, country, then a 0/1 presence flag and the id
     * only when the flag is 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(country)
        // Copied into a local so the null check smart-casts it; id is a mutable property, which
        // Kotlin will not smart-cast.
        val phoneId = id
        if (phoneId == null) {
            // The flag alone stands for null: id = null writes just 0, and the reader gets null
            // without reading another int.
            parcel.writeInt(0)
        } else {
            // Flag and value: id = 42 writes 1 then 42, and the reader sees 1 and reads 42.
            parcel.writeInt(1)
            parcel.writeInt(phoneId)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PhoneBody> {
        override fun createFromParcel(parcel: Parcel): PhoneBody {
            return PhoneBody(parcel)
        }

        override fun newArray(size: Int): Array<PhoneBody?> {
            return arrayOfNulls(size)
        }
    }
}
