/*
 * A fragment that signs a user in with email and password and routes them by the server's answer.
 * onActivityCreated creates the view model and subscribes to its response, error and loading
 * streams. The sign-in button runs validateAll, which only calls goToSignIn once both fields are
 * non-empty and pass the format checks. The response then comes back through signInObserver. A
 * disabled account goes to phone verification. Otherwise the user is saved to shared preferences
 * and the host activity is swapped for the main or welcome screen. Because viewModel is assigned
 * in onActivityCreated, the sign-in path relies on that callback having run first.
 */
package com.android.friendycar.presentation.main.sign.sign_in

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.android.friendycar.R
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.SignInEmailBody
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.UnAuthorizedException
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.isValidEmailAddress
import com.android.friendycar.presentation.common.navigateActivity
import com.android.friendycar.presentation.common.passwordValidation
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.updateUserInPref
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.welcome.WelcomeActivity

class SignInWithEmail : Fragment () {

    companion object {
        /**
         * Returns a fresh fragment with no arguments; nothing is passed in through a bundle.
         */
        fun newInstance() : SignInWithEmail {
            return SignInWithEmail()
        }
    }
    /**
     * Opened lazily from the application object rather than the fragment's context, so the first
     * access does not depend on the fragment being attached; only successSignWithEmail uses it.
     */
    private val pref: SharedPreferences by lazy {
        ApplicationIntegration.application.getSharedPreferences("FRIENDYCAR_PREFERENCE", Context.MODE_PRIVATE)
    }
    /**
     * Set in onActivityCreated; reading it earlier, for example through goToSignIn, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SignInWithEmailViewModel
    /**
     * Observer for sign in
     */
    private val signInObserver = Observer<SignInEmailResponse>{ signSocialObj ->
        Log.d("signUpObserver ", signSocialObj.toString())
        // The response is only logged here; all routing decisions happen in successSignWithEmail.
        successSignWithEmail(signSocialObj)
    }

    /**
     * Observe error
     */
    private val errorObserver = Observer<Throwable> { error ->
        showMessage(error)
    }

