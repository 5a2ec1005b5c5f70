/*
 * Builds the navigation actions the borrowings screen can take. One goes to the borrowing detail
 * and carries rentBorrowingId as an Int argument; the other goes to search with no arguments.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.android.friendycar.R

class BorrowingsFragmentDirections private constructor() {
  companion object {
    fun actionNavigationBorrowingsToBorrowingDetail(rentBorrowingId: Int = 0):
        NavDirections =
        ActionNavigationBorrowingsToBorrowingDetail(rentBorrowingId)

    fun actionBorrowingstoSearchHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_borrowingsto_search_home)
  }

  /**
   * Being a data class, two actions with the same id are equal. getArguments writes the id under
   * the key rentBorrowingId, so the destination must read it by that exact name; the id is 0 when
   * none is given.
   */
  private data class ActionNavigationBorrowingsToBorrowingDetail(
    val rentBorrowingId: Int = 0
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("rentBorrowingId", this.rentBorrowingId)
      return result
    }

    override fun getActionId(): Int = R.id.action_navigation_borrowings_to_borrowing_detail
  }
}
