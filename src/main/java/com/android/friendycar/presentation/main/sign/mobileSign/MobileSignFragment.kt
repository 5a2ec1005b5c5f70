/*
 * Collects a phone number for a social sign-in that arrived through navigation arguments, checks
 * it, and sends the completed request through SignInSocialViewModel. The view model's response,
 * error and loading streams are observed from onCreate. A response without errors is stored in
 * preferences and leads to the next activity, while request errors are shown in
 * completeFieldsSSignTv. The continue button drives validateAll, which calls sendSignSocialApi
 * only when the number passes, and the country picker keeps selectedCountryPhoneCode in step with
 * the chosen country so the request carries it.
 */
package com.android.friendycar.presentation.main.sign.mobileSign

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import com.android.friendycar.R
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.PhoneBody
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.data_layer.datamodel.SignSocialBody
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.navigateActivity
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.updateUserInPref
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.welcome.WelcomeActivity
import kotlinx.android.synthetic.main.fragment_mobile_sign.view.*

class MobileSignFragment : Fragment() {

    private var setPhone = false
    private lateinit var phone: String
    private lateinit var viewModel: SignInSocialViewModel
    lateinit var signInEmailResponse: SignInEmailResponse
    // Country code sent with the phone; starts at "20" and is replaced whenever the picker's
    // country changes.
    var selectedCountryPhoneCode = "20"
    private val args by navArgs<MobileSignFragmentArgs>()


    // An empty or null errors list counts as success, so the user, the photo (an empty string when
    // null) and the user object are written to preferences before navigateTo runs; otherwise the
    // errors are wrapped in RequestErrorException for display.
    private val signSocialObserver = Observer<SignInEmailResponse> {
        Log.d("signUpObserver ", it.toString())
        signInEmailResponse = it
        if (it.errors.isNullOrEmpty()) {
            updateUserInPref(signInEmailResponse)
            pref.edit { put(it.user.photo ?: "", "photo") }
            pref.edit { put(it.user, "user") }
            navigateTo()
        } else {
            showMessage(RequestErrorException(it.errors))
        }
    }

    private val errorObserver = Observer<Throwable> {
        showMessage(it)
    }

    private val loadingObserver = Observer<Boolean> {
        Log.d("loadingObserver ", "")
        // Shows or hides the progress view; does nothing when the fragment has no view.
        view?.progress?.let { it1 -> it1.toggleVisibility(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Before the view model is created and observed, the reset-token flag is set to false and
        // the stored user is replaced by an empty response.
        pref.edit { put(false, "KEY_REset_TOKEN") }
        updateUserInPref(SignInEmailResponse())
        viewModel = ViewModelProvider(this).get(SignInSocialViewModel::class.java)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observers are tied to the host activity's lifecycle rather than the fragment's; without
        // an activity nothing is observed.
        activity?.let {
            viewModel.signInSocialResponse.observe(it, signSocialObserver)
            viewModel.error.observe(it, errorObserver)
            viewModel.isLoading().observe(it, loadingObserver)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()
    }

    // Only RequestErrorException messages reach the screen; any other Throwable, including those
    // passed on by errorObserver, is ignored.
    private fun showMessage(it: Throwable?) {
        if (it is RequestErrorException) {
            view?.completeFieldsSSignTv?.text = it.message.toString()
            view?.completeFieldsSSignTv?.visibility = View.VISIBLE
        }
    }

    fun validateAll() {
        // The input is normalized first: spaces are removed and one leading zero is dropped, so "0
        // 123 456 7890" becomes "1234567890".
        phone = requireView().mobile_numberEdit.text.toString()
        phone = phone.replace(" ", "")
        if (phone.startsWith("0")) phone = phone.replaceFirst("0", "")
        if (TextUtils.isEmpty(phone)) {
            requireView().mobile_numberEdit.requestFocus()
            requireView().completeFieldsSSignTv.text = this@MobileSignFragment.resources.getString(R.string.phone_required)

            requireView().phoneRel.background = ContextCompat.getDrawable(requireContext(),R.drawable.bkg_all_sign_up_error)
            requireView().warPhone.visibility = View.VISIBLE
            setPhone = false
            requireView().completeFieldsSSignTv.visibility = View.VISIBLE
        } else {
            requireView().phoneRel.background = ContextCompat.getDrawable(requireContext(),R.drawable.bkg_all_sign_up_wht)
            requireView().warPhone.visibility = View.INVISIBLE
            setPhone = true
        }

        // Rejects the number when the picker reports it invalid, when it contains non-digits, or
        // when the selected code is "20" and the length is not 10; the normalized example above
        // has 10 digits and passes that rule.
        if (!requireView().ccp.isValid ||
            (requireView().ccp.selectedCountryCode == "20" && phone.length != 10) ||
            !TextUtils.isDigitsOnly(phone)
        ) {
            requireView().completeFieldsSSignTv.setText(R.string.Invalid_phone)
            requireView().completeFieldsSSignTv.visibility = View.VISIBLE
            requireView().phoneRel.background = ContextCompat.getDrawable(requireContext(),R.drawable.bkg_all_sign_up_error)
            requireView().warPhone.visibility = View.VISIBLE
        } else {

            requireView().completeFieldsSSignTv.visibility = View.GONE
            sendSignSocialApi()
        }

    }
    /*
       *API Section*
       */
    private fun sendSignSocialApi() {
        viewModel.signInWithSocial(createSignSocialBodyNewUser())
    }
    // Takes the body passed in the navigation arguments and sets its phones to a single entry made
    // of the normalized number and the selected country code.
    private fun createSignSocialBodyNewUser(): SignSocialBody {
        var signSocialBody = args.signSocialBody
        signSocialBody.phones = arrayListOf(PhoneBody(phone, selectedCountryPhoneCode))
        return signSocialBody
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mobile_sign, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Links the picker to the number field so that ccp.isValid in validateAll has the typed
        // number to check.
        requireView().ccp.registerPhoneNumberTextView(requireView().mobile_numberEdit)
        view.continueBtn.setOnClickListener {
            validateAll()
        }
        view.backImg.setOnClickListener {
            Navigation.findNavController(view).popBackStack()
        }
        view.ccp.setOnCountryChangeListener {
            selectedCountryPhoneCode = it.phoneCode

        }
    }

    // Runs only while the fragment is added: a first-time login goes to WelcomeActivity, any other
    // to MainFriendyActivity, and the current activity is then finished. The else branch yields
    // Unit so the expression body has a single type.
    private fun navigateTo() = if (isAdded) {
        if (!signInEmailResponse.firstTimeLogin)
            activity?.navigateActivity(MainFriendyActivity::class.java)
        else
            activity?.navigateActivity(WelcomeActivity::class.java)

        activity?.finish()
    } else Unit
}
