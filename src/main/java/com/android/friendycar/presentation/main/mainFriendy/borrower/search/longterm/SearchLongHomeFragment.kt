/*
 * Shows a paged, pull-to-refresh list of long-term rental cars for the current search filter, and
 * swaps it with a "no car found" panel or a "no connection" panel. The filter comes from the host
 * MainFriendyActivity, or from a built-in default, in onCreate and is passed to
 * SearchLongHomeListViewModel. The ViewModel's state LiveData then drives the list, the refresh
 * spinner and the isLoading/isLastPage flags that the scroll listener reads. New filters arrive
 * through applyNewSearch or the reset link, and both clear the list and query again. Car taps and
 * the filter button are forwarded to the parent fragment.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.friendycar.R
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.CarLong
import com.android.friendycar.data_layer.datamodel.FilterLongTermBody
import com.android.friendycar.data_layer.datamodel.LocationCar
import com.android.friendycar.domain.common.InternalServerErrorException
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.UnAuthorizedException
import com.android.friendycar.presentation.common.base.IBaseActivity
import com.android.friendycar.presentation.common.formatDateLongToanth
import com.android.friendycar.presentation.common.getConnectionType
import com.android.friendycar.presentation.common.getDateFormatFilterWithoutTime
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.sendWhatsup
import com.android.friendycar.presentation.common.showShortToast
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

class SearchLongHomeFragment : Fragment(),
    ClickLongCarCallback {
    // The home screen that pages this tab (its parent) opens the filter and the car; constructor
    // parameters would be lost when the screen is recreated.
    private val clickFilterCallback: ClickFilterCallback
        get() = parentFragment as ClickFilterCallback
    /**
     * The cast throws if there is no parent fragment or the parent does not implement
     * ClickItemCarCallback, so this must only be read while hosted by such a parent.
     */
    val clickItemCarCallback: ClickItemCarCallback
        get() = parentFragment as ClickItemCarCallback

    /**
     * Assigned in observeViewModel, which onCreate calls before anything else touches it; reading
     * it earlier throws.
     */
    private lateinit var viewModelLong: SearchLongHomeListViewModel
    /**
     * Lazy because requireContext() only works once the fragment is attached; the adapter reports
     * car taps back to this fragment through ClickLongCarCallback.
     */
    private val searchListRecyclerAdapter: SearchLongListRecyclerAdapter by lazy {
        SearchLongListRecyclerAdapter(
            this,
            requireContext()
        )
    }
    /**
     * True from the moment a request starts until a DefaultState or ErrorState arrives; while it
     * is true the scroll listener does not ask for another page.
     */
    private var isLoading: Boolean = false
    /**
     * Copied from each state's loadedAllItems, so paging stops once the ViewModel reports that
     * everything is loaded.
     */
    private var isLastPage: Boolean = false
    /**
     * The query used for every refresh and every page; onCreate, the reset link and applyNewSearch
     * replace it.
     */
    var filterLongTermBody: FilterLongTermBody = FilterLongTermBody()
    /**
     * Display text for the plan header, overwritten by getRentOptionName before it is shown.
     */
    private var selectedRentOption: String = "1 ~ 2 Years"
    var selectedLocation: LocationCar = LocationCar(
        latitude = 30.1197986,
        longitude = 31.537000300000045
    )



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_search_long, container, false)


    }


    /**
     * Each of these three methods shows exactly one of the list, the no-connection panel or the
     * no-car panel and hides the other two, so one call is enough to switch screens.
     */
    fun setRecycleVisibile() {
        requireView().findViewById<LinearLayout>(R.id.nocarFoundLinLong).toggleVisibility(false)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).toggleVisibility(true)
        requireView().findViewById<LinearLayout>(R.id.noConnectionLin).toggleVisibility(false)
    }

    fun setVisibilityNoConnection() {
        requireView().findViewById<LinearLayout>(R.id.noConnectionLin).toggleVisibility(true)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).toggleVisibility(false)
        requireView().findViewById<LinearLayout>(R.id.nocarFoundLinLong).toggleVisibility(false)
    }

    fun setVisibilityNoFoundCar() {
        requireView().findViewById<LinearLayout>(R.id.noConnectionLin).toggleVisibility(false)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).toggleVisibility(false)
        requireView().findViewById<LinearLayout>(R.id.nocarFoundLinLong).toggleVisibility(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no filter stored on the activity, the default uses rent_option_id 9 and a
        // start_date built from getDateFormatFilterWithoutTime(1) with " 00:00" appended.
        filterLongTermBody =
            (activity as MainFriendyActivity).filterLongTermBody ?: FilterLongTermBody(
                number_of_weeks = -1,
                rent_option_id = 9,
                latitude = 30.1197986,
                longitude = 31.537000300000045,
                start_date = getDateFormatFilterWithoutTime(
                    1
                ) + " 00:00",
                min_price = -1,
                max_price = -1,
                min_year = -1,
                max_year = -1
            )
        // Must run first because it creates viewModelLong, which the branch below uses.
        observeViewModel()
        // On recreation the ViewModel restores the list it already holds instead of sending a new
        // request; on first creation it queries with the filter chosen above.
        if(savedInstanceState != null) {
            viewModelLong.restoreCarsList()
        }else {
            viewModelLong.resetCarsList(filterLongTermBody)
        }

    }

    /**
     * Holds the saved filter that the reset link reads; it is only assigned in that handler.
     */
    lateinit var filterLongTermBodyForEditSearch: FilterLongTermBody



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view exists by now, so listeners, the list, pull-to-refresh and the header can be
        // set up from it.
        setListenerViews()
        initializeRecyclerView()
        initializeSwipeToRefreshView()
        updateLocationAndDates()
        // Reassigning the current value makes the LiveData dispatch it again, so the state
        // observer redraws the freshly created views.
        viewModelLong.stateLiveData.apply {
            value = viewModelLong.stateLiveData.value
        }
    }


    /**
     * Receives errors from the ViewModel's separate error LiveData and shows them the same way
     * ErrorState errors are shown.
     */
    private val errorObserver = Observer<Throwable> {

        showMessage(it)

    }

    private fun setListenerViews() {
        requireView().findViewById<LinearLayout>(R.id.filterLin).setOnClickListener {
            clickFilterCallback.onClickedFilterLong()
        }

        requireView().findViewById<RelativeLayout>(R.id.locDateFilterRelLong).setOnClickListener {
            activityOpenBottomSheetCallBack(true)
        }

        requireView().findViewById<ImageView>(R.id.searchImg).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.locDateFilterRelLong).performClick()

        }

        requireView().findViewById<Button>(R.id.editSearchBtnLong).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.locDateFilterRelLong).performClick()

        }
        requireView().findViewById<TextView>(R.id.resetTvLong).setOnClickListener {
            // If nothing is stored under the key, fromJson returns null and an empty
            // FilterLongTermBody is used, so the copy below reads that object's values.
            filterLongTermBodyForEditSearch = GsonBuilder().create().fromJson(
                getPref().getString("KEY_FILTER_ALLBODY_LONG", null),
                FilterLongTermBody::class.java
            ) ?: FilterLongTermBody()
            filterLongTermBody = FilterLongTermBody()
            // keep only the location, start date, distance and plan of the saved search
            filterLongTermBody = FilterLongTermBody(
                longitude = filterLongTermBodyForEditSearch.longitude,
                latitude = filterLongTermBodyForEditSearch.latitude,
                start_date = filterLongTermBodyForEditSearch.start_date,
                distance = filterLongTermBodyForEditSearch.distance,
                rent_option_id = filterLongTermBodyForEditSearch.rent_option_id
            )


            // Stores the reduced filter and hands it to the activity so both hold the same search
            // after the reset.
            getPref().edit { put(filterLongTermBody, "KEY_FILTER_ALLBODY_LONG") }
            (activity as MainFriendyActivity).filterLongTermBody = filterLongTermBody

            resetRecycleView(filterLongTermBody)
            // Stores 0 for both saved positions along with the filter reset.
            getPref().edit { put(0, "typeLongPosition") }
            getPref().edit { put(0, "colorLongPosition") }
        }
        // Sends only while the fragment still has a context; otherwise the tap does nothing.
        requireView().findViewById<Button>(R.id.supportBtn).setOnClickListener {
            context?.let {
                it.sendWhatsup(activity as IBaseActivity)
            }
        }

        // Re-runs the current filter unchanged, used from the no-connection panel.
        requireView().findViewById<Button>(R.id.refreshBtn).setOnClickListener {
            resetRecycleView(filterLongTermBody)
        }

    }

    /**
     * Clears the list, shows the spinner and the list panel, and sets isLoading before querying,
     * so scrolling cannot request a second page before the first one arrives.
     */
    fun resetRecycleView(filterLongTermBody: FilterLongTermBody) {
        searchListRecyclerAdapter.removeAllPrevious()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        setRecycleVisibile()
        isLoading = true
        viewModelLong.resetCarsList(filterLongTermBody)
    }

    private fun activityOpenBottomSheetCallBack(enabled: Boolean) {
        (activity as MainFriendyActivity).setBottomLongSheetVisibility(enabled)

    }

    /**
     * Shows the formatted start date and also saves the raw start_date to preferences under
     * "start_date_long".
     */
    private fun setFromAndTodate() {
        requireView().findViewById<TextView>(R.id.dateFromtv).text = formatDateLongToanth(filterLongTermBody.start_date)
        saveStartToPref()
    }

    private fun saveStartToPref() {
        getPref().edit {
            put(
                filterLongTermBody.start_date,
                "start_date_long"
            )
        }
    }

    /**
     * ViewModelProvider(this) scopes the ViewModel to this fragment, so it outlives configuration
     * changes; both observers use the fragment's lifecycle, not the view's.
     */
    private fun observeViewModel() {
        viewModelLong =
            ViewModelProvider(this).get(SearchLongHomeListViewModel::class.java)
        viewModelLong.stateLiveData.observe(this, stateObserver)

        viewModelLong.error.observe(this, errorObserver)

    }

    /**
     * Every branch except PaginatingState touches views through requireView(), so this observer
     * relies on states arriving only while the view exists.
     */
    private val stateObserver = Observer<SearchHomeListState> {

        it?.let {
            //should be before any thing to identify if last page
            isLastPage = it.loadedAllItems
            // Done before the state branch so that a final page never leaves a loading footer at
            // the bottom of the list.
            if (isLastPage)
                searchListRecyclerAdapter.removeLoadingViewFooter()

            when (it) {
                is DefaultState -> {
                    isLoading = false
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    searchListRecyclerAdapter.updateData(it.data, false)
                    // an empty result without a connection means the search could not run
                    if (it.data.isNotEmpty() || activity?.let { it1 ->
                            getConnectionType(
                                it1
                            )
                        } in 1..2
                    ) {
                        // For example, an empty result with connection type 1 shows the no-car
                        // panel, while an empty result with a type outside 1..2, or with no
                        // activity (null is not in the range), shows the no-connection panel.
                        if (it.data.isEmpty()) {
                            setVisibilityNoFoundCar()
                        } else {
                            setRecycleVisibile()
                        }
                    } else {
                        setVisibilityNoConnection()

                    }
                }
                is LoadingState -> {
                    // A full reload shows the pull-to-refresh spinner; paging only sets the flag,
                    // because loadNextPage has already added the footer row.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
                    isLoading = true
                }
                is PaginatingState -> {
                    isLoading = true
                }

                is ErrorState -> {
                    isLoading = false
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

                    // Removes the footer so that a failed page does not leave a spinner row
                    // behind.
                    searchListRecyclerAdapter.removeLoadingViewFooter()
                    // With a connection type in 1..2 the error itself is reported; otherwise the
                    // no-connection panel replaces the list.
                    if (activity?.let { it1 ->
                            getConnectionType(
                                it1
                            )
                        } in 1..2
                    ) {
                        showMessage(it.error)
                    } else {

                        setVisibilityNoConnection()

                    }


                }
            }
        }

    }

    /**
     * Server, request and unauthorized errors show their message as both a snackbar and a toast;
     * the three network exception types show the time-out string; anything else goes to
     * handleException.
     */
    private fun showMessage(
        it: Throwable
    ) {
        when (it) {
            is InternalServerErrorException -> {
                // A server error with a null or empty message shows nothing.
                if (!it.message.isNullOrEmpty()) {
                    it.message?.let { message ->
                        view?.showSnackbar(message)
                        activity?.showShortToast(it.message.toString())
                    }
                }

            }
            is RequestErrorException -> {
                view?.showSnackbar(it.message.toString())
                activity?.showShortToast(it.message.toString())
            }
            is UnknownHostException, is TimeoutException, is SocketTimeoutException -> {
                view?.showSnackbar(getString(R.string.time_out_message))
            }
            is UnAuthorizedException -> {
                view?.showSnackbar(it.message.toString())
                activity?.showShortToast(it.message.toString())
            }

            else -> {
                handleException(it)
            }
        }

    }

    /**
     * The same layout manager is given to the RecyclerView and to the scroll listener, so the
     * listener reads the positions of the list it watches.
     */
    private fun initializeRecyclerView() {

        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycleSearchLong).apply {
            this.layoutManager = layoutManager
            adapter = searchListRecyclerAdapter

        }
        requireView().findViewById<RecyclerView>(R.id.recycleSearchLong).addOnScrollListener(
            OnScrollListener(
                layoutManager
            )
        )
    }

    private fun initializeSwipeToRefreshView() {
        // A pull clears the list and re-queries with the current filter; the spinner is already
        // showing because the pull started it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            searchListRecyclerAdapter.removeAllPrevious()
            viewModelLong.resetCarsList(filterLongTermBody)
        }
    }

    /**
     * Declared inner so that it can read the fragment's paging flags and call loadNextPage.
     */
    inner class OnScrollListener(layoutManager: LinearLayoutManager) :
        PaginationScrollListener(layoutManager) {

        override fun loadMoreItems() {
            loadNextPage()

        }

        /**
         * These read the fragment's fields on every call, so the listener always sees the latest
         * paging flags.
         */
        override fun isLastPage(): Boolean = this@SearchLongHomeFragment.isLastPage
        override fun isLoading(): Boolean = this@SearchLongHomeFragment.isLoading
        override fun getTotalPageCount(): Int = 17
    }

    /**
     * The footer is added before the request so that the row is already in the list when the
     * ViewModel reports a PaginatingState.
     */
    private fun loadNextPage() {


        searchListRecyclerAdapter.addLoadingViewFooter()

        viewModelLong.updateCarsList(
            filterLongTermBody
        )


    }


    fun getLocationName(latitude: Double) {
        // Takes the location chosen on the activity, or a fixed default location when none has
        // been chosen.
        selectedLocation =
            (activity as MainFriendyActivity).seledtedFileterLocationLong
                ?: LocationCar(
                    latitude = 30.1197986,
                    longitude = 31.537000300000045
                )
    }

    /**
     * Refreshes the header: location, plan label and start date, the last of which is also saved
     * to preferences by setFromAndTodate.
     */
    fun updateLocationAndDates() {
        getLocationName(filterLongTermBody.latitude)
        getRentOptionName(filterLongTermBody.rent_option_id)
        requireView().findViewById<TextView>(R.id.planSearcgtv).text = "Selected Plan : $selectedRentOption"
        requireView().findViewById<TextView>(R.id.locationTv).text = selectedLocation.location

        setFromAndTodate()

    }


    /**
     * Maps the plan id to its label; for example, 8 gives "6 ~ 11 Months", while 9, the default id
     * from onCreate, falls to else and gives "1 ~ 2 Years".
     */
    private fun getRentOptionName(rentOptionId: Int) {

        when (rentOptionId) {
            8 -> {
                selectedRentOption = "6 ~ 11 Months"

            }
            7 -> {
                selectedRentOption = "3 ~ 5 Months"

            }

            10 -> {
                selectedRentOption = "2 ~ 3 Years"

            }
            else -> {
                selectedRentOption = "1 ~ 2 Years"
            }
        }
    }

    /**
     * Entry point for a new search: stores the filter, redraws the header from it, then clears the
     * list and queries.
     */
    fun applyNewSearch(filterLongTermBody: FilterLongTermBody) {
        this.filterLongTermBody = filterLongTermBody
        updateLocationAndDates()
        resetRecycleView(filterLongTermBody)
    }

    /**
     * Called by the adapter when a car row is tapped.
     */
    override fun onClickedLongCar(view: View, item: CarLong) {
        showCarDetails(item)
    }

    /**
     * Writes "manufacture - model" and the registration year to the activity before forwarding the
     * tap, so those values are already set when the parent handles the car.
     */
    private fun showCarDetails(car: CarLong) {
        (activity as MainFriendyActivity).selectedCar = "${car.manufacture} - ${car.model}"
        (activity as MainFriendyActivity).selectedCarYear = car.registerationYear.toString()
        clickItemCarCallback.onClickeditemCarLong(car)
    }
}
