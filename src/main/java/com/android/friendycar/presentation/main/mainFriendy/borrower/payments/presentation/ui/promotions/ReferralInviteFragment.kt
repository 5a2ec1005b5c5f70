/*
 * Shows the signed-in user's referral code with a currency-dependent description, and lets them
 * share it or copy it. After the view is created, the fragment asks PaymentViewModel for the
 * referral and watches referralState. Each event there toggles the progress view. A successful
 * event stores the response in referralResponse and fills the text views. The share and copy
 * clicks read referralResponse only once a success has set it, and on error OnJWTExpired is handed
 * to showErrMessage so the referral can be requested again.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.promotions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.android.friendycar.core.utils.copyToClipBoard
import com.android.friendycar.data_layer.datamodel.Status
import com.android.friendycar.databinding.FragmentReferralBinding
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.showErrMessage
import com.android.friendycar.presentation.common.showOrHideLoding
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.GetReferralResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.viewmodel.PaymentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ReferralInviteFragment : Hilt_ReferralInviteFragment() {

    /**
     * Every access goes through _binding?.let, so binding work is skipped whenever no binding is
     * present.
     */
    private var _binding: FragmentReferralBinding? = null
    private val viewModel: PaymentViewModel by viewModels()
    /**
     * Assigned only in the SUCCESS branch of the observer; the click listeners check isInitialized
     * before reading it.
     */
    lateinit var referralResponse: GetReferralResponse

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReferralBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        setListeners()
    }

    private fun setListeners() {
        _binding?.let { binding ->

            binding.backImg.setOnClickListener {
                Navigation.findNavController(requireView()).popBackStack()
            }

            binding.shareBtn.setOnClickListener {
                // Without this check, a tap before the first successful response would read an
                // unset lateinit and throw; with it, the tap does nothing.
                if (::referralResponse.isInitialized) {
                    // ACTION_SEND with type text/plain carries only the referral code as
                    // EXTRA_TEXT, and createChooser makes the user pick the target app.
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, referralResponse.referralData.userReferralCode)
                        type = "text/plain"
                    }

                    val shareIntent = Intent.createChooser(sendIntent, "Share To:")
                    startActivity(shareIntent)
                }
            }
            
            // Tapping the code row copies the same code as the share button, behind the same
            // initialization check.
            binding.refRel.setOnClickListener {
                if (::referralResponse.isInitialized) {
                    copyToClipBoard(
                        requireActivity(),
                        referralResponse.referralData.userReferralCode,
                        "Referral copy to clipboard"
                    )
                }
            }
        }
    }

    private fun initViews() {

        viewModel.getReferral()

    }

    private fun initObservers() {
        lifecycleScope.launchWhenStarted {
            // Observing with viewLifecycleOwner ties the observer to the fragment's view rather
            // than to the fragment itself.
            viewModel.referralState.observe(viewLifecycleOwner) {
                // A null result from contentIfNotHandled skips the event entirely, so only events
                // that return content reach the status handling below.
                it.contentIfNotHandled?.let { res ->
                    when (res.status) {
                        Status.SUCCESS -> {
                            _binding?.let {
                                it.progressid.progressFriendy.showOrHideLoding(false)
                            }
                            // A null payload falls back to a default-constructed
                            // GetReferralResponse, so referralResponse is always set before
                            // setRerralDetail reads it.
                            referralResponse = res.data ?: GetReferralResponse()
                            setRerralDetail()
                        }
                        Status.LOADING -> {
                            _binding?.let {
                                it.progressid.progressFriendy.showOrHideLoding(true)
                            }
                        }
                        Status.ERROR -> {
                            _binding?.let {
                                it.progressid.progressFriendy.showOrHideLoding(false)
                            }
                            // OnJWTExpired is passed as a function reference; it re-requests the
                            // referral, and that result returns through this same observer.
                            res.exception?.let { showErrMessage(it, ::OnJWTExpired) }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The description follows getCurrency(): "AED" uses referralDescription229, "SAR" uses
     * referralDescription189, and any other value uses referralDescription64.
     */
    private fun setRerralDetail() {
        _binding?.let { binding ->
            when (getCurrency()) {
                "AED" -> {
                    referralResponse?.let {
                        binding.referralDescTv.text =
                            it.referralData.promoCodeReferrerBorrower.referralDescription229
                    }
                }
                "SAR" -> {
                    referralResponse?.let {
                        binding.referralDescTv.text =
                            it.referralData.promoCodeReferrerBorrower.referralDescription189
                    }
                }
                else -> {
                    referralResponse.let {
                        binding.referralDescTv.text =
                            it.referralData.promoCodeReferrerBorrower.referralDescription64
                    }
                }
            }
            // The code text is set whatever the currency. This method runs only from the SUCCESS
            // branch, after referralResponse has been assigned.
            binding.referralTextTv.text = referralResponse.referralData.userReferralCode
        }
    }

    /**
     * Calls getReferral() again, so the LOADING, SUCCESS or ERROR cycle repeats in initObservers.
     */
    private fun OnJWTExpired() {
        viewModel.getReferral()
    }

}
