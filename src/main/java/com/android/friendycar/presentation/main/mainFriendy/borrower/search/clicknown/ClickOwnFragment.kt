/*
 * A fragment that shows a paged list of cars matching a FilterClickOwnBody, plus three plan
 * toggles that write rent option id 11, 12 or 13 into the activity's filter. ClickOwnViewModel
 * publishes list states through stateLiveData, and stateObserver turns them into adapter updates
 * and one of three mutually exclusive screens: list, no car found, or no connection. Loading
 * starts from four places: scrolling (OnScrollListener to loadNextPage), swipe-to-refresh, the
 * refresh button, and a reset or new search. The last three all go through resetCarsList. The
 * filter is shared in two other places: MainFriendyActivity.filterClickOwnBody, and a JSON copy in
 * preferences under "KEY_FILTER_ALLBODY_CLICK".
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.friendycar.R
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.databinding.FragmentClickOwnBinding
import com.android.friendycar.domain.common.InternalServerErrorException
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.UnAuthorizedException
import com.android.friendycar.presentation.common.getConnectionType
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.sendWhatsup
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.base.IBaseActivity
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.ClickFilterCallback
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.ClickItemCarCallback
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.FilterClickOwnBody
import com.android.friendycar.presentation.widgets.paginatedRecyclerView.PaginationScrollListener
import com.google.gson.GsonBuilder

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class ClickOwnFragment : Fragment(), ClickCarClickOwnCallback {
    // The home screen that pages this tab (its parent) opens the filter and the car; constructor
    // parameters would be lost when the screen is recreated.
    private val clickFilterCallback: ClickFilterCallback
        get() = parentFragment as ClickFilterCallback
    /**
     * The `as` cast throws if there is no parent fragment or if it does not implement the
     * callback, so this getter can only be used while this fragment is nested.
     */
    val clickItemCarCallback: ClickItemCarCallback
        get() = parentFragment as ClickItemCarCallback

    lateinit var binding: FragmentClickOwnBinding
    /**
     * The filter sent with every reset and page request; it is replaced in onCreate, by the reset
     * button and by applyNewSearch.
     */
    var termBody : FilterClickOwnBody = FilterClickOwnBody()
    private lateinit var searchShortListRecyclerAdapter: ClickOwnListRecyclerAdapter
    /**
     * These two flags are set by stateObserver and resetRecycleView, and are read by
     * OnScrollListener to decide whether scrolling may ask for another page.
     */
    private var isLoading: Boolean = false
    private var isLastPage: Boolean = false
    var dialog: Dialog? = null
    /**
     * This holds the rent option id as text; setPlanTerm converts it with toInt, and every value
     * assigned here is numeric.
     */
    var selectedPlan :String ="13"
    private val viewModel : ClickOwnViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentClickOwnBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Each of these three helpers shows exactly one of the list, the no-connection panel and the
     * no-car panel, and hides the other two.
     */
    fun setRecycleVisibile() {
        binding.nocarFoundLin.toggleVisibility(false)
        binding.swipeRefreshLayout.toggleVisibility(true)
        binding.noConnectionLin.toggleVisibility(false)
    }

    fun setVisibilityNoConnection() {
        binding.noConnectionLin.toggleVisibility(true)
        binding.swipeRefreshLayout.toggleVisibility(false)
        binding.nocarFoundLin.toggleVisibility(false)
    }


    fun setVisibilityNoFoundCar() {
        binding.noConnectionLin.toggleVisibility(false)
        binding.swipeRefreshLayout.toggleVisibility(false)
        binding.nocarFoundLin.toggleVisibility(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // termBody holds whatever object the activity's property returns at this moment, and later
        // assignments here do not change the activity's property.
        termBody = (activity as MainFriendyActivity).filterClickOwnBody
        observeViewModel()


        if (savedInstanceState != null) { // Screen rotation or returning from background.
            viewModel.restoreCarsList()
        } else { // Initial "on create".
            viewModel.resetCarsList(termBody)
        }
        // This observer is tied to the fragment's lifecycle, not the view's, so it survives view
        // recreation; onViewCreated replays the last state into the new views.
        viewModel.stateLiveData.observe(this, stateObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListenerViews()
        initializeRecyclerView()
        initializeSwipeToRefreshView()

        // Assigning the current value back makes LiveData dispatch it again, so a recreated view
        // and its fresh adapter get the cars already loaded.
        viewModel.stateLiveData.value = viewModel.stateLiveData.value

        checkIfPlanSelectedBefore()

    }
    /**
     * A missing key yields a null string, which Gson turns into null, so a default body is used.
     * Id 11 selects the first plan and 12 the second; any other id, including the default's,
     * selects the third. Each selection also calls reloadSearchFilterCars, so this runs a reload
     * every time the view is created.
     */
    private fun checkIfPlanSelectedBefore() {
        val filterClickShortBody = GsonBuilder().create().fromJson(
            getPref().getString("KEY_FILTER_ALLBODY_CLICK", null),
            FilterClickOwnBody::class.java
        ) ?: FilterClickOwnBody()
        when (filterClickShortBody.rent_option_id) {
            11 -> {
                setThreeSelected()
            }
            12 -> {
                setFourSelected()
            }
            else -> setFiveSelected()
        }
    }

    private fun setListenerViews() {
        binding.filterLin.setOnClickListener {
            clickFilterCallback.onClickedFilterClick()
        }

        binding.resetTv.setOnClickListener {
            // The reset keeps only the rent option id from the stored filter and drops every other
            // criterion.
            val filterClickOwnBody = GsonBuilder().create().fromJson(
                getPref().getString("KEY_FILTER_ALLBODY_CLICK", null),
                FilterClickOwnBody::class.java
            ) ?: FilterClickOwnBody()
                val filterNewClickBody = FilterClickOwnBody(
                    rent_option_id = filterClickOwnBody.rent_option_id
                )
            termBody = filterNewClickBody

            // The trimmed filter is saved, then copied to the activity, and only then is the list
            // reloaded with it. After that the stored type and colour positions go back to 0.
            with(getPref().edit()) {
                put(termBody, "KEY_FILTER_ALLBODY_CLICK")
                apply()
            }
            (activity as MainFriendyActivity).filterClickOwnBody = termBody

            resetRecycleView(filterNewClickBody)

            with(getPref().edit()) {
                put(0, "typeClickPosition")
                apply()
            }
            with(getPref().edit()) {
                put(0, "colorClickPosition")
                apply()
            }
        }
        binding.supportBtn.setOnClickListener {
            context?.sendWhatsup(activity as IBaseActivity)
        }

        binding.refreshBtn.setOnClickListener {
            resetRecycleView(termBody)
        }

        binding.threeYearsPlanLin.setOnClickListener {
            setThreeSelected()
        }

        binding.fourYearsPlanLin.setOnClickListener {
            setFourSelected()
        }

        binding.fiveYearsPlanLin.setOnClickListener {
            setFiveSelected()
        }
    }

    /**
     * setThreeSelected, setFourSelected and setFiveSelected all follow the same pattern: highlight
     * one plan, grey out the other two, and record its id. selectedPlan must be set before
     * setPlanTerm, which reads it. Each one then asks the activity to reload its search.
     */
    private fun setThreeSelected() {
        binding.threeYearsPlanLin.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bkg_btn_3_accent)
        binding.threePlan.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.threeYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        selectedPlan = "11"
        setPlanTerm()

        binding.fourYearsPlanLin.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bd_gr_3dp)
        binding.fourPlanTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.greyChoose))
        binding.fourYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.greyChoose))
        binding.fiveYearsPlanLin.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bd_gr_3dp)
        binding.fivePlan.setTextColor(ContextCompat.getColor(requireContext(), R.color.greyChoose))
        binding.fiveYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.greyChoose))
        (activity as MainFriendyActivity).reloadSearchFilterCars()

    }
    private fun setFourSelected() {
        binding.fourYearsPlanLin.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bkg_btn_3_accent)
        binding.fourPlanTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.fourYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        selectedPlan = "12"
        setPlanTerm()

        binding.threeYearsPlanLin.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bd_gr_3dp)
        binding.threePlan.setTextColor(ContextCompat.getColor(requireContext(), R.color.greyChoose))
        binding.threeYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.greyChoose))
        binding.fiveYearsPlanLin.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bd_gr_3dp)
        binding.fivePlan.setTextColor(ContextCompat.getColor(requireContext(), R.color.greyChoose))
        binding.fiveYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.greyChoose))
        (activity as MainFriendyActivity).reloadSearchFilterCars()

    }

    private fun setFiveSelected() {
        binding.fiveYearsPlanLin.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bkg_btn_3_accent)
        binding.fivePlan.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.fiveYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        selectedPlan ="13"
        setPlanTerm()

        binding.fourYearsPlanLin.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bd_gr_3dp)
        binding.fourPlanTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.greyChoose))
        binding.fourYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.greyChoose))
        binding.threeYearsPlanLin.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bd_gr_3dp)
        binding.threePlan.setTextColor(ContextCompat.getColor(requireContext(), R.color.greyChoose))
        binding.threeYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.greyChoose))
        (activity as MainFriendyActivity).reloadSearchFilterCars()

    }

    /**
     * This writes only into the activity's filter object; termBody sees the change only if it
     * refers to that same object.
     */
    private fun setPlanTerm() {
        ( activity  as MainFriendyActivity).filterClickOwnBody.rent_option_id = selectedPlan.toInt()
    }

    /**
     * Setting isLoading here blocks scroll paging until a DefaultState or ErrorState clears it.
     */
    fun resetRecycleView(filterTermBody : FilterClickOwnBody){
        searchShortListRecyclerAdapter.removeAllPrevious()
        binding.swipeRefreshLayout.isRefreshing = true
        setRecycleVisibile()
        isLoading = true
        viewModel.resetCarsList(filterTermBody)

    }

    private fun showMessage(error: Throwable) {
        when (error) {

            is InternalServerErrorException -> {
                // Server errors are shown only when they carry a non-empty message. The other
                // branches use toString, so a null message appears as the text "null".
                if (!error.message.isNullOrEmpty())
                    error.message?.let { message ->
                        view?.showSnackbar(message)
                    }
            }
            is RequestErrorException -> {
                view?.showSnackbar(error.message.toString())

            }
            is UnknownHostException, is TimeoutException, is SocketTimeoutException -> {
                view?.showSnackbar(getString(R.string.time_out_message))

            }

            is UnAuthorizedException -> {
                view?.showSnackbar(error.message.toString())
            }
            else -> this.handleException(error)
        }
    }



    private val stateObserver = Observer<ClickOwnHomeListState?> { state ->
        state?.let {
            // Every state carries loadedAllItems. Once it is true, the loading footer is removed
            // and the scroll listener reports the last page.
            isLastPage = it.loadedAllItems
            if (isLastPage) {
                searchShortListRecyclerAdapter.removeLoadingViewFooter()
            }
            when (state) {
                is DefaultState -> {
                    isLoading = false
                    binding.swipeRefreshLayout.isRefreshing = false
                    // distinctBy keeps the first car for each id, and removePrevious = false
                    // appends to what the adapter already holds. For example, ids 1, 2, 2, 3 reach
                    // the adapter as 1, 2, 3.
                    searchShortListRecyclerAdapter.updateData(state.data.distinctBy { car -> car.id }, removePrevious = false)
                    // If the activity is null, the left side is null, and `null !in 1..2` is true.
                    // So an empty list counts as no connection whenever the activity is missing or
                    // getConnectionType returns anything other than 1 or 2. Only an empty list
                    // with a connection type of 1 or 2 shows the no-car panel.
                    if (state.data.isEmpty() && activity?.let { activity -> getConnectionType(activity) } !in 1..2) {
                        setVisibilityNoConnection()
                    } else if (state.data.isEmpty()) {
                        setVisibilityNoFoundCar()
                    } else {
                        setRecycleVisibile()
                    }
                }

                is LoadingState -> {
                    binding.swipeRefreshLayout.isRefreshing = true
                    isLoading = true
                }
                is PaginatingState -> {
                    isLoading = true
                }
                is ErrorState -> {
                    isLoading = false
                    binding.swipeRefreshLayout.isRefreshing = false
                    searchShortListRecyclerAdapter.removeLoadingViewFooter()
                    // Failures follow the same connection rule: offline shows the no-connection
                    // panel, and otherwise the error goes through showMessage.
                    if (activity?.let { activity -> getConnectionType(activity) } !in 1..2)
                        setVisibilityNoConnection()
                    else
                        showMessage(state.error)

                }

            }
        }
    }

    /**
     * Errors published separately by the ViewModel use the same message mapping as ErrorState.
     */
    private val errorObserver = Observer<Throwable> { error ->
            showMessage(error)
    }

    private fun observeViewModel() {
        viewModel.error.observe(this, errorObserver)
    }


    private fun initializeRecyclerView() {
        val layoutManager = LinearLayoutManager(context)

        binding.recycleSearchShort.layoutManager = layoutManager
        searchShortListRecyclerAdapter =
            ClickOwnListRecyclerAdapter(this, requireContext())
        binding.recycleSearchShort.adapter = searchShortListRecyclerAdapter
        // The listener takes the same layout manager that the RecyclerView uses.
        binding.recycleSearchShort.addOnScrollListener(OnScrollListener(layoutManager))
    }

    private fun initializeSwipeToRefreshView() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            searchShortListRecyclerAdapter.removeAllPrevious()
            viewModel.resetCarsList(termBody)
        }
    }

    inner class OnScrollListener(layoutManager: LinearLayoutManager) :
        PaginationScrollListener(layoutManager) {

        /**
         * This is a fixed count handed to the base listener.
         */
        override fun getTotalPageCount(): Int = 17

        /**
         * These overrides pass the fragment's current flags to the base listener instead of
         * keeping copies of their own.
         */
        override fun isLastPage(): Boolean = this@ClickOwnFragment.isLastPage

        override fun isLoading(): Boolean = this@ClickOwnFragment.isLoading

        override fun loadMoreItems() {
            loadNextPage()
        }
    }

    /**
     * The footer is added before the request; stateObserver removes it on an error or when the
     * last page is reached.
     */
    private fun loadNextPage() {
        searchShortListRecyclerAdapter.addLoadingViewFooter()
        viewModel.updateCarsList(termBody)
    }
    /**
     * Storing the new filter in termBody makes later pages and swipe-to-refresh use it too, not
     * just this reset.
     */
    fun applyNewSearch(filterShortTermBody: FilterClickOwnBody){
        termBody = filterShortTermBody
        resetRecycleView(filterShortTermBody)
    }

    override fun onClicked(view: View, item: CarClickOwn) {
        showCarDetails(item)
    }

    /**
     * The activity gets a display label and a year string before the parent's callback runs. For
     * example, manufacture "A" and model "B" give "A - B".
     */
    private fun showCarDetails(carClickOwn: CarClickOwn) {
        (activity as MainFriendyActivity).selectedCar = carClickOwn.manufacture + " - " + carClickOwn.model
        (activity as MainFriendyActivity).selectedCarYear = carClickOwn.registerationYear.toString()
        clickItemCarCallback.onClickeditemCarClick(carClickOwn)
    }


}
