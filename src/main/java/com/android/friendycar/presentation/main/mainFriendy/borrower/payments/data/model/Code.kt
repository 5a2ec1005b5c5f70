/*
 * Carries one code entry from JSON: the "@id" and "@type" keys map to id and _type, separately
 * from the plain type key, next to description and an integer value. All six fields pass through a
 * Parcel.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Code(@SerializedName("code")
				var code:String="",
				@SerializedName("description")
				var description:String = "",
				@SerializedName("@id")
				var id:String="",
				@SerializedName("@type")
				var _type:String="",
				@SerializedName("type")
				var type:String="",
				@SerializedName("value")
				var value: Int=0):Parcelable {
	/**
	 * Reads five strings and then one int, in the order writeToParcel writes them; since every
	 * field but value is a String, swapping two writes would swap those fields without any error.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(description)
		parcel.writeString(id)
		parcel.writeString(_type)
		parcel.writeString(type)
		parcel.writeInt(value)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Code> {
		override fun createFromParcel(parcel: Parcel): Code {
			return Code(parcel)
		}

		override fun newArray(size: Int): Array<Code?> {
			return arrayOfNulls(size)
		}
	}

}
