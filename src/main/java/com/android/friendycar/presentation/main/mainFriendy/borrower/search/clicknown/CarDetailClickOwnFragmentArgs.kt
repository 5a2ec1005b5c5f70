/*
 * Carries an optional CarClickOwn between navigation destinations by storing it in a Bundle under
 * the key "car" and reading it back. toBundle picks Parcelable or Serializable storage by checking
 * the CarClickOwn class at runtime, and fromBundle reverses this. A missing key yields a null car,
 * and both methods must keep the same key for the round trip to work.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn
import kotlin.jvm.JvmStatic

data class CarDetailClickOwnFragmentArgs(
    val car: CarClickOwn? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CarClickOwn::class.java)) {
            result.putParcelable("car", this.car as? Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(CarClickOwn::class.java)) {
            result.putSerializable("car", this.car as? java.io.Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarDetailClickOwnFragmentArgs {
            // The bundle's class loader is set to the app's own so that a parcelled CarClickOwn
            // can be rebuilt when it is read.
            bundle.classLoader = CarDetailClickOwnFragmentArgs::class.java.classLoader
            val __car : CarClickOwn?
            if (bundle.containsKey("car")) {
                if (Parcelable::class.java.isAssignableFrom(CarClickOwn::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(CarClickOwn::class.java)) {
                    __car = bundle.get("car") as CarClickOwn?
                } else {
                    // This is reached only when the key is present but CarClickOwn is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(CarClickOwn::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __car = null
            }
            return CarDetailClickOwnFragmentArgs(__car)
        }
    }
}
