/*
 * Holds the single required Sign_Up_Body argument of the second sign-up step and converts it to
 * and from a Bundle under the key "signupBody". toBundle writes the same layout that
 * FirstSignUpDirections produces. fromBundle is the reading side and rejects a missing or null
 * value instead of returning a partial object.
 */
package com.android.friendycar.presentation.main.sign.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.android.friendycar.data_layer.datamodel.Sign_Up_Body
import java.io.Serializable

data class SecondSignUpArgs(
  val signupBody: Sign_Up_Body
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SecondSignUpArgs {
      // Setting this class's loader lets a parcelled Sign_Up_Body be rebuilt when the Bundle is
      // read.
      bundle.setClassLoader(SecondSignUpArgs::class.java.classLoader)
      val __signupBody : Sign_Up_Body?
      if (bundle.containsKey("signupBody")) {
        if (Parcelable::class.java.isAssignableFrom(Sign_Up_Body::class.java) ||
            Serializable::class.java.isAssignableFrom(Sign_Up_Body::class.java)) {
          // The type check only decides whether reading is allowed at all. A single generic get
          // then covers both the Parcelable and the Serializable form.
          __signupBody = bundle.get("signupBody") as Sign_Up_Body?
        } else {
          throw UnsupportedOperationException(Sign_Up_Body::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here. A key that is absent fails in the else
        // branch below, since no default value exists.
        if (__signupBody == null) {
          throw IllegalArgumentException("Argument \"signupBody\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"signupBody\" is missing and does not have an android:defaultValue")
      }
      return SecondSignUpArgs(__signupBody)
    }
  }
}
