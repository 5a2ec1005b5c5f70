/*
 * Shows the signed-in user's borrowings as a paged list, driven by the state stream of
 * BorrowingViewModel. onActivityCreated gets the view model and its observers, works out the user
 * id in driver, then restores or reloads the list and wires up the views. Scrolling asks for more
 * pages, pull-to-refresh and the reload methods start over, and stateObserver turns each state
 * into adapter updates and into a choice of three panels: the list, a no-cars panel or a
 * no-connection panel. isLoading and isLastPage are shared with the scroll listener and stop it
 * from asking for a page while one is loading or after the last one. Status buttons open a pay
 * dialog or the profile, and the dialog's dismiss reloads the list after a delay.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.all_borrowing

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.LicenseResponse
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.domain.common.InternalServerErrorException
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.UnAuthorizedException
import com.android.friendycar.presentation.common.getConnectionType
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getUserDetails
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.navigateActivity
import com.android.friendycar.presentation.common.sendWhatsup
import com.android.friendycar.presentation.common.base.IBaseActivity
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowingListRecyclerAdapter
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowingListState
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowingsFragmentDirections
import com.android.friendycar.presentation.main.mainFriendy.borrower.ClickBorrowingRequestCallback
import com.android.friendycar.presentation.main.mainFriendy.borrower.DefaultState
import com.android.friendycar.presentation.main.mainFriendy.borrower.ErrorState
import com.android.friendycar.presentation.main.mainFriendy.borrower.LoadingState
import com.android.friendycar.presentation.main.mainFriendy.borrower.PaginatingState
import com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail.DismissListner
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.PayDialogFragment
import com.android.friendycar.presentation.main.sign.SignInAllActivity
import com.android.friendycar.presentation.widgets.paginatedRecyclerView.PaginationScrollListener
import kotlinx.android.synthetic.main.fragment_borrowing_all.*

class AllBorrowingsFragment : Fragment(), ClickBorrowingRequestCallback ,  DismissListner {

    // Assigned in observeViewModel, which must run before any restore, reset or update call.
    private lateinit var viewModel: BorrowingViewModel

    private lateinit var userDetails: User

    // Built on first use; requireContext throws if the fragment is not attached by then.
    private val borrowingListRecyclerAdapter: BorrowingListRecyclerAdapter by lazy {
        BorrowingListRecyclerAdapter(this, requireContext())
    }

    // Both flags are read by OnScrollListener; isLastPage is copied from every state, and
    // isLoading is set by the states and by resetRecycleView.
    private var isLastPage: Boolean = false
    private var isLoading: Boolean = false
    // The user id passed to every list load; it stays empty until onActivityCreated sets it.
    private var driver: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_borrowing_all, container, false)
    }

    // Each of these three helpers shows exactly one of the list, no-connection and no-cars panels
    // and hides the other two.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    // The order matters: the view model must exist before restore or reset is called, and driver
    // must be set before the reset uses it.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
        // Uses the first user found in this order: getUserDetail(), then the user inside
        // getUserDetails(), then a default User().
        userDetails = getUserDetail() ?: getUserDetails()?.user ?: User()
        driver = userDetails._id

        // After a recreation the view model's list is restored rather than fetched again from the
        // first page.
        if (savedInstanceState != null) {
            viewModel.restoreBorrowingsList()
        } else {
            viewModel.resetBorrowingsList(driver)
        }
        setListenerViews()
        initializeRecyclerView()
        initializeSwipeToRefreshView()
    }


    // The state is tied to the view lifecycle, while the error and loading streams are tied to the
    // fragment itself.
    private fun observeViewModel() {
        viewModel = ViewModelProvider(this).get(BorrowingViewModel::class.java)
        viewModel.stateLiveData.observe(viewLifecycleOwner, stateObserver)
        viewModel.error.observe(this, errorObserver)
        viewModel.isLoading().observe(this, loadingObserver)
    }

    // Only logs; it changes no view.
    private val loadingObserver = Observer<Boolean> { obj: Boolean ->
        Log.d("loadingObserver ", "") }

    // Internal-server and request errors go to a snackbar, unauthorized errors are handled by
    // their message text, and anything else goes to handleException.
    private fun showMessage(error: Throwable) {
        if (error is InternalServerErrorException) {
            if (error.message!=null && error.message!!.isNotEmpty() && error.message!=null)
                view?.showSnackbar(error.message!!)
        } else if (error is RequestErrorException) {
            view?.showSnackbar(error.message.toString())
        } else if (error is UnAuthorizedException) {
            // A missing token only sets the "add_token" preference and does not reload.
            if (error.message == "JWT Token not found") {

                getPref().edit {
                    putBoolean("add_token", true)
                }
            } else if (error.message == "Expired JWT Token") {
                // An expired token reloads the list from the first page for the same driver.
                resetRecycleView(driver)
            } else {

                // Any other unauthorized message containing "Refresh token" opens sign-in in a new
                // task and clears the old one.
                if (error.message?.contains("Refresh token") == true) {
                    activity?.navigateActivity(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                        SignInAllActivity::class.java
                    )
                }
            }
        } else
            handleException(error)
    }

    private val errorObserver = Observer<Throwable> { error ->
        showMessage(error)
    }

    private val stateObserver = Observer<BorrowingListState> { state ->
        if (state == null)
            return@Observer
        // The footer is removed as soon as any state reports that all items have loaded, before
        // the state is handled by its type.
        isLastPage = state.loadedAllItems
        if (isLastPage)
            this.borrowingListRecyclerAdapter.removeLoadingViewFooter()
        when (state) {
            is DefaultState -> {
                this.isLoading = false

                swipeRefreshLayout.isRefreshing = false
                this.borrowingListRecyclerAdapter.updateData(state.data)


                // With empty data and a connection type of 1 or 2, the no-cars panel shows; with
                // empty data and any other value, or a null activity (null is not in the range),
                // the no-connection panel shows.
                if (state.data.isEmpty() && (activity?.getConnectionType() in 1..2)) {
                    setVisibilityNoFoundCar()

                } else if (state.data.isEmpty()) {
                    setVisibilityNoConnection()

                } else {
                    setRecycleVisibile()
                }

            }
            is LoadingState -> {
                // Shows the spinner and sets isLoading, so scrolling does not ask for another page
                // during a full load.
                swipeRefreshLayout.isRefreshing = true
                this.isLoading = true
            }
            is PaginatingState -> {
                // Sets only isLoading; the footer added in loadNextPage shows the progress.
                this.isLoading = true
            }
            is ErrorState -> {
                this.isLoading = false
                swipeRefreshLayout.isRefreshing = false
                this.borrowingListRecyclerAdapter.removeLoadingViewFooter()
                // The error message appears only for a connection type of 1 or 2; otherwise the
                // no-connection panel replaces the list.
                if (activity?.getConnectionType() in 1..2)
                    showMessage(state.error)
                else
                    setVisibilityNoConnection()
            }
        }

    }

    /**
     * Data
     */
    var selecedCountryLicenseResponse: LicenseResponse = LicenseResponse()

    /**
     * List
     */
    private fun initializeRecyclerView() {
        // Setting itemAnimator to null turns off change animations when updateData swaps items.
        val linearLayoutManager = LinearLayoutManager(context)
        recycleSearchLong.apply {
            layoutManager = linearLayoutManager
            itemAnimator = null
            adapter = borrowingListRecyclerAdapter
            addOnScrollListener(OnScrollListener(linearLayoutManager))
        }
    }

    private fun initializeSwipeToRefreshView() {

        // The adapter is cleared first so the reloaded first page does not join the old rows.
        swipeRefreshLayout.setOnRefreshListener {
            this.borrowingListRecyclerAdapter.removeAllPrevious()
            this.viewModel.resetBorrowingsList(driver)
        }
    }

    // Reads the fragment's own isLastPage and isLoading flags, so it stops paging while those
    // flags are set.
    inner class OnScrollListener(layoutManager: LinearLayoutManager) :
        PaginationScrollListener(layoutManager) {
        override fun loadMoreItems() {
            loadNextPage()
        }

        override fun isLastPage(): Boolean {
            return isLastPage
        }

        override fun isLoading(): Boolean {
            return isLoading
        }

        override fun getTotalPageCount(): Int {
            return 10
        }

    }

    // The footer added here is removed when a state reports all items loaded or an error.
    private fun loadNextPage() {
        this.borrowingListRecyclerAdapter.addLoadingViewFooter()
        this.viewModel.updateBorrowingsList(driver)
    }

    // Only the item's id goes to the detail screen.
    override fun onClickedBorrowingRequest(view: View, item: RentBorrowing) {

        val action =
            BorrowingsFragmentDirections.actionNavigationBorrowingsToBorrowingDetail(item.id)
        requireView().findNavController().navigate(action)
    }

    // Set only in the "Accepted" branch, so it stays uninitialized until a pay dialog has been
    // opened.
    lateinit var dialogFragment: DialogFragment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 222 is forwarded, and only while the pay dialog is showing; before an
        // Accepted click has set dialogFragment there is nothing to forward to.
        if (::dialogFragment.isInitialized && dialogFragment!!.isVisible && requestCode == 222)
            dialogFragment!!.onActivityResult(requestCode, resultCode, data)
    }

    // Statuses other than "Accepted" and "Draft" do nothing; "Draft" needs the host to be a
    // MainFriendyActivity or the cast throws.
    override fun onClickedBorrowingRequestStatusButton(item: RentBorrowing) {
        //Manag status
        when (item.status) {
            "Accepted" -> {

                // Only the borrowing id is passed; every other field keeps its default.
                val item = RentRequestResponse(id = item.id)
                // This fragment is passed in together with the id-only request.
                dialogFragment = PayDialogFragment.newInstance(this, item) as DialogFragment
                dialogFragment?.show(childFragmentManager, "PayDialogFragment")
            }
            "Draft" -> {
                (activity as MainFriendyActivity).navigateToProfile()

            }
        }
    }

    override fun whatsClick() {
        // Needs the host activity to be an IBaseActivity or the cast throws.
        context?.sendWhatsup(activity as IBaseActivity)
    }

    // Reloads from the first page using the stored driver.
    fun applyReload() {
        this.resetRecycleView(driver)
    }

    // Setting isLoading here stops the scroll listener from asking for a page until the next
    // DefaultState or ErrorState arrives.
    fun resetRecycleView(driver: String) {
        borrowingListRecyclerAdapter.removeAllPrevious()
        // The null check covers calls made after the view is gone.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout?.isRefreshing = true
        setRecycleVisibile()
        this.isLoading = true
        this.viewModel.resetBorrowingsList(driver)
    }

    // Clears the list and shows the spinner at once, then reloads after 4000 ms.
    override fun dismiss() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout?.isRefreshing = true
        borrowingListRecyclerAdapter.removeAllPrevious()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // The fragment's view may be gone after the 4000 ms delay, so the reload is
                // skipped in that case.
                if (view == null) return@postDelayed
                resetRecycleView(driver)
                // The view is still there, so the non-null assertion below holds.
                if (swipeRefreshLayout?.isVisible!!)
                    // The spinner is turned off right after the reload starts; the new state, when
                    // it comes, sets it again.
                    swipeRefreshLayout?.isRefreshing = false
            },
            4000
        )
    }

    private fun setListenerViews() {

        // The retry button and the search button share this setup, which runs after driver is
        // known.
        refreshBtn.setOnClickListener { resetRecycleView(driver) }
        searchForCars.setOnClickListener {
            navigateToSearch()
        }

    }

    // Uses the fragment's view, so it must be called while the view exists.
    fun navigateToSearch() {
        val action = BorrowingsFragmentDirections.actionBorrowingstoSearchHome()
        Navigation.findNavController(requireView()).navigate(action)
    }


}
