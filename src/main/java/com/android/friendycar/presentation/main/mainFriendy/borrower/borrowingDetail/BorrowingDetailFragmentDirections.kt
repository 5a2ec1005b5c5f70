/*
 * Gives the borrowing-detail screen one argument-free navigation action, which follows the graph's
 * action id to the search home destination.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.android.friendycar.R

class BorrowingDetailFragmentDirections private constructor() {
    companion object {
        fun actionBorrowingDetailToSearchHome(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_borrowing_detail_to_search_home)
        }
    }
}
