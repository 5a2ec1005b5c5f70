/*
 * Builds the navigation requests for the four actions that leave the email sign-in screen. Two of
 * the actions carry string arguments: private data classes hold those strings and copy them into a
 * Bundle under fixed keys. The other two actions carry no arguments and use
 * ActionOnlyNavDirections. The constructor is private, so callers get each request only through
 * the companion factory functions.
 */
package com.android.friendycar.presentation.main.sign.sign_in

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.friendycar.R

class SignInWithEmailDirections private constructor() {
  /**
   * The default email is a single space rather than an empty string. The factory for this action
   * uses the same default.
   */
  private data class ActionSignInWithEmailToForgetpasswordFragment(
    val email: String = " "
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signInWithEmail_to_forgetpasswordFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  private data class ActionSignInWithEmailToVerficationFragment(
    val phone: String = " ",
    val fromSignUpOrIn: String = "fromSignUp",
    val codePhone: String = " "
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signInWithEmail_to_verficationFragment

    /**
     * Each call builds a new Bundle, so changes a caller makes to the returned Bundle never reach
     * this instance.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("fromSignUpOrIn", this.fromSignUpOrIn)
        result.putString("codePhone", this.codePhone)
        return result
      }
  }

  companion object {
    fun actionSignInWithEmailToForgetpasswordFragment(email: String = " "): NavDirections =
        ActionSignInWithEmailToForgetpasswordFragment(email)

    /**
     * Called with no arguments, this gives phone and codePhone as one space each and
     * fromSignUpOrIn as "fromSignUp".
     */
    fun actionSignInWithEmailToVerficationFragment(
      phone: String = " ",
      fromSignUpOrIn: String = "fromSignUp",
      codePhone: String = " "
    ): NavDirections =
        ActionSignInWithEmailToVerficationFragment(phone, fromSignUpOrIn, codePhone)

    fun actionSignInWithEmailToSignAllFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInWithEmail_to_signAllFragment)

    fun actionSignInWithEmailToFsignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInWithEmail_to_fsignUpFragment)
  }
}
