/*
 * Builds the argument-free navigation action from the calendar screen to the my-cars screen; the
 * holder class cannot be instantiated.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.calender

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.friendycar.R

class CalenderFragmentDirections private constructor() {
    companion object {
        fun actionNavigationCalenderToMyCars(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_calender_to_my_cars)
    }
}
