/*
 * First sign-up step: collects first name, last name, email, password and its confirmation, checks
 * them, and on success navigates to the second step with a Sign_Up_Body built from the fields.
 * validateAll runs in three passes. It marks each empty field, names the first empty one in the
 * shared message view, and only when none is empty applies the format and match checks.
 * goToContinue and createFirstSignUpBody run only after every check passes, and they read the
 * EditTexts again rather than reusing the values already checked.
 */
package com.android.friendycar.presentation.main.sign.signup

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Sign_Up_Body
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.isValidEmailAddress
import com.android.friendycar.presentation.common.navigateToWebView
import com.android.friendycar.presentation.common.passwordValidation

class FirstSignUp : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_first_sign_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the background outside any input closes the soft keyboard.
        requireView().findViewById<ConstraintLayout>(R.id.consFirstSignUp).setOnClickListener {
            hideKeyboard(it)
        }

        // Continue is the only entry to validation and navigation; nothing is checked while the
        // user types.
        view.findViewById<Button>(R.id.continueBtn).setOnClickListener {
            validateAll()
        }
        // Each navigation handler checks isAdded first, so a tap that arrives after the fragment
        // is detached does nothing.
        view.findViewById<TextView>(R.id.signTv).setOnClickListener {
            if (isAdded) {
                val action = FirstSignUpDirections.actionFsignUpFragmentToSignInWithEmail()
                Navigation.findNavController(view).navigate(action)
            }
        }
        view.findViewById<RelativeLayout>(R.id.backImg).setOnClickListener {
            if (isAdded) {
                Navigation.findNavController(view).popBackStack()
            }
        }
        view.findViewById<TextView>(R.id.termTv).setOnClickListener {
            if (isAdded) {
                navigateToWebView(this, getString(R.string.terms_of_service_support_url))
            }
        }
    }

    /**
     * Values are read once here and reused by every check below. Each pass works independently and
     * can overwrite what an earlier pass set on the same views.
     */
    private fun validateAll() {
        val secondName = requireView().findViewById<EditText>(R.id.editSecondName).text.toString()
        val firstName = requireView().findViewById<EditText>(R.id.editFirstName).text.toString()
        val password = requireView().findViewById<EditText>(R.id.editPassword).text.toString()
        val cmPassword = requireView().findViewById<EditText>(R.id.editCmPassword).text.toString()
        val email = requireView().findViewById<EditText>(R.id.editEmail).text.toString()

        // First pass: every one of the five fields gets either the error background and a visible
        // warning icon or the normal background with the icon hidden. Errors from an earlier tap
        // are cleared as soon as a field is filled.
        if (TextUtils.isEmpty(email)) {
            requireView().findViewById<RelativeLayout>(R.id.editEmailRel).background =
                ContextCompat.getDrawable(context!!, R.drawable.bkg_all_sign_up_error)
            requireView().findViewById<AppCompatImageView>(R.id.warningEmail).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.editEmailRel).background =
                ContextCompat.getDrawable(context!!, R.drawable.bkg_all_sign_up_wht)
            requireView().findViewById<AppCompatImageView>(R.id.warningEmail).visibility =
                View.INVISIBLE
        }
        if (TextUtils.isEmpty(password)) {
            requireView().findViewById<RelativeLayout>(R.id.editPasswordRel).background =
                ContextCompat.getDrawable(context!!, R.drawable.bkg_all_sign_up_error)
            requireView().findViewById<AppCompatImageView>(R.id.warningPassword).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.editPasswordRel).background =
                ContextCompat.getDrawable(context!!, R.drawable.bkg_all_sign_up_wht)
            requireView().findViewById<AppCompatImageView>(R.id.warningPassword).visibility =
                View.INVISIBLE
        }
        if (TextUtils.isEmpty(cmPassword)) {
            requireView().findViewById<RelativeLayout>(R.id.editCmPasswordRel).background =
                ContextCompat.getDrawable(context!!, R.drawable.bkg_all_sign_up_error)
            requireView().findViewById<AppCompatImageView>(R.id.warningCmPass).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.editCmPasswordRel).background =
                ContextCompat.getDrawable(context!!, R.drawable.bkg_all_sign_up_wht)
            requireView().findViewById<AppCompatImageView>(R.id.warningCmPass).visibility =
                View.INVISIBLE
        }
        if (TextUtils.isEmpty(secondName)) {
            requireView().findViewById<RelativeLayout>(R.id.editSecondNameRel).background =
                ContextCompat.getDrawable(context!!, R.drawable.bkg_all_sign_up_error)
            requireView().findViewById<AppCompatImageView>(R.id.warningSName).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.editSecondNameRel).background =
                ContextCompat.getDrawable(context!!, R.drawable.bkg_all_sign_up_wht)
            requireView().findViewById<AppCompatImageView>(R.id.warningSName).visibility =
                View.INVISIBLE
        }
        if (TextUtils.isEmpty(firstName)) {
            requireView().findViewById<RelativeLayout>(R.id.editFirstNameRel).background =
                ContextCompat.getDrawable(context!!, R.drawable.bkg_all_sign_up_error)
            requireView().findViewById<AppCompatImageView>(R.id.warningFName).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.editFirstNameRel).background =
                ContextCompat.getDrawable(context!!, R.drawable.bkg_all_sign_up_wht)
            requireView().findViewById<AppCompatImageView>(R.id.warningFName).visibility =
                View.INVISIBLE
        }

        // Second pass: only the first empty field, in the order first name, last name, email,
        // password, confirmation, gets focus and a message. The message view is made visible
        // further down. If every field is filled, this pass changes nothing.
        if (firstName == "") {
            requireView().findViewById<EditText>(R.id.editFirstName).requestFocus()
            requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                resources.getString(R.string.first_required)
        } else if (secondName == "") {
            requireView().findViewById<EditText>(R.id.editSecondName).requestFocus()
            requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                resources.getString(R.string.last_required)
        } else if (TextUtils.isEmpty(email)) {
            requireView().findViewById<EditText>(R.id.editEmail).requestFocus()
            requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                resources.getString(R.string.email_required)
        } else if (password == "") {
            requireView().findViewById<EditText>(R.id.editPassword).requestFocus()
            requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                resources.getString(R.string.pass_required)
        } else if (cmPassword == "") {
            requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                resources.getString(R.string.pass_con_required)
            requireView().findViewById<EditText>(R.id.editCmPassword).requestFocus()
        }

        // toString never returns null here, so comparing with "" checks the same thing as
        // TextUtils.isEmpty above.
        if (email != "" && secondName != "" && password != "" && firstName != "" && cmPassword != "") {
            // Third pass: only one format error is shown per tap, checked in order. An invalid
            // email hides a weak password, which in turn hides a mismatched confirmation. The
            // matching field is marked in red again after the first pass cleared it.
            if (!(isValidEmailAddress(email) && passwordValidation(password) && password == cmPassword)) {
                if (!isValidEmailAddress(email)) {
                    requireView().findViewById<TextView>(R.id.completeFieldsTv)
                        .setText(R.string.validEmail)
                    requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility =
                        View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.editEmailRel).background =
                        ContextCompat.getDrawable(context!!, R.drawable.bkg_all_sign_up_error)
                    requireView().findViewById<AppCompatImageView>(R.id.warningEmail).visibility =
                        View.VISIBLE

                } else if (!passwordValidation(password)) {
                    // Reached only when the email is valid, so the message now concerns the
                    // password rule in passwordValidation.
                    requireView().findViewById<TextView>(R.id.completeFieldsTv)
                        .setText(R.string.validPass)
                    requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility =
                        View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.editPasswordRel).background =
                        ContextCompat.getDrawable(context!!, R.drawable.bkg_all_sign_up_error)
                    requireView().findViewById<AppCompatImageView>(R.id.warningPassword).visibility =
                        View.VISIBLE

                } else if (password != cmPassword) {
                    // Reached only when email and password are both valid; the comparison is exact
                    // and case-sensitive.
                    requireView().findViewById<TextView>(R.id.completeFieldsTv)
                        .setText(R.string.Invalid_password_conf)
                    requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility =
                        View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.editCmPasswordRel).background =
                        ContextCompat.getDrawable(context!!, R.drawable.bkg_all_sign_up_error)
                    requireView().findViewById<AppCompatImageView>(R.id.warningCmPass).visibility =
                        View.VISIBLE
                }
            } else {
                // All checks passed: the message view is removed from layout before moving to the
                // next screen.
                requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility = View.GONE
                goToContinue()
            }

        } else {
            // At least one field is empty. The text set by the second pass becomes visible here.
            requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility = View.VISIBLE
        }
    }
    private fun goToContinue() {
        if (isAdded) {
            // Sign_Up_Body is packed into the navigation arguments under the key "signupBody".
            // FirstSignUpDirections throws if the type is neither Parcelable nor Serializable.
            val action = FirstSignUpDirections.actionFsignUpFragmentToSecondSignUpFragment(createFirstSignUpBody())
            Navigation.findNavController(view!!).navigate(action)
        }
    }

    /**
     * Fills only the fields gathered on this screen. Any other Sign_Up_Body fields keep the
     * defaults of its no-argument constructor for the next step to fill.
     */
    private fun createFirstSignUpBody(): Sign_Up_Body {
        val signBody = Sign_Up_Body()
        signBody.email = requireView().findViewById<EditText>(R.id.editEmail).text.toString()
        // The email text is also used as the username, so the two values are always identical.
        signBody.username = requireView().findViewById<EditText>(R.id.editEmail).text.toString()
        signBody.plainPassword = requireView().findViewById<EditText>(R.id.editPassword).text.toString()
        signBody.firstName = requireView().findViewById<EditText>(R.id.editFirstName).text.toString()
        signBody.lastName = requireView().findViewById<EditText>(R.id.editSecondName).text.toString()

        return signBody
    }
}
