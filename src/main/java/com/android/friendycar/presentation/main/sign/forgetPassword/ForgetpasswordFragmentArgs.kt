/*
 * Holds this screen's navigation arguments: one email string stored in a Bundle under the key
 * "email". If the key is missing, it defaults to a single space; if the key is present with a null
 * value, reading it throws IllegalArgumentException.
 */
package com.android.friendycar.presentation.main.sign.forgetPassword

import android.os.Bundle

import androidx.navigation.NavArgs

data class ForgetpasswordFragmentArgs(
    val email: String = " "
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgetpasswordFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = ForgetpasswordFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                __email = " "
            }
            return ForgetpasswordFragmentArgs(__email)
        }
    }
}
