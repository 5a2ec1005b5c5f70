/*
 * Builds the navigation action to the second forgot-password step. The factory returns a private
 * NavDirections whose arguments carry the email under "email", the key the args class reads, and
 * whose action id selects the graph action.
 */
package com.android.friendycar.presentation.main.sign.forgetPassword

import android.os.Bundle

import androidx.navigation.NavDirections

import com.android.friendycar.R

class ForgetpasswordFragmentDirections private constructor() {
    companion object {
        fun actionForgetpasswordFragmentToSecondForgetPassword(
            email: String = " "
        ): NavDirections = ActionForgetpasswordFragmentToSecondForgetPassword(email)
    }

    private data class ActionForgetpasswordFragmentToSecondForgetPassword(
        val email: String = " "
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_forgetpasswordFragment_to_secondForgetPassword

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }
}
