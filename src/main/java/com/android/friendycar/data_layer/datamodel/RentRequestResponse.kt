/*
 * Carries one rent request decoded from JSON through Gson's SerializedName keys and lets it travel
 * between Android components as a Parcelable. writeToParcel flattens every property in declaration
 * order, and the Parcel constructor reads them back in exactly that order, so the two must always
 * be edited together. Nested objects write and read their own fields, lists of objects carry a
 * leading size, and nullable objects or numbers carry a leading 0/1 presence flag. hashCode is
 * written by hand over all properties, while equals stays the data-class one.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter has a default, so RentRequestResponse() builds an empty instance. The order of
 * this list is also the positional argument order the Parcel constructor depends on, so inserting
 * or moving a property means updating writeToParcel and that constructor at the same index.
 */
data class RentRequestResponse(
    @SerializedName("accident")
    var accident: String? = null,
    @SerializedName("accidentInfo")
    var accidentInfo: String? = null,
    @SerializedName("amount")
    var amount: Float = 0.0f,
    @SerializedName("amountToPay")
    var amountToPay:  Double = 0.0,
    @SerializedName("balance")
    var balance: List<String> = emptyList(),
    @SerializedName("borrowingAgreements")
    var borrowingAgreements: List<String> = emptyList(),
    @SerializedName("borrowingAmount")
    var borrowingAmount: Double = 0.0,
    @SerializedName("borrowingFeesBorrower")
    var borrowingFeesBorrower: Double = 0.0,
    @SerializedName("borrowingFeesFriendy")
    var borrowingFeesFriendy: Double = 0.0,
    @SerializedName("borrowingFeesOwner")
    var borrowingFeesOwner: Double = 0.0,
    @SerializedName("car")
    var car: CarRent = CarRent(),
    @SerializedName("carReview")
    var carReview: List<ReviewCar> = emptyList(),
    @SerializedName("@context")
    var context: String = "",
    @SerializedName("country")
    var country: Country = Country(),
    @SerializedName("created")
    var created: String = "",
    @SerializedName("currentPromoValue")
    var currentPromoValue: Double? = 0.0,
    @SerializedName("dailyPrice")
    var dailyPrice: Double = 0.0,
    @SerializedName("driver")
    var driver: Driver = Driver(),
    @SerializedName("driverReview")
    var driverReview: DriverReview? = null,
    @SerializedName("duration")
    var duration: Int = 0,
    @SerializedName("end")
    var end: String = "",
    @SerializedName("extendAmount")
    var extendAmount: Double = 0.0,
    @SerializedName("extendRentRequestId")
    var extendRentRequestId: String? = null,
    @SerializedName("extended")
    var extended: Boolean = false,
    @SerializedName("@id")
    var _id: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("instantBooking")
    var instantBooking: Boolean = false,
    @SerializedName("insuranceValue")
    var insuranceValue: Double = 0.0,
    @SerializedName("insuranceYear")
    var insuranceYear: Int = 0,
    @SerializedName("isuranceProgramFriendyValue")
    var isuranceProgramFriendyValue: Double = 0.0,
    @SerializedName("isuranceProgramSalikValue")
    var isuranceProgramSalikValue: Double = 0.0,
    @SerializedName("isuranceProgramTrafficValue")
    var isuranceProgramTrafficValue: Double = 0.0,
    @SerializedName("monthlyDiscount")
    var monthlyDiscount: Double = 0.0,
    @SerializedName("monthlyDiscountValue")
    var monthlyDiscountValue: Double = 0.0,
    @SerializedName("oldAmount")
    var oldAmount: Int = 0,
    @SerializedName("ownerTookAction")
    var ownerTookAction: Boolean = false,
    @SerializedName("photos")
    var photos: List<Photo> = emptyList(),
    @SerializedName("promos")
    var promos: List<PromoDetail> = emptyList(),
    @SerializedName("promotionValue")
    var promotionValue: Double = 0.0,
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("rentRequestReport")
    var rentRequestReport: List<String> = emptyList(),
    @SerializedName("rentTag")
    var rentTag: RentTag = RentTag(),
    @SerializedName("requestUnpaidBalance")
    var requestUnpaidBalance: String? = null,
    @SerializedName("responseDate")
    var responseDate: String? = null,
    @SerializedName("responseRatio")
    var responseRatio: String? = null,
    @SerializedName("responseTime")
    var responseTime: String? = null,
    @SerializedName("securityDeposit")
    var securityDeposit: Double = 0.0,
    @SerializedName("settlement")
    var settlement: SettlementDetails? = null,
    @SerializedName("start")
    var start: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("totalUnpaidBalance")
    var totalUnpaidBalance: String? = "0",
    @SerializedName("@type")
    var type: String = "",
    @SerializedName("updated")
    var updated: String = "",
    @SerializedName("weeklyDiscount")
    var weeklyDiscount: Int = 0,
    @SerializedName("serviceFees")
    var serviceFees: Double = 0.0,
    @SerializedName("freeCancelationValue")
    var freeCancelationValue: Double = 0.0,
    @SerializedName("nonRefundableValue")
    var nonRefundableValue: Double = 0.0,
    @SerializedName("weeklyDiscountValue")
    var weeklyDiscountValue: Double = 0.0,
    @SerializedName("withDriver")
    var withDriver: Boolean = false
)  : Parcelable {
    // Starts from accident's hash, or 0 when it is null, then folds in each property as result =
    // 31 * result + hash. For example, with accident null and accidentInfo "a", the first two
    // steps give 0 and then 31 * 0 + 97 = 97. Int overflow simply wraps. A property left out here
    // still makes equal objects hash equally, but with more collisions.
    override fun hashCode(): Int {
        var result = accident?.hashCode() ?: 0
        result = 31 * result + (accidentInfo?.hashCode() ?: 0)
        result = 31 * result + amount.hashCode()
        result = 31 * result + amountToPay.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + borrowingAgreements.hashCode()
        result = 31 * result + borrowingAmount.hashCode()
        result = 31 * result + borrowingFeesBorrower.hashCode()
        result = 31 * result + borrowingFeesFriendy.hashCode()
        result = 31 * result + borrowingFeesOwner.hashCode()
        result = 31 * result + car.hashCode()
        result = 31 * result + carReview.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + (currentPromoValue?.hashCode() ?: 0)
        result = 31 * result + dailyPrice.hashCode()
        result = 31 * result + driver.hashCode()
        result = 31 * result + (driverReview?.hashCode() ?: 0)
        // Int properties are added directly, without calling hashCode.
        result = 31 * result + duration
        result = 31 * result + end.hashCode()
        result = 31 * result + extendAmount.hashCode()
        result = 31 * result + (extendRentRequestId?.hashCode() ?: 0)
        // Booleans contribute 1 for true and 0 for false, the same encoding writeToParcel uses.
        result = 31 * result + (if (extended) 1 else 0)
        result = 31 * result + _id.hashCode()
        result = 31 * result + id
        result = 31 * result + (if (instantBooking) 1 else 0)
        result = 31 * result + insuranceValue.hashCode()
        result = 31 * result + insuranceYear
        result = 31 * result + isuranceProgramFriendyValue.hashCode()
        result = 31 * result + isuranceProgramSalikValue.hashCode()
        result = 31 * result + isuranceProgramTrafficValue.hashCode()
        result = 31 * result + monthlyDiscount.hashCode()
        result = 31 * result + monthlyDiscountValue.hashCode()
        result = 31 * result + oldAmount
        result = 31 * result + (if (ownerTookAction) 1 else 0)
        result = 31 * result + photos.hashCode()
        result = 31 * result + promos.hashCode()
        result = 31 * result + promotionValue.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + rentRequestReport.hashCode()
        result = 31 * result + rentTag.hashCode()
        result = 31 * result + (requestUnpaidBalance?.hashCode() ?: 0)
        result = 31 * result + (responseDate?.hashCode() ?: 0)
        result = 31 * result + (responseRatio?.hashCode() ?: 0)
        result = 31 * result + (responseTime?.hashCode() ?: 0)
        result = 31 * result + securityDeposit.hashCode()
        result = 31 * result + (settlement?.hashCode() ?: 0)
        result = 31 * result + start.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + msg.hashCode()
        result = 31 * result + (totalUnpaidBalance?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + updated.hashCode()
        result = 31 * result + weeklyDiscount
        result = 31 * result + serviceFees.hashCode()
        result = 31 * result + freeCancelationValue.hashCode()
        result = 31 * result + nonRefundableValue.hashCode()
        result = 31 * result + weeklyDiscountValue.hashCode()
        result = 31 * result + (if (withDriver) 1 else 0)
        return result
    }

    // Returning 0 declares that the flattened form holds no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes the properties in constructor order. Reading starts from the first value, so one
    // extra, missing or differently sized write makes every later read in the Parcel constructor
    // misaligned. Non-null String properties are later read back with `!!`, so they must not reach
    // here as null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accident)
        dest.writeString(accidentInfo)
        // amount is a Float, so it is written as a float and read with readFloat. Writing it as a
        // double would shift all following values by four bytes.
        dest.writeFloat(amount)
        dest.writeDouble(amountToPay)
        // writeStringList stores a count followed by the strings, and createStringArrayList in the
        // constructor reads back exactly that shape.
        dest.writeStringList(balance)
        dest.writeStringList(borrowingAgreements)
        dest.writeDouble(borrowingAmount)
        dest.writeDouble(borrowingFeesBorrower)
        dest.writeDouble(borrowingFeesFriendy)
        dest.writeDouble(borrowingFeesOwner)
        // CarRent writes its own fields inline, and the constructor rebuilds it through
        // parcelableCreator<CarRent>(), so both sides must consume the same number of values.
        car.writeToParcel(dest, flags)
        // The size comes first so the constructor's loop knows how many ReviewCar entries follow.
        // An empty list writes only 0.
        dest.writeInt(carReview.size)
        for (p in carReview) {
            p.writeToParcel(dest, flags)
        }
        dest.writeString(context)
        country.writeToParcel(dest, flags)
        dest.writeString(created)
        // A presence flag comes before the optional number. A value of 2.5 writes 1 and then 2.5,
        // while null writes only 0. The constructor checks this flag before deciding whether to
        // read a double.
        if (currentPromoValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(currentPromoValue!!)
        }
        dest.writeDouble(dailyPrice)
        driver.writeToParcel(dest, flags)
        // The same 0/1 flag scheme applies here. When null, nothing of DriverReview is written
        // after the 0.
        if (driverReview == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            driverReview!!.writeToParcel(dest, flags)
        }
        dest.writeInt(duration)
        dest.writeString(end)
        dest.writeDouble(extendAmount)
        // writeString accepts null, and readString returns null for it, so this nullable String
        // needs no flag.
        dest.writeString(extendRentRequestId)
        // Stored as 1 or 0. The constructor treats any nonzero int as true.
        dest.writeInt(if (extended) 1 else 0)
        dest.writeString(_id)
        dest.writeInt(id)
        dest.writeInt(if (instantBooking) 1 else 0)
        dest.writeDouble( insuranceValue)
        dest.writeInt(insuranceYear)
        dest.writeDouble( isuranceProgramFriendyValue)
        dest.writeDouble( isuranceProgramSalikValue)
        dest.writeDouble( isuranceProgramTrafficValue)
        dest.writeDouble( monthlyDiscount)
        dest.writeDouble( monthlyDiscountValue)
        dest.writeInt(oldAmount)
        dest.writeInt(if (ownerTookAction) 1 else 0)
        // The photos count comes first, then each Photo writes its own fields. PromoDetail entries
        // below follow the same layout.
        dest.writeInt(photos.size)
        for (p in photos) {
            p.writeToParcel(dest, flags)
        }
        dest.writeInt(promos.size)
        for (p in promos) {
            p.writeToParcel(dest, flags)
        }
        dest.writeDouble( promotionValue)
        dest.writeString(reason)
        dest.writeStringList(rentRequestReport)
        // RentTag flattens itself inline and is read back through RentTag.CREATOR at the matching
        // position.
        rentTag.writeToParcel(dest, flags)
        dest.writeString(requestUnpaidBalance)
        dest.writeString(responseDate)
        dest.writeString(responseRatio)
        dest.writeString(responseTime)
        dest.writeDouble( securityDeposit)
        // Optional settlement: 0 alone for null, or 1 followed by the SettlementDetails fields.
        if (settlement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            settlement!!.writeToParcel(dest, flags)
        }
        dest.writeString(start)
        dest.writeString(status)
        dest.writeString(msg)
        // totalUnpaidBalance is nullable and is read back without `!!`, so a null written here
        // comes back as null, not as its "0" default.
        dest.writeString(totalUnpaidBalance)
        dest.writeString(type)
        dest.writeString(updated)
        dest.writeInt(weeklyDiscount)
        dest.writeDouble(serviceFees)
        dest.writeDouble(freeCancelationValue)
        dest.writeDouble(nonRefundableValue)
        dest.writeDouble(weeklyDiscountValue)
        // This is the last value written. Its matching read in the constructor must also stay
        // last.
        dest.writeInt(if (withDriver) 1 else 0)
    }

    // Reads the fields in the same order writeToParcel writes them.
    constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readString(),
        `in`.readFloat(),
        `in`.readDouble(),
        `in`.createStringArrayList()!!,
        `in`.createStringArrayList()!!,
        `in`.readDouble(),
        `in`.readDouble(),
        `in`.readDouble(),
        `in`.readDouble(),
        parcelableCreator<CarRent>().createFromParcel(`in`),
        ArrayList<ReviewCar>().apply {
            // The range bound calls readInt once, reading the count written before the reviews. A
            // count of 0 yields an empty list, and each pass then reads one full ReviewCar.
            for (i in 0 until `in`.readInt()) {
                // Each ReviewCar is rebuilt through its Parcelable creator, consuming exactly the
                // values its writeToParcel produced.
                add(parcelableCreator<ReviewCar>().createFromParcel(`in`))
            }
        },
        `in`.readString()!!,
        parcelableCreator<Country>().createFromParcel(`in`),
        `in`.readString()!!,
        if (`in`.readInt() == 0) null else `in`.readDouble(),
        `in`.readDouble(),
        Driver.CREATOR.createFromParcel(`in`),
        if (`in`.readInt() == 0) null else DriverReview.CREATOR.createFromParcel(`in`),
        `in`.readInt(),
        `in`.readString()!!,
        `in`.readDouble(),
        `in`.readString(),
        `in`.readInt() != 0,
        `in`.readString()!!,
        `in`.readInt(),
        `in`.readInt() != 0,
        `in`.readDouble(),
        `in`.readInt(),
        `in`.readDouble(),
        `in`.readDouble(),
        `in`.readDouble(),
        `in`.readDouble(),
        `in`.readDouble(),
        `in`.readInt(),
        `in`.readInt() != 0,
        ArrayList<Photo>().apply {
            // Reads the photos count written by writeToParcel, then rebuilds that many Photo
            // objects in order.
            for (i in 0 until `in`.readInt()) {
                add(Photo.CREATOR.createFromParcel(`in`))
            }
        },
        ArrayList<PromoDetail>().apply {
            // Reads the promos count in the same way, then rebuilds that many PromoDetail objects
            // in order.
            for (i in 0 until `in`.readInt()) {
                add(PromoDetail.CREATOR.createFromParcel(`in`))
            }
        },
        `in`.readDouble(),
        `in`.readString(),
        `in`.createStringArrayList()!!,
        RentTag.CREATOR.createFromParcel(`in`),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readDouble(),
        if (`in`.readInt() == 0) null else SettlementDetails.CREATOR.createFromParcel(`in`),
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readString(),
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readInt(),
        `in`.readDouble(),
        `in`.readDouble(),
        `in`.readDouble(),
        `in`.readDouble(),
        `in`.readInt() != 0
        )
    // Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up
    // when recreating this class.
    companion object CREATOR : Parcelable.Creator<RentRequestResponse> {
        // Delegates to the Parcel constructor, which consumes the values in writeToParcel's order.
        override fun createFromParcel(parcel: Parcel): RentRequestResponse {
            return RentRequestResponse(parcel)
        }

        // Returns an array of the requested size filled with nulls, as Parcelable.Creator expects
        // for typed array reads.
        override fun newArray(size: Int): Array<RentRequestResponse?> {
            return arrayOfNulls(size)
        }
    }
}
