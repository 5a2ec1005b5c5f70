/*
 * Lists RentRequestsDetail entries fetched through PaymentViewModel and opens
 * PayUnpaidDialogFragment when a row's pay action fires. onViewCreated wires the adapter, starts a
 * fetch, then observes two event streams. expensesState drives the loading indicator, the list
 * content and which of the list, empty or no-connection panels is shown, while a SUCCESS on
 * refresh triggers a new fetch. The dialog calls back through dismiss, which clears the list and
 * fetches again, and activity results with request code 222 reach the dialog only while it is
 * visible.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.expenses

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.friendycar.data_layer.datamodel.Status
import com.android.friendycar.databinding.FragmentPayment2Binding
import com.android.friendycar.presentation.common.navigateToSignAll
import com.android.friendycar.presentation.common.showErrMessage
import com.android.friendycar.presentation.common.showOrHideLoding
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail.DismissListner
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PaymentExpensesResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.RentRequestsDetail
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.adapters.ExpensesRecyclerAdapter
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.viewmodel.PaymentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val TAG = "TAG"

@AndroidEntryPoint(Fragment::class)
public class PaymentFragment() : DismissListner, Hilt_PaymentFragment() {
    /**
     * Every access below goes through safe calls, so these calls do nothing when the binding is
     * null.
     */
    private var _binding: FragmentPayment2Binding? = null
    private val viewModel by viewModels<PaymentViewModel>()

    @Inject
    lateinit var adapter: ExpensesRecyclerAdapter
    private var onCheckSelected: (() -> Unit) ? = null
    /**
     * Set only when a pay click opens the dialog, which is why onActivityResult checks
     * isInitialized before touching it.
     */
    lateinit var payDialogFragment: DialogFragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPayment2Binding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        setListeners()
    }

    private fun initViews() {
        adapter.onClickPay = { onClickPay(it) }
        _binding?.recyle?.adapter = adapter
        _binding?.recyle?.isNestedScrollingEnabled = true
        // The first fetch; its result arrives through the expensesState observer registered right
        // after in onViewCreated.
        viewModel.getExpenses()
    }

    private fun setListeners() {


    }

    fun onClickPay(rentRequestsDetail: RentRequestsDetail) {
        // Runs in lifecycleScope, so the launch is cancelled if the fragment's lifecycle is
        // destroyed first.
        lifecycleScope.launch { callPayDialog(rentRequestsDetail) }
    }

    private fun callPayDialog(rentRequestsDetail: RentRequestsDetail) {
        // Passes this fragment as the DismissListner, so the dialog can later call dismiss here.
        payDialogFragment =
            PayUnpaidDialogFragment.newInstance(this,rentRequestsDetail)
        payDialogFragment.show(childFragmentManager, "PayUnpaidDialogFragment")
    }

    /**
     * This method and the two below each show exactly one of the three panels and hide the other
     * two.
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
        // Returns early when the binding or its emptyLin is null, leaving the panels unchanged.
        if (_binding?.emptyLin == null) return
        _binding?.noConnectionLin?.toggleVisibility(false)
        _binding?.recyleCons?.toggleVisibility(false)
        _binding?.emptyLin?.toggleVisibility(true)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only when the dialog exists, is still visible and the code is 222;
        // every other result stops at super.
        if(::payDialogFragment.isInitialized&&payDialogFragment.isVisible&&requestCode==222) {
            payDialogFragment.onActivityResult(requestCode, resultCode, data)
        }
    }
    private fun initObservers() {
        lifecycleScope.launchWhenStarted {
            // Each event's content is read through contentIfNotHandled, and a null there skips the
            // whole branch.
            viewModel.expensesState.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { fetchResult ->
                    when (fetchResult.status) {
                        Status.SUCCESS -> {
                            _binding?.progressid?.progressFriendy?.showOrHideLoding(false)
                            adapter.submitList((fetchResult.data as PaymentExpensesResponse?)?.rentRequestsDetails)
                            // An empty list shows the empty panel, while a non-empty list shows
                            // the list. Null data or a null list makes the comparison with true
                            // fail, so the list panel is shown then too.
                            if ((fetchResult.data as PaymentExpensesResponse?)?.rentRequestsDetails?.isEmpty() == true) setVisibilityEmpty() else setRecycleVisibile()


                        }

                        Status.ERROR -> {
                            _binding?.progressid?.progressFriendy?.showOrHideLoding(false)
                            // Only the exact message "no Internet Connection" switches to the
                            // no-connection panel. Any exception, matching or not, is shown
                            // through showErrMessage with OndCheckSelected as the callback that
                            // fetches again.
                            fetchResult.exception?.let { exception ->   if (exception.message.toString() == "no Internet Connection") {
                                setVisibilityNoConnection()
                            }
                                showErrMessage(exception,::OndCheckSelected)}

                        }

                        Status.LOADING -> {
                            _binding?.progressid?.progressFriendy?.showOrHideLoding(true)

                        }

                        else -> {}
                    }
                }
            }
            viewModel.refresh.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let { fetchResult ->
                    when (fetchResult.status) {
                        Status.SUCCESS -> {

                            // A successful refresh is followed by a new expenses fetch.
                            OndCheckSelected()
                        }
                        Status.ERROR -> {
                            // On a refresh error carrying an exception, the app navigates to the
                            // sign-in flow. A null activity skips this.
                            fetchResult.exception?.let { activity?.navigateToSignAll() }

                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun OndCheckSelected() {
        viewModel.getExpenses()
    }
    private fun callRefresh() {
        // Its outcome arrives through the refresh observer above.
        viewModel.refer()
    }

    override fun dismiss() {
                Log.d(TAG, "dismiss: ")
        // The list is cleared before refetching, so old rows are not shown while the new fetch
        // runs.
        adapter.submitList(ArrayList())

                viewModel.getExpenses()
    }

}
