/*
 * Supplies the fragment's arguments Bundle, read each time it is invoked, and throws
 * IllegalStateException while they are still null.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override operator fun invoke(): Bundle {
        val args: Bundle? = fragment.arguments
        return args ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
