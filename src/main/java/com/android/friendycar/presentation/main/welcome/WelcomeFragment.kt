/*
 * Stores the side the user picks and moves on. The owner tile stores false under "ownerorborrower"
 * and stays in this activity's graph to open the car form. The borrower tile stores true and
 * leaves for the main screen.
 */
package com.android.friendycar.presentation.main.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.android.friendycar.R
import com.android.friendycar.databinding.FragmentWelcomeBinding
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.navigateActivity
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity

/**
 * Owner: list a first car. Borrower: go explore the cars.
 */
class WelcomeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        binding.ownerLinLay.setOnClickListener {
            getPref().edit().putBoolean("ownerorborrower", false).apply()
            Navigation.findNavController(it).navigate(R.id.action_welcomeFragment_to_makeCarFragment)
        }
        binding.borrowerLinLay.setOnClickListener {
            getPref().edit().putBoolean("ownerorborrower", true).apply()
            // The main screen is started before this activity finishes, so Back from the main
            // screen does not return to the welcome.
            activity?.navigateActivity(MainFriendyActivity::class.java)
            activity?.finish()
        }
        return binding.root
    }
}
