/*
 * Carries the password and email for an email sign-in request; Gson serializes username under the
 * JSON key "email". As a Parcelable it writes password first and then username.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SignInEmailBody (

    @SerializedName("password" )
    var password : String = "",
    @SerializedName("email" )
    var username : String = ""

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0 // Since it does not contain any special objects like FileDescriptor
    }

    class Creator : Parcelable.Creator<SignInEmailBody> {
        override fun createFromParcel(parcel: Parcel): SignInEmailBody {
            // The reads must follow the write order, password first. Either string being null in
            // the parcel makes !! throw.
            return SignInEmailBody(parcel.readString()!!, parcel.readString()!!) // Create a SignInEmailBody instance from the Parcel
        }

        override fun newArray(size: Int): Array<SignInEmailBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignInEmailBody> = Creator()

    }

        }
