/*
 * Lets an owner view and edit the bank account used by the wallet. When the view is created, the
 * fragment asks WalletViewModel for existing bank details and prefills the form from the first
 * account returned. Each text watcher copies its field into bankAccountBody and asks the view
 * model to validate it, which enables or disables Save. Save builds a new body from the views and
 * either updates the loaded account or adds a new one, and success on either closes the screen. On
 * an error a message is shown whose retry either fetches the details again or clicks Save again.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.ui.bankDetail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.android.friendycar.R
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.Status
import com.android.friendycar.databinding.FragmentEditBankDetailBinding
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getUserId
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.showErrMessage
import com.android.friendycar.presentation.common.showOrHideLoding
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankAccountBody
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankDetail
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.viewmodel.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class EditAccountBankDetailFragment : Hilt_EditAccountBankDetailFragment() {
    /**
     * viewModels() scopes the view model to this fragment instance, so its state belongs to the
     * fragment rather than to the view.
     */
    private val viewModel: WalletViewModel by viewModels()
    private var _binding: FragmentEditBankDetailBinding? = null
    /**
     * Holds only what the text watchers have copied in (holder, account number, IBAN, bank name)
     * and feeds validation; the request sent on Save comes from createBankBody instead.
     */
    private var bankAccountBody = BankAccountBody()
    /**
     * Assigned only from a non-empty load result; until then isInitialized is false, which makes
     * Save add a new account and makes setBankDetail do nothing.
     */
    lateinit var bankDetail: BankDetail
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentEditBankDetailBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews validates the still-empty body so Save starts in the state the view model
        // gives an empty form, then requests the details that the observers registered next will
        // handle.
        initViews()
        initObservers()
        setListeners()

    }

    private fun setListeners() {
        _binding?.saveBtn?.setOnClickListener {
        val body = createBankBody()
            // Updates only when a loaded account is active and has a non-zero id; for example, a
            // loaded account with active false still goes to addBankAccount.
            if (this::bankDetail.isInitialized &&
            bankDetail.active &&
            bankDetail.id!=0) {
               // createBankBody never fills id, so the loaded account's id is copied in here to
               // target the update.
               viewModel.updateBankAccount(body.copy(
                   id = bankDetail.id
               ))
           }else {
                   viewModel.addBankAccount(body)
           }
        }
        _binding?.backImg?.setOnClickListener {
            // Leaves the screen without saving anything.
            Navigation.findNavController(requireView()).popBackStack()
        }
        _binding?.editAccountCons?.setOnClickListener {
            // Tapping the background container dismisses the soft keyboard.
            view?.hideKeyboard()
        }

        _binding?.holderNameEd?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each watcher replaces the body through copy with only its own field changed,
                // then revalidates; setText in setBankDetail also fires these watchers, so a
                // prefilled form is validated too.
                bankAccountBody = bankAccountBody.copy(
                    holder = s.toString()
                )
                validateAccount()
                showIfError(_binding?.holderNameEd,"holder name is required")
            }
        })

        _binding?.accountNumberEd?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                bankAccountBody = bankAccountBody.copy(
                    accountNumber = s.toString()
                )

                // The inline error and the button state both read the same text, so the order of
                // these two calls does not change the result.
                showIfError(_binding?.accountNumberEd,"Account number is required")

                validateAccount()
            }

        })

        _binding?.ibanEd?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                bankAccountBody = bankAccountBody.copy(
                    iban = s.toString()
                )

                showIfError(_binding?.ibanEd,"IBAN is required")
                validateAccount()
            }

        })

        _binding?.bankNameEd?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                bankAccountBody = bankAccountBody.copy(
                    bankName = s.toString()
                )

                showIfError(_binding?.bankNameEd,"bank name is required")
                validateAccount()
            }

        })




    }

    private fun showIfError(editText: EditText?, errorMsg: String) {
      // Only an empty string sets the error: "" shows the message, while " " counts as filled and
      // clears it.
      if (editText?.text.toString().isEmpty())
      editText?.error = errorMsg
      else
          editText?.error = null
    }

    private fun validateAccount() {
        // The rules for a valid account live in the view model; this method only mirrors its
        // boolean onto the Save button.
        val isDataValid = viewModel.validateAccount(bankAccountBody)
       _binding?.saveBtn?.isEnabled = isDataValid
    }

    private fun createBankBody(): BankAccountBody {
        // Reads every field straight from the views rather than from bankAccountBody, so the
        // branch and user, which have no watcher, are included.
        var bankBody = BankAccountBody()
    var accountNumber = ""
    var bankBranch= ""
    var bankName= ""
    var bankHolder= ""
    var bankIban= ""
    val user = ApplicationIntegration.application.getUserDetail()
    var userId = ""
        requireView().apply {
            accountNumber = findViewById<EditText>(R.id.accountNumberEd).text.toString()
            // An empty branch is sent as "None", so a blank branch field still produces a value.
            bankBranch = if (findViewById<EditText>(R.id.bankBranchEd).text.toString().isEmpty())
                "None"
            else
                findViewById<EditText>(R.id.bankBranchEd).text.toString()
            bankName = findViewById<EditText>(R.id.bankNameEd).text.toString()
            bankHolder = findViewById<EditText>(R.id.holderNameEd).text.toString()
            bankIban = findViewById<EditText>(R.id.ibanEd).text.toString()
            // Builds the user reference as a "/users/" path from the stored user's id passed
            // through getUserId.
            userId = "/users/${user?._id?.getUserId()}"
        }
            return bankBody.copy(
              accountNumber = accountNumber,
                bankBranch = bankBranch,
                bankName = bankName,
                holder = bankHolder,
                iban = bankIban,
                user = userId
            )
    }

    private fun initViews() {
        validateAccount()
        // Only requests the load; the result arrives through the bankState observer, which may
        // call setBankDetail.
        viewModel.getBankDetail()
    }

    private fun setBankDetail() {
// Guards against filling the form before a bank account has been loaded.
if (this::bankDetail.isInitialized) {
    _binding?.apply {
        holderNameEd.setText(bankDetail.holder)
        accountNumberEd.setText(bankDetail.accountNumber)
        ibanEd.setText(bankDetail.iban)
        bankNameEd.setText(bankDetail.bankName)
        // The branch field has no watcher, so setting it does not touch bankAccountBody or
        // revalidate.
        bankBranchEd.setText(bankDetail.bankBranch)
    }
}
    }

    private fun initObservers() {
        // Registration waits until the fragment is at least STARTED, and binding to
        // viewLifecycleOwner ties every observer to the view's lifetime.
        lifecycleScope.launchWhenStarted {
            viewModel.bankState.observe(viewLifecycleOwner,{
                // When contentIfNotHandled yields null, the whole status switch is skipped.
                it.contentIfNotHandled?.let { bankResult ->
                    when(bankResult.status){
                        Status.SUCCESS-> {
                          _binding?.progressid?.progressFriendy?.showOrHideLoding(false)
                            // Only fill the form when the account list is not empty
                            if ((bankResult.data as HydraResponse?)?.hydraMember?.isNotEmpty() == true) {
                                // Only the first member is used; with two accounts, index 0 is
                                // shown and its id is used for any update.
                                bankDetail = (bankResult.data as HydraResponse).hydraMember?.get(0)!!
                                setBankDetail()
                            }
                        }
                   Status.LOADING-> {
                       _binding?.progressid?.progressFriendy?.showOrHideLoding(true)
                   }
                   Status.ERROR-> {
                    _binding?.progressid?.progressFriendy?.showOrHideLoding(false)
                                           bankResult.exception?.let {
                                               // The retry action runs OndCheckSelected, which
                                               // repeats the load.
                                               showErrMessage(it, this@EditAccountBankDetailFragment::OndCheckSelected)
                                           }

                             }
                        }
                    }
            })
            viewModel.updateBankState.observe(viewLifecycleOwner,{
                it.contentIfNotHandled?.let { response ->
                    when(response.status){
                        Status.SUCCESS-> {
                            _binding?.progressid?.progressFriendy?.showOrHideLoding(false)
                          // After a successful update the user is told, then the screen closes;
                          // view?.let skips the pop if the view is already gone.
                          activity?.showShortToast("success update your bank detail")
                            view?.let { Navigation.findNavController(it).popBackStack() }
                        }
                        Status.LOADING-> {
                            _binding?.progressid?.progressFriendy?.showOrHideLoding(true)
                        }
                        Status.ERROR-> {
                            _binding?.progressid?.progressFriendy?.showOrHideLoding(false)
                            response.exception?.let {
                                // Retrying re-clicks Save, which rebuilds the body from the
                                // current fields and chooses between add and update again.
                                showErrMessage(it,this@EditAccountBankDetailFragment::retrySave)
                            }

                        }
                    }

                }
            })

            viewModel.addBankState.observe(viewLifecycleOwner,{
                it.contentIfNotHandled?.let { response ->
                    when(response.status){
                        Status.SUCCESS-> {
                            _binding?.progressid?.progressFriendy?.showOrHideLoding(false)
                            // A successful add behaves like a successful update: a toast, then the
                            // back stack is popped.
                            activity?.showShortToast("success add your bank detail")
                            view?.let { Navigation.findNavController(it).popBackStack() }
                        }
                        Status.LOADING-> {
                            _binding?.progressid?.progressFriendy?.showOrHideLoding(true)
                        }
                        Status.ERROR-> {
                            _binding?.progressid?.progressFriendy?.showOrHideLoding(false)
                            response.exception?.let {
                                // Uses the same retry as a failed update, since both run through
                                // the Save click listener.
                                showErrMessage(it,this@EditAccountBankDetailFragment::retrySave)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Used as the retry action when loading the bank detail fails.
     */
    private fun OndCheckSelected() {
        // Repeats the load; the existing bankState observer handles the new result, including
        // refilling the form.
        viewModel.getBankDetail()
    }

    private fun retrySave() {
        // Runs the Save listener exactly as a tap would, so the retry uses whatever the fields
        // contain now.
        _binding?.saveBtn?.performClick()
    }


}
