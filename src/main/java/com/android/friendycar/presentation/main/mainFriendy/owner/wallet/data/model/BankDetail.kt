/*
 * Describes a bank account as received in JSON, including an active flag, created and updated
 * strings, and an "@id" string and "@type" kept beside the numeric id. It also parcels these
 * values. writeToParcel writes twelve values in declaration order with active stored as 1 or 0,
 * and the private constructor reads them back by position for CREATOR.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BankDetail(
    @SerializedName("accountNumber")
    var accountNumber: String="",
    @SerializedName("active")
    var active: Boolean=false,
    @SerializedName("bankBranch")
    var bankBranch: String="",
    @SerializedName("bankName")
    var bankName: String="",
    @SerializedName("created")
    var created: String="",
    @SerializedName("holder")
    var holder: String="",
    @SerializedName("iban")
    var iban: String="",
    @SerializedName("@id")
    var _id: String="",
    @SerializedName("id")
    var id: Int=0,
    @SerializedName("@type")
    var type: String="",
    @SerializedName("updated")
    var updated: String="",
    @SerializedName("user")
    var user: String=""
):Parcelable{
    /**
     * Arguments line up by position, so the readInt for active must come second and the one for id
     * ninth. Moving a property without moving its read and write shifts every later field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        // Any nonzero int reads back as true, so writing 1 or 0 keeps the flag exact.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(bankBranch)
        parcel.writeString(bankName)
        parcel.writeString(created)
        parcel.writeString(holder)
        parcel.writeString(iban)
        parcel.writeString(_id)
        // id is a non-null Int, so unlike in BankAccountBody no presence int is written before it.
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(updated)
        parcel.writeString(user)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankDetail> {
        override fun createFromParcel(parcel: Parcel): BankDetail {
            return BankDetail(parcel)
        }

        override fun newArray(size: Int): Array<BankDetail?> {
            return arrayOfNulls(size)
        }
    }
}
