/*
 * Builds the navigation action from the second sign-up screen to the verification screen. It
 * carries phone, fromSignUpOrIn and codePhone as string arguments in a Bundle.
 */
package com.android.friendycar.presentation.main.sign.signup

import android.os.Bundle

import androidx.navigation.NavDirections

import com.android.friendycar.R

class SecondSignUpDirections private constructor() {
  private data class ActionSecondSignUpFragmentToVerficationFragment(
    public val phone: String = " ",
    public val fromSignUpOrIn: String = "fromSignUp",
    public val codePhone: String = " "
  ) : NavDirections {
    /**
     * These keys must match the ones VerficationFragmentArgs.fromBundle reads. A renamed key would
     * make the receiving screen fall back to its defaults.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phone", this.phone)
      result.putString("fromSignUpOrIn", this.fromSignUpOrIn)
      result.putString("codePhone", this.codePhone)
      return result
    }

    override fun getActionId(): Int = R.id.action_secondSignUpFragment_to_verficationFragment
  }

  public companion object {
    /**
     * This is the only way to get the action, because both the class and the action type are
     * private. Each default equals the one in VerficationFragmentArgs.
     */
    public fun actionSecondSignUpFragmentToVerficationFragment(
      phone: String = " ",
      fromSignUpOrIn: String = "fromSignUp",
      codePhone: String = " "
    ): NavDirections = ActionSecondSignUpFragmentToVerficationFragment(phone,
        fromSignUpOrIn, codePhone)
  }
}
