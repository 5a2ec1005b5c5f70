/*
 * Holds a list of RentRequestsDetail items and a status flag, mapped from JSON through Gson
 * annotations, and flattens them into a Parcel. The Parcel gets the list count, then each item
 * written by its own writeToParcel, then the status as 1 or 0, and createFromParcel reads them
 * back in that same order.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BalanceResponse(
    @SerializedName("rentRequestsDetails") var rentRequestsDetails: List<RentRequestsDetail> = listOf(),
    @SerializedName("status") var status: Boolean = false
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rentRequestsDetails.size) // Write the size of the list
        for (item in rentRequestsDetails) {
            // Items are written back to back with no per-item marker, so
            // RentRequestsDetail.createFromParcel must read exactly what this call writes, or the
            // later status read lands on the wrong bytes.
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (status) 1 else 0)
    }




    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceResponse> {
        override fun createFromParcel(parcel: Parcel): BalanceResponse {

            val size = parcel.readInt() // Read the size of the list
            val list = ArrayList<RentRequestsDetail>(size)
            for (i in 0 until size) {
                list.add(RentRequestsDetail.createFromParcel(parcel))

            }
            // The status is read only after every item. For example, a size of 2 means two item
            // reads run before this readInt.
            return BalanceResponse(list, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BalanceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
