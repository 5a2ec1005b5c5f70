/*
 * Shows a dialog where the user enters the current password and a new one twice, then submits them
 * through ProfileViewModel. Input is checked locally in validateAll before saveChanges builds a
 * ChangePassBody and calls changePassword. Results arrive through three LiveData observers
 * registered in onViewCreated. Success shows a toast and logs out to SignInAllActivity, failures
 * become a snackbar or toast, and the loading flag drives the progress bar. The view model is
 * created in observeViewModel, which must run before any button press reaches saveChanges.
 */
package com.android.friendycar.presentation.main.mainFriendy.profile

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.ChangePassBody
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.navigateActivity
import com.android.friendycar.presentation.common.passwordValidation
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.sign.SignInAllActivity

class ChangePasswordFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =  inflater.inflate(R.layout.fragment_change_password, container)
        // Transparent dialog window background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when called before the dialog is built, which is why it sits
        // in onCreate rather than onCreateView.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the button listeners, so profileViewModel is initialised
        // before validateAll can reach saveChanges.
        observeViewModel()
        requireView().findViewById<RelativeLayout>(R.id.backImg).setOnClickListener { dismiss() }
        requireView().findViewById<Button>(R.id.changeBtn).setOnClickListener { validateAll() }

    }
    private fun observeViewModel() {
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        viewLifecycleOwner.let {
            // Observers are tied to the fragment's view lifecycle, so they are removed when
            // this dialog's view is destroyed.
            profileViewModel.changePass.observe(it, changePassObserver)
            profileViewModel.error.observe(it, errorObserver)
            profileViewModel.isLoading.observe(it, loadingObserver)
        }
    }
    /**
     * A false status shows a message only when the first error mentions current_password; any
     * other failure in this response shows nothing here.
     */
    private val changePassObserver = Observer<ServerResponseWithMessage> { message ->
        if (message.status) {
            activity?.showShortToast("success change password")
            logout()
        } else if (message.errorsAsArray.isNotEmpty() && message.errorsAsArray[0].contains("current_password")) {
            showMessage(RequestErrorException("Your current password is wrong"))
        }
    }
    private val loadingObserver = Observer<Boolean> {
        requireView().findViewById<ProgressBar>(R.id.progress)?.toggleVisibility(it)
    }
    private val errorObserver = Observer<Throwable> { showMessage(it) }
    private fun logout() {
        dismiss()
        // Overwrites the stored token, then opens SignInAllActivity and finishes the host activity
        // so it is not left behind.
        getPref().edit {
            putString("token", "")
        }
        activity?.navigateActivity(SignInAllActivity::class.java)
        activity?.finish()
    }
    private fun showMessage(throwable: Throwable) {
        when (throwable) {
            is RequestErrorException -> {
                // Non-empty messages go to a snackbar, with any mention of current_password
                // replaced by a fixed text; a null or empty message falls back to a toast.
                if (throwable.message != null && throwable.message!!.isNotEmpty()) {
                    if (throwable.message.toString().contains("current_password")) {
                        view?.showSnackbar( "Your current password is wrong", R.color.grend)
                    } else {
                        view?.showSnackbar(throwable.message.toString(), R.color.grend)
                    }
                } else {
                    context?.showShortToast(throwable.message.toString())
                }
            }
            else -> handleException(throwable)
        }
    }
    private fun validateAll() {
        val password = requireView().findViewById<EditText>(R.id.Current_passwordEd).text.toString()
        val newPassword = requireView().findViewById<EditText>(R.id.NewpasswordtvEd).text.toString()
        val confPass = requireView().findViewById<EditText>(R.id.confnewpasswordEd).text.toString()
        // Checks run in order and only the first failure is shown: empty fields, then
        // passwordValidation, then the confirmation match. Example: new "abc" with confirmation
        // "abd" shows R.string.validPass if passwordValidation rejects "abc", not the mismatch
        // text.
        if (password == "" || newPassword == "" || confPass == "") {
            requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.completeFieldsTv).text = "Complete all fields please"
        } else if (!passwordValidation(newPassword) || newPassword != confPass) {
            if (!passwordValidation(newPassword)) {
                requireView().findViewById<TextView>(R.id.completeFieldsTv).setText(R.string.validPass)
                requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility = View.VISIBLE
            } else if (newPassword != confPass) {
                requireView().findViewById<TextView>(R.id.completeFieldsTv).setText(R.string.Invalid_password_conf)
                requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility = View.VISIBLE
            }
        } else {
            // The error text is hidden only here, so it stays visible until a fully valid
            // submission.
            requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility = View.GONE
            saveChanges()
        }
    }
    private fun saveChanges() {
        profileViewModel.changePassword(createChangePassBody())
    }
    private fun createChangePassBody(): ChangePassBody {
        // Reads the fields again rather than reusing validateAll's strings; plainPassword.first
        // holds the new password and second the confirmation.
        val changePassBody = ChangePassBody()
        changePassBody.currentPassword = requireView().findViewById<EditText>(R.id.Current_passwordEd).text.toString()
        changePassBody.plainPassword.first = requireView().findViewById<EditText>(R.id.NewpasswordtvEd).text.toString()
        changePassBody.plainPassword.second = requireView().findViewById<EditText>(R.id.confnewpasswordEd).text.toString()
        return changePassBody
    }
    /**
     * Assigned only in observeViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileViewModel: ProfileViewModel
}
