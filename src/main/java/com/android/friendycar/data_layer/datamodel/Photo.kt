/*
 * Car photo model parcelled by hand as three strings in the order _id, path, type. CREATOR
 * rebuilds it through the Parcel constructor, which turns any null string into an empty one.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A photo attached to a car as the API returns it: _id is its IRI, type is "Car_Photo" or
 * "Car_License", path the stored file path or URL. Parcelable by hand with a companion CREATOR,
 * because CarDetailResponse, CarRentedBorrowing and RentRequestResponse read photos back with
 * Photo.CREATOR.createFromParcel.
 */
data class Photo(
    @SerializedName("@id")
    var _id: String = "",

    @SerializedName("path")
    var path: String = "",

    @SerializedName("type")
    var type: String = ""
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: _id, path, type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * These writes must stay in the constructor's read order; swapping path and type would
     * silently swap them on the reading side, since both are strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(path)
        parcel.writeString(type)
    }

    /**
     * Zero because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            return Photo(parcel)
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }
}
