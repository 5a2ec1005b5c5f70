/*
 * Holds a user's referral code together with the borrower and owner referrer promo code objects,
 * filled by Gson from JSON and passed as a Parcelable. Both nested objects go into the same parcel
 * one after the other. writeToParcel and the Parcel constructor must therefore keep the order
 * borrower, owner, code.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReferralData(
    @SerializedName("promoCodeReferrerBorrower")
    var promoCodeReferrerBorrower: PromoCodeReferrerBorrower = PromoCodeReferrerBorrower(),
    @SerializedName("promoCodeReferrerOwner")
    var promoCodeReferrerOwner: PromoCodeReferrerOwner = PromoCodeReferrerOwner(),
    @SerializedName("userReferralCode")
    var userReferralCode: String = ""
):Parcelable{
    /**
     * The nested CREATOR calls read from the shared parcel in sequence, so swapping them would put
     * data into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        PromoCodeReferrerBorrower.CREATOR.createFromParcel(parcel),
        PromoCodeReferrerOwner.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        promoCodeReferrerBorrower.writeToParcel(parcel, flags)
        promoCodeReferrerOwner.writeToParcel(parcel, flags)
        // Written last, and read back with !! because a non-null property was written.
        parcel.writeString(userReferralCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralData> {
        override fun createFromParcel(parcel: Parcel): ReferralData {
            return ReferralData(parcel)
        }

        override fun newArray(size: Int): Array<ReferralData?> {
            return arrayOfNulls(size)
        }
    }
}
