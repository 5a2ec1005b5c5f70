/*
 * Holds the verification screen's three string arguments and converts them to and from a Bundle.
 * fromBundle treats a missing key as its default but a key present with a null value as an error.
 * The keys and defaults here must therefore stay in step with SecondSignUpDirections.
 */
package com.android.friendycar.presentation.main.sign.verfication

import android.os.Bundle

import androidx.navigation.NavArgs

data class VerficationFragmentArgs(
  public val phone: String = " ",
  public val fromSignUpOrIn: String = "fromSignUp",
  public val codePhone: String = " "
) : NavArgs {
  /**
   * Writes every field, defaults included, under the keys fromBundle reads, so toBundle followed
   * by fromBundle gives back an equal object.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phone", this.phone)
    result.putString("fromSignUpOrIn", this.fromSignUpOrIn)
    result.putString("codePhone", this.codePhone)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): VerficationFragmentArgs {
      bundle.classLoader = VerficationFragmentArgs::class.java.classLoader
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        __phone = " "
      }
      val __fromSignUpOrIn : String?
      if (bundle.containsKey("fromSignUpOrIn")) {
        __fromSignUpOrIn = bundle.getString("fromSignUpOrIn")
        if (__fromSignUpOrIn == null) {
          throw IllegalArgumentException("Argument \"fromSignUpOrIn\" is marked as non-null but was passed a null value.")
        }
      } else {
        __fromSignUpOrIn = "fromSignUp"
      }
      val __codePhone : String?
      if (bundle.containsKey("codePhone")) {
        __codePhone = bundle.getString("codePhone")
        if (__codePhone == null) {
          throw IllegalArgumentException("Argument \"codePhone\" is marked as non-null but was passed a null value.")
        }
      } else {
        __codePhone = " "
      }
      return VerficationFragmentArgs(__phone, __fromSignUpOrIn, __codePhone)
    }
  }
}
