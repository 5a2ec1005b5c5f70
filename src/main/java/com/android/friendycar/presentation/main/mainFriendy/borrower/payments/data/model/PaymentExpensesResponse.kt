/*
 * Carries rent request details, a status flag and a nullable unpaid balance from JSON, and
 * flattens them into a Parcel. writeToParcel and the Parcel constructor must keep one order: list
 * size and items, status as 0 or 1, then a presence flag and the balance.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentExpensesResponse(@SerializedName("rentRequestsDetails")
								   var rentRequestsDetails:List<RentRequestsDetail> = emptyList(),
								   @SerializedName("status")
								   var status: Boolean = false,
								   @SerializedName("userTotalUnpaidBalance")
								   var userTotalUnpaidBalance: Double?=0.0) : Parcelable {
	constructor(parcel: Parcel) : this(
		List(parcel.readInt()) { RentRequestsDetail.CREATOR.createFromParcel(parcel) },
		parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readDouble()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Size followed by each item, without per-item null markers
		parcel.writeInt(rentRequestsDetails.size)
		for (detail in rentRequestsDetails) {
			detail.writeToParcel(parcel, flags)
		}
		parcel.writeInt(if (status) 1 else 0)
		// Presence flag followed by the value when present
		val balance = userTotalUnpaidBalance
		if (balance == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(balance)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PaymentExpensesResponse> {
		override fun createFromParcel(parcel: Parcel): PaymentExpensesResponse {
			return PaymentExpensesResponse(parcel)
		}

		override fun newArray(size: Int): Array<PaymentExpensesResponse?> {
			return arrayOfNulls(size)
		}
	}

}
