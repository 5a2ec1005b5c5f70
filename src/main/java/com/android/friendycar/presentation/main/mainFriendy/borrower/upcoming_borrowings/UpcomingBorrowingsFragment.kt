/*
 * Shows the signed-in user's upcoming borrowings as a paged list that is fed by
 * UpcomingBorrowingViewModel. onActivityCreated resolves the user id, subscribes to the view
 * model, loads or restores the list, and then wires up the buttons, the RecyclerView and
 * swipe-to-refresh. Each state the view model emits updates the adapter and the refresh spinner,
 * and decides which one of three panels is shown: the list, no connection, or nothing found. The
 * isLoading and isLastPage flags are written by the state observer and read by the scroll
 * listener, which appends pages through loadNextPage. Errors pass through showMessage, which shows
 * a snackbar, retries the load, or sends the user to sign-in for token problems.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.upcoming_borrowings

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.domain.common.InternalServerErrorException
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.UnAuthorizedException
import com.android.friendycar.presentation.common.getConnectionType
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getUserDetails
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.navigateActivity
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.sendWhatsup
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.base.IBaseActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowingListRecyclerAdapter
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowingListState
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowingsFragmentDirections
import com.android.friendycar.presentation.main.mainFriendy.borrower.ClickBorrowingRequestCallback
import com.android.friendycar.presentation.main.mainFriendy.borrower.DefaultState
import com.android.friendycar.presentation.main.mainFriendy.borrower.ErrorState
import com.android.friendycar.presentation.main.mainFriendy.borrower.LoadingState
import com.android.friendycar.presentation.main.mainFriendy.borrower.PaginatingState
import com.android.friendycar.presentation.main.sign.SignInAllActivity
import com.android.friendycar.presentation.widgets.paginatedRecyclerView.PaginationScrollListener

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpcomingBorrowingsFragment : Fragment() , ClickBorrowingRequestCallback{

    /**
     * User id passed to every view-model list call; it stays empty until onActivityCreated
     * resolves the user.
     */
    private  var driver: String = ""
    private lateinit var viewModel: UpcomingBorrowingViewModel
    lateinit var payDialogFragment: DialogFragment
    private lateinit var userDetails: User


    /**
     * Lazy, so requireContext runs only on first use, once the fragment is attached; the fragment
     * is passed in as the click callback.
     */
    private val borrowingListRecyclerAdapter by lazy { BorrowingListRecyclerAdapter(this, requireContext()) }
    /**
     * Set true by LoadingState, PaginatingState and resetRecycleView, and false by DefaultState
     * and ErrorState; while true, the scroll listener reports a load in progress.
     */
    private var isLoading: Boolean = false
    private var isLastPage: Boolean = false

    private val stateObserver = Observer<BorrowingListState> { state ->
        if (state != null) {
            // Copied from every state before the branch, so error and loading states update the
            // last-page flag too.
            isLastPage = state.loadedAllItems

            if (isLastPage) {
                // Once all items are loaded the footer spinner row is dropped, so no loading row
                // stays at the end of the list.
                borrowingListRecyclerAdapter.removeLoadingViewFooter()
            }
            when (state) {
                is DefaultState -> {
                    isLoading = false

                    view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false

                    borrowingListRecyclerAdapter.updateData(state.data)
                    // A connection type outside 1..2, or a null type when the activity is gone,
                    // counts as offline; for example, empty data with type 0 shows the
                    // no-connection panel, and the return skips the nothing-found panel.
                    if (state.data.isEmpty() && !(getActivity()?.getConnectionType()  in 1..2)) {
                        setVisibilityNoConnection()
                        return@Observer
                    }

                    if (state.data.isNotEmpty()) {
                        setRecycleVisibile()
                    }else {
                        setVisibilityNoFoundCar()
                    }
                }
                is LoadingState -> {
                    // Only a full load shows the pull-to-refresh spinner; paging shows the adapter
                    // footer added in loadNextPage instead.
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = true
                    isLoading = true
                }
                is PaginatingState -> {
                    isLoading = true
                }
                is ErrorState -> {
                    isLoading = false
                    view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
                    // Removes the footer so a failed page request leaves no spinner row behind.
                    borrowingListRecyclerAdapter.removeLoadingViewFooter()
                    if (!(getActivity()?.getConnectionType()  in 1..2)) {
                        setVisibilityNoConnection()
                    } else {
                        showMessage(state.error)
                    }

                }
                else -> {
                }
            }
        }
    }

    private val errorObserver = Observer<Throwable> { error ->
        showMessage(error)
    }

    private val loadingObserver = Observer<Boolean> {
        Log.d("loadingObserver ","")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_borrowing_all, container, false)
    }

    /**
     * Each of the three visibility helpers shows exactly one of the list, no-connection and
     * nothing-found panels and hides the other two.
     */
    fun setRecycleVisibile() {
        view?.findViewById<LinearLayout>(R.id.nocarFoundLinLong)?.toggleVisibility(false)
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.toggleVisibility(true)
        view?.findViewById<LinearLayout>(R.id.noConnectionLin)?.toggleVisibility(false)
    }

    fun setVisibilityNoConnection() {
        view?.findViewById<LinearLayout>(R.id.noConnectionLin)?.toggleVisibility(true)
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.toggleVisibility(false)
        view?.findViewById<LinearLayout>(R.id.nocarFoundLinLong)?.toggleVisibility(false)
    }

    fun setVisibilityNoFoundCar() {
        view?.findViewById<LinearLayout>(R.id.noConnectionLin)?.toggleVisibility(false)
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.toggleVisibility(false)
        view?.findViewById<LinearLayout>(R.id.nocarFoundLinLong)?.toggleVisibility(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run first because it assigns the lateinit viewModel that the restore or reset calls
        // below rely on.
        observeViewModel()
        // Prefers getUserDetail(), falls back to the user inside getUserDetails(), and uses a
        // blank User() when both are null.
        userDetails = if (getUserDetail() != null) getUserDetail() ?: User() else getUserDetails()?.user ?: User()
        driver = userDetails._id
        // A non-null saved state means the fragment was recreated, so the list kept by the view
        // model is reused instead of reloading it from the first page.
        if (savedInstanceState != null) {
            viewModel.restoreBorrowingsList()
        } else {
            viewModel.resetBorrowingsList(driver)
        }
        // These look up views by id, which works here because onActivityCreated runs after
        // onCreateView has inflated the layout.
        setListenerViews()
        initializeRecyclerView()
        initializeSwipeToRefreshView()
    }



    private fun setListenerViews() {

        view?.findViewById<Button>(R.id.refreshBtn)?.setOnClickListener {
            resetRecycleView(driver)
        }

        view?.findViewById<Button>(R.id.searchForCars)?.setOnClickListener {
            navigateToSearch()
        }
    }

    /**
     * Clears the old rows and marks loading before asking for a fresh list, so the scroll listener
     * does not request another page while the reset is pending.
     */
    fun resetRecycleView(driver: String) {
        borrowingListRecyclerAdapter.removeAllPrevious()
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = true
        setRecycleVisibile()
        isLoading = true
        viewModel.resetBorrowingsList(driver)
    }

     fun navigateToSearch() {
        // The action comes from BorrowingsFragmentDirections, so it works only while the nav
        // controller's current destination offers that action.
        val action = BorrowingsFragmentDirections.actionBorrowingstoSearchHome()
        Navigation.findNavController(requireView()).navigate(action)
    }


    private fun observeViewModel() {
        // Scoped to this fragment, so the view model outlives configuration changes, and that is
        // what lets restoreBorrowingsList reuse the earlier list.
        viewModel = ViewModelProvider(this).get(UpcomingBorrowingViewModel::class.java)
        viewModel.stateLiveData.observe(viewLifecycleOwner, stateObserver)
        viewModel.error.observe(this, errorObserver)
        viewModel.isLoading().observe(this, loadingObserver)
    }

    private fun showMessage(error: Throwable) {
        when (error) {
            is InternalServerErrorException -> {
                // A server error with a null or empty message shows nothing.
                if (!error.message.isNullOrEmpty()) {
                    error.message?.let { message ->
                        view?.showSnackbar(message)
                    }
                }
            }
            is RequestErrorException -> {
                view?.showSnackbar(error.message.toString())
            }
            is UnknownHostException, is TimeoutException, is SocketTimeoutException -> {
                view?.showSnackbar(getString(R.string.time_out_message))
            }
            is UnAuthorizedException -> {
                // Unauthorized errors are told apart by exact message text: a missing token only
                // sets the add_token preference, an expired token reloads at once, an invalid
                // token reloads after 50 ms, a message containing Refresh token opens sign-in, and
                // any other message does nothing.
                if (error.message == "JWT Token not found") {
                    pref.edit {
                        putBoolean("add_token", true)
                    }
                } else if (error.message == "Expired JWT Token") {
                    resetRecycleView(driver)
                } else if (error.message == "Invalid JWT Token") {

                    // Launched in lifecycleScope, so the delayed reload is cancelled if the
                    // fragment is destroyed first.
                    lifecycleScope.launch {
                        delay(50)
                        resetRecycleView(driver)
                    }
                } else if (error.message?.contains("Refresh token") == true) {

                    // The new-task and clear-task flags remove the current activity stack, so back
                    // navigation cannot return to this screen after sign-in.
                    activity?.navigateActivity(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, SignInAllActivity::class.java)
                }

            }
            else -> handleException(error)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // payDialogFragment is lateinit and may never be assigned here, so a result arriving
        // before assignment is skipped.
        super.onActivityResult(requestCode, resultCode, data)


        // Only request code 222 is forwarded, and only while the dialog is showing; every other
        // result stops at super.
        if (::payDialogFragment.isInitialized && payDialogFragment.isVisible && requestCode == 222) {
            payDialogFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initializeRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.recycleSearchLong)?.also {
            it.layoutManager = layoutManager
            it.itemAnimator = null
            it.adapter = borrowingListRecyclerAdapter
            // The listener gets the same layout manager as the RecyclerView so it can read the
            // positions of the rows on screen.
            it.addOnScrollListener(OnScrollListener(layoutManager))
        }
    }

    private fun initializeSwipeToRefreshView() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.also {
            it.setOnRefreshListener {
                // Swipe refresh clears the rows and reloads from the start for the same driver id;
                // the spinner was already shown by the swipe gesture.
                borrowingListRecyclerAdapter.removeAllPrevious()

                // reset this recycler view
                viewModel.resetBorrowingsList(driver)
            }
        }
    }

    private fun loadNextPage() {
        // The footer goes in before the request; the state observer removes it on error or once
        // all items are loaded.
        borrowingListRecyclerAdapter.addLoadingViewFooter()
        viewModel.updateBorrowingsList(driver)
    }


    /**
     * Reads the fragment's flags live through this@UpcomingBorrowingsFragment rather than through
     * copies, so state changes are seen on the next scroll callback.
     */
    inner class OnScrollListener(
        layoutManager: LinearLayoutManager,
    ) : PaginationScrollListener(layoutManager) {
        override fun isLoading(): Boolean = this@UpcomingBorrowingsFragment.isLoading
        override fun loadMoreItems() = loadNextPage()
        override fun isLastPage(): Boolean = this@UpcomingBorrowingsFragment.isLastPage
        override fun getTotalPageCount(): Int = 10
    }

    override fun onClickedBorrowingRequest(view: View, item: RentBorrowing) {
        item.let {
            // Opens the detail screen for the tapped borrowing, passing only its id as the
            // navigation argument.
            val action = BorrowingsFragmentDirections.actionNavigationBorrowingsToBorrowingDetail(it.id)
            Navigation.findNavController(requireView()).navigate(action)
        }
    }

    override fun onClickedBorrowingRequestStatusButton(
        item: RentBorrowing
    ) {
        item.status
    }


     /**
      * Public reload entry that reuses resetRecycleView with the current driver id.
      */
     fun applyReload() {
        resetRecycleView(driver)
    }

    override fun whatsClick() {
       context?.let {
            // The cast assumes the host activity implements IBaseActivity and throws
            // ClassCastException otherwise.
            it.sendWhatsup(activity as IBaseActivity)
        }
    }

}
