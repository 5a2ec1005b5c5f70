/*
 * Carries the single navigation argument, rentBorrowingId, to and from a Bundle under the key of
 * the same name.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class BorrowingDetailFragmentArgs(
    val rentBorrowingId: Int = 0 // 0 = default value
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("rentBorrowingId", this.rentBorrowingId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BorrowingDetailFragmentArgs {
            bundle.classLoader = BorrowingDetailFragmentArgs::class.java.classLoader
            // A missing key yields 0, so fromBundle on an empty Bundle equals the no-argument
            // constructor, while a stored 42 round-trips to 42.
            val __rentBorrowingId: Int = if (bundle.containsKey("rentBorrowingId")) {
                bundle.getInt("rentBorrowingId")
            } else {
                0
            }
            return BorrowingDetailFragmentArgs(__rentBorrowingId)
        }
    }
}
