/*
 * A private constructor leaves only the companion factory, whose action takes no arguments, so it
 * wraps just the action id.
 */
package com.android.friendycar.presentation.main.sign.forgetPassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.android.friendycar.R

class SecondForgetPasswordDirections private constructor() {
    companion object {
        fun actionSecondForgetPasswordToSignInWithEmail():
                NavDirections = ActionOnlyNavDirections(R.id.action_secondForgetPassword_to_signInWithEmail)
    }
}
