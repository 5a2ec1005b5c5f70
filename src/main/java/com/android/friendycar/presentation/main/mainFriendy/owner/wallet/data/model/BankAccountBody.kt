/*
 * Carries a bank account's number, branch, bank name, holder, optional id, IBAN and user, and
 * round-trips them through a Parcel. writeToParcel writes the fields in declaration order, with
 * the nullable id stored as a presence int followed by the value. The private constructor reads
 * them back in the same order for CREATOR.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BankAccountBody(
    @SerializedName("accountNumber")
    var accountNumber: String="",
    @SerializedName("bankBranch")
    var bankBranch: String="",
    @SerializedName("bankName")
    var bankName: String="",
    @SerializedName("holder")
    var holder: String="",
    @Expose
    val id: Int?=null,
    @SerializedName("iban")
    var iban: String="",
    @SerializedName("user")
    var user: String=""
):Parcelable{
    /**
     * The reads are matched to writeToParcel by position. Each !! relies on the string having been
     * written non-null, which holds because every String property is non-nullable.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // A zero marker means the id was null
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,

        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountNumber)
        parcel.writeString(bankBranch)
        parcel.writeString(bankName)
        parcel.writeString(holder)
        // For example, id = 7 writes 1 then 7, while a null id writes only 0, so the reader
        // consumes one or two ints.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(iban)
        parcel.writeString(user)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankAccountBody> {
        override fun createFromParcel(parcel: Parcel): BankAccountBody {
            return BankAccountBody(parcel)
        }

        override fun newArray(size: Int): Array<BankAccountBody?> {
            return arrayOfNulls(size)
        }
    }
}
