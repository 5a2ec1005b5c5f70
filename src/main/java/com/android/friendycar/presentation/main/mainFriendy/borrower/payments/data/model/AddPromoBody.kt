/*
 * Holds a promo code and a country number, with JSON keys set by Gson annotations, and copies both
 * through a Parcel in one fixed order.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddPromoBody(  @SerializedName("code")
						  var code:String="",
							@SerializedName("country")
							 var country: Int=0): Parcelable {
	/**
	 * Reads code first, then country, matching writeToParcel; !! throws if the string read back is
	 * null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeInt(country)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AddPromoBody> {
		override fun createFromParcel(parcel: Parcel): AddPromoBody {
			return AddPromoBody(parcel)
		}

		override fun newArray(size: Int): Array<AddPromoBody?> {
			return arrayOfNulls(size)
		}
	}

}
