/*
 * Converts the optional CarLong navigation argument to and from a Bundle under the key "car".
 * toBundle stores it as a Parcelable or a Serializable, whichever CarLong implements, and
 * fromBundle reads it back from the same key.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail_long

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.android.friendycar.data_layer.datamodel.CarLong
import java.io.Serializable

data class CarDetailLongFragmentArgs(
  val car: CarLong? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a CarLong implementing both is stored as a Parcelable; if it
    // implements neither, nothing is written and fromBundle later yields a null car.
    if (Parcelable::class.java.isAssignableFrom(CarLong::class.java)) {
      result.putParcelable("car", this.car as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CarLong::class.java)) {
      result.putSerializable("car", this.car as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarDetailLongFragmentArgs {
      // Sets the class loader so the Bundle can rebuild the app's CarLong class when reading.
      bundle.classLoader = CarDetailLongFragmentArgs::class.java.classLoader
      val __car : CarLong?
      if (bundle.containsKey("car")) {
        if (Parcelable::class.java.isAssignableFrom(CarLong::class.java) ||
            Serializable::class.java.isAssignableFrom(CarLong::class.java)) {
          __car = bundle.get("car") as CarLong?
        } else {
          throw UnsupportedOperationException(CarLong::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __car = null
      }
      return CarDetailLongFragmentArgs(__car)
    }
  }
}
