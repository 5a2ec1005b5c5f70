/*
 * Builds the navigation actions that leave the first sign-up screen: one to the second step
 * carrying a Sign_Up_Body, and one to email sign-in with no arguments. Instances cannot be
 * created; callers use the companion factories and pass the result to a NavController.
 */
package com.android.friendycar.presentation.main.sign.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Sign_Up_Body
import java.io.Serializable

class FirstSignUpDirections private constructor() {
  private data class ActionFsignUpFragmentToSecondSignUpFragment(
    val signupBody: Sign_Up_Body
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_fsignUpFragment_to_secondSignUpFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tried before Serializable. The "signupBody" key must match the one
      // SecondSignUpArgs.fromBundle reads, or the second screen fails with a missing-argument
      // error.
      if (Parcelable::class.java.isAssignableFrom(Sign_Up_Body::class.java)) {
        result.putParcelable("signupBody", this.signupBody as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Sign_Up_Body::class.java)) {
        result.putSerializable("signupBody", this.signupBody as Serializable)
      } else {
        throw UnsupportedOperationException(Sign_Up_Body::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun actionFsignUpFragmentToSecondSignUpFragment(signupBody: Sign_Up_Body):
        NavDirections = ActionFsignUpFragmentToSecondSignUpFragment(signupBody)

    /**
     * Only the action id is carried; the destination receives an empty argument set.
     */
    public fun actionFsignUpFragmentToSignInWithEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fsignUpFragment_to_signInWithEmail)
  }
}
