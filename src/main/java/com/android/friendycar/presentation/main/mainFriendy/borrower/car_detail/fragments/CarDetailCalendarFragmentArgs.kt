/*
 * Carries the calendar screen's navigation arguments: an optional CarDetailResponse and an
 * optional Car. toBundle writes each value under its own key, and fromBundle reads the same keys
 * back, so "carDetailResponse" and "car" must match on both sides. A missing key becomes null in
 * the rebuilt arguments, which makes the round trip from object to Bundle and back keep both
 * fields.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import java.io.Serializable

data class CarDetailCalendarFragmentArgs(
    val carDetailResponse: CarDetailResponse? = null,
    val car: Car? = null
) : NavArgs {
    fun toBundle(): Bundle {

        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. A type implementing neither writes nothing, and fromBundle then yields null.
        if (Parcelable::class.java.isAssignableFrom(CarDetailResponse::class.java)) {
            result.putParcelable("carDetailResponse", this.carDetailResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CarDetailResponse::class.java)) {
            result.putSerializable("carDetailResponse", this.carDetailResponse as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(Car::class.java)) {
            result.putParcelable("car", this.car as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Car::class.java)) {
            result.putSerializable("car", this.car as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarDetailCalendarFragmentArgs {

            // Sets the class loader so app classes stored in the bundle can be unmarshalled.
            bundle.setClassLoader(CarDetailCalendarFragmentArgs::class.java.classLoader)
            val __carDetailResponse : CarDetailResponse?
            if (bundle.containsKey("carDetailResponse")) {
                // A present key whose type is neither Parcelable nor Serializable raises
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CarDetailResponse::class.java) 
                    || Serializable::class.java.isAssignableFrom(CarDetailResponse::class.java)
                ) {
                    // The cast is nullable, so a null stored under the key comes back as null.
                    __carDetailResponse = bundle.get("carDetailResponse") as CarDetailResponse?
                } else {
                    throw UnsupportedOperationException(CarDetailResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __carDetailResponse = null
            }

            val __car : Car?
            if (bundle.containsKey("car")) {
                if (Parcelable::class.java.isAssignableFrom(Car::class.java) 
                    || Serializable::class.java.isAssignableFrom(Car::class.java)
                ) {
                    __car = bundle.get("car") as Car?
                } else {
                    throw UnsupportedOperationException(Car::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __car = null
            }

            // For example, a bundle holding only "car" gives carDetailResponse null and car set.
            return CarDetailCalendarFragmentArgs(__carDetailResponse, __car)
        }
    }
}
