/*
 * Presents the sign-in choice screen and turns a Facebook or Google login into a social sign-in
 * request. Both login flows build a SignSocialBody, keep it in signSocialBody and call
 * sendSocialApi, which adds a country number from preferences and passes the body to the view
 * model. Results come back through three observers registered in onCreate. The response observer
 * saves the user and routes to the mobile step, the home screen or the welcome screen; the other
 * two show errors and toggle the progress view. onCreate must run before either button or
 * onActivityResult is used, because it creates the Facebook callback manager and the Google
 * client.
 */
package com.android.friendycar.presentation.main.sign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.android.friendycar.R
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.data_layer.datamodel.SignSocialBody
import com.android.friendycar.databinding.FragmentSignAllBinding
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.getConnectionType
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.navigateActivity
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.sendWhatsup
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.updateUserInPref
import com.android.friendycar.presentation.common.base.IBaseActivity
import com.android.friendycar.presentation.common.IOnBackPressed
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.sign.mobileSign.SignInSocialViewModel
import com.android.friendycar.presentation.main.welcome.WelcomeActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import org.json.JSONException

class SignAllFragment : Fragment(), IOnBackPressed {
    /**
     * Set in onCreateView. Every use goes through a safe call, so an observer firing while no view
     * exists does nothing.
     */
    private var _binding: FragmentSignAllBinding? = null
    private lateinit var viewModel: SignInSocialViewModel
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * onActivityResult matches this code to send a result to the Google handler.
     */
    private val RC_SIGN_IN: Int = 100
    /**
     * Created in facebookSetCallback. onActivityResult forwards every result to it, and the
     * non-null assertion there relies on onCreate having run first.
     */
    private var mCallbackManager: CallbackManager? = null
    /**
     * Holds the last body built by either login flow. sendSocialApi fills in its country, the
     * response observer reads its provider, and gotoMobileFragment passes it as the navigation
     * argument.
     */
    private var signSocialBody = SignSocialBody()
    /**
     * Assigned only in signSocialObserver, so goToHomeOrWelcomeFriendy must only run after a
     * response has arrived.
     */
    lateinit var signInEmailResponse: SignInEmailResponse