    /**
     * Observe loading
     */
    private val loadingObserver = Observer<Boolean> { loading ->
        requireView().findViewById<ProgressBar?>(R.id.progress)?.let { toggleVisibility(it, loading) }
        Log.d("loadingObserver ", "")
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        return inflater.inflate(R.layout.fragment_sign_in_with_email, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passing the fragment as owner scopes the view model to this fragment, not to the host
        // activity.
        viewModel = ViewModelProvider(this).get(SignInWithEmailViewModel::class.java)
        observeViewModel()
    }
    private fun observeViewModel() {
        // Observers are registered only when a host activity exists. They follow the fragment's
        // lifecycle, not the activity's.
        activity?.let {
            viewModel.getSignInResponse().observe(this, signInObserver)
            viewModel.error.observe(this, errorObserver)
            viewModel.isLoading.observe(this, loadingObserver)
        }
    }

    /**
     * Navigate to home page
     * @param signSocialResponse: the object we receive from bakcend
     */
    private fun successSignWithEmail(signSocialResponse: SignInEmailResponse) {
        // A disabled account leaves preferences untouched and the activity open; it only moves to
        // verification or shows a message.
        if (!signSocialResponse.enabled) {
            goToVerfication(signSocialResponse)
            return
        }
        // The same response is written twice over: once through updateUserInPref, then again under
        // the "user" key below. A null photo is stored as an empty string.
        updateUserInPref(signSocialResponse)
        pref.edit().putString("photo", signSocialResponse.user.photo ?: "").apply()
        val editor = pref.edit()
        editor.put(signSocialResponse.user, "user")
        editor.apply()
        // The response can arrive after the fragment is detached. In that case the preferences are
        // still written, but no activity is started or finished.
        if (isAdded) {
            // firstTimeLogin true opens WelcomeActivity, false opens MainFriendyActivity. Either
            // way the host is then finished, so back does not return to this screen.
            if (!signSocialResponse.firstTimeLogin)
                activity?.let {
                    it.navigateActivity(MainFriendyActivity::class.java)
                }
            else
                activity?.let {
                    it.navigateActivity(WelcomeActivity::class.java)
                }
            activity?.finish()
        }
    }


    /**
     * Navigate to verfication page
     * @param signSocialResponse: the object we receive from bakcend
     */
    private fun goToVerfication(signSocialResponse: SignInEmailResponse) {
        if (isAdded) {
            // With no phones on record only a text hint is shown. Otherwise the first phone's
            // number and country code are passed to verification along with the "fromSignIn"
            // marker.
            if (signSocialResponse.user.phones.isEmpty()) {
                requireView().findViewById<TextView>(R.id.completeFieldsTv).setText("contact friendycar admin to add your phone")
                requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility = View.VISIBLE
            } else {
                val action = SignInWithEmailDirections.actionSignInWithEmailToVerficationFragment(signSocialResponse.user.phones[0].phone, "fromSignIn", signSocialResponse.user.phones[0].country.code)
                Navigation.findNavController(requireView()).navigate(action)
            }
        }
    }

    /**
     * Show error message in the view
     * @param error  : the error we received from backend
     */
    private fun showMessage(error: Throwable) {
        // Only these two exception types replace the message text. Any other throwable keeps
        // whatever text was already in completeFieldsTv.
        when (error) {
            is UnAuthorizedException -> {
                requireView().findViewById<TextView>(R.id.completeFieldsTv).setText(getString(R.string.unauthorized_error_message))
            }
            is RequestErrorException -> {
                requireView().findViewById<TextView>(R.id.completeFieldsTv).setText(error.message.toString())
            }
        }
        // Visibility is decided by the throwable's own message, not by which branch ran. An
        // UnAuthorizedException whose message is null sets the text but leaves it hidden.
        if (!error.message.isNullOrEmpty())
            requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility = View.VISIBLE
    }
    override fun onViewCreated(view : View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.signUpTv).setOnClickListener {
            if (isAdded) {
                val action = SignInWithEmailDirections.actionSignInWithEmailToFsignUpFragment()
                Navigation.findNavController(requireView()).navigate(action)
            }
        }
        view.findViewById<TextView>(R.id.forgetTv).setOnClickListener {
            goToForgetPass()
        }
        view.findViewById<Button>(R.id.signInBtn).setOnClickListener {
            validateAll()
        }
        // Tapping the background closes the keyboard and moves focus to the dummy layout, so
        // neither edit field keeps focus.
        view.findViewById<ConstraintLayout>(R.id.consSignIn).setOnClickListener {
            hideKeyboard(it)
            view.findViewById<RelativeLayout>(R.id.dummy).requestFocus()
        }
        view.findViewById<RelativeLayout>(R.id.backImg).setOnClickListener {
            if (isAdded) {
                val action = SignInWithEmailDirections.actionSignInWithEmailToSignAllFragment()
                Navigation.findNavController(requireView()).navigate(action)
            }
        }
    }
    fun validateAll() {
        val pass = requireView().findViewById<EditText>(R.id.editPassword).text.toString()
        val email = requireView().findViewById<EditText>(R.id.editEmail).text.toString()
        if(TextUtils.isEmpty(email)) {
            requireView().findViewById<RelativeLayout>(R.id.editEmailRel).background =
                ContextCompat.getDrawable(requireContext() , R.drawable.bkg_all_sign_up_error)
            requireView().findViewById<AppCompatImageView>(R.id.warningEmail).visibility = View.VISIBLE
        }else{
            requireView().findViewById<RelativeLayout>(R.id.editEmailRel).background =
                ContextCompat.getDrawable(requireContext() , R.drawable.bkg_all_sign_up_wht)

            requireView().findViewById<AppCompatImageView>(R.id.warningEmail).visibility = View.INVISIBLE
        }
        if(TextUtils.isEmpty(pass)) {
            requireView().findViewById<RelativeLayout>(R.id.editPasswordRel).background =
                ContextCompat.getDrawable(requireContext() , R.drawable.bkg_all_sign_up_error)
            requireView().findViewById<AppCompatImageView>(R.id.warningPassword).visibility = View.VISIBLE

        }else{
            requireView().findViewById<RelativeLayout>(R.id.editPasswordRel).background =
                ContextCompat.getDrawable(requireContext() , R.drawable.bkg_all_sign_up_wht)

            requireView().findViewById<AppCompatImageView>(R.id.warningPassword).visibility = View.INVISIBLE
        }

        // When both fields are empty, only the email message is shown and email gets focus.
        if(TextUtils.isEmpty(email)){
            requireView().findViewById<EditText>(R.id.editEmail).requestFocus()
            requireView().findViewById<TextView>(R.id.completeFieldsTv).setText(resources.getString(R.string.email_required_SignIn))
        }
        else if(pass == ""){
            requireView().findViewById<EditText>(R.id.editPassword).requestFocus()
            requireView().findViewById<TextView>(R.id.completeFieldsTv).setText(resources.getString(R.string.pass_required))
        }

        // The email format is checked before the password. If both are malformed only the email
        // error is shown, and the password field keeps the white background from the first pass.
        if (email != "" && pass != "") {
            if (isValidEmailAddress(email) && passwordValidation(pass)) {
                requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility = View.GONE
                goToSignIn()
            } else if (!isValidEmailAddress(email)) {
                requireView().findViewById<TextView>(R.id.completeFieldsTv).setText(R.string.validEmail)
                requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility = View.VISIBLE

                requireView().findViewById<RelativeLayout>(R.id.editEmailRel).background =
                    ContextCompat.getDrawable(requireContext() , R.drawable.bkg_all_sign_up_error)

                requireView().findViewById<AppCompatImageView>(R.id.warningEmail).visibility = View.VISIBLE
            } else if (!passwordValidation(pass)) {
                requireView().findViewById<TextView>(R.id.completeFieldsTv).setText(R.string.validPass)
                requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility = View.VISIBLE

                requireView().findViewById<RelativeLayout>(R.id.editPasswordRel).background =
                    ContextCompat.getDrawable(requireContext() , R.drawable.bkg_all_sign_up_error)

                requireView().findViewById<AppCompatImageView>(R.id.warningPassword).visibility = View.VISIBLE
            }
        } else
            requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility = View.VISIBLE
    }

    private fun goToSignIn() {
        // Returns immediately; the result comes back later through signInObserver, errorObserver
        // and loadingObserver.
        viewModel.signInEmail(createSignInBodyUser())
    }
    /**
     * Create the sign in request body
     * @return SignInEmailBody
     */
    private fun createSignInBodyUser() : SignInEmailBody {
        // Reads the fields again at call time instead of reusing the values validateAll checked;
        // the email text goes into username.
        val sign = SignInEmailBody()
        sign.password = requireView().findViewById<EditText>(R.id.editPassword).text.toString()
        sign.username = requireView().findViewById<EditText>(R.id.editEmail).text.toString()
        return sign
    }

    /**
     * Navigate to forget pass page
     */
    private fun goToForgetPass(){
        if (isAdded) {
            // The typed email is forwarded only if isValidEmailAddress accepts it. Otherwise an
            // empty string is passed, so the next screen receives no partial address.
            val index = requireView().findViewById<EditText>(R.id.editEmail).text.toString()
            val action = SignInWithEmailDirections.actionSignInWithEmailToForgetpasswordFragment(if (isValidEmailAddress(index)) index else "")
            Navigation.findNavController(requireView()).navigate(action)
        }
    }
}
