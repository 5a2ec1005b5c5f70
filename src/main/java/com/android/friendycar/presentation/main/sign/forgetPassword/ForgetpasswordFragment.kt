/*
 * Screen where the user enters an email to request a password reset. onCreate gets the ViewModel
 * and registers observers; onViewCreated prefills the email from the navigation arguments and
 * wires the clicks. The send button validates the field, and only a non-empty address that
 * isValidEmailAddress accepts reaches the ViewModel. A reply with true status navigates to the
 * second step with the typed email. A false status is wrapped in RequestErrorException and shown
 * in the same message TextView as request errors, while loading updates toggle a progress bar.
 */
package com.android.friendycar.presentation.main.sign.forgetPassword

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.Navigation

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.isValidEmailAddress
import com.android.friendycar.presentation.common.toggleVisibility

class ForgetpasswordFragment : Fragment() {

    /**
     * Assigned in onCreate before any observer is registered or any click can call sendForgetApi.
     */
    private lateinit var viewModel: ForgetPassViewModel
    /**
     * Read from the fragment's arguments bundle on first access, through
     * ForgetpasswordFragmentArgs.fromBundle.
     */
    private val args: ForgetpasswordFragmentArgs by navArgs()
    /**
     * Set by validateEmailForgetPass and read by sendForgetApi, so a request always carries the
     * text from the latest validation.
     */
    var emailText = ""




