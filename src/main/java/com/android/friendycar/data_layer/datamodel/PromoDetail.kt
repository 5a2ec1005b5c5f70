/*
 * Wraps one PromoCode and makes it Parcelable by handing both writing and reading to PromoCode, so
 * a parcelled PromoDetail is exactly PromoCode's five strings in order.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 *
 * @param promoCode : PromoCode
 *
 * PromoDetail implements Parcelable
 *
 */


data class PromoDetail (
    @SerializedName ("promoCode")
    var promoCode: PromoCode = PromoCode()
):  Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes nothing of its own, so createFromParcel below must read only PromoCode's fields.
        promoCode.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoDetail> {
        override fun createFromParcel(parcel: Parcel): PromoDetail {
            // Reads back the same five strings; a null string in the parcel makes PromoCode's
            // reader throw.
            return PromoDetail(PromoCode.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PromoDetail?> {
            return arrayOfNulls(size)
        }
    }


}
