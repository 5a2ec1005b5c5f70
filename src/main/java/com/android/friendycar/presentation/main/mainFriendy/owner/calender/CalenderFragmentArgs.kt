/*
 * Carries an optional OwnerCarModel between navigation destinations under the "car" key. toBundle
 * writes it to a Bundle and fromBundle reads it back, and an absent key gives a null car.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.calender

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.android.friendycar.data_layer.datamodel.OwnerCarModel
import java.io.Serializable

/**
 * NavArgs for [CalenderFragment]
 */
data class CalenderFragmentArgs(
    val car: OwnerCarModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model that implements both is stored as Parcelable. A
        // model that implements neither leaves the bundle empty.
        if (Parcelable::class.java.isAssignableFrom(OwnerCarModel::class.java)) {
            result.putParcelable("car", this.car as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OwnerCarModel::class.java)) {
            result.putSerializable("car", this.car as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CalenderFragmentArgs {
            // Uses this class's loader so the bundle can rebuild the app's model class when the
            // value is read.
            bundle.classLoader = CalenderFragmentArgs::class.java.classLoader
            val __car : OwnerCarModel?
            if (bundle.containsKey("car")) {
                if (Parcelable::class.java.isAssignableFrom(OwnerCarModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(OwnerCarModel::class.java)) {
                    __car = bundle.get("car") as OwnerCarModel?
                } else {
                    // Thrown only when the key exists but the model class is neither Parcelable
                    // nor Serializable.
                    throw UnsupportedOperationException(OwnerCarModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __car = null
            }
            return CalenderFragmentArgs(__car)
        }
    }
}
