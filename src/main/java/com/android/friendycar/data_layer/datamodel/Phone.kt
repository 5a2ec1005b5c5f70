/*
 * Phone number model parcelled by hand as country (a nested Parcelable), id, then phone. The
 * Parcel constructor reads them in the same order and falls back to empty defaults on null.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A phone number of a user as the API returns it; the dialling code is country.code. Parcelable by
 * hand with a companion CREATOR, because Driver and Referral read phones back with
 * Phone.CREATOR.createFromParcel and write them with writeToParcel.
 */
data class Phone(
    @SerializedName("country")
    var country: Country = Country(),

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("phone")
    var phone: String = ""
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: country, id, phone. Country is @Parcelize, so its
     * CREATOR is not visible here; it travels through writeParcelable/readParcelable instead.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Country>(Country::class.java.classLoader) ?: Country(),
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the class name before the Country's fields, which is what lets
        // readParcelable with Country's class loader rebuild it; flags are passed through
        // unchanged.
        parcel.writeParcelable(country, flags)
        parcel.writeInt(id)
        // Written last, matching the final readString of the constructor; reordering either side
        // shifts every later read.
        parcel.writeString(phone)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Phone> {
        override fun createFromParcel(parcel: Parcel): Phone {
            return Phone(parcel)
        }

        override fun newArray(size: Int): Array<Phone?> {
            return arrayOfNulls(size)
        }
    }
}
