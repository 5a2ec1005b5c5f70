/*
 * Carries the SignSocialBody navigation argument of MobileSignFragment and converts it to and from
 * a Bundle under the key "signSocialBody". toBundle and fromBundle must agree on that key, and
 * both accept the body only if its class is Parcelable or Serializable.
 */
package com.android.friendycar.presentation.main.sign.mobileSign

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class MobileSignFragmentArgs(
    val signSocialBody: com.android.friendycar.data_layer.datamodel.SignSocialBody
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both is stored as Parcelable; a
        // class implementing neither fails with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(com.android.friendycar.data_layer.datamodel.SignSocialBody::class.java)) {
            result.putParcelable("signSocialBody", this.signSocialBody as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(com.android.friendycar.data_layer.datamodel.SignSocialBody::class.java)) {
            result.putSerializable("signSocialBody", this.signSocialBody as Serializable)
        } else {
            throw UnsupportedOperationException(com.android.friendycar.data_layer.datamodel.SignSocialBody::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileSignFragmentArgs {
            // Sets the class loader so the stored body's own class can be resolved when the bundle
            // is unmarshalled.
            bundle.classLoader = MobileSignFragmentArgs::class.java.classLoader
            val __signSocialBody : com.android.friendycar.data_layer.datamodel.SignSocialBody?
            if (bundle.containsKey("signSocialBody")) {
                if (Parcelable::class.java.isAssignableFrom(com.android.friendycar.data_layer.datamodel.SignSocialBody::class.java) ||
                        Serializable::class.java.isAssignableFrom(com.android.friendycar.data_layer.datamodel.SignSocialBody::class.java)) {
                    // bundle.get returns the stored object whichever way it was put, and the cast
                    // restores its declared type.
                    __signSocialBody =
                    bundle.get("signSocialBody") as com.android.friendycar.data_layer.datamodel.SignSocialBody?
                } else {
                    throw UnsupportedOperationException(com.android.friendycar.data_layer.datamodel.SignSocialBody::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__signSocialBody == null) {
                    throw IllegalArgumentException("Argument \"signSocialBody\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"signSocialBody\" is missing and does not have an android:defaultValue")
            }
            return MobileSignFragmentArgs(__signSocialBody)
        }
    }
}
