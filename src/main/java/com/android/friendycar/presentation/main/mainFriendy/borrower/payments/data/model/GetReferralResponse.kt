/*
 * Wraps the ReferralData found under the JSON key "data" and parcels only that object, so its
 * Parcel form is exactly ReferralData's own.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GetReferralResponse(@SerializedName("data")
							   var referralData: ReferralData=ReferralData()): Parcelable {
	/**
	 * Uses ReferralData's creator, which matches writeToParcel below, since nothing is written
	 * before or after the nested data.
	 */
	constructor(parcel: Parcel) : this(
		ReferralData.CREATOR.createFromParcel(parcel)) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		referralData.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GetReferralResponse> {
		override fun createFromParcel(parcel: Parcel): GetReferralResponse {
			return GetReferralResponse(parcel)
		}

		override fun newArray(size: Int): Array<GetReferralResponse?> {
			return arrayOfNulls(size)
		}
	}

}
