/*
 * Builds the navigation actions that lead away from the notifications screen, each as a
 * NavDirections value for the navigation controller to follow. The borrowing detail and request
 * detail actions carry an Int rentBorrowingId in a Bundle. The other four use
 * ActionOnlyNavDirections and pass no arguments. The private constructor means callers use only
 * the companion factories.
 */
package com.android.friendycar.presentation.main.mainFriendy.notifications

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.friendycar.R

class NotificationsFragmentDirections private constructor() {
  private data class ActionNavigationNotificationsToBorrowingDetail(
        val rentBorrowingId: Int = 0
  ) : NavDirections {
    override fun getActionId() = R.id.action_navigation_notifications_to_borrowing_detail

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key is the name the receiving destination must read the id under.
        result.putInt("rentBorrowingId", this.rentBorrowingId)
        return result
    }
  }

  private data class ActionNavigationNotificationsToRequestDetail(
        val rentBorrowingId: Int = 0
  ) : NavDirections {
    override fun getActionId() = R.id.action_navigation_notifications_to_request_detail

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("rentBorrowingId", this.rentBorrowingId)
        return result
    }
  }

  companion object {
    /**
     * The default of 0 lets callers leave out the id, and the destination then receives 0 rather
     * than no argument.
     */
    fun actionNavigationNotificationsToBorrowingDetail(rentBorrowingId: Int = 0): NavDirections
        = ActionNavigationNotificationsToBorrowingDetail(rentBorrowingId)

    fun actionNavigationNotificationsToRequestDetail(rentBorrowingId: Int = 0): NavDirections =
        ActionNavigationNotificationsToRequestDetail(rentBorrowingId)

    fun actionNavigationNotificationsToMyRequests(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_notifications_to_my_requests)

    fun actionNavigationNotificationsToMyBorrowings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_notifications_to_my_borrowings)

    fun actionNavigationNotificationsToProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_notifications_to_profile)

    fun actionNavigationNotificationsToMyCars(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_notifications_to_my_cars)
  }
}
