/*
 * Fragment that loads the owner's bank detail through WalletViewModel and shows it in one of three
 * layouts. onViewCreated requests the data, registers an observer on bankState, then wires the
 * edit buttons. The observer toggles the progress view and, on success, either shows the empty
 * layout or stores the first returned item and fills the text fields. On error it may switch to
 * the no-connection layout and shows a message whose callback requests the data again. Each
 * visibility method shows one of emptyLin, recyleCons and noConnectionLin and hides the other two.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.ui.bankDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Status
import com.android.friendycar.databinding.FragmentBankDetailBinding
import com.android.friendycar.presentation.common.showErrMessage
import com.android.friendycar.presentation.common.showOrHideLoding
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankDetail
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.viewmodel.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class BankDetailFragment : Hilt_BankDetailFragment() {
    /**
     * Assigned in onCreateView and read with safe calls, so view updates are skipped while it is
     * null.
     */
    private var _binding: FragmentBankDetailBinding? = null
    private val viewModel by viewModels<WalletViewModel>()

    /**
     * Assigned only by a success result with a non-empty list; setBankDetail checks isInitialized
     * before reading it.
     */
    lateinit var bankDetail: BankDetail

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBankDetailBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        setListeners()
    }

    private fun setListeners() {
        // One listener is shared by the filled-state and empty-state edit buttons, so both open
        // the same edit screen.
        val listener = View.OnClickListener {
            findNavController().navigate(R.id.editBankDetailFragment)
        }

        _binding?.editBtn?.setOnClickListener(listener)
        _binding?.editBtnEmpty?.setOnClickListener(listener)
    }

    private fun initViews() {
        viewModel.getBankDetail()
    }

    fun setRecycleVisibile() {
        _binding?.emptyLin?.toggleVisibility(false)
        _binding?.recyleCons?.toggleVisibility(true)
        _binding?.noConnectionLin?.toggleVisibility(false)

        setBankDetail()

    }

    private fun setBankDetail() {
        // Returns before the first successful result, since reading an unassigned lateinit
        // property throws.
        if(!::bankDetail.isInitialized)
            return

        _binding?.apply {
            holderNameTV.setText(bankDetail.holder)
            accountNumberTV.setText(bankDetail.accountNumber)
            ibanTV.setText(bankDetail.iban)
            bankNameTV.setText(bankDetail.bankName)
            bankBranchTV.setText(bankDetail.bankBranch)
        }

    }

    fun setVisibilityNoConnection() {
        _binding?.noConnectionLin?.toggleVisibility(true)
        _binding?.recyleCons?.toggleVisibility(false)
        _binding?.emptyLin?.toggleVisibility(false)

    }


    fun setVisibilityEmpty() {
        // Exits early when the binding or its emptyLin view is unavailable.
        if (_binding?.emptyLin == null)
            return

        _binding?.noConnectionLin?.toggleVisibility(false)
        _binding?.recyleCons?.toggleVisibility(false)
        _binding?.emptyLin?.toggleVisibility(true)

    }


    private fun initObservers() {
        lifecycleScope.launchWhenStarted {

            viewModel.bankState.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.apply {
                    when (this.status) {
                        Status.SUCCESS -> {
                            _binding?.progressid?.progressFriendy?.showOrHideLoding(false)

                            // An empty list shows the empty layout, and return@observe leaves the
                            // lambda, so bankDetail keeps any earlier value. A null data or list
                            // makes the check false and falls through: with hydraMember null,
                            // bankDetail becomes a default BankDetail().
                            if (this.data?.hydraMember?.isEmpty() == true) {
                                setVisibilityEmpty()
                                return@observe
                            }

                            bankDetail = this.data?.hydraMember?.get(0) ?: BankDetail()
                            setRecycleVisibile()

                        }
                        Status.ERROR -> {
                            _binding?.progressid?.progressFriendy?.showOrHideLoding(false)

                            this.exception?.let {
                                // Only this exact message switches to the no-connection layout;
                                // the error message is shown for any non-null exception.
                                if (it.message.toString() == "no Internet Connection")
                                    setVisibilityNoConnection()
                                showErrMessage(it, this@BankDetailFragment::OndCheckSelected)
                            }
                        }
                        Status.LOADING -> {
                            _binding?.progressid?.progressFriendy?.showOrHideLoding(true)

                        }
                    }
                }
            }
        }
    }

    /**
     * Passed to showErrMessage as its callback and repeats the same request made in initViews, so
     * its result arrives through the same bankState observer.
     */
    private fun OndCheckSelected() {
        viewModel.getBankDetail()
    }
}
