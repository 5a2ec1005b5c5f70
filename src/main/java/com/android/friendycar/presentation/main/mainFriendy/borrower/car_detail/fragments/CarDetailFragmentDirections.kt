/*
 * Builds the NavDirections used to leave the car detail screen. One action carries no arguments.
 * The other heads to the calendar screen with an optional CarDetailResponse and Car packed into a
 * Bundle. The private constructor leaves the companion functions as the only way to obtain these
 * objects.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import java.io.Serializable

class CarDetailFragmentDirections private constructor() {
    /**
     * Private, so callers see only NavDirections; as a data class, two instances with equal
     * arguments compare equal.
     */
    private data class ToCardetailCalendarFragment(
        val carDetailResponse: CarDetailResponse? = null,
        val car: Car? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.to_cardetail_calendar_fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Uses the same Parcelable-then-Serializable choice as the args class; these key
                // names must match the keys the destination reads.
                if (Parcelable::class.java.isAssignableFrom(CarDetailResponse::class.java)) {
                    result.putParcelable("carDetailResponse",
                            this.carDetailResponse as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CarDetailResponse::class.java)) {
                    result.putSerializable("carDetailResponse",
                            this.carDetailResponse as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Car::class.java)) {
                    result.putParcelable("car", this.car as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Car::class.java)) {
                    result.putSerializable("car", this.car as Serializable?)
                }
                return result
        }
    }

    companion object {
        fun actionCarDetailtoBorrowings(): NavDirections =
                ActionOnlyNavDirections(R.id.action_car_detailto_borrowings)

        /**
         * Both parameters default to null, so a call with no arguments still builds a bundle whose
         * values are null.
         */
        fun toCardetailCalendarFragment(
            carDetailResponse: CarDetailResponse? = null,
            car: Car? = null
        ): NavDirections =
            ToCardetailCalendarFragment(carDetailResponse,
                    car)
    }
}
