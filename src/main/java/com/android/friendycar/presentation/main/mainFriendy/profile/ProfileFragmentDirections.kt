/*
 * Supplies the argument-free navigation action from the profile screen to the edit-profile screen;
 * the private constructor prevents instances.
 */
package com.android.friendycar.presentation.main.mainFriendy.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.android.friendycar.R

class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionProfileToEditProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_edit_profile)
  }
}
