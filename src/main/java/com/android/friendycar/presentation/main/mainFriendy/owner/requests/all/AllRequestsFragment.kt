/*
 * Shows the owner's rent requests in a paginated, swipe-to-refresh RecyclerView driven by
 * AllRequestsViewModel's LiveData. onActivityCreated first gets the ViewModel and attaches
 * observers, then restores or resets the list, then wires the buttons, the RecyclerView and swipe
 * refresh. stateObserver keeps the isLoading and isLastPage flags current, and OnScrollListener
 * reads them to decide whether to ask for the next page. Row callbacks either update a request's
 * status, open the settlement dialog or send a driver review. Each review or update response, and
 * each settlement confirmation, leads to a full reload through resetRecycleView.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests.all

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.DriverReviewBody
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.ReviewDriver
import com.android.friendycar.data_layer.datamodel.SetSettlmentsResponse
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
import kotlinx.android.synthetic.main.fragment_request_all.view.*

class AllRequestsFragment : Fragment(), ClickRequestCallback, ClickConfirmSetSettlement {

    // Assigned only in observeViewModel, so any use before onActivityCreated reaches that call
    // throws.
    private lateinit var viewModel: AllRequestsViewModel

    // Shared with OnScrollListener as a guard against requesting another page while one is in
    // flight; set true by LoadingState, PaginatingState and resetRecycleView, and false by
    // DefaultState and ErrorState.
    private var isLoading: Boolean = false

    // Copied from state.loadedAllItems on every non-null state so the scroll listener stops
    // paginating once everything is loaded.
    private var isLastPage: Boolean = false

    private var uploadSettlmentDialogFragment: DialogFragment? = null

    // Lazy, so requireContext runs on first use, after the fragment is attached.
    private val requestsListRecyclerAdapter: RequestsListRecyclerAdapter by lazy {
        RequestsListRecyclerAdapter(this, requireContext())
    }

    // The response content is ignored; any emitted review reloads the whole list from the first
    // page.
    private val reviewDriverObserver =
            Observer<ReviewDriver> { data ->
                applyReload()
                Log.d("AllRequsestsFragment","reviewDriverObserver")
            }
    // The status-update response is likewise ignored; its only effect is a full reload.
    private val acceptObserver =
            Observer<RentRequestResponse> { data ->
                applyReload()
                Log.d("AllRequsestsFragment","reviewDriverObserver")
            }

    private val stateObserver =
        Observer<MyRequestsListState> { state ->
            if (state != null) {

                isLastPage = state.loadedAllItems

                // Drops the paging footer before the state is handled, so a final page never
                // leaves a spinner at the bottom.
                if (isLastPage) requestsListRecyclerAdapter.removeLoadingViewFooter()

                when (state) {
                    is DefaultState -> {
                        isLoading = false
                        requireView().swipeRefreshLayout.isRefreshing = false
                        requestsListRecyclerAdapter.updateData(state.data)

                        // A null activity makes the safe call yield null, which is not in 1..2, so
                        // it counts as no connection. Example: empty data with type 0 shows the
                        // no-connection layout, while empty data with type 1 shows the no-cars
                        // layout.
                        if (state.data.isEmpty() && getActivity()?.getConnectionType() !in 1..2) {
                            setVisibilityNoConnection()
                        } else {
                            if(state.data.isEmpty()) setVisibilityNoFoundCar() else setRecycleVisibile()
                        }

                    }
                    is LoadingState -> {
                        requireView().swipeRefreshLayout.isRefreshing = true
                        isLoading = true
                    }
                    is PaginatingState -> {
                        // Only blocks further paging; the footer was already added by
                        // loadNextPage.
                        isLoading = true
                    }
                    is ErrorState -> {
                        isLoading = false
                        requireView().swipeRefreshLayout.isRefreshing = false
                        // Removes the footer so a failed page request does not leave the spinner
                        // showing.
                        requestsListRecyclerAdapter.removeLoadingViewFooter()

                        // The error text is shown only when a connection type of 1 or 2 is
                        // reported; otherwise the no-connection layout replaces the list.
                        if (getActivity()?.getConnectionType() !in 1..2) {
                            setVisibilityNoConnection()
                        } else{
                            showMessage(state.error)
                        }
                    }
                }
            }
        }
    // Errors on the separate error LiveData always go to showMessage, whatever the list state.
    private val errorObserver =
        Observer<Throwable> { throwable ->
            showMessage(throwable)
        }

    // The loading flag from the ViewModel is only logged; list loading is tracked through
    // stateObserver instead.
    private val loadingObserver =
        Observer<Boolean> { it ->
            Log.d("loadingObserver ", "")
        }

    // Each of these three setters shows exactly one of the list, the no-connection layout and the
    // no-cars layout, and hides the other two.
    fun setRecycleVisibile(){
        requireView().nocarFoundLinLong.toggleVisibility(false)
        requireView().swipeRefreshLayout.toggleVisibility(true)
        requireView().noConnectionLin.toggleVisibility(false)
    }

    fun setVisibilityNoConnection(){
        requireView().noConnectionLin.toggleVisibility(true)
        requireView().swipeRefreshLayout.toggleVisibility(false)
        requireView().nocarFoundLinLong.toggleVisibility(false)
    }

    fun setVisibilityNoFoundCar(){
        requireView().noConnectionLin.toggleVisibility(false)
        requireView().swipeRefreshLayout.toggleVisibility(false)
        requireView().nocarFoundLinLong.toggleVisibility(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_request_all, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must run first, because it assigns the lateinit viewModel used by the calls just below.
        observeViewModel()

        //retrieve data
        if (savedInstanceState != null) viewModel.restoreBorrowingsList()
        else {
            // On a fresh start the adapter is emptied before the ViewModel reloads from the first
            // page; after recreation the ViewModel's restored list is used instead.
            requestsListRecyclerAdapter.removeAllPrevious()
            viewModel.resetBorrowingsList()
        }

        setListenerViews()
        initializeRecyclerView()
        initializeSwipeToRefreshView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    private fun setListenerViews() {

        requireView().refreshBtn.setOnClickListener { resetRecycleView() }
        requireView().searchForCars.setOnClickListener { navigateToListCar() }
    }

    // Sets isLoading itself so the scroll listener cannot trigger a page load before the ViewModel
    // emits LoadingState for the reset.
    fun resetRecycleView() {
        requestsListRecyclerAdapter.removeAllPrevious()
        requireView().swipeRefreshLayout?.isRefreshing = true
        setRecycleVisibile()
        this.isLoading = true
        viewModel.resetBorrowingsList()
    }

    fun navigateToListCar() {
        val direction =
            RequestsFragmentDirections.actionNavigationRequestsToListCarOwnerFragment()
        Navigation.findNavController(requireView()).navigate(direction)
    }

    private fun observeViewModel() {
        // Get the ViewModel.
        viewModel = ViewModelProvider(this).get(AllRequestsViewModel::class.java)
        viewModel.apply {
            //observe
            stateLiveData.observe(this@AllRequestsFragment, stateObserver)
            reviewResponse.observe(this@AllRequestsFragment,reviewDriverObserver)
            updateResponse.observe(this@AllRequestsFragment,acceptObserver)
            error.observe(this@AllRequestsFragment, errorObserver)
            isLoading().observe(this@AllRequestsFragment, loadingObserver)
        }
    }

    // An InternalServerErrorException with a null or empty message shows nothing. A
    // RequestErrorException shows message.toString(), which is the text "null" when there is no
    // message. Anything else goes to handleException.
    private fun showMessage(error: Throwable) {
        if (error is InternalServerErrorException) {
            val errorMsg = error.message
            if (!errorMsg.isNullOrEmpty()) view?.showSnackbar(errorMsg)
        } else if (error is RequestErrorException) {
            view?.showSnackbar(error.message.toString())
        } else handleException(error)
    }

    private fun initializeRecyclerView() {
        val mLayoutManager = LinearLayoutManager(context)
        with(requireView().recycle!!) {
            layoutManager = mLayoutManager
            itemAnimator = null
            adapter = requestsListRecyclerAdapter
            // The listener shares mLayoutManager with the list, so its position checks match what
            // the RecyclerView lays out.
            addOnScrollListener(OnScrollListener(mLayoutManager))
        }
    }

    private fun initializeSwipeToRefreshView() {
        // Unlike resetRecycleView, this leaves isLoading unchanged until the ViewModel emits its
        // next state.
        requireView().swipeRefreshLayout.setOnRefreshListener {
            requestsListRecyclerAdapter.removeAllPrevious()
            viewModel.resetBorrowingsList()
        }
    }

    private fun loadNextPage() {
        // The footer added here is removed by stateObserver on the last page or on an error.
        requestsListRecyclerAdapter.addLoadingViewFooter()
        viewModel.updateBorrowingsList()
    }

    fun applyReload() {
        resetRecycleView()
    }

    override fun onClickedOwnerRequest(item: RentBorrowing) {
        val actionNavigation =
                RequestsFragmentDirections.actionNavigationRequestsToFragmentDetailRequest(item.id)
        Navigation.findNavController(requireView()).navigate(actionNavigation)
    }

    override fun onClickedOwnerRequestStatusButton(item: RentBorrowing) {
        // Only "Pending" and "Under_Settlement" have an action; any other status makes the button
        // do nothing.
        when (item.status) {
            "Pending" -> {
                viewModel.updateRequestStatus(item.id)
            }
            "Under_Settlement" -> {
                showUploadSettlmentDialog(item)
            }
        }
    }

    fun getUploadSettlmentDialogFragment(): DialogFragment? {
        return uploadSettlmentDialogFragment
    }

    fun setUploadSettlmentDialogFragment(uploadSettlmentDialogFragment: DialogFragment?) {
        this.uploadSettlmentDialogFragment = uploadSettlmentDialogFragment
    }

    // The dialog gets this fragment as its ClickConfirmSetSettlement, so its confirmation comes
    // back through click; the instance is also kept in the field exposed by the getter and setter
    // above.
    fun showUploadSettlmentDialog(item: RentBorrowing) {
        val rentResponse = RentRequestResponse(id = item.id)
        uploadSettlmentDialogFragment = UploadSettlmentDialog.newInstance(rentResponse,this)
        uploadSettlmentDialogFragment?.show(childFragmentManager,"UploadSettlmentDialog")
    }


    override fun onClickedOwnerRequestReviewStatus(item: RentBorrowing, rate: Float) {
        // Reviews are sent only for "Completed" requests; the rating is dropped for any other
        // status.
        when (item.status) {
            "Completed" -> {
                val outBody = createDriverReviewBody(item,rate)
                viewModel.setDriverReview(outBody)
            }
        }
    }

    private fun createDriverReviewBody(item: RentBorrowing ,  rate: Float): DriverReviewBody {
        val outBody = DriverReviewBody()
        outBody.rentRequest = item._id
        // toInt truncates toward zero, so a rating of 3.7 is sent as 3.
        outBody.rate = rate.toInt()
        outBody.driver = item.driver._id
        val owner = getUserDetail()
        // Falls back to "users/0" when getUserDetail returns null or the user has no _id.
        outBody.createdBy = owner?._id ?: "users/0"
        return outBody
    }

    override fun click(setSettlmentsResponse: SetSettlmentsResponse) {
        // Reloads 1500 ms later on the main thread, and only if the view still exists, because
        // resetRecycleView calls requireView, which throws once the view is gone.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            if (view != null) applyReload()
        },1500)
    }

    // Connects PaginationScrollListener to the fragment's flags and to loadNextPage, so paging
    // state lives in the fragment rather than the listener.
    inner class OnScrollListener(linearLayoutManager: LinearLayoutManager) : PaginationScrollListener(linearLayoutManager) {

        override fun isLoading(): Boolean {
            return this@AllRequestsFragment.isLoading
        }

        override fun loadMoreItems() {
            this@AllRequestsFragment.loadNextPage()
        }

        override fun isLastPage(): Boolean {
            return this@AllRequestsFragment.isLastPage
        }

        override fun getTotalPageCount(): Int {
            // Returns a fixed value that does not depend on the loaded data.
            return 10
        }
    }

}
