/*
 * Provides the two argument-free navigation actions out of the verification screen. One is used
 * after a verified code and one from the back arrow; each carries only an action id.
 */
package com.android.friendycar.presentation.main.sign.verfication

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.android.friendycar.R

class VerficationFragmentDirections private constructor() {
  public companion object {
    public fun actionVerficationFragmentToSignWithEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verficationFragment_to_signWithEmailFragment)

    public fun actionVerficationFragmentToSignAllFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verficationFragment_to_signAllFragment)
  }
}
