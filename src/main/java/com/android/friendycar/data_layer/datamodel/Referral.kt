/*
 * Referral holds a user profile that Gson fills from the JSON keys named in each SerializedName
 * and that Android passes between components as a Parcelable. The parcel constructor must read
 * values in exactly the order writeToParcel writes them. Each list is written as a count followed
 * by its elements, and nested objects write themselves inline with no null marker. Reordering,
 * adding or removing a field on one side only shifts every later read onto the wrong data.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Referral(
    @SerializedName("address")
    var address: String = "",
    @SerializedName("answers")
    var answers: List<Answer> = emptyList(),
    @SerializedName("birthDate")
    var birthDate: String = "",
    @SerializedName("country")
    var country: Country = Country(),
    @SerializedName("created")
    var created: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("enabled")
    var enabled: Boolean = false,
    @SerializedName("firstName")
    var firstName: String = "",
    @SerializedName("fullname")
    var fullname: String? = null,
    @SerializedName("gender")
    var gender: String = "",
    @SerializedName("lastName")
    var lastName: String = "",
    @SerializedName("license")
    var license: List<License> = emptyList(),
    @SerializedName("nationality")
    var nationality: Nationality = Nationality(),
    @SerializedName("ownerIdentity")
    var ownerIdentity: String = "",
    @SerializedName("phones")
    var phones: List<Phone> = emptyList(),
    @SerializedName("photo")
    var photo: String = "",
    @SerializedName("referral")
    var referral: String = "",
    @SerializedName("referralCode")
    var referralCode: String = "",
    @SerializedName("roles")
    var roles: List<String> = emptyList(),
    @SerializedName("socialMediaId")
    var socialMediaId: String = "",
    @SerializedName("username")
    var username: String = ""
) : Parcelable {
    /**
     * Every string except fullname is read with !!, so a null string in any of those positions
     * throws NullPointerException. fullname is the only nullable field and may come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
    ArrayList<Answer>().let {
        // The size prefix says how many Answer records follow back to back. For example, a size of
        // 2 makes two createFromParcel calls, and the next read starts just after the second
        // answer.
        val size = parcel.readInt()
        for (i in 0 until size) {
            it.add(parcelableCreator<Answer>().createFromParcel(parcel))
        }
        it
    },
        parcel.readString()!!,
        parcelableCreator<Country>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<License>().let {
            // License and Phone use the same count-then-elements layout, read through each type's
            // CREATOR.
            val size = parcel.readInt()
            for (i in 0 until size) {
                it.add(License.CREATOR.createFromParcel(parcel))
            }
            it
        },
        parcelableCreator<Nationality>().createFromParcel(parcel),
        parcel.readString()!!,
        ArrayList<Phone>().let {
            val size = parcel.readInt()
            for (i in 0 until size) {
                it.add(Phone.CREATOR.createFromParcel(parcel))
            }
            it
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * writeToParcel and the parcel constructor are two halves of one format. Each nested
     * writeToParcel call writes that object's own fields at the current parcel position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeInt(answers.size)
        for (mutableAnswer in answers) {
            mutableAnswer.writeToParcel(parcel, flags)
        }
        parcel.writeString(birthDate)
        country.writeToParcel(parcel, flags)
        parcel.writeString(created)
        parcel.writeString(email)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(firstName)
        // fullname may be null here, and readString returns it as null on the other side.
        parcel.writeString(fullname)
        parcel.writeString(gender)
        parcel.writeString(lastName)
        parcel.writeInt(license.size)
        for (mutableLicense in license) {
            mutableLicense.writeToParcel(parcel, flags)
        }
        nationality.writeToParcel(parcel, flags)
        parcel.writeString(ownerIdentity)
        parcel.writeInt(phones.size)
        for (mutablePhone in phones) {
            mutablePhone.writeToParcel(parcel, flags)
        }
        parcel.writeString(photo)
        parcel.writeString(referral)
        parcel.writeString(referralCode)
        parcel.writeStringList(roles)
        parcel.writeString(socialMediaId)
        parcel.writeString(username)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Referral> {
        override fun createFromParcel(parcel: Parcel): Referral {
            return Referral(parcel)
        }

        override fun newArray(size: Int): Array<Referral?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Referral> = Creator()
    }
}
