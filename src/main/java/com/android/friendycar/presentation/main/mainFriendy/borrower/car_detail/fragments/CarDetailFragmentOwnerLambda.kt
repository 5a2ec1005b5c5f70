/*
 * Returns the same fragment each time it is invoked, as a producer function.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.fragments

import androidx.fragment.app.Fragment

class CarDetailFragmentOwnerLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
