/*
 * Builds the navigation actions that leave the my-cars screen. Callers get a NavDirections from
 * the companion factories, and the private data classes behind them supply the action id. When the
 * navigation controller asks for arguments, those classes pack their fields into a Bundle under
 * fixed keys.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.OwnerCarModel
import java.io.Serializable

class MyCarsFragmentDirections private constructor() {
  private data class ActionMyCarsToListCarOwnerFragment(
    val fromIncompletOrAdd: Boolean = false,
    val carId: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_my_cars_to_listCarOwnerFragment

    /**
     * Both values always go into the Bundle, so when the caller passes nothing the defaults false
     * and 0 are sent.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("fromIncompletOrAdd", this.fromIncompletOrAdd)
        result.putInt("carId", this.carId)
        return result
      }
  }

  private data class ActionMyCarsToCalender(
    val car: OwnerCarModel? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_my_cars_to_calender

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Chooses how to write the car by checking the OwnerCarModel type's interfaces, Parcelable
        // first; if the type were neither, the Bundle would carry no car. A null car is written as
        // null under the same key.
        if (Parcelable::class.java.isAssignableFrom(OwnerCarModel::class.java)) {
          result.putParcelable("car", this.car as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OwnerCarModel::class.java)) {
          result.putSerializable("car", this.car as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun actionMyCarsToListCarOwnerFragment(fromIncompletOrAdd: Boolean = false,
        carId: Int = 0): NavDirections = ActionMyCarsToListCarOwnerFragment(fromIncompletOrAdd,
        carId)

    public fun actionMyCarsToCalender(car: OwnerCarModel? = null): NavDirections =
        ActionMyCarsToCalender(car)
  }
}
