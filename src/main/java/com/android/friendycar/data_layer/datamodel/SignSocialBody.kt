/*
 * Holds the request body for a social-media sign-in, serialized to JSON by Gson and passable as a
 * Parcel. The phone list is written as a count followed by each PhoneBody, and the creator reads
 * it back the same way. Email and name may be null, while the other strings are read as non-null.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SignSocialBody(
    @SerializedName("country") var country: Int = 0,
    @SerializedName("email") var email: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("phones") var phones: List<PhoneBody> = listOf(),
    @SerializedName("photo") var photo: String = "",
    @SerializedName("provider") var provider: String = "",
    @SerializedName("social_media_id") var socialMediaId: String = "",
    @SerializedName("social_media_token") var socialMediaToken: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SignSocialBody> {
        override fun createFromParcel(source: Parcel): SignSocialBody {
            val country = source.readInt()
            val email = source.readString()
            val name = source.readString()
            // Reads the count first, then builds that many PhoneBody entries in order; for
            // example, a count of 2 consumes two consecutive PhoneBody records before photo.
            val phones: MutableList<PhoneBody> = MutableList(source.readInt()) { PhoneBody.CREATOR.createFromParcel(source) }
            // These asserts throw if a null string was written, unlike email and name above.
            val photo = source.readString()!!
            val provider = source.readString()!!
            val socialMediaId = source.readString()!!
            val socialMediaToken = source.readString()!!
            return SignSocialBody(country, email, name, phones, photo, provider, socialMediaId, socialMediaToken)
        }

        override fun newArray(size: Int): Array<SignSocialBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(country)
        dest.writeString(email)
        dest.writeString(name)
        // The size prefix lets the creator know how many PhoneBody records follow.
        dest.writeInt(phones.size)
        // Each phone writes its own fields in sequence, so the reader relies on PhoneBody's
        // creator consuming exactly what its writer wrote.
        phones.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(photo)
        dest.writeString(provider)
        dest.writeString(socialMediaId)
        dest.writeString(socialMediaToken)
    }
}
