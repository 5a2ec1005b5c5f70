/*
 * Shows the owner's confirmed rent requests as a paginated list and lets the owner open a request,
 * upload a settlement or review a driver. ConfirmedRequestsViewModel emits MyRequestsListState
 * values, and stateObserver turns them into adapter updates, the refresh spinner and one of three
 * panels: list, no connection or nothing found. The isLoading and isLastPage flags are shared with
 * the inner scroll listener, which calls loadNextPage only while neither flag is set. The view
 * model is created in onActivityCreated, so every action that touches it must run after that
 * callback.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests.confirmed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.DriverReviewBody
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.ReviewDriver
import com.android.friendycar.data_layer.datamodel.SetSettlmentsResponse
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.domain.common.InternalServerErrorException
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.getConnectionType
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.owner.requestDetail.ClickConfirmSetSettlement
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.ClickRequestCallback
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.DefaultState
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.ErrorState
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.LoadingState
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.MyRequestsListState
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.PaginatingState
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.RequestsFragmentDirections
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.RequestsListRecyclerAdapter
import com.android.friendycar.presentation.main.mainFriendy.owner.settlmentDialog.UploadSettlmentDialog
import com.android.friendycar.presentation.widgets.paginatedRecyclerView.PaginationScrollListener

import kotlinx.android.synthetic.main.fragment_request_all.*

class ConfirmedRequestsFragment : Fragment(), ClickRequestCallback, ClickConfirmSetSettlement  {
    // Created on first use because requireContext needs an attached fragment; the fragment itself
    // is passed as the click callback for list items.
    private val requestsListRecyclerAdapter: RequestsListRecyclerAdapter by lazy {
        RequestsListRecyclerAdapter(this, requireContext())
    }

    // Holds the most recently shown settlement dialog; each new dialog replaces the reference.
    var uploadSettlmentDialogFragment: DialogFragment? = null

    // Set to true while a page or a reset is in flight so the scroll listener does not request
    // another page; cleared by the Default and Error states.
    private var isLoading = false
    // Copied from loadedAllItems on every state; once true, the scroll listener stops asking for
    // more pages.
    private var isLastPage = false

    // Assigned only in observeViewModel; any earlier access throws
    // UninitializedPropertyAccessException.
    private lateinit var viewModel: ConfirmedRequestsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_request_all, container, false)
    }

    // The three visibility helpers each show exactly one of the list, the no-connection panel and
    // the nothing-found panel, and hide the other two.
    fun setRecycleVisibile() {
        nocarFoundLinLong.toggleVisibility(false)
        swipeRefreshLayout.toggleVisibility(true)
        noConnectionLin.toggleVisibility(false)
    }

    fun setVisibilityNoConnection() {
        noConnectionLin.toggleVisibility(true)
        swipeRefreshLayout.toggleVisibility(false)
        nocarFoundLinLong.toggleVisibility(false)
    }

    fun setVisibilityNoFoundCar() {
        noConnectionLin.toggleVisibility(false)
        swipeRefreshLayout.toggleVisibility(false)
        nocarFoundLinLong.toggleVisibility(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // observeViewModel must run first because it assigns viewModel, which the lines below call.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()

        // After recreation the cached list is restored; on a fresh start the adapter is cleared
        // and the first page is fetched again.
        if (savedInstanceState != null) {
            viewModel.restoreBorrowingsList()
        } else {
            requestsListRecyclerAdapter.removeAllPrevious()
            viewModel.resetBorrowingsList()
        }
        setListenerViews()
        initializeRecyclerView()
        initializeSwipeToRefreshView()
    }

    /**
     * Set click listeners.
     */
    private fun setListenerViews() {
        refreshBtn.setOnClickListener {
            resetRecycleView()
        }

        searchForCars.setOnClickListener {
            navigateToListCar()
        }
    }

    // Manual reload: clears rows, shows the spinner and sets isLoading so scrolling cannot start a
    // page request before the reset result arrives.
    fun resetRecycleView() {
        requestsListRecyclerAdapter.removeAllPrevious()
        // Guards against the layout being gone, for example when a delayed reload runs late.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.isRefreshing = true
        setRecycleVisibile()
        isLoading = true
        viewModel.resetBorrowingsList()
    }

    fun navigateToListCar() {
        val action = RequestsFragmentDirections.actionNavigationRequestsToListCarOwnerFragment()
        requireView().findNavController().navigate(action)
    }

    /**
     * Bind view model to view.
     */
    private fun observeViewModel() {
        // The view model is scoped to this fragment, and all four observers are tied to the
        // fragment's own lifecycle.
        viewModel = ViewModelProvider(this)[ConfirmedRequestsViewModel::class.java]
        viewModel.stateLiveDataConfirmed.observe(this, stateObserver)
        viewModel.reviewResponse.observe(this,reviewDriverObserver)
        viewModel.error.observe(this, errorObserver)
        viewModel.isLoading().observe(this, loadingObserver)
    }
    // A posted driver review triggers a full list reload so the updated item is shown.
    private val reviewDriverObserver = Observer<ReviewDriver> { reviewResponse ->
        applyReload()
        Log.d("ConfirmesFragment", "reviewDriverObserver")
    }
    /**
     * State observer that can handle different ui state.
     * */
    private val stateObserver = Observer<MyRequestsListState> {
        // The last-page check runs before the state branch, so the footer is removed whatever kind
        // of state carries loadedAllItems.
        it?.let {
            isLastPage = it.loadedAllItems
            if (isLastPage) {
                requestsListRecyclerAdapter.removeLoadingViewFooter()
            }

            when (it) {
                is DefaultState -> {
                    isLoading = false
                    swipeRefreshLayout.isRefreshing = false
                    requestsListRecyclerAdapter.updateData(it.data)
                    // Connection type outside 1..2, including null when no activity is attached,
                    // with empty data shows the no-connection panel; type 1 with empty data shows
                    // nothing found; any data shows the list.
                    if (it.data.isEmpty() && activity?.getConnectionType() !in 1..2) {
                        setVisibilityNoConnection()
                    } else if (it.data.isEmpty() ) {
                        setVisibilityNoFoundCar()
                    } else {
                        setRecycleVisibile()
                    }
                }

                is LoadingState -> {
                    swipeRefreshLayout.isRefreshing = true
                    isLoading = true
                }

                is PaginatingState -> {
                    isLoading = true
                }

                is ErrorState -> {
                    isLoading = false
                    swipeRefreshLayout.isRefreshing = false
                    requestsListRecyclerAdapter.removeLoadingViewFooter()
                    // With no connection the panel replaces the error message; otherwise the error
                    // goes to showMessage.
                    if ( activity?.getConnectionType() !in 1..2){
                        setVisibilityNoConnection()
                    }else
                    showMessage(it.error)
                }
            }
        }
    }

    /**
     * Error observer that handles unhandled error.
     * */
    private val errorObserver = Observer<Throwable> {
        showMessage(it)
    }

    // Only logs; loading is tracked through the state observer instead.
    private val loadingObserver = Observer<Boolean> {
        Log.d("loadingObserver ","")
    }

    /**
     * Shows throwable message in snackbar.
     * If the error was thrown from server, the server's error message
     * will be shown in snackbar.
     * */
    private fun showMessage(error: Throwable) {
        // Server errors show a snackbar only when their message is non-empty; request errors
        // always show one, and a null message becomes the text "null"; all other errors go to
        // handleException.
        when (error) {
            is InternalServerErrorException -> {
                error.message?.let {
                    if (it.isNotEmpty())
                        view?.showSnackbar(it)
                }
            }
            is RequestErrorException -> {
                view?.showSnackbar(error.message.toString())

            }
            else -> handleException(this, error)
        }
    }

    /**
     * Initialize recycler view attributes.
     * */
    private fun initializeRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        recycle.layoutManager = layoutManager
        recycle.itemAnimator = null
        recycle.adapter = requestsListRecyclerAdapter
        // The listener shares this layout manager so it can tell when the last visible row nears
        // the end.
        recycle.addOnScrollListener(OnScrollListener(layoutManager))
    }

    /**
     * Initialize swipe to refresh view attributes.
     * A slid gesture to refresh items feature.
     */
    private fun initializeSwipeToRefreshView() {
        // The swipe gesture already shows the spinner, so only the adapter is cleared and the list
        // reset.
        swipeRefreshLayout.setOnRefreshListener {
            requestsListRecyclerAdapter.removeAllPrevious()
            viewModel.resetBorrowingsList()
        }
    }

    /**
     * Adds the loading footer and requests the next page.
     */
    private fun loadNextPage() {
        // The footer is added before the request and removed by stateObserver on the last page or
        // on error.
        requestsListRecyclerAdapter.addLoadingViewFooter()
        viewModel.updateBorrowingsList()
    }

    /**
     * implementation of pagination scroll listener.
     */
    inner class OnScrollListener(layoutManager: LinearLayoutManager) :
        PaginationScrollListener(layoutManager) {
        override fun isLoading(): Boolean = this@ConfirmedRequestsFragment.isLoading

        override fun loadMoreItems() {
            loadNextPage()
        }

        override fun isLastPage(): Boolean = this@ConfirmedRequestsFragment.isLastPage

        /**
         * Always returns the fixed value 10 to PaginationScrollListener.
         */
        override fun getTotalPageCount(): Int = 10
    }

    // Shared reload entry used after reviews and settlements.
    fun applyReload() {
        resetRecycleView()
    }

    override fun onClickedOwnerRequest(item: RentBorrowing) {
        // The detail screen receives item.id, while the review body uses item._id.
        val action =
            RequestsFragmentDirections.actionNavigationRequestsToFragmentDetailRequest(item.id)
        Navigation.findNavController(requireView()).navigate(action)

    }
    override fun onClickedOwnerRequestStatusButton(item: RentBorrowing) {
        // Only items with status "Under_Settlement" open the dialog; the button does nothing for
        // any other status.
        if (item.status == "Under_Settlement" )
            showUploadSettlmentDialog(item)
    }
     // The dialog gets a RentRequestResponse carrying only the id, plus this fragment as
     // ClickConfirmSetSettlement, so click runs once a settlement is set; it is hosted in
     // childFragmentManager.
     fun showUploadSettlmentDialog(item: RentBorrowing) {
         uploadSettlmentDialogFragment = UploadSettlmentDialog.newInstance(
             requestDetail = RentRequestResponse(id = item.id)
             , this)
         uploadSettlmentDialogFragment?.show(childFragmentManager, "UploadSettlmentDialog")
    }

    override fun onClickedOwnerRequestReviewStatus(item: RentBorrowing, rate: Float) {
        // Reviews are sent only for "Completed" items; its response reaches reviewDriverObserver,
        // which reloads the list.
        if (item.status == "Completed") {
            viewModel.setDriverReview(createDriverReviewBody(item,rate))
        }
    }

    // Builds the review payload: rate is truncated by toInt, so 3.5 becomes 3 and 0.9 becomes 0,
    // and createdBy falls back to "users/0" when no user detail is stored.
    private fun createDriverReviewBody(item: RentBorrowing, rate: Float): DriverReviewBody {
        val driverReviewBody = DriverReviewBody()
        driverReviewBody.rentRequest = item._id
        driverReviewBody.rate = rate.toInt()
        driverReviewBody.driver = item.driver._id
        val user: User? = getUserDetail()
        driverReviewBody.createdBy = user?._id ?: "users/0"
        return driverReviewBody
    }


    override fun click(setSettlmentsResponse: SetSettlmentsResponse) {
        // Waits 1500 ms on the main looper before reloading the list after a settlement is set.
        // The posted reload is skipped if the view is gone by the time it runs.
        Handler(Looper.getMainLooper()).postDelayed({
            if (view != null) applyReload()
        },1500)
    }



}