    //========================================================================
    //VIEW MODEL FUNCTIONS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same ViewModel and any request in flight survive
        // configuration changes.
        viewModel = ViewModelProvider(this).get(ForgetPassViewModel::class.java)
        observeViewModel()
    }

    private fun observeViewModel() {
        activity?.let {
            // The hosting activity is the lifecycle owner here; if no activity is attached yet,
            // nothing is observed.
            viewModel.forgetPassResponse.observe( it, forgetObserver)
            viewModel.getError().observe(it, errorObserver)
            viewModel.isLoading().observe(it, loadingObserver)
        }
    }


    private fun sendForgetApi() {
        // Called only from the valid branch of validateEmailForgetPass.
        viewModel.forgetPass(emailText)
    }

    //========================================================================
    //OBSERVERS
    private val loadingObserver = Observer<Boolean> {
        // A loading update that arrives while the fragment has no view is ignored.
        view?.findViewById<ProgressBar>(R.id.progress)?.let { progressBar -> progressBar.toggleVisibility(it) }
    }

    private val forgetObserver = Observer<ServerResponseWithMessage> {
        // Every reply, successful or not, goes through the status check in goToSecondForgetPass.
        goToSecondForgetPass(it)
    }

    private val errorObserver = Observer<Throwable> {
        showMessage(it)
    }

    private fun showMessage(error: Throwable) {
        // Only RequestErrorException is displayed; any other throwable leaves the screen unchanged
        // apart from the loading indicator.
        if(error is RequestErrorException) {
            view?.findViewById<TextView>(R.id.completeFieldsTv)?.text = error.message.toString()
            view?.findViewById<TextView>(R.id.completeFieldsTv)?.visibility = View.VISIBLE
        }
    }


    //========================================================================
    //LIFECYCLE
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_forgetpassword, container, false)

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //prefill the email passed in the navigation arguments
        view!!.findViewById<EditText>(R.id.editEmail).setText(args.email)


        //hide keyboard
        view.findViewById<ConstraintLayout>(R.id.consFirstPassword).setOnClickListener{
            it.hideKeyboard()
            view.hideKeyboard()
            view.context?.hideKeyboard(it)
        }
        // The logo, scroll view and label reuse the container's click handler through
        // performClick, so tapping any of them hides the keyboard.
        view.findViewById<ImageView>(R.id.forgotLogo).setOnClickListener{
            view.findViewById<ConstraintLayout>(R.id.consFirstPassword).performClick()
        }

        view.findViewById<ScrollView>(R.id.scrollForget).setOnClickListener{
            view.findViewById<ConstraintLayout>(R.id.consFirstPassword).performClick()
        }

        view.findViewById<TextView>(R.id.emailforTv).setOnClickListener{
            view.findViewById<ConstraintLayout>(R.id.consFirstPassword).performClick()
        }

        //send btn
        view.findViewById<Button>(R.id.sendBtn).setOnClickListener {
           // Validation decides whether the request is sent; nothing is sent from here directly.
           validateEmailForgetPass()
        }

        view.findViewById<ImageView>(R.id.imageback).setOnClickListener  {
            view.hideKeyboard()
            // Hides the keyboard first, then pops this screen off the navigation back stack.
            Navigation.findNavController(view).popBackStack()
        }

    }

    override fun onDetach() {
        super.onDetach()
    }

    //========================================================================
    //======================================================
    //VALIDATION : for email
    fun validateEmailForgetPass() {
        // TextUtils.isEmpty checks only length, so text made only of spaces, such as the prefilled
        // default, passes the emptiness checks below and is judged by isValidEmailAddress.
        emailText = view!!.findViewById<EditText>(R.id.editEmail).text.toString()
        if (TextUtils.isEmpty(emailText))
        {
            // An empty field gets the error background and warning icon; any non-empty text resets
            // both, even before the format check below.
            view!!.findViewById<RelativeLayout>(R.id.emailRel).background = ContextCompat.getDrawable(context!!,R.drawable.bkg_all_sign_up_error)
            view!!.findViewById<AppCompatImageView>(R.id.warningEmail).visibility = View.VISIBLE
        } else {
            view!!.findViewById<RelativeLayout>(R.id.emailRel).background = ContextCompat.getDrawable(context!!,R.drawable.bkg_all_sign_up_wht)
            view!!.findViewById<AppCompatImageView>(R.id.warningEmail).visibility = View.INVISIBLE
        }


        if (TextUtils.isEmpty(emailText)) {
            // For an empty field, focus moves to the input and the message switches to the
            // required-email text, which the next check makes visible.
            view!!.findViewById<EditText>(R.id.editEmail).requestFocus()
            view!!.findViewById<TextView>(R.id.completeFieldsTv).text =
                resources.getString(R.string.email_required_SignIn)
        }


        if (emailText == "") {
            view!!.findViewById<TextView>(R.id.completeFieldsTv).visibility = View.VISIBLE
        }

        else if (!isValidEmailAddress(emailText)) {
            if (!isValidEmailAddress(emailText)) {
                //email is invalid
                view!!.findViewById<TextView>(R.id.completeFieldsTv).setText(R.string.validEmailForget)
                // A non-empty address that fails the format check gets the format message and the
                // error styling again, overriding the reset above.
                view!!.findViewById<TextView>(R.id.completeFieldsTv).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(R.id.emailRel).background =
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.bkg_all_sign_up_error
                    )
                view!!.findViewById<AppCompatImageView>(R.id.warningEmail).visibility = View.VISIBLE
            }
        }
        else{
            // Only a non-empty, well-formed address reaches this point; the message is hidden
            // before the request starts.
            view!!.findViewById<TextView>(R.id.completeFieldsTv).visibility = View.GONE
            sendForgetApi()
        }
    }

    private fun goToSecondForgetPass(responseWithMessage: ServerResponseWithMessage){
        if (responseWithMessage.status){
            // If the fragment was removed before the reply arrived, navigation is skipped because
            // its view and nav controller are unavailable.
            if (isAdded) {
                // Uses the field's current text, which can differ from the emailText that was sent
                // if the user edited it while the request ran.
                val direction =
                    ForgetpasswordFragmentDirections
                        .actionForgetpasswordFragmentToSecondForgetPassword(
                            view!!.findViewById<EditText>(R.id.editEmail).text.toString()
                        )
                        Navigation.findNavController(view!!).navigate(direction)
            }
        }
        else{
            // Turns a server refusal into the same display path as request errors, using the
            // server's message as the text.
            showMessage(RequestErrorException(responseWithMessage.message))
        }
    }
}
