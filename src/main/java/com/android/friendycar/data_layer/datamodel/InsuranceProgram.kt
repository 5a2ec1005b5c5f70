/*
 * JSON model of a car's insurance programme with a hand-written Parcelable. writeToParcel and the
 * Parcel constructor must keep the same field order, _id then id, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The insurance programme embedded in a car (Car, CarDetailResponse, CarRent). Nothing reads its
 * fields; only the JSON-LD identity is kept. Parcelable by hand with a companion CREATOR, because
 * Car and CarDetailResponse read it back with InsuranceProgram.CREATOR.createFromParcel and write
 * it inline with writeToParcel.
 */
data class InsuranceProgram(
    @SerializedName("@id")
    var _id: String = "",

    @SerializedName("id")
    var id: Int = 0
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: _id, id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Adding a field means writing it here and reading it at the same position in the Parcel
        // constructor, or every later field is misread.
        parcel.writeString(_id)
        parcel.writeInt(id)
    }

    /**
     * Zero because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InsuranceProgram> {
        override fun createFromParcel(parcel: Parcel): InsuranceProgram {
            return InsuranceProgram(parcel)
        }

        /**
         * Backs typed-array reads; the slots stay null until the parcel fills them.
         */
        override fun newArray(size: Int): Array<InsuranceProgram?> {
            return arrayOfNulls(size)
        }
    }
}
