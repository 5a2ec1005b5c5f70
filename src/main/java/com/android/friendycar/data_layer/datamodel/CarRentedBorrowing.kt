/*
 * Holds one rented or borrowed car, parsed from JSON through the Gson key annotations, and
 * flattens it into an Android Parcel so it can be passed between components. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. The photo list is
 * stored as a count followed by each photo's own record.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarRentedBorrowing(
    @SerializedName("@id")
    var id: String = "",
    @SerializedName("parkingAddress")
    var parkingAddress: String = "",
    @SerializedName("photos")
    var photos: List<Photo> = emptyList(),
    @SerializedName("registerationYear")
    var registerationYear: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("platNumber")
    var platNumber: String = "",
    @SerializedName("@type")
    var type: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(parkingAddress)
        // The count comes first so the reader knows how many photo records follow: with two
        // photos, the parcel holds 2 and then two Photo records.
        parcel.writeInt(photos.size)
        for (photo in photos) {
            photo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(registerationYear)
        parcel.writeString(title)
        parcel.writeString(platNumber)
        parcel.writeString(type)
    }

    class Creator : Parcelable.Creator<CarRentedBorrowing> {
        override fun createFromParcel(parcel: Parcel): CarRentedBorrowing {
            // Reads the fields back in the order they were written, and a null string in the
            // parcel makes !! throw.
            return CarRentedBorrowing(
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { Photo.CREATOR.createFromParcel(parcel) },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarRentedBorrowing?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarRentedBorrowing> = Creator()
    }
}
