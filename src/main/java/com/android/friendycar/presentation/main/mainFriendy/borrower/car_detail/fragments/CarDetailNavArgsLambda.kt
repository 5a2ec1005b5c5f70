/*
 * When invoked, returns the fragment's current arguments, throwing IllegalStateException that
 * names the fragment when arguments are null.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

class CarDetailNavArgsLambda(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        return args ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
