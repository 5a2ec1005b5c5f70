/*
 * Holds one rental booking record that Gson fills from the JSON keys named in SerializedName and
 * that passes between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must mirror each other: fields are written and read in the same order, nested objects use their
 * own parcel code, and nullable values carry a leading int flag. Adding, removing or reordering a
 * field means changing both methods together, or every later read lands on the wrong bytes.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class RentBorrowing(
    @SerializedName("amount")
    var amount: Float = 0.0F,
    @SerializedName("amountToPay")
    var amountToPay: Float = 0.0F,
    @SerializedName("borrowingAmount")
    var borrowingAmount: Float = 0.0F,
    @SerializedName("borrowingFeesBorrower")
    var borrowingFeesBorrower: Float = 0.0F,
    @SerializedName("borrowingFeesOwner")
    var borrowingFeesOwner: Float = 0.0F,
    @SerializedName("car")
    var carRentedBorrowing: CarRentedBorrowing = CarRentedBorrowing(),
    @SerializedName("carReview")
    var carReview: List<ReviewCar> = emptyList(),
    @SerializedName("country")
    var country: String = "",
    @SerializedName("created")
    var created: String = "",
    @SerializedName("currentPromoValue")
    var currentPromoValue: Double? = 0.0,
    @SerializedName("driver")
    var driver: Driver = Driver(),
    @SerializedName("driverReview")
    var driverReview: DriverReview? = null,
    @SerializedName("duration")
    var duration: Int = 0,
    @SerializedName("end")
    var end: String = "",
    @SerializedName("@id")
    var _id: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("securityDeposit")
    var securityDeposit: Double = 0.0,
    @SerializedName("settlement")
    var settlement: String? = null,
    @SerializedName("start")
    var start: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("serviceFees")
    var serviceFees: Double = 0.0,
    @SerializedName("freeCancelationValue")
    var freeCancelationValue: Double = 0.0,
    @SerializedName("nonRefundableValue")
    var nonRefundableValue: Double = 0.0,
    @SerializedName("@type")
    var type: String = ""
) : Parcelable {
    // Reads fields strictly in writeToParcel order; the non-null String fields use !!, so a null
    // string at those positions throws instead of building the object.
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        CarRentedBorrowing.CREATOR.createFromParcel(parcel),
        // size-prefixed list of reviews
        ArrayList<ReviewCar>().apply {
            // The count written first drives repeat: a stored 2 reads exactly two ReviewCar
            // objects, and a stored 0 reads none, leaving the parcel at the country string.
            repeat(parcel.readInt()) { add(parcelableCreator<ReviewCar>().createFromParcel(parcel)) }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        Driver.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else DriverReview.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(amount)
        parcel.writeFloat(amountToPay)
        parcel.writeFloat(borrowingAmount)
        parcel.writeFloat(borrowingFeesBorrower)
        parcel.writeFloat(borrowingFeesOwner)
        carRentedBorrowing.writeToParcel(parcel, flags)
        parcel.writeInt(carReview.size)
        for (review in carReview) {
            review.writeToParcel(parcel, flags)
        }
        parcel.writeString(country)
        parcel.writeString(created)
        // Flag 0 means null and no double follows; flag 1 means the double comes next, which
        // matches the constructor's readInt check.
        if(currentPromoValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(currentPromoValue!!)
        }
        driver.writeToParcel(parcel, flags)
        // Uses the same flag scheme as currentPromoValue, so a null review writes only the int and
        // the reader skips DriverReview parsing.
        if(driverReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            driverReview!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(duration)
        parcel.writeString(end)
        parcel.writeString(_id)
        parcel.writeInt(id)
        parcel.writeDouble(securityDeposit)
        // settlement is nullable and written without a flag; the constructor reads it with plain
        // readString, so null survives the round trip.
        parcel.writeString(settlement)
        parcel.writeString(start)
        parcel.writeString(status)
        parcel.writeDouble(serviceFees)
        parcel.writeDouble(freeCancelationValue)
        parcel.writeDouble(nonRefundableValue)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so the Android framework can find it when unparcelling; createFromParcel
    // passes the parcel straight to the secondary constructor.
    companion object CREATOR : Parcelable.Creator<RentBorrowing> {
        override fun createFromParcel(parcel: Parcel): RentBorrowing {
            return RentBorrowing(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<RentBorrowing?> {
            return arrayOfNulls(size)
        }
    }
}
