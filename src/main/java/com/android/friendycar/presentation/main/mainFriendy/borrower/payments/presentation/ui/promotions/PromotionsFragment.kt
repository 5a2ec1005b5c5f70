/*
 * Shows the borrower's active promotion. When the view is created it asks PaymentViewModel for the
 * active promo code. An observer on promoCodeState then switches between three panels: the promo
 * card, the empty state, or no connection. The first returned PromoDetail is kept in promoDetail
 * and shown either as a percentage or as a currency amount. A failed load can be retried with the
 * same request.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.promotions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.Status
import com.android.friendycar.databinding.FragmentPromotionsBinding
import com.android.friendycar.presentation.common.formatDateReview
import com.android.friendycar.presentation.common.getCurrenc
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.showErrMessage
import com.android.friendycar.presentation.common.showOrHideLoding
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PromoDetail
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.viewmodel.PaymentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class PromotionsFragment : Hilt_PromotionsFragment(){
    /**
     * Every use goes through safe calls, so UI updates that arrive while no view is bound do
     * nothing.
     */
    private var _binding: FragmentPromotionsBinding? = null
    private val viewModel: PaymentViewModel by viewModels()
    /**
     * Assigned only by the SUCCESS branch of the observer. setPromoDetail checks isInitialized
     * first, so a refresh before any success draws nothing.
     */
    lateinit var promoDetail: PromoDetail

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPromotionsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the observer is registered. The result still arrives because
        // observe is attached later, in launchWhenStarted, and receives the state value current at
        // that point.
        initViews()
        initObservers()
        setListeners()
    }

    private fun setListeners(){
        val onAddPromoLocation: View.OnClickListener = View.OnClickListener {
            findNavController().navigate(
                R.id.addPromotionFragment
            )
        }

        val onAddDriverPersonalInfo: View.OnClickListener = View.OnClickListener {
            findNavController().navigate(
                R.id.referralFragment
            )
        }
        // The filled and empty layouts each have their own add and invite buttons, and both share
        // the same two listeners.
        _binding?.addpromoBtn?.setOnClickListener(onAddPromoLocation)
        _binding?.addpromoBtnEmpty?.setOnClickListener(onAddPromoLocation)
        _binding?.inviteBtnEmpty?.setOnClickListener(onAddDriverPersonalInfo)
        _binding?.inviteBtn?.setOnClickListener(onAddDriverPersonalInfo)
    }

    private fun initViews() {
        viewModel.getUserActivePromoCode()
    }
    fun setRecycleVisibile(){
        _binding?.emptyLin?.toggleVisibility(false)
        _binding?.recyleCons?.toggleVisibility(true)
        _binding?.noConnectionLin?.toggleVisibility(false)
        // Text is filled after the panel is shown, and only when a promo has been stored.
        setPromoDetail()
    }
    @SuppressLint("SetTextI18n")
    private fun setPromoDetail(){
        if (::promoDetail.isInitialized) {
            // Only the exact type "Discount" is shown as a percentage. For example, value 15 gives
            // "15%" and "OFF". Every other type is shown as an amount followed by the currency.
            if(promoDetail.code.type == "Discount") {
                _binding?.let { binding ->
                    binding.cardTv1.text = promoDetail.code.value.toString()+"%"
                    binding.cardTv2.text = "OFF"
                    binding.promoTv.text = "You are now enjoying "+promoDetail.code.value.toString()+"% Discount till "+ formatDateReview(promoDetail.expireAt)
                }
            }else{
                _binding?.let { binding ->
                    binding.cardTv1.text = promoDetail.code.value.toString()
                    binding.cardTv2.text = getCurrenc()
                    binding.promoTv.text = "You are now enjoying "+ promoDetail.code.value.toString() +" "+getCurrency(this)+" Discount till "+ formatDateReview(promoDetail.expireAt)
                }
            }

        }
    }
    fun setVisibilityNoConnection() {
        _binding?.noConnectionLin?.toggleVisibility(true)
        _binding?.recyleCons?.toggleVisibility(false)
        _binding?.emptyLin?.toggleVisibility(false)

    }
    fun setVisibilityEmpty() {
        // A missing emptyLin means no layout is bound, so no panel is changed.
        if (_binding?.emptyLin == null) {
            return
        }
        _binding?.noConnectionLin?.toggleVisibility(false)
        _binding?.recyleCons?.toggleVisibility(false)
        _binding?.emptyLin?.toggleVisibility(true)

    }
    private fun initObservers() {
        // Observation is registered only once the fragment reaches STARTED, and it is tied to the
        // view lifecycle owner.
        lifecycleScope.launchWhenStarted {
            viewModel.promoCodeState.observe(
                viewLifecycleOwner,
                Observer { event ->
                    event.getContentIfNotHandled()?.let {
                        when (it.status) {
                            Status.SUCCESS -> {
                                _binding?.progressid?.progressFriendy?.showOrHideLoding(false)
                                val hydraResponse = it.data as HydraResponse<PromoDetail>?
                                if(hydraResponse?.hydraMember != null && hydraResponse.hydraMember!!.isEmpty()) {
                                    setVisibilityEmpty()
                                }else{
                                    // When there are several members, only the first (index 0) is
                                    // displayed.
                                    val promo = hydraResponse?.hydraMember?.get(0) ?: PromoDetail()
                                    promoDetail = promo
                                    setRecycleVisibile()
                                }
                            }
                            Status.LOADING -> {
                                _binding?.progressid?.progressFriendy?.showOrHideLoding(true)

                            }
                            Status.ERROR -> {
                                _binding?.progressid?.progressFriendy?.showOrHideLoding(false)
                                it.exception?.let {
                                    // The no-connection panel appears only for that exact message.
                                    // Other errors leave the panels as they were and just show the
                                    // message.
                                    if (it.message.toString() == "no Internet Connection") setVisibilityNoConnection()
                                    // The error display is given OndCheckSelected as its retry
                                    // action.
                                    showErrMessage(
                                        it,
                                        this@PromotionsFragment::OndCheckSelected
                                    )
                                }

                            }

                        }
                    }
                }
            )
        }

    }
    private  fun OndCheckSelected() {
        // The retry result comes back through the same promoCodeState observer, so the panels
        // update the same way as on the first load.
        viewModel.getUserActivePromoCode()
    }


}
