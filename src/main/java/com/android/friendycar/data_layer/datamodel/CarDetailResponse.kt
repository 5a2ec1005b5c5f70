/*
 * CarDetailResponse holds the details of one car as Gson builds them from the JSON keys named in
 * each SerializedName, and it is Parcelable so that an instance can be flattened into an Android
 * Parcel and rebuilt elsewhere. writeToParcel writes every field in declaration order, and the
 * Parcel constructor reads them back positionally in the same order. Strings go through
 * writeString/readString with no extra marker, non-null Booleans become 1/0 ints, and each
 * nullable non-String field gets a leading 0/1 presence int. Nested objects delegate to their own
 * writeToParcel and creators, and lists write a count followed by each element. CREATOR is the
 * entry point that calls the Parcel constructor, so any field added, removed, reordered or retyped
 * must be changed identically in writeToParcel and the constructor, or every later field is read
 * from the wrong position.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CarDetailResponse(
    @SerializedName("airConditioning")
    var airConditioning: Boolean = false,

    @SerializedName("approvalDate")
    var approvalDate: String? = "",

    @SerializedName("audioInput")
    var audioInput: Boolean = false, // not null

    @SerializedName("babySeat")
    var babySeat: Boolean? = false,

    @SerializedName("calendarChoice")
    var calendarChoice: Int? = 0,

    @SerializedName("cdPlayer")
    var cdPlayer: Boolean = false, // not null

    @SerializedName("city")
    var city: String? = "",

    @SerializedName("code")
    var code: String? = "",

    @SerializedName("color")
    var colorCar: ColorCar? = ColorCar(),

    @SerializedName("@context")
    var context: String? = "",

    @SerializedName("country")
    var country: CountryCar? = CountryCar(),

    @SerializedName("cruiseControl")
    var cruiseControl: Boolean? = false,

    @SerializedName("dailyPrice")
    var dailyPrice: Int? = 0,

    @SerializedName("dailyPriceWithDriver")
    var dailyPriceWithDriver: Int? = 0,

    @SerializedName("deliveryOptionLongTerm")
    var deliveryOptionLongTerm: Boolean? = false,

    @SerializedName("deliveryOptionWithoutDriver")
    var deliveryOptionWithoutDriver: Boolean? = false,

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("doorsNumber")
    var doorsNumber: Int? = 0,

    @SerializedName("fuel")
    var fuel: String? = "",

    @SerializedName("gearBox")
    var gearBox: String? = "",

    @SerializedName("gps")
    var gps: Boolean? = false,

    @SerializedName("@id")
    var _id: String? = "",

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("instantBookingWithDriver")
    var instantBookingWithDriver: Boolean? = false,

    @SerializedName("instantBookingWithoutDriver")
    var instantBookingWithoutDriver: Boolean? = false,

    @SerializedName("insurancePolicy")
    var insurancePolicy: String? = "",

    @SerializedName("insuranceProgram")
    var insuranceProgram: InsuranceProgram? = InsuranceProgram(),

    @SerializedName("insuranceValue")
    var insuranceValue: Int? = 0,

    @SerializedName("insuranceYear")
    var insuranceYear: Int? = 0,

    @SerializedName("latitude")
    var latitude: String? = "",

    @SerializedName("liscenseExpiry")
    var liscenseExpiry: String? = "",

    @SerializedName("longTermWithDriver")
    var longTermWithDriver: Boolean? = false,

    @SerializedName("longTermWithoutDriver")
    var longTermWithoutDriver: Boolean? = false,

    @SerializedName("longitude")
    var longitude: String? = "",

    @SerializedName("mileage")
    var mileage: Mileage? = Mileage(),

    @SerializedName("minimumNumberBorrowingDaysWithDriver")
    var minimumNumberBorrowingDaysWithDriver: Int? = 1,

    @SerializedName("minimumNumberBorrowingDaysWithoutDriver")
    var minimumNumberBorrowingDaysWithoutDriver: Int? = 1,

    @SerializedName("model")
    var model: Model? = Model(),

    @SerializedName("monthlyDiscount")
    var monthlyDiscount: Int = 0,

    @SerializedName("monthlyDiscountWithDriver")
    var monthlyDiscountWithDriver: Int = 0,

    @SerializedName("noticePeriodWithDriver")
    var noticePeriodWithDriver: Int? = 1,

    @SerializedName("noticePeriodWithoutDriver")
    var noticePeriodWithoutDriver: Int? = 1,

    @SerializedName("averageRate")
    var averageRate: Double? = 0.0,

    @SerializedName("parkingAddress")
    var parkingAddress: String? = "",

    @SerializedName("photos")
    var photos: List<Photo>? = emptyList(),

    @SerializedName("platNumber")
    var platNumber: String? = "",

    @SerializedName("powerSteeling")
    var powerSteeling: Boolean? = false,

    @SerializedName("registerationYear")
    var registerationYear: Int? = 0,

    @SerializedName("rentOptions")
    var rentOptions: List<RentOption> = emptyList(),

    @SerializedName("roofBox")
    var roofBox: Boolean? = false,

    @SerializedName("seatsNumber")
    var seatsNumber: Int? = 0,

    @SerializedName("status")
    var status: String? = "",

    @SerializedName("title")
    var title: String? = "",

    @SerializedName("@type")
    var _type: String? = "",

    @SerializedName("type")
    var carType: CarType? = CarType(),

    @SerializedName("user")
    var user: User? = User(),

    @SerializedName("weeklyDiscount")
    var weeklyDiscount: Int = 0,

    @SerializedName("weeklyDiscountWithDriver")
    var weeklyDiscountWithDriver: Int = 0,

    @SerializedName("withDriver")
    var withDriver: Boolean? = false,

    @SerializedName("withoutDriver")
    var withoutDriver: Boolean? = false
) : Parcelable {
    // Reads the fields in the order and with the 0/1 null flags used by writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ColorCar.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<CountryCar>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else InsuranceProgram.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else Mileage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Model.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Photo.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        List(parcel.readInt()) { RentOption.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CarType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<User>().createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    // The layout written here is a strict contract with the Parcel constructor: the same number of
    // reads and writes, the same types, the same order, with nothing tagging which field a value
    // belongs to.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A non-null Boolean is written as a bare int with no presence flag; the reader turns it
        // back with != 0, so true goes out as 1 and comes back true.
        parcel.writeInt(if (airConditioning) 1 else 0)
        // writeString accepts null itself and readString returns it, so String fields never need
        // the 0/1 presence int that other nullable fields use.
        parcel.writeString(approvalDate)
        parcel.writeInt(if (audioInput) 1 else 0)
        // A nullable Boolean takes two ints when present and one when null: true writes 1,1, false
        // writes 1,0, and null writes only 0. The reader therefore consumes the flag first and
        // reads the value only when the flag is not 0.
        if (babySeat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (babySeat!!) 1 else 0)
        }
        // The same flag scheme applies to nullable Ints, so calendarChoice = 3 writes 1 then 3,
        // while null writes only 0 and reads back as null rather than the default 0.
        if (calendarChoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(calendarChoice!!)
        }
        parcel.writeInt(if (cdPlayer) 1 else 0)
        parcel.writeString(city)
        parcel.writeString(code)
        // A nested object writes a presence flag and then its own fields inline through its
        // writeToParcel; the reader rebuilds it with ColorCar.CREATOR, so the two classes' layouts
        // must agree.
        if (colorCar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            colorCar!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(context)
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // country is read back through parcelableCreator<CountryCar>() rather than a
            // hand-written CREATOR, so what CountryCar.writeToParcel emits has to match what that
            // creator consumes.
            country!!.writeToParcel(parcel, flags)
        }
        if (cruiseControl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (cruiseControl!!) 1 else 0)
        }
        if (dailyPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dailyPrice!!)
        }
        if (dailyPriceWithDriver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dailyPriceWithDriver!!)
        }
        if (deliveryOptionLongTerm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (deliveryOptionLongTerm!!) 1 else 0)
        }
        if (deliveryOptionWithoutDriver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (deliveryOptionWithoutDriver!!) 1 else 0)
        }
        // description and the other plain String fields sit directly between flagged fields, so a
        // null here shifts nothing because readString consumes exactly what writeString produced.
        parcel.writeString(description)

        if (doorsNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(doorsNumber!!)
        }

        parcel.writeString(fuel)
        parcel.writeString(gearBox)

        if (gps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (gps!!) 1 else 0)
        }

        // The "@id" string comes first and the numeric id follows as a bare int; id is non-null,
        // so its default 0 is written and read back as 0.
        parcel.writeString(_id)
        parcel.writeInt(id)

        if (instantBookingWithDriver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (instantBookingWithDriver!!) 1 else 0)
        }

        if (instantBookingWithoutDriver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (instantBookingWithoutDriver!!) 1 else 0)
        }
        parcel.writeString(insurancePolicy)

        // insuranceProgram follows the nested-object pattern and is rebuilt with
        // InsuranceProgram.CREATOR after its flag.
        if (insuranceProgram == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insuranceProgram!!.writeToParcel(parcel, flags)
        }

        if (insuranceValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(insuranceValue!!)
        }

        if (insuranceYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(insuranceYear!!)
        }
        parcel.writeString(latitude)
        parcel.writeString(liscenseExpiry)

        if (longTermWithDriver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (longTermWithDriver!!) 1 else 0)
        }

        if (longTermWithoutDriver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (longTermWithoutDriver!!) 1 else 0)
        }
        parcel.writeString(longitude)

        // mileage, like model, carType and the other nested objects below, is written only after a
        // flag of 1, and a null writes just the 0 and nothing of the nested class.
        if (mileage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mileage!!.writeToParcel(parcel, flags)
        }

        if (minimumNumberBorrowingDaysWithDriver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimumNumberBorrowingDaysWithDriver!!)
        }

        if (minimumNumberBorrowingDaysWithoutDriver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minimumNumberBorrowingDaysWithoutDriver!!)
        }

        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            model!!.writeToParcel(parcel, flags)
        }
        // The monthly discount fields are non-null Ints, written as bare ints that the reader
        // takes with plain readInt calls.
        parcel.writeInt(monthlyDiscount)
        parcel.writeInt(monthlyDiscountWithDriver)

        if (noticePeriodWithDriver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noticePeriodWithDriver!!)
        }

        if (noticePeriodWithoutDriver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noticePeriodWithoutDriver!!)
        }

        // averageRate is the only Double: the presence flag is still an int, but the value uses
        // writeDouble, matched by readDouble in the constructor.
        if (averageRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(averageRate!!)
        }
        parcel.writeString(parkingAddress)

        // A nullable list writes a flag, then a count, then each element. Two photos write 1, 2,
        // photo, photo; an empty list writes 1, 0 and comes back empty; null writes just 0 and
        // comes back null.
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count must precede the elements because the reader sizes List(parcel.readInt())
            // from it and calls Photo.CREATOR that many times.
            parcel.writeInt(photos!!.size)
            photos!!.forEach { i ->
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(platNumber)

        if (powerSteeling == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (powerSteeling!!) 1 else 0)
        }

        if (registerationYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(registerationYear!!)
        }

        // rentOptions is non-null, so it has no presence flag: only the count and the elements. An
        // empty list writes 0 and is rebuilt as an empty list by the reader.
        parcel.writeInt(rentOptions!!.size)
        rentOptions.forEach {
            it.writeToParcel(parcel, flags)
        }

        if (roofBox == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (roofBox!!) 1 else 0)
        }

        if (seatsNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seatsNumber!!)
        }

        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(_type)

        if (carType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            carType!!.writeToParcel(parcel, flags)
        }

        // user is read back through parcelableCreator<User>(), so User.writeToParcel must produce
        // what that creator expects.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, flags)
        }

        // The weekly discount fields are non-null bare ints, matching the plain readInt calls in
        // the reader.
        parcel.writeInt(weeklyDiscount)
        parcel.writeInt(weeklyDiscountWithDriver)

        if (withDriver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (withDriver!!) 1 else 0)
        }

        // withoutDriver is the last value written and the last argument read, so a new field must
        // be added at the same position at both ends.
        if (withoutDriver == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (withoutDriver!!) 1 else 0)
        }
    }

    // Returning 0 declares that the flattened data carries no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up the static CREATOR field to rebuild a Parcelable, and the Kotlin companion
    // named CREATOR provides it for this class.
    companion object CREATOR : Parcelable.Creator<CarDetailResponse> {
        /**
         * Delegates to the Parcel constructor, which assumes the parcel is positioned at the first
         * value written by writeToParcel and leaves it just past the last one.
         */
        override fun createFromParcel(parcel: Parcel): CarDetailResponse {
            return CarDetailResponse(parcel)
        }

        /**
         * Used when a Parcel reads an array of this type; the slots start as null and are filled
         * by createFromParcel.
         */
        override fun newArray(size: Int): Array<CarDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
