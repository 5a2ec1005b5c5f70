/*
 * Lets a borrower submit a promotion code and reacts to the result. Pressing the add button builds
 * an AddPromoBody from the typed code and the country preference, keeps it in addPromoBody, and
 * passes it to PaymentViewModel.addPromo. The observer on addPromoState then toggles the progress
 * view, pops back on a positive server status, or shows an error. OnJWTExpired is handed to the
 * error display as a callback and resends the stored body.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.Status
import com.android.friendycar.databinding.FragmentPromoBinding
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.getCountryId
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.showErrMessage
import com.android.friendycar.presentation.common.showOrHideLoding
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.AddPromoBody
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.viewmodel.PaymentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AddPromotionFragment : Hilt_AddPromotionFragment() {

    private var _binding: FragmentPromoBinding? = null
    /**
     * Holds the last submitted body so OnJWTExpired can resend it. It stays a default AddPromoBody
     * until add is first pressed.
     */
    var addPromoBody: AddPromoBody = AddPromoBody()
    private val viewModel: PaymentViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment returns the root itself.
        _binding = FragmentPromoBinding.inflate(inflater, container, false)
        val view = _binding?.root

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        setListeners()
    }

    private fun setListeners() {
        _binding?.run {
            backImg.setOnClickListener {
                val controller = Navigation.findNavController(requireView())
                controller.popBackStack()
            }
            addBtn.setOnClickListener {
                addPromoBody =
                    AddPromoBody(promoEd.text.toString(), pref.getString("country", "/countries/64")!!.getCountryId())
                viewModel.addPromo(addPromoBody)
            }
            promoCons.setOnClickListener {
                // Tapping the container hides the keyboard, but only while the fragment still has
                // a view.
                view?.let { it1 -> hideKeyboard(it1) }
            }
        }
    }

    private fun initObservers() {
        lifecycleScope.launchWhenStarted {
            // observe is called inside launchWhenStarted, so the observer is registered only once
            // the fragment reaches STARTED. It is tied to the view's lifecycle.
            viewModel.addPromoState.observe(viewLifecycleOwner) {

                // Only content that getContentIfNotHandled returns is acted on, so a redelivered
                // event does not repeat the toast or the back navigation.
                it.getContentIfNotHandled()?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            _binding?.progressid?.progressFriendy?.let { it1 -> showOrHideLoding(it1, false) }
                            // Even on SUCCESS, the response's own status flag decides the outcome.
                            // Null data or false goes to the error branch.
                            if ((it.data as ServerResponseWithMessage?)?.status == true) {
                                activity?.let { it1 -> showShortToast(it1, "success add promo") }
                                view?.let {
                                    Navigation.findNavController(it).popBackStack()
                                }

                            } else {
                                val errList =
                                    (it.data as ServerResponseWithMessage?)?.errors
                                // Example: errors ["a","b","c"] gives "a b", ["a"] gives "a", and
                                // [] gives "", which then falls back to message. A null list
                                // leaves errorMsg null.
                                var errorMsg: String? = null
                                // join the first two server errors, falling back to the message when empty
                                if (errList != null && errList.size > 1) {
                                    errorMsg = errList.get(0) + " " + errList.get(1)
                                } else if (errList != null) {
                                    errorMsg = errList.firstOrNull() ?: ""
                                }
                                // An empty text is replaced by the server message, or by "" if
                                // that is null, so an error is still shown even with empty text.
                                if (errorMsg?.isEmpty() == true) {
                                    errorMsg =
                                        (it.data as ServerResponseWithMessage?)?.message
                                            ?: ""
                                }
                                // errorMsg is null only when the errors list itself was null, and
                                // then nothing is shown.
                                if (errorMsg != null) {
                                    var exception = RequestErrorException(errorMsg)
                                    this@AddPromotionFragment.showErrMessage(
                                        exception,
                                        ::OnJWTExpired,
                                        R.color.grend
                                    )
                                }
                            }
                        }
                        Status.LOADING -> {
                            _binding?.progressid?.progressFriendy?.let { it1 -> showOrHideLoding(it1, true) }
                        }
                        Status.ERROR -> {
                            _binding?.progressid?.progressFriendy?.let { it1 -> showOrHideLoding(it1, false) }
                            // A failed request shows the exception carried by the state, with the
                            // same resend callback.
                            it.exception?.let { it1 -> showErrMessage(this@AddPromotionFragment, it1, ::OnJWTExpired) }

                        }
                    }
                }
            }
        }
    }

    private fun OnJWTExpired() {
        // Resends the body captured at the last click, not the current text of the field.
        viewModel.addPromo(addPromoBody)
    }

    private fun initViews() {

    }
}
