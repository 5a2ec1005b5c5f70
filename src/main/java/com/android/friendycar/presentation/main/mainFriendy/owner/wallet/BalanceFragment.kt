/*
 * Shows the owner's wallet balance as a list of rent request details. Once the view exists, the
 * list gets the injected adapter, a balance load is asked of WalletViewModel, and the view model's
 * state is observed. Each state moves the screen between the loading spinner and one of three
 * panels: the list, the empty message or the no-connection message. All view work goes through the
 * nullable binding, so it does nothing while the binding is null.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.friendycar.data_layer.datamodel.Status
import com.android.friendycar.databinding.FragmentBalanceBinding
import com.android.friendycar.presentation.common.showErrMessage
import com.android.friendycar.presentation.common.showOrHideLoding
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BalanceResponse
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.ui.adapters.BalanceRecyclerAdapter
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.viewmodel.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class BalanceFragment : Hilt_BalanceFragment() {

    /**
     * Scoped to this fragment by viewModels(), so getBalance calls and the observer both reach the
     * same instance.
     */
    private val viewModel : WalletViewModel by viewModels()

    /**
     * Set in onCreateView; every use is a safe call, so view work before inflation is skipped
     * instead of failing.
     */
    private var _binding: FragmentBalanceBinding? = null

    @Inject lateinit var adapter: BalanceRecyclerAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBalanceBinding.inflate(inflater, container, false)

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached to the list here before the observer exists, so a SUCCESS result
        // always has it in place.
        initViews()
        initObservers()
        setListeners()
    }

    private fun initViews() {
        _binding?.recyle?.adapter = adapter
        _binding?.recyle?.isNestedScrollingEnabled = true
        viewModel.getBalance()

    }
    /**
     * Each of the three panel setters passes true to one panel and false to the other two.
     */
    fun setRecycleVisibile() {
        _binding?.emptyLin?.toggleVisibility(false)
        _binding?.recyleCons?.toggleVisibility(true)

        _binding?.noConnectionLin?.toggleVisibility(false)
    }
    fun setVisibilityNoConnection() {
        _binding?.noConnectionLin?.toggleVisibility(true)
        _binding?.recyleCons?.toggleVisibility(false)
        _binding?.emptyLin?.toggleVisibility(false)
    }
    fun setVisibilityEmpty() {
        // Returns early when the binding or the empty panel is missing; the other two setters
        // reach the same no-op through safe calls alone.
        if (_binding?.emptyLin == null) return
        _binding?.noConnectionLin?.toggleVisibility(false)
        _binding?.recyleCons?.toggleVisibility(false)
        _binding?.emptyLin?.toggleVisibility(true)
    }
    private fun initObservers() {
        lifecycleScope.launchWhenStarted {

            // Registered once the fragment reaches STARTED and bound to the view lifecycle.
            viewModel.state.observe(viewLifecycleOwner) {
                // Null here means the state was already handled, which skips the whole when.
                it.contentIfNotHandled?.apply {
                    when (status) {
                        Status.SUCCESS -> {
                            _binding?.progressid?.progressFriendy?.showOrHideLoding(false)
                            adapter.submitList((data as BalanceResponse?)?.rentRequestsDetails)

                            // Only an empty list shows the empty panel: zero details shows the
                            // empty panel, three show the list, and a null response or list is
                            // submitted as null yet still shows the list panel.
                            if ((data as BalanceResponse?)?.rentRequestsDetails?.isEmpty() == true)
                                setVisibilityEmpty()
                            else
                            setRecycleVisibile()

                        }
                        Status.LOADING -> {
                            _binding?.progressid?.progressFriendy?.showOrHideLoding(true)
                        }
                        Status.ERROR -> {
                            _binding?.progressid?.progressFriendy?.showOrHideLoding(false)
                            exception?.apply {
                                // Only this exact message shows the no-connection panel; other
                                // errors leave the panels as they were, and both still get the
                                // error message.
                                if (this.message.toString() == "no Internet Connection") {
                                    setVisibilityNoConnection()
                                }

                                // retrying reloads the balance
                                this@BalanceFragment.showErrMessage(this, this@BalanceFragment::OndCheckSelected)

                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Starts a fresh load whose states return through the same observer.
     */
    private fun OndCheckSelected() {
        viewModel.getBalance()
    }
    private fun setListeners() {
    }


}
