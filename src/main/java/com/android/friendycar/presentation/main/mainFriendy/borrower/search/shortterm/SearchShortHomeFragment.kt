/*
 * Shows a paged list of short-term cars for the current filter and switches between the list, a
 * no-connection panel and a no-cars-found panel. onCreate takes the filter from the host activity
 * and hands it to the view model. The view model then publishes states, and stateObserver turns
 * each one into adapter changes, the refresh spinner and the isLoading and isLastPage flags that
 * the scroll listener reads. Scrolling near the end loads the next page. Swipe-to-refresh, the
 * refresh button, the reset link and applyNewSearch all restart from the first page through
 * resetCarsList. The host must be MainFriendyActivity and the parent fragment must implement both
 * callbacks, or the casts throw ClassCastException.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.friendycar.R
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.data_layer.datamodel.FilterShortTermBody
import com.android.friendycar.data_layer.datamodel.LocationCar
import com.android.friendycar.domain.common.InternalServerErrorException
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.UnAuthorizedException
import com.android.friendycar.presentation.common.base.IBaseActivity
import com.android.friendycar.presentation.common.formatDateToanth
import com.android.friendycar.presentation.common.getConnectionType
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.sendWhatsup
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.ClickFilterCallback
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.ClickItemCarCallback
import com.android.friendycar.presentation.widgets.paginatedRecyclerView.PaginationScrollListener
import com.google.gson.GsonBuilder
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class SearchShortHomeFragment : Fragment(),
    ClickCarshortCallback {
    // The home screen that pages this tab (its parent) opens the filter and the car; constructor
    // parameters would be lost when the screen is recreated.
    private val clickFilterCallback: ClickFilterCallback
        get() = parentFragment as ClickFilterCallback
    val clickItemCarCallback: ClickItemCarCallback
        get() = parentFragment as ClickItemCarCallback

    /**
     * Lazy because requireContext only works once the fragment is attached; the adapter gets this
     * fragment as its ClickCarshortCallback, so car taps come back to onClicked.
     */
    private val searchShortListRecyclerAdapter by lazy {
        SearchShortListRecyclerAdapter(this, requireContext())
    }

    /**
     * Read live by OnScrollListener: while isLoading is true no further page is requested, and
     * once isLastPage is true paging stops.
     */
    private var isLoading = false
    private var isLastPage = false

    /**
     * Assigned in observeViewModel from onCreate; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SearchShortHomeListViewModel
    var dialog: Dialog? = null

    /**
     * Only set by the reset link, so reading it earlier throws.
     */
    lateinit var filterShortTermBodyForEditSearch: FilterShortTermBody
    /**
     * Replaced in onCreate by the activity's filter and later by applyNewSearch or the reset link;
     * every reload and page request uses this value.
     */
    var filterShortTermBody = FilterShortTermBody()

    /**
     * Fallback location, the same value getLocationName uses when the activity has no selection.
     */
    var selectedLocation: LocationCar = LocationCar(30.1197986, longitude = 31.537000300000045)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_search_short, container, false)

    private val stateObserver = Observer<SearchShortHomeListState> { state ->
        state?.let {
            // Taken from every state kind before branching, so the footer spinner goes away and
            // paging stops as soon as the view model reports the last page, whatever the state.
            isLastPage = it.loadedAllItems

            if (isLastPage) {
                searchShortListRecyclerAdapter.removeLoadingViewFooter()
            }

            when (state) {
                is DefaultState -> {
                    isLoading = false
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    searchShortListRecyclerAdapter.updateData(state.data, false)
                    // Only a connection type of 1 or 2 counts as online. With no activity the let
                    // yields null, which is not in 1..2, so an empty list then shows the
                    // no-connection panel. An empty list while online shows no-cars-found, and a
                    // non-empty list shows the list.
                    if (state.data.isEmpty()
                        && (activity?.let { getConnectionType(it) } in 1..2).not()
                    ) {
                        setVisibilityNoConnection()
                    } else {
                        if (state.data.isEmpty()) {
                            setVisibilityNoFoundCar()
                        } else {
                            setRecycleVisibile()
                        }
                    }
                }

                is LoadingState -> {
                    // The full spinner is only for a first-page load; paging shows the adapter's
                    // footer instead.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
                    isLoading = true
                }

                is PaginatingState -> {
                    isLoading = true
                }

                is ErrorState -> {
                    isLoading = false
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    // Drops the footer so a failed page request does not leave a spinner at the
                    // end of the list. Offline errors swap to the no-connection panel instead of a
                    // snackbar.
                    searchShortListRecyclerAdapter.removeLoadingViewFooter()
                    if ((activity?.let { getConnectionType(it) } in 1..2).not())
                        setVisibilityNoConnection()
                    else
                        showMessage(state.error)
                }
            }
        }
    }

    /**
     * Each of the three panel methods shows exactly one of the list, no-connection and
     * no-cars-found views and hides the other two.
     */
    fun setRecycleVisibile() {
        requireView().findViewById<LinearLayout>(R.id.nocarFoundLin).toggleVisibility(false)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .toggleVisibility(true)
        requireView().findViewById<LinearLayout>(R.id.noConnectionLin).toggleVisibility(false)
    }

    fun setVisibilityNoConnection() {
        requireView().findViewById<LinearLayout>(R.id.noConnectionLin).toggleVisibility(true)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .toggleVisibility(false)
        requireView().findViewById<LinearLayout>(R.id.nocarFoundLin).toggleVisibility(false)
    }

    fun setVisibilityNoFoundCar() {
        requireView().findViewById<LinearLayout>(R.id.noConnectionLin).toggleVisibility(false)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .toggleVisibility(false)
        requireView().findViewById<LinearLayout>(R.id.nocarFoundLin).toggleVisibility(true)
    }

    /**
     * Errors on the view model's separate error stream get the same snackbars as ErrorState but
     * change no panel or loading flag.
     */
    private val errorObserver = Observer<Throwable> { throwable ->
        showMessage(throwable)
    }

    /**
     * Only touches a progress bar inside a non-null dialog; with dialog null the safe calls do
     * nothing.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        dialog?.findViewById<ProgressBar>(R.id.progressShortRequest)?.toggleVisibility(isLoading)
            .also { Log.d("loadingObserver ", "") }
    }

    /**
     * The filter must be read before the view model starts a query. After recreation the saved
     * list is restored instead of querying again. States are observed on the fragment's lifecycle,
     * not the view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filterShortTermBody =
            (activity as MainFriendyActivity).filterShortTermBody
        observeViewModel()
        if (savedInstanceState != null) {
            viewModel.restoreCarsList()
        } else {
            viewModel.resetCarsList(filterShortTermBody)
        }
        viewModel.stateLiveData.observe(this, stateObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListenerViews()
        initializeRecyclerView()
        initializeSwipeToRefreshView()
        updateLocationAndDates()
        // Setting the same value re-dispatches it to active observers, so a newly created view
        // gets the current list and panel even though no new state arrived.
        viewModel.stateLiveData.value = viewModel.stateLiveData.value
    }

    private fun setListenerViews() {
        // The search icon and edit button below click locDateFilterRel, so all three share one
        // path: store the dates, then open the activity's bottom sheet.
        requireView().findViewById<LinearLayout>(R.id.filterLin).setOnClickListener {
            clickFilterCallback.onClickedFilterShort()
        }
        requireView().findViewById<RelativeLayout>(R.id.locDateFilterRel).setOnClickListener {
            saveEndAndStartToPref()
            activityOpenBottomSheetCallBack(true)
        }
        requireView().findViewById<ImageView>(R.id.searchImg).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.locDateFilterRel).performClick()
        }
        requireView().findViewById<Button>(R.id.editSearchBtn).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.locDateFilterRel).performClick()
        }
        requireView().findViewById<TextView>(R.id.resetTv).setOnClickListener {
            // If the key is absent, getString returns null, Gson's fromJson returns null for a
            // null string, and an empty FilterShortTermBody is used.
            filterShortTermBodyForEditSearch =
                GsonBuilder().create().fromJson(
                    getPref().getString(
                        "KEY_FILTER_ALL_BODY_SHORT",
                        null
                    ), FilterShortTermBody::class.java
                ) ?: FilterShortTermBody()
            // Keep only location, distance and dates from the saved filter
            filterShortTermBody = FilterShortTermBody()
            filterShortTermBody = filterShortTermBody.copy(
                longitude = filterShortTermBodyForEditSearch.longitude,
                latitude = filterShortTermBodyForEditSearch.latitude,
                start_date = filterShortTermBodyForEditSearch.start_date,
                distance = filterShortTermBodyForEditSearch.distance,
                end_date = filterShortTermBodyForEditSearch.end_date
            )

            // The trimmed filter overwrites the stored one and the activity's copy before the
            // reload, so both match what is displayed.
            getPref().edit().put(filterShortTermBody, "KEY_FILTER_ALL_BODY_SHORT").apply()
            (activity as MainFriendyActivity).filterShortTermBody =
                filterShortTermBody
            resetRecycleView(filterShortTermBody = filterShortTermBody)
            // Both stored positions go back to 0 along with the filter reset.
            getPref().edit().put(0, "typeShortPosition").apply()
            getPref().edit().put(0, "colorShortPosition").apply()
        }

        requireView().findViewById<Button>(R.id.supportBtn).setOnClickListener {
            // Needs a context, and the host must be both IBaseActivity and an Activity.
            context?.let { context ->
                sendWhatsup(context, (activity as IBaseActivity) as Activity)
            }
        }

        requireView().findViewById<Button>(R.id.refreshBtn).setOnClickListener {
            resetRecycleView(filterShortTermBody = filterShortTermBody)
        }
    }

    /**
     * Clears old rows and sets isLoading before the request, so the scroll listener cannot ask for
     * a next page while the first one is pending; the view model restarts from the first page.
     */
    fun resetRecycleView(filterShortTermBody: FilterShortTermBody) {
        searchShortListRecyclerAdapter.removeAllPrevious()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        setRecycleVisibile()
        isLoading = true
        viewModel.resetCarsList(filterShortTermBody)
    }

    private fun activityOpenBottomSheetCallBack(boolean: Boolean) {
        (activity as MainFriendyActivity).setBottomSheetVisibility(enabled = boolean)
    }

    /**
     * Also persists the dates, so the header and the stored start_date and end_date stay in step.
     */
    private fun setFromAndTodate() {
        requireView().findViewById<TextView>(R.id.dateFromtv)
            .setText(formatDateToanth(filterShortTermBody.start_date))
        requireView().findViewById<TextView>(R.id.dateTotv)
            .setText(formatDateToanth(filterShortTermBody.end_date))
        saveEndAndStartToPref()
    }

    private fun showMessage(error: Throwable) {
        // An InternalServerErrorException with a null or empty message shows nothing. Request and
        // unauthorized errors show message.toString(), which is "null" for a null message. Network
        // failures show the fixed time-out text, and any other error goes to handleException.
        // Nothing is shown once the view is gone.
        when (error) {
            is InternalServerErrorException -> {
                error.message?.let {
                    if (it.isNotEmpty()) {
                        error.message?.let { message ->
                            view?.let { view ->
                                showSnackbar(view, message)
                            }
                        }
                    }
                }
            }
            is RequestErrorException -> {
                view?.let { view -> showSnackbar(view, error.message.toString()) }
            }
            is UnknownHostException, is TimeoutException, is SocketTimeoutException -> {
                view?.let { view ->
                    showSnackbar(
                        view,
                        getString(R.string.time_out_message)
                    )
                }
            }
            is UnAuthorizedException -> {
                view?.let { view -> showSnackbar(view, error.message.toString()) }
            }
            else -> {
                handleException(this, error)
            }
        }
    }

    private fun saveEndAndStartToPref() {
        // Two separate edits, each written with apply, so the writes complete in the background.
        getPref().edit().put(filterShortTermBody.start_date, "start_date").apply()
        getPref().edit().put(filterShortTermBody.end_date, "end_date").apply()
    }

    private fun observeViewModel() {
        // Scoped to this fragment, so the same view model and its list survive recreation; that is
        // what restoreCarsList relies on.
        viewModel =
            ViewModelProvider(this).get(SearchShortHomeListViewModel::class.java)
        viewModel.error.observe(this, errorObserver)
        viewModel.isLoading().observe(this, loadingObserver)
    }

    private fun initializeRecyclerView() {
        // The same layout manager is passed to the scroll listener so it measures the positions of
        // the list it pages.
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycleSearchShort).apply {
            this.layoutManager = layoutManager
            adapter = searchShortListRecyclerAdapter
            addOnScrollListener(OnScrollListener(layoutManager))
        }
    }

    private fun initializeSwipeToRefreshView() {
        // The view model's LoadingState sets isLoading for this path; the widget already shows its
        // own spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                searchShortListRecyclerAdapter.removeAllPrevious()
                viewModel.resetCarsList(filterShortTermBody)
            }
    }

    private fun loadNextPage() {
        // The footer added here is removed by stateObserver on the last page or on an error.
        searchShortListRecyclerAdapter.addLoadingViewFooter()
        viewModel.updateCarsList(filterShortTermBody)
    }

    inner class OnScrollListener(layoutManager: LinearLayoutManager) :
        PaginationScrollListener(layoutManager) {

        /**
         * Reads the fragment's flags at each scroll, so changes made by stateObserver take effect
         * immediately.
         */
        override fun isLoading() = this@SearchShortHomeFragment.isLoading

        override fun loadMoreItems() = loadNextPage()

        override fun isLastPage() = this@SearchShortHomeFragment.isLastPage

        override fun getTotalPageCount() = 17
    }

    /**
     * The latitude is only logged; the location comes from the activity's selection, or the
     * fallback when there is none.
     */
    fun getLocationName(latitude: Double) {
        Log.d("SearchShortHomeFragment", "getLocationName: latitude $latitude")
        selectedLocation = (activity as MainFriendyActivity).seledtedFileterLocationShort
            ?: LocationCar(30.1197986, longitude = 31.537000300000045)
    }

    fun updateLocationAndDates() {
        getLocationName(filterShortTermBody.latitude)
        // getLocationName must run first so selectedLocation is current before its name is shown.
        requireView().findViewById<TextView>(R.id.locationTv).setText(selectedLocation.location)
        setFromAndTodate()
    }

    /**
     * Entry point for a new filter from outside. It updates the header and reloads from the first
     * page, but writes nothing to the activity or preferences.
     */
    fun applyNewSearch(filterShortTermBody: FilterShortTermBody) {
        this.filterShortTermBody = filterShortTermBody
        updateLocationAndDates()
        resetRecycleView(filterShortTermBody)
    }

    override fun onClicked(view: View?, item: Car?) {
        // A null item is ignored.
        item?.let { showCarDetails(it) }
    }

    /**
     * Stores the title and year on the activity before telling the parent; manufacture X and model
     * Y give "X - Y".
     */
    private fun showCarDetails(car: Car) {
        (activity as MainFriendyActivity).selectedCar = car.manufacture + " - " + car.model
        (activity as MainFriendyActivity).selectedCarYear = car.registerationYear.toString()
        clickItemCarCallback.onClickeditemCarShort(car)
    }
}
