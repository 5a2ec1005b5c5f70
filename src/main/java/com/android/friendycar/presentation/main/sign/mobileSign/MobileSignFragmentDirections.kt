/*
 * Builds the navigation action from the mobile sign screen to the verification screen, carrying
 * phone, fromSignUpOrIn and codePhone as strings. The companion factory wraps the three values in
 * a private data class implementing NavDirections. That class's getArguments puts them into a new
 * Bundle under keys spelled like the properties.
 */
package com.android.friendycar.presentation.main.sign.mobileSign

import android.os.Bundle
import androidx.navigation.NavDirections
import com.android.friendycar.R

class MobileSignFragmentDirections private constructor() {
  private data class ActionMobileSignFragmentToVerficationFragment(
    val phone: String = " ",
    val fromSignUpOrIn: String = "fromSignUp",
    val codePhone: String = " "
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mobileSignFragment_to_verficationFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phone", this.phone)
      result.putString("fromSignUpOrIn", this.fromSignUpOrIn)
      result.putString("codePhone", this.codePhone)
      return result
    }
  }

  companion object {
    fun actionMobileSignFragmentToVerficationFragment(
      phone: String = " ",
      fromSignUpOrIn: String = "fromSignUp",
      codePhone: String = " "
    ): NavDirections =
        ActionMobileSignFragmentToVerficationFragment(phone, fromSignUpOrIn, codePhone)
  }
}
