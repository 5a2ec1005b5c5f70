/*
 * Holds one settlement record that Gson maps from JSON through the SerializedName keys, including
 * "@id" into _id and "@type" into type, and lets it pass between Android components as a
 * Parcelable. writeToParcel writes all eighteen fields in declaration order.
 * Creator.createFromParcel reads them back in that same order, straight into the constructor's
 * positional arguments, so the two lists must always change together. The static CREATOR field is
 * how the platform finds the Creator.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default value, so Kotlin also emits a no-argument constructor; when Gson
 * uses it, any key missing from the JSON keeps its default here.
 */
data class SettlementDetails (

    @SerializedName("agreementFile" ) var agreementFile : String = "",
    @SerializedName("borrowingAgreement" ) var borrowingAgreement : Double = 0.0,
    @SerializedName("borrowingAgreementFriendy" ) var borrowingAgreementFriendy : Double = 0.0,
    @SerializedName("created" ) var created : String = "",
    @SerializedName("dispute" ) var dispute : Boolean = false,
    @SerializedName("@id" ) var _id : String = "",
    @SerializedName("id" ) var id : Int = 0,
    @SerializedName("otherChargesBorrower" ) var otherChargesBorrower : Int = 0,
    @SerializedName("otherChargesBorrowerDescription" ) var otherChargesBorrowerDescription : String? = null,
    @SerializedName("otherChargesOwner" ) var otherChargesOwner : Int = 0,
    @SerializedName("otherChargesOwnerDescription" ) var otherChargesOwnerDescription : String? = null,
    @SerializedName("salik" ) var salik : Double = 0.0,
    @SerializedName("salikFile" ) var salikFile : String = "",
    @SerializedName("salikFriendy" ) var salikFriendy : Double = 0.0,
    @SerializedName("trafficFile" ) var trafficFile : String = "",
    @SerializedName("trafficFines" ) var trafficFines : Double = 0.0,
    @SerializedName("trafficFriendy" ) var trafficFriendy : Double = 0.0,
    @SerializedName("@type" ) var type : String = ""

) : Parcelable {

    /**
     * A parcel stores values by position, not by name. Swapping two doubles here would silently
     * swap their values on read, and a mismatched type would shift every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agreementFile)
        parcel.writeDouble(borrowingAgreement)
        parcel.writeDouble(borrowingAgreementFriendy)
        parcel.writeString(created)
        // The flag is stored as an int, 1 or 0, and the reader turns any nonzero value back into
        // true.
        parcel.writeInt(if (dispute) 1 else 0)
        parcel.writeString(_id)
        parcel.writeInt(id)
        parcel.writeInt(otherChargesBorrower)
        // The two description strings are the only nullable fields; a null written here is read
        // back as null, without the !! used for the other strings.
        parcel.writeString(otherChargesBorrowerDescription)
        parcel.writeInt(otherChargesOwner)
        parcel.writeString(otherChargesOwnerDescription)
        parcel.writeDouble(salik)
        parcel.writeString(salikFile)
        parcel.writeDouble(salikFriendy)
        parcel.writeString(trafficFile)
        parcel.writeDouble(trafficFines)
        parcel.writeDouble(trafficFriendy)
        parcel.writeString(type)
    }

    /**
     * Zero means the contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SettlementDetails> {
        override fun createFromParcel(parcel: Parcel): SettlementDetails {
            // Non-null String fields are read with !!, so a parcel holding null in one of those
            // slots throws a NullPointerException rather than falling back to "". Parcels written
            // by writeToParcel never hold null in those slots.
            return SettlementDetails(
                parcel.readString()!!,  // agreementFile
                parcel.readDouble(),  // borrowingAgreement
                parcel.readDouble(),  // borrowingAgreementFriendy
                parcel.readString()!!,  // created
                parcel.readInt() != 0,  // dispute
                parcel.readString()!!,  // _id
                parcel.readInt(),  // id
                parcel.readInt(),  // otherChargesBorrower
                parcel.readString(),  // otherChargesBorrowerDescription
                parcel.readInt(),  // otherChargesOwner
                parcel.readString(),  // otherChargesOwnerDescription
                parcel.readDouble(),  // salik
                parcel.readString()!!,  // salikFile
                parcel.readDouble(),  // salikFriendy
                parcel.readString()!!,  // trafficFile
                parcel.readDouble(),  // trafficFines
                parcel.readDouble(),  // trafficFriendy
                parcel.readString()!!   // type
            )
        }

        /**
         * Returns an array of size null entries for the platform to fill.
         */
        override fun newArray(size: Int): Array<SettlementDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettlementDetails> = Creator()
    }
}
