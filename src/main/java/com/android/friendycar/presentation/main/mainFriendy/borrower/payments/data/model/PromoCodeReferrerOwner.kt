/*
 * Holds referral promo-code settings for an owner, filled by Gson from the JSON keys given in
 * @SerializedName and passed between Android components as a Parcelable. Values go out through
 * writeToParcel and come back through CREATOR.createFromParcel, so the two must handle the same
 * ten fields in the same order.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromoCodeReferrerOwner(
    @SerializedName("amountLimit_189")
    var amountLimit189: Int = 0,
    @SerializedName("amountLimit_229")
    var amountLimit229: Int = 0,
    @SerializedName("amountLimit_64")
    var amountLimit64: Int = 0,
    @SerializedName("discount")
    var discount: Int = 0,
    @SerializedName("expiryMonths")
    var expiryMonths: Int = 0,
    @SerializedName("referralDescription_189")
    var referralDescription189: String = "",
    @SerializedName("referralDescription_229")
    var referralDescription229: String = "",
    @SerializedName("referralDescription_64")
    var referralDescription64: String = "",
    @SerializedName("referralPrefix")
    var referralPrefix: String = "",
    @SerializedName("trips")
    var trips: Int = 0
) : Parcelable {

    /**
     * Writes five Ints, then four Strings, then trips as a final Int. createFromParcel reads them
     * back in this exact order, so moving or adding a field here without the same change there
     * shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amountLimit189)
        parcel.writeInt(amountLimit229)
        parcel.writeInt(amountLimit64)
        parcel.writeInt(discount)
        parcel.writeInt(expiryMonths)
        parcel.writeString(referralDescription189)
        parcel.writeString(referralDescription229)
        parcel.writeString(referralDescription64)
        parcel.writeString(referralPrefix)
        parcel.writeInt(trips)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoCodeReferrerOwner> {
        /**
         * Each readString is forced non-null with !!. That holds for parcels written by
         * writeToParcel, since every String field is non-null, but a null string in that position
         * throws here.
         */
        override fun createFromParcel(parcel: Parcel): PromoCodeReferrerOwner {
            return PromoCodeReferrerOwner(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Supplies the array factory that Parcelable.Creator requires, with every slot starting as
         * null.
         */
        override fun newArray(size: Int): Array<PromoCodeReferrerOwner?> {
            return arrayOfNulls(size)
        }
    }
}
