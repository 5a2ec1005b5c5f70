/*
 * Carries the car detail screen's two optional arguments, a Car and a SelectedPeriodUiModel, into
 * and out of an Android Bundle for androidx Navigation. toBundle writes each value under a fixed
 * key string, and fromBundle reads the same keys back, so both sides must keep identical keys. The
 * storage call is picked at runtime by checking whether each class implements Parcelable, then
 * Serializable.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.uimodel.SelectedPeriodUiModel
import java.io.Serializable

data class CarDetailFragmentArgs(
    val car: Car? = null,
    val selectedPeriodUiModel: SelectedPeriodUiModel? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both goes through putParcelable; if
        // Car implements neither, no "car" key is written and fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(Car::class.java)) {
            // A null car is still stored under the key, so containsKey is true and reading it back
            // gives null.
            result.putParcelable("car", this.car as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Car::class.java)) {
            result.putSerializable("car", this.car as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SelectedPeriodUiModel::class.java)) {
            result.putParcelable(
                "selectedPeriodUiModel",
                this.selectedPeriodUiModel as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(SelectedPeriodUiModel::class.java)) {
            result.putSerializable(
                "selectedPeriodUiModel",
                this.selectedPeriodUiModel as Serializable?
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarDetailFragmentArgs {
            // Points the bundle at this app's class loader so it can rebuild app classes such as
            // Car when unparcelling.
            bundle.classLoader = CarDetailFragmentArgs::class.java.classLoader
            // A missing key yields null, matching the constructor default, instead of failing.
            val __car : Car? = if (bundle.containsKey("car")) {
                if (Parcelable::class.java.isAssignableFrom(Car::class.java) ||
                    Serializable::class.java.isAssignableFrom(Car::class.java)) {
                    bundle.get("car") as Car?
                } else {
                    // Reached only when the key exists but Car implements neither interface;
                    // toBundle never writes such a key.
                    throw UnsupportedOperationException(Car::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val __selectedPeriodUiModel : SelectedPeriodUiModel? =
                if (bundle.containsKey("selectedPeriodUiModel")) {
                    if (Parcelable::class.java.isAssignableFrom(SelectedPeriodUiModel::class.java)
                            || Serializable::class.java.isAssignableFrom(SelectedPeriodUiModel::class.java)) {
                        bundle.get("selectedPeriodUiModel") as SelectedPeriodUiModel?
                    } else {
                        throw UnsupportedOperationException(SelectedPeriodUiModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    null
                }
            return CarDetailFragmentArgs(__car, __selectedPeriodUiModel)
        }
    }
}
