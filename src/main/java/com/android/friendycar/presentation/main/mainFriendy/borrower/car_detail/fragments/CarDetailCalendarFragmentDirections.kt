/*
 * Defines the navigation action from the calendar screen to car detail. actionToCarDetail wraps an
 * optional Car and SelectedPeriodUiModel in a private NavDirections tied to
 * R.id.actionToCarDetail. The navigation component then calls getArguments, which stores them
 * under "car" and "selectedPeriodUiModel", the keys the destination must read. The private
 * constructor leaves the companion as the only entry point.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.uimodel.SelectedPeriodUiModel
import java.io.Serializable

class CarDetailCalendarFragmentDirections private constructor() {

    companion object {
        fun actionToCarDetail(
            car: Car? = null,
            selectedPeriodUiModel: SelectedPeriodUiModel? = null
        ): NavDirections = ActionToCarDetail(car, selectedPeriodUiModel)
    }

    /**
     * Being a data class, two actions with equal values compare equal.
     */
    private data class ActionToCarDetail(
        val car: Car? = null,
        val selectedPeriodUiModel: SelectedPeriodUiModel? = null
    ) :
        NavDirections {
        override fun getActionId(): Int = R.id.actionToCarDetail

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is tested before Serializable, and a null value is still written
                // under its key.
                if (Parcelable::class.java.isAssignableFrom(Car::class.java)) {
                    result.putParcelable("car", this.car as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Car::class.java)) {
                    result.putSerializable("car", this.car as Serializable?)
                }

                if (Parcelable::class.java.isAssignableFrom(SelectedPeriodUiModel::class.java)) {
                    result.putParcelable("selectedPeriodUiModel", this.selectedPeriodUiModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SelectedPeriodUiModel::class.java)) {
                    result.putSerializable("selectedPeriodUiModel", this.selectedPeriodUiModel as Serializable?)
                }

                return result
        }
    }
}
