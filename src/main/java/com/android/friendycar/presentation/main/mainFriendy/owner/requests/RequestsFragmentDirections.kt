/*
 * Builds the navigation actions that leave the requests screen. Each private data class pairs a
 * destination action id with the arguments it packs into a fresh Bundle. The companion functions
 * are the only way callers outside this class get them, typed as plain NavDirections.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests

import android.os.Bundle

import androidx.navigation.NavDirections

import com.android.friendycar.R

class RequestsFragmentDirections private constructor() {
  private data class ActionNavigationRequestsToFragmentDetailRequest(
    public val rentBorrowingId: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_navigation_requests_to_fragment_detail_request

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The id is always written, so with the default the receiver gets 0 rather than a missing
      // key.
      result.putInt("rentBorrowingId", this.rentBorrowingId)
      return result
    }
  }

  private data class ActionNavigationRequestsToListCarOwnerFragment(
    public val fromIncompletOrAdd: Boolean = false,
    public val carId: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navigation_requests_to_listCarOwnerFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Both values are always put, so the defaults false and 0 arrive as real values and not as
      // absent keys.
      result.putBoolean("fromIncompletOrAdd", this.fromIncompletOrAdd)
      result.putInt("carId", this.carId)
      return result
    }
  }

  public companion object {
    public fun actionNavigationRequestsToFragmentDetailRequest(rentBorrowingId: Int = 0):
        NavDirections =
        ActionNavigationRequestsToFragmentDetailRequest(rentBorrowingId)

    public fun actionNavigationRequestsToListCarOwnerFragment(
      fromIncompletOrAdd: Boolean = false,
      carId: Int = 0
    ): NavDirections = ActionNavigationRequestsToListCarOwnerFragment(fromIncompletOrAdd, carId)
  }
}
