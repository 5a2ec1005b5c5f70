/*
 * Supplies the single navigation action from the owner car-listing screen to the my-cars
 * destination through a companion factory, passing no arguments.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.android.friendycar.R

class ListCarOwnerFragmentDirections private constructor() {
    companion object {
        fun actionListCarOwnerFragmentToMyCars(
        ): NavDirections {
            return ActionOnlyNavDirections(R.id.action_listCarOwnerFragment_to_my_cars)
        }
    }
}
