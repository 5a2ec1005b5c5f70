/*
 * Holds the rentBorrowingId navigation argument and converts it to and from a Bundle under that
 * same key.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requestDetail

import android.os.Bundle

import androidx.navigation.NavArgs

data class RequestDetailFragmentArgs(val rentBorrowingId:Int = 0) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("rentBorrowingId", this.rentBorrowingId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequestDetailFragmentArgs {
            bundle.setClassLoader(RequestDetailFragmentArgs::class.java.classLoader)
            val __rentBorrowingId : Int
            // A missing key falls back to 0, the constructor default, so fromBundle(Bundle())
            // equals RequestDetailFragmentArgs() and fromBundle(toBundle()) returns an equal
            // object.
            if (bundle.containsKey("rentBorrowingId")) {
                __rentBorrowingId = bundle.getInt("rentBorrowingId")
            } else {
                __rentBorrowingId = 0
            }
            return RequestDetailFragmentArgs(__rentBorrowingId)
        }
    }
}
