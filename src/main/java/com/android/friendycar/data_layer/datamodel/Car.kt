/*
 * Holds one car listing, filled by Gson from the JSON keys named in each @SerializedName, and lets
 * it be passed between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order, and CREATOR.createFromParcel reads them back positionally in that same order.
 * The two methods must therefore change together. The nested InsuranceProgram is written and read
 * inline, in the middle of the stream.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys missing
 * from the JSON keep these defaults, such as "0" for datesDiff and "false" for the discount flags.
 * Note that several counts and flags are held as Strings, not numbers or Booleans.
 */
data class Car(
    @SerializedName(value="car_available")
    var carAvailable: String = "",
    @SerializedName(value = "carPhoto")
    var carPhoto: String? = "",
    @SerializedName(value = "dailyPrice")
    var dailyPrice: Int = 0,
    @SerializedName(value = "dailyPriceWithDriver")
    var dailyPriceWithDriver: Int = 0,
    @SerializedName(value = "datesDiff")
    var datesDiff: String = "0",
    @SerializedName(value = "deliveryOptionWithoutDriver")
    var deliveryOptionWithoutDriver: Boolean = false,
    @SerializedName(value = "distance")
    var distance: String = "",
    @SerializedName(value = "endDate")
    var endDate: String = "",
    @SerializedName(value = "fullName")
    var fullName: String? = "",
    @SerializedName(value = "id")
    var id: Int = 0,
    @SerializedName(value = "instantBookingWithDriver")
    var instantBookingWithDriver: Boolean = false,
    @SerializedName(value = "instantBookingWithoutDriver")
    var instantBookingWithoutDriver: Boolean = false,
    @SerializedName(value = "manufacture")
    var manufacture: String = "",
    @SerializedName(value = "weeklyDiscountApplied")
    var weeklyDiscountApplied: String = "false",
    @SerializedName(value = "monthlyDiscountApplied")
    var monthlyDiscountApplied: String = "false",
    @SerializedName(value = "model")
    var model: String = "",
    @SerializedName(value = "rates")
    var rates: String = "0",
    @SerializedName(value = "registerationYear")
    var registerationYear: Int = 0,
    @SerializedName(value = "rentals")
    var rentals: String = "",
    @SerializedName(value = "title")
    var title: String = "",
    @SerializedName(value = "total")
    var total: String = "",
    @SerializedName(value ="type")
    var type: String = "",
    @SerializedName(value = "insuranceProgram")
    var insuranceProgram: InsuranceProgram = InsuranceProgram(),
    @SerializedName(value = "user_id")
    var userId: Int = 0,
    @SerializedName(value = "user_photo")
    var userPhoto: String? = "",
    @SerializedName(value = "withDriver")
    var withDriver: Boolean = false,
    @SerializedName(value = "withoutDriver")
    var withoutDriver: Boolean = false
) : Parcelable {

    // Naming the companion CREATOR makes it visible as the static CREATOR field that the
    // Parcelable framework looks up when rebuilding a Car.
    companion object CREATOR : Parcelable.Creator<Car> {
        override fun createFromParcel(parcel: Parcel): Car {
            // Arguments are positional, so each read must match the type and slot written at the
            // same position in writeToParcel. Only carPhoto, fullName and userPhoto are read as
            // nullable. Every other readString result is asserted non-null with !!, matching the
            // non-null properties that were written.
            return Car(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                InsuranceProgram.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns a null-filled array of the requested size, which the framework fills when
         * unparceling arrays of Car.
         */
        override fun newArray(size: Int): Array<Car?> {
            return arrayOfNulls(size)
        }
    }

    // The write order here defines the stream layout. Inserting, removing or reordering a field
    // without making the same change in createFromParcel shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carAvailable)
        parcel.writeString(carPhoto)
        parcel.writeInt(dailyPrice)
        parcel.writeInt(dailyPriceWithDriver)
        parcel.writeString(datesDiff)
        // Booleans are stored as 1 or 0. They are read back with != 0, so true becomes 1 and then
        // true again.
        parcel.writeInt(if (deliveryOptionWithoutDriver) 1 else 0)
        parcel.writeString(distance)
        parcel.writeString(endDate)
        parcel.writeString(fullName)
        parcel.writeInt(id)
        parcel.writeInt(if (instantBookingWithDriver) 1 else 0)
        parcel.writeInt(if (instantBookingWithoutDriver) 1 else 0)
        parcel.writeString(manufacture)
        parcel.writeString(weeklyDiscountApplied)
        parcel.writeString(monthlyDiscountApplied)
        parcel.writeString(model)
        parcel.writeString(rates)
        parcel.writeInt(registerationYear)
        parcel.writeString(rentals)
        parcel.writeString(title)
        parcel.writeString(total)
        parcel.writeString(type)
        // Written inline (no class header), read back through InsuranceProgram.CREATOR
        insuranceProgram.writeToParcel(parcel, flags)
        // These fields come after the inline InsuranceProgram data. Their reads start wherever
        // InsuranceProgram.CREATOR stops consuming.
        parcel.writeInt(userId)
        parcel.writeString(userPhoto)
        parcel.writeInt(if (withDriver) 1 else 0)
        parcel.writeInt(if (withoutDriver) 1 else 0)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }
}
