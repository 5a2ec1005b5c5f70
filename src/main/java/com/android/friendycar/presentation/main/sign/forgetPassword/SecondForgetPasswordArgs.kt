/*
 * Carries this screen's email argument between Bundle and typed form under the key "email", where
 * toBundle and fromBundle mirror each other so a round trip keeps the value.
 */
package com.android.friendycar.presentation.main.sign.forgetPassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class SecondForgetPasswordArgs(val email: String =" ") : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("email", this.email)
        return __result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecondForgetPasswordArgs {
            // Set before reading so bundle contents unparcel with the app's class loader.
            bundle.classLoader = SecondForgetPasswordArgs::class.java.classLoader
            val __email : String
            // A missing key falls back to the constructor default, but a key present with a null
            // value throws.
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                __email = " "
            }
            return SecondForgetPasswordArgs(__email)
        }
    }
}
