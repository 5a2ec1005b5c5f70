/*
 * Shows the owner's cars as a paged list with pull-to-refresh and actions that depend on each
 * car's status. In onActivityCreated the fragment gets the view model, subscribes to its state,
 * error and loading streams, and then asks it either to restore or to load the list. The state
 * observer is the one place that feeds the adapter and sets the isLoading and isLastPage flags. It
 * also stops the refresh spinner and picks which of three containers is visible: list, no
 * connection or no cars. The scroll listener reads those flags to decide when loadNextPage may
 * run. Reload, swipe and the JWT callback all funnel into resetCarsList.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.OwnerCarModel
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.IOnBackPressed
import com.android.friendycar.presentation.common.base.IBaseActivity
import com.android.friendycar.presentation.common.getConnectionType
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.showErrMessage
import com.android.friendycar.presentation.common.showSuspendedDialog
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.widgets.paginatedRecyclerView.PaginationScrollListener
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class MyCarsFragment : Fragment(), IOnBackPressed, ClickCarCallback, lastCallback {

    //<events>
    fun applyReload() {
        // A public entry point that performs the same full reset as the refresh button.
        this.resetRecycleView()
    }
    //</events>


    //<stateObserver>
    private val stateObserver: Observer<MyCarsListState> = Observer { state: MyCarsListState? ->
        if (state != null) {
            // The last-page flag is copied from every state before the state is dispatched, so the
            // scroll listener stops paging as soon as any state reports that all items are loaded.
            // The footer is then dropped so no spinner stays under the final row.
            isLastPage = state.loadedAllItems
            if (isLastPage) {
                mycarListRecyclerAdapter.removeLoadingViewFooter()
            }
           when (state) {
                is DefaultState -> {
                    // This clears the flag that resetRecycleView and PaginatingState set, which
                    // lets the scroll listener request the next page again.
                    isLoading = false
                    requireView()
                        .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                        .isRefreshing = false
                    // The adapter is updated before visibility is decided, so it holds the latest
                    // list even when that list ends up hidden behind the no-connection view.
                    mycarListRecyclerAdapter.updateData(state.data)

                    // If the list is empty and the connection type is outside 1..2, the
                    // no-connection view wins and the return skips the branches below. A null
                    // activity gives a null type, which also counts as outside the range, so it
                    // too shows no connection.
                    if (state.data.isNullOrEmpty() && getActivity()?.getConnectionType() !in 1..2) {
                        setVisibilityNoConnection()
                        return@Observer
                    }
                    if (!state.data.isNullOrEmpty()) {
                        setRecycleVisibile()
                    } else {
                        setVisibilityNoFoundCar()
                    }
                }

                is LoadingState -> {
                    requireView()
                        .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                        .isRefreshing = true
                    isLoading = true
                }

                is PaginatingState -> {
                    // Paging shows only the adapter footer added in loadNextPage, not the swipe
                    // spinner, so here just the flag is set.
                    isLoading = true
                }

                is ErrorState -> {
                    isLoading = false
                    requireView()
                        .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                        .isRefreshing = false
                    mycarListRecyclerAdapter.removeLoadingViewFooter()
                    // The same connection check as for empty data decides between the
                    // no-connection view and an error message. When the error goes to
                    // showErrMessage, the JWT callback reloads the list.
                    if (getActivity()?.getConnectionType() !in 1..2) {
                        setVisibilityNoConnection()
                    } else {
                        showErrMessage(this, state.error, { OnJWTNotFound() })
                    }
                }

                // The nested states of MyCarsListState, which the view model does not emit, are
                // handled like the plain ones above.
                is MyCarsListState.SuccessState -> {
                    isLoading = false
                    mycarListRecyclerAdapter.updateData(state.data)
                }

                is MyCarsListState.ErrorState -> {
                    isLoading = false
                    mycarListRecyclerAdapter.removeLoadingViewFooter()
                }

                is MyCarsListState.NoInternetState -> {
                    isLoading = false
                    mycarListRecyclerAdapter.removeLoadingViewFooter()
                    setVisibilityNoConnection()
                }
            }
        }
    }
    //</stateObserver>

    //<errorObserver>
    private val errorObserver: Observer<Throwable> = Observer { error: Throwable ->
        showMessage(error)
        // Every error gets showMessage's snackbar or handler first and then showErrMessage, so one
        // error can produce two reactions.
        showErrMessage(this, error, { OnJWTNotFound() })
    }
    //</errorObserver>

    //<loadingObserver>
    private val loadingObserver: Observer<Boolean> = Observer<Boolean> { loading: Boolean ->
        Log.d("loadingObserver ", "")
    }
    //</loadingObserver>



    private lateinit var viewModel: MycarPagenitionListViewModel

    /**
     * Lazy creation means requireContext runs on first use, which is inside the state observer or
     * initializeRecyclerView, both while the fragment is attached. The fragment serves as both
     * click and last-item callback.
     */
    private val mycarListRecyclerAdapter: MyCarsListRecyclerAdapter by lazy {
        MyCarsListRecyclerAdapter(
            this,
            this,
            requireContext()
        )

    }

    /**
     * Set true while a first load, reset or page request is running, and false on DefaultState or
     * an error. The scroll listener reads it so that it does not start overlapping page requests.
     */
    private var isLoading = false
    private var isLastPage = false
    private var islast = false
    /**
     * These hold the current pending-car dialog and its auto-dismiss handler so that onDestroyView
     * can cancel both.
     */
    private var pendingDialog: Dialog? = null
    private var pendingHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        return inflater.inflate(R.layout.fragment_my_cars, container, false)


    }

    override fun onDestroyView() {
        // Removing every callback stops the five-second auto-dismiss from running after the view
        // is gone. Dismissing the dialog closes the window that was opened for this view.
        pendingHandler?.removeCallbacksAndMessages(null)
        pendingHandler = null
        pendingDialog?.dismiss()
        pendingDialog = null
        super.onDestroyView()
    }

    //<visibility>

    fun setVisibilityNoConnection() {
        requireView().findViewById<LinearLayout>(R.id.noConnectionLin)
            .toggleVisibility(true)
        requireView().findViewById<LinearLayout>(R.id.swipeLin)
            .toggleVisibility(false)
        requireView().findViewById<LinearLayout>(R.id.nocarFoundLin)
            .toggleVisibility(false)
    }

    fun setVisibilityNoFoundCar() {
        requireView().findViewById<LinearLayout>(R.id.noConnectionLin)
            .toggleVisibility(false)
        requireView().findViewById<LinearLayout>(R.id.swipeLin)
            .toggleVisibility(false)
        requireView().findViewById<LinearLayout>(R.id.nocarFoundLin)
            .toggleVisibility(true)
    }

    fun setRecycleVisibile() {
        requireView().findViewById<LinearLayout>(R.id.nocarFoundLin)
            .toggleVisibility(false)
        requireView().findViewById<LinearLayout>(R.id.swipeLin)
            .toggleVisibility(true)
        requireView().findViewById<LinearLayout>(R.id.noConnectionLin)
            .toggleVisibility(false)
    }
    //</visibility>



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        observeViewModel()
        // observeViewModel must run first because it assigns the lateinit viewModel. The list is
        // restored when there is saved state or when the page number is anything but 1, including
        // a missing state value. Only a state whose pageNum is exactly 1, with no saved bundle,
        // triggers updateCarsList.
        if (savedInstanceState != null || viewModel.stateLiveData.value?.pageNum != 1) {
            viewModel.restoreCarsList()
        } else {
            viewModel.updateCarsList()
        }

        // These calls use requireView, so they depend on onCreateView having already returned the
        // inflated layout.
        setListenerViews()
        initializeRecyclerView()
        initializeSwipeToRefreshView()


    }

    //<setListenerViews>
    private fun setListenerViews() {
        requireView().findViewById<Button>(R.id.refreshBtn).setOnClickListener {
            resetRecycleView()
        }
        requireView().findViewById<Button>(R.id.listCars).setOnClickListener {
           navigateToSetNewCar()

        }

    }
    //</setListenerViews>

    //<navigation>
    private fun navigateToSetNewCar(){
        val action= MyCarsFragmentDirections.actionMyCarsToListCarOwnerFragment()
        Navigation.findNavController(requireView()).navigate(action)
    }

    //</navigation>

    //<resetRecycleView>
    fun resetRecycleView() {
        // The old rows are cleared first so the reset does not append the fresh first page after
        // stale items.
        mycarListRecyclerAdapter.removeAllPrevious()
        if (requireView()
                .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!=null
        ){
            requireView()
                .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                .isRefreshing = true
        }

        // The list container is shown before reloading; the state observer may switch to a no-car
        // or no-connection view afterwards.
        setRecycleVisibile()

        // Marking the fragment as loading before resetCarsList keeps the scroll listener from
        // asking for a next page during the reset.
        isLoading = true
        viewModel.resetCarsList()

    }
    //</resetRecycleView>

    //<observation>
    private fun observeViewModel() {
        viewModel = ViewModelProvider(this).get(MycarPagenitionListViewModel::class.java)
        // The state stream is tied to the view's lifecycle, so it stops delivering once the view
        // is destroyed. The error and loading streams are tied to the fragment's own lifecycle
        // instead.
        viewModel.stateLiveData.observe(viewLifecycleOwner, stateObserver)
        viewModel.error.observe(
            this, errorObserver)
        viewModel.isLoading().observe(this, loadingObserver)
    }
    //</observation>

    //<jwt>
    private fun OnJWTNotFound() {
        // An error that reaches this callback causes a full list reset rather than a message only.
        resetRecycleView()
    }
    //</jwt>

    //<showMessage>

    private fun showMessage(error: Throwable) =
        when (error) {

            is RequestErrorException -> error.message
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // Only a RequestErrorException with a non-empty message gets a snackbar; a
                    // null or empty message shows nothing. A null view also skips the snackbar.
                    view?.let { it1 ->
                        showSnackbar(
                            it1,
                            String.format("%s", error.message)
                        )
                    }
                }

            is TimeoutException,
            is UnknownHostException,
            is SocketTimeoutException -> view?.let {
                // The three timeout and unknown-host types share one generic time-out text. Any
                // other error goes to handleException.
                showSnackbar(
                    it,
                    getString(R.string.time_out_message)
                )
            }

            else -> handleException(this, error)
        }

    //</showMessage>

    //<recyclerView>

    private fun initializeRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycleMyCar).apply {
            layoutManager = linearLayoutManager
            adapter = mycarListRecyclerAdapter
            // The listener wraps the same layout manager that the RecyclerView uses, so its scroll
            // position checks match the list on screen.
            addOnScrollListener(OnScrollListener(linearLayoutManager))
        }
    }

    private fun initializeSwipeToRefreshView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            // Unlike resetRecycleView, the swipe path does not set isLoading or switch visibility.
            // SwipeRefreshLayout already shows its own spinner.
            mycarListRecyclerAdapter.removeAllPrevious()
            viewModel.resetCarsList()
        }
    }

    private fun loadNextPage() {
        // The footer is added before the request. It is removed on errors, on no-internet states,
        // or once a state reports all items loaded.
        mycarListRecyclerAdapter.addLoadingViewFooter()
        viewModel.updateCarsList()
    }

    //</recyclerView>

    //<onClickCar>

    override fun onClicked(view: View, item: OwnerCarModel) {
        // Suspend, Deactivated and Expired share the suspended dialog, and Pending opens the
        // pending dialog. Incomplete and Approved both navigate to the listing screen with true
        // and the car id. Any other status string does nothing.
        when (item.status) {
            "Suspend",
            "Deactivated",
            "Expired",
            -> {


                showSuspendedDialog(
                    requireContext(),
                    activity as IBaseActivity
                )
            }

            "Incomplete" -> {

                Navigation
                    .findNavController(requireView())
                    .navigate(
                        MyCarsFragmentDirections
                            .actionMyCarsToListCarOwnerFragment(true,
                                item.id )
                    )
            }

            "Pending" ->{
                showPendingCarDialog()
            }

            "Approved" -> {

                Navigation
                    .findNavController(requireView())
                    .navigate(
                        MyCarsFragmentDirections
                            .actionMyCarsToListCarOwnerFragment(true,
                                item.id )
                    )
            }

        }
    }

    override fun isLast(islast: Boolean) {


    }


    override fun onClickedCalender(item: OwnerCarModel) {
        // The whole car model is passed to the calendar destination as its argument.
        Navigation
            .findNavController(requireView())
            .navigate(
                MyCarsFragmentDirections
                    .actionMyCarsToCalender(item)
            )
    }

    //</onClickCar>

    //<showPendingCarDialog>
    private fun showPendingCarDialog() {
        // With no context the dialog is null, and each following call is skipped through the safe
        // calls.
        val dialog = context?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setContentView(R.layout.dialog_pending_car)
        val window = dialog?.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.findViewById<Button>(R.id.doneBtn)?.setOnClickListener {

            dialog.dismiss()
        }
        dialog?.findViewById<ImageView>(R.id.closeImage)?.setOnClickListener {

            dialog.dismiss()
        }

        // The dialog is shown only while the fragment still has an activity.
        activity
            ?.let {
                dialog?.show()
            }

        // Handler() uses the current thread's looper, which is the main thread here because this
        // runs from a click. Saving the dialog and handler in fields is what lets onDestroyView
        // cancel them.
        val handler = Handler()
        pendingDialog = dialog
        pendingHandler = handler
        // The dialog closes itself after 5000 ms, five seconds, if the user has not already
        // dismissed it.
        handler.postDelayed(Runnable {
            if (dialog?.isShowing!!) {
                dialog.dismiss()
            }
        }, 5000)
    }
    //</showPendingCarDialog>

    //<onBackPressed>
    override fun onBackPressed(): Boolean {
        return false
    }
    //</onBackPressed>

    inner class OnScrollListener(layoutManager: LinearLayoutManager) :
        PaginationScrollListener(layoutManager) {
        /**
         * These overrides expose the fragment's flags to the pagination listener, and
         * loadMoreItems passes page requests back through loadNextPage.
         */
        override fun isLoading() = isLoading
        override fun loadMoreItems() {
            loadNextPage()
        }

        override fun isLastPage() = isLastPage
        override fun getTotalPageCount(): Int {

            return 10
        }


    }
}
