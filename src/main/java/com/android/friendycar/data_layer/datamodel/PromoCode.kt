package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 *
 * PromoCode is a property inside PromoDetail
 * It contains the id and the type of the promo code
 * It implements Parcelable
 *
 * @param code
 * @param description
 * @param id : @id
 * @param type : @type
 */

data class PromoCode(
    @SerializedName("code")
    var code: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("@id")
    var id: String = "",

    @SerializedName("@type")
    var _type: String = "",

    @SerializedName("type")
    var type: String = ""
): Parcelable {

    /**
     * Fields are written in constructor order; createFromParcel reads them back positionally, so
     * reordering either side swaps values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(_type)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoCode> {
        override fun createFromParcel(parcel: Parcel): PromoCode {
            // Each readString is non-null asserted; this holds because writeToParcel only writes
            // the non-null String properties.
            return PromoCode(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Slots start null and are filled by the Parcel framework.
         */
        override fun newArray(size: Int): Array<PromoCode?> {
            return arrayOfNulls(size)
        }
    }


}
