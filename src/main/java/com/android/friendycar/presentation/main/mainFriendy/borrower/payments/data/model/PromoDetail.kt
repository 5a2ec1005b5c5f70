/*
 * Holds one promo code record that Gson builds from JSON, with the keys "@id" and "@type" mapped
 * onto _id and type. It can also be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, starting
 * with the nested code.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromoDetail(
    @SerializedName("code")
    var code: Code = Code(),
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("created")
    var created: String = "",
    @SerializedName("createdBy")
    var createdBy: String? = null,
    @SerializedName("expireAt")
    var expireAt: String = "",
    @SerializedName("@id")
    var _id: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("@type")
    var type: String = "",
    @SerializedName("used")
    var used: Boolean = false,
    @SerializedName("user")
    var user: String = ""
):Parcelable{
    /**
     * Reads the fields back in exactly the order writeToParcel writes them. The non-null strings
     * use !! because they were written from non-null properties, while country and createdBy may
     * come back as null.
     */
    constructor(parcel: Parcel) : this(
        Code.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested code is written inline with no null marker, so the constructor must read it
        // first through Code.CREATOR.
        code.writeToParcel(parcel, flags)
        parcel.writeString(country)
        parcel.writeString(created)
        parcel.writeString(createdBy)
        parcel.writeString(expireAt)
        parcel.writeString(_id)
        parcel.writeInt(id)
        parcel.writeString(status)
        parcel.writeString(type)
        // used is stored as the int 1 or 0, and the constructor treats any nonzero value as true.
        parcel.writeInt(if (used) 1 else 0)
        parcel.writeString(user)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoDetail> {
        override fun createFromParcel(parcel: Parcel): PromoDetail {
            return PromoDetail(parcel)
        }

        override fun newArray(size: Int): Array<PromoDetail?> {
            return arrayOfNulls(size)
        }
    }
}
