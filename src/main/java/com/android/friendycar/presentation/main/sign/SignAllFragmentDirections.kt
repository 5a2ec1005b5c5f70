/*
 * Builds navigation actions from the sign-all screen to the sign-up, mobile-sign and email sign-in
 * screens. Only the mobile-sign action carries an argument: it wraps a SignSocialBody and places
 * it in a Bundle under the key signSocialBody when navigation reads the arguments.
 */
package com.android.friendycar.presentation.main.sign

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.SignSocialBody

import java.io.Serializable

class SignAllFragmentDirections private constructor() {
  /**
   * Being a data class, two actions holding equal bodies compare equal.
   */
  private data class ActionSignallFragmentToMobileSignFragment(
    val signSocialBody: SignSocialBody
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signallFragment_to_mobileSignFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tested first, so a type implementing both goes in as Parcelable; a type
      // implementing neither throws only when the arguments are read.
      if (Parcelable::class.java.isAssignableFrom(SignSocialBody::class.java)) {
        result.putParcelable("signSocialBody", this.signSocialBody as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SignSocialBody::class.java)) {
        result.putSerializable("signSocialBody", this.signSocialBody as Serializable)
      } else {
        throw UnsupportedOperationException(SignSocialBody::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionSignallFragmentToFsignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signallFragment_to_fsignUpFragment)

    fun actionSignallFragmentToMobileSignFragment(signSocialBody: SignSocialBody): NavDirections =
        ActionSignallFragmentToMobileSignFragment(signSocialBody)

    fun actionSignallFragmentToSignInWithEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signallFragment_to_signInWithEmail)
  }
}