    /**
     * The view model is fetched first because the observers and both login callbacks post to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SignInSocialViewModel::class.java)
        observeViewModel()
        facebookSetCallback()
        googleSignApiSet()
    }

    /**
     * Asks for the email and an ID token; handleSignInResult later sends that token as
     * socialMediaToken. The client is built with the application context.
     */
    private fun googleSignApiSet() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .build()
        mGoogleSignInClient =
            GoogleSignIn.getClient(ApplicationIntegration.application, gso)
    }

    /**
     * The result comes back through onActivityResult under RC_SIGN_IN.
     */
    private fun signInGoogle() {
        val signInIntent = mGoogleSignInClient?.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }


    /**
     * Registers on the LoginManager singleton. Results reach this callback only after
     * onActivityResult forwards them to mCallbackManager.
     */
    private fun facebookSetCallback() {
        // Initialize Facebook Login button
        mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance()
            .registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {

                override fun onSuccess(loginResult: LoginResult) {
                    setFacebookData(loginResult)
                }

                override fun onCancel() {
                    viewModel.isLoading.postValue(false)
                }

                // A toast is shown when the connection type is null or outside 1..2. Loading is
                // cleared in every case.
                override fun onError(exception: FacebookException) {
                    //check connection
                    val connectionType = activity?.getConnectionType()
                    if (connectionType == null || connectionType !in 1..2) {
                        activity?.showShortToast(getString(R.string.checkInternet))

                    }
                    viewModel.isLoading.postValue(false)

                }
            })
    }

    /**
     * Requests the current user's profile from the Graph API. The callback runs asynchronously, so
     * it returns early when the fragment has been detached, before getString could fail.
     */
    private fun setFacebookData(loginResult: LoginResult?) {
        val request = GraphRequest.newMeRequest(
            loginResult!!.accessToken
        ) { json, response ->
            if (!isAdded) return@newMeRequest
            val loginMethod = getString(R.string.login_method_facebook)
            if (json != null) {
                var name = ""
                var email = ""
                var uId = ""
                var image_url = ""
                // A failure reading name or id jumps to the outer catch and skips the picture and
                // email reads. The body is still built, with the unread fields left as empty
                // strings.
                try {
                    name = json.getString("name")
                    uId = json.getString("id")
                    // The picture is optional: if it is missing, image_url stays empty, an event
                    // is logged and sign-in continues.
                    try {
                        val picture = json.getJSONObject("picture")
                        val data = picture.getJSONObject("data")
                        image_url = data.getString("url")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        (activity as SignInAllActivity).logEvent("picture_facebook_failed", e.message.toString())
                        // send analytics

                    }
                    // If the email is missing, the error is shown to the user, but the request is
                    // still sent with an empty email.
                    try {
                        email = json.getString("email")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        (activity as SignInAllActivity).logEvent("email_facebook_failed", e.message.toString())
                        // send analytics
                        if (e.message.toString().contains("No value for email")) {
                            showMessage(RequestErrorException("Your facebook not have email ,email is mandatory in friendycar app"))
                        }
                    }


                } catch (e: JSONException) {
                    e.printStackTrace()
                    (activity as SignInAllActivity).logEvent("facebook_failed", e.message.toString())

// send analytics
                }

                // This is reached only when json is non-null; a null json sends nothing.
                val socBody = SignSocialBody()
                socBody.provider = loginMethod
                socBody.socialMediaId = uId
                socBody.socialMediaToken = loginResult.accessToken.token
                socBody.email = email
                socBody.name = name
                socBody.photo = image_url
                signSocialBody = socBody
                sendSocialApi()
            }
        }
        // The list of requested fields comes from string resources.
        val parameters = Bundle()
        parameters.putString(
            getString(R.string.parameter_key),
            getString(R.string.parameter_values)
        )
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Uses the activity as lifecycle owner, so these observations follow the activity's lifecycle
     * rather than the fragment view's.
     */
    private fun observeViewModel() {
        activity?.let { activity ->
            viewModel.signInSocialResponse.observe(activity, signSocialObserver)
            viewModel.error.observe(activity, errorObserver)
            viewModel.isLoading.observe(activity, loadingObserver)
        }
    }

    /**
     * A first-time login goes to WelcomeActivity; any other login goes to MainFriendyActivity. The
     * host activity is then finished.
     */
    private fun goToHomeOrWelcomeFriendy() {
        if (!signInEmailResponse.firstTimeLogin) {
            activity?.navigateActivity(MainFriendyActivity::class.java)
        } else {
            activity?.navigateActivity(WelcomeActivity::class.java)
        }
        activity?.finish()
    }

    /**
     * Passes signSocialBody so the mobile screen receives the same social data.
     */
    private fun gotoMobileFragment() {
        if (isAdded) {
            val action =
                SignAllFragmentDirections.actionSignallFragmentToMobileSignFragment(signSocialBody)
            Navigation.findNavController(requireView())
                .navigate(action)
        }
    }

    private val loadingObserver = Observer<Boolean> {
        Log.d("loadingObserver ", "")
        _binding?.progress?.toggleVisibility(it)
    }

    /**
     * Stores the response and stops loading. For a first-time login it logs a signup event by
     * provider. If there are no errors, it saves the user and photo and then routes onward.
     * Example: firstTimeLogin true, with a phone and a non-empty token: a signup event is logged,
     * the user is saved under "user", and WelcomeActivity opens.
     */
    private val signSocialObserver = Observer<SignInEmailResponse> {
        Log.d("signUpObserver ", it.toString())
        signInEmailResponse = it
        viewModel.isLoading.postValue(false)
        // Any provider other than the literal "facebook" is logged as a Google signup.
        if (it.firstTimeLogin)
            if (signSocialBody.provider == "facebook") {
                (activity as IBaseActivity).logEvent("fb_signup")
            } else {
                (activity as IBaseActivity).logEvent("google_signup")

            }

        if (it.errors.isNullOrEmpty()) {
            updateUserInPref(signInEmailResponse)
            // The photo is saved on its own key, and a null photo is stored as an empty string.
            pref.edit {
                putString("photo", it.user.photo ?: "")
            }

            // Either an empty phone list or an empty token sends the user to the mobile step. Only
            // the other branch stores the user object under "user".
            if (it.user.phones.isNullOrEmpty() || signInEmailResponse.token.isEmpty()) {
                gotoMobileFragment()
            } else {
                pref.edit {
                    put(it.user, "user")
                }
                goToHomeOrWelcomeFriendy()

            }
            _binding?.errorTv?.toggleVisibility(false)
        } else showMessage(RequestErrorException(it.errors))

    }

    private val errorObserver = Observer<Throwable> { error ->
        showMessage(error)

    }

    /**
     * Only RequestErrorException is displayed; any other throwable passes through with no visible
     * effect. Nothing is shown once the fragment is detached.
     */
    private fun showMessage(error: Throwable) {
        if (error is RequestErrorException) {
            if (!isAdded) return
            _binding?.errorTv?.text = error.message.toString()
            _binding?.errorTv?.visibility = View.VISIBLE
            view?.showSnackbar(error.message.toString())
        }

    }

    /**
     * The stored country is expected to be a path whose first 11 characters are dropped. Example:
     * the default "/countries/64" becomes "64", which becomes 64. A shorter value, or one with
     * non-digits after the cut, throws.
     */
    private fun sendSocialApi() {
        val myCountry = pref.getString(getString(R.string.country), "/countries/64")!!
        signSocialBody.country = myCountry.subSequence(11, myCountry.length).toString().toInt()
        viewModel.signInWithSocial(signSocialBody)
    }

    /**
     * Every result is forwarded to the Facebook callback manager first. Only RC_SIGN_IN results go
     * to the Google handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mCallbackManager!!.onActivityResult(requestCode, resultCode, data)

        // for google
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * getResult throws ApiException on failure, and the catch clears loading. A null account
     * returns without sending anything. A null photo URL or ID token becomes the text "null"
     * through toString.
     */
    private fun handleSignInResult(task: Task<GoogleSignInAccount>) {
        try {
            task.getResult(ApiException::class.java)?.let { account ->
                val id_token = account.idToken
                val name = account.displayName
                val photo = account.photoUrl.toString()
                val email = account.email
                val loginMethod = getString(R.string.login_method_google)
                // String user google id
                val id = account.getId().toString()
                val socBody = SignSocialBody()
                socBody.provider = loginMethod
                socBody.socialMediaId = id
                socBody.socialMediaToken = id_token.toString()
                socBody.email = email
                socBody.name = name
                socBody.photo = photo
                signSocialBody = socBody
                sendSocialApi()
            } ?: return
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w(" ", "signInResult:failed code=" + e.statusCode)
            viewModel.isLoading.postValue(false)
        }
    }

    /**
     * Keeps the binding so observers and handlers can reach the views.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentSignAllBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * Wires the navigation, WhatsApp, social-login and keyboard actions. Each navigation checks
     * isAdded so a late click on a detached fragment does nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.apply {
            consSignAll.hideKeyboard()
            creatAccTv.setOnClickListener {
                if (isAdded) {
                    val action =
                        SignAllFragmentDirections.actionSignallFragmentToFsignUpFragment()
                    Navigation.findNavController(view)
                        .navigate(action)
                }
            }
            loginRelEmail.setOnClickListener {
                if (isAdded) {
                    val action =
                        SignAllFragmentDirections.actionSignallFragmentToSignInWithEmail()
                    Navigation.findNavController(view)
                        .navigate(action)
                }
            }
            whatsRel.setOnClickListener {
                if (isAdded) {
                    view.context?.sendWhatsup(activity as IBaseActivity as Activity)
                }
            }

            // Shows progress, ends any old Facebook session, then after 2000 ms starts a login
            // asking for the email and public-profile permissions named in resources. The delay
            // gives the asynchronous logout a head start, but nothing waits for it to finish.
            loginRelFacebook.setOnClickListener { // logout from old facebook session if logged in
                viewModel.isLoading.postValue(true)
                logoutFacebook()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) {
                        LoginManager.getInstance().logInWithReadPermissions(
                            activity,
                            listOf(
                                getString(R.string.email_permission),
                                getString(R.string.public_profile)
                            )
                        )
                    }
                }, 2000)
            }

            // Same pattern as Facebook with a 1000 ms delay: sign out of Google, then open the
            // Google sign-in intent if the fragment is still attached.
            loginRelGoogle.setOnClickListener {// logout from old google session if logged in
                viewModel.isLoading.postValue(true)
                logoutGoogle()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded) {
                        signInGoogle()
                    }
                }, 1000)
            }
            // ACTION TO CLOSE KEYBOARD
            consSignAll.setOnClickListener {
                // Three separate keyboard-hiding calls: on the tapped view, on the fragment, and
                // through the context.
                it.hideKeyboard()
                hideKeyboard()
                context?.hideKeyboard(it)
            }
        }

    }

    /**
     * Sends a DELETE for the current token's permissions; its callback then logs out of
     * LoginManager and clears the current token.
     */
    private fun logoutFacebook() {
        // logout from old session if logged in
        val request = GraphRequest(
            AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE,
            GraphRequest.Callback {
                LoginManager.getInstance().logOut()
                AccessToken.setCurrentAccessToken(null)
            }
        )
        request.executeAsync()
    }

    private fun logoutGoogle() {
        // Sign-out runs asynchronously, and its completion is only logged; the delayed sign-in
        // does not depend on it.
        mGoogleSignInClient!!.signOut().addOnCompleteListener {
            Log.d("logout google ", "onComplete: ")
        }
    }

    /**
     * Always returns false; this fragment takes no back-press action of its own.
     */
    override fun onBackPressed(): Boolean {
        return false
    }


}
