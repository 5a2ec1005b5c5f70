/*
 * Holds the sign-in response, which Gson fills from JSON keys and Android can pass between
 * components as a Parcel. The writer and the creator must handle the fields in the same order,
 * with booleans stored as ints. The nested user is written inline, between the token and the user
 * id.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class SignInEmailResponse(
    @SerializedName("enabled") var enabled: Boolean = false,
    @SerializedName("refresh_token") var refreshToken: String = "",
    @SerializedName("firstTimeLogin") var firstTimeLogin: Boolean = false,
    @SerializedName("roles") var roles: List<String> = listOf(),
    @SerializedName("status") var status: Boolean = false,
    @SerializedName("token") var token: String = "",
    @SerializedName("user") var user: User = User(),
    @SerializedName("user_id") var userId: String = "/users/0",
    @SerializedName("errors") var errors: String = ""
) : Parcelable {
    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them; any
     * mismatch shifts every later read.
     */
    companion object CREATOR : Parcelable.Creator<SignInEmailResponse> {
        override fun createFromParcel(source: Parcel): SignInEmailResponse {
            // Booleans travel as ints, so any nonzero value reads as true.
            val enabled = source.readInt() != 0
            // The non-null asserts throw if a null string was written in this slot.
            val refreshToken = source.readString()!!
            val firstTimeLogin = source.readInt() != 0
            val roles = source.createStringArrayList()!!
            val status = source.readInt() != 0
            val token = source.readString()!!
            // The user is read inline from the same parcel via the creator kotlinx.parcelize
            // provides for User, so its size must match what its writeToParcel wrote.
            val user: User = parcelableCreator<User>().createFromParcel(source)
            val userId = source.readString()!!
            val errors = source.readString()!!
            return SignInEmailResponse(enabled, refreshToken, firstTimeLogin, roles, status, token, user, userId, errors)
        }

        override fun newArray(size: Int): Array<SignInEmailResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(refreshToken)
        dest.writeInt(if (firstTimeLogin) 1 else 0)
        dest.writeStringList(roles)
        dest.writeInt(if (status) 1 else 0)
        dest.writeString(token)
        // Writes the user into the same parcel instead of as a separate Parcelable, matching the
        // inline read in the creator.
        user.writeToParcel(dest, flags)
        dest.writeString(userId)
        dest.writeString(errors)
    }
}
