package com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm

import android.util.Log

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData

import com.android.friendycar.data_layer.datamodel.FilterCarsResponse
import com.android.friendycar.data_layer.datamodel.FilterShortTermBody
import com.android.friendycar.data_layer.datamodel.SendShortCarRequestBody
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.domain.SearchHomeDomain.SearchFriendyHomeUseCases
import com.android.friendycar.domain.SearchHomeDomain.searchHomeUseCasesDep
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.schedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

/**
 * Holds the paged car search state. Schedulers are constructor parameters, so other schedulers can
 * be passed in place of the IO and main-thread defaults.
 */
class SearchShortHomeListViewModel(private val homeUseCasesSearch: SearchFriendyHomeUseCases
                                                             = searchHomeUseCasesDep,
                                                             private val subscribeOnScheduler: Scheduler = schedulerIo,
                                                             private val observeOnScheduler: Scheduler = androidMainThreadScheduler) :BaseViewModel(){

    /*general live data for screen state*/
    val stateLiveData = MutableLiveData<SearchShortHomeListState>()

    /**
     * Set only when the send-request call returns a non-null response.
     */
    val sendRequestResponse = MutableLiveData<ServerResponseWithMessage>()

    /**
     * Starts on page 1 with no data, so the first updateCarsList call shows the full-list
     * loading state.
     */
    init {
          /*default state with empty view */
        stateLiveData.value = DefaultState(pageNum = 1, loadedAllItems = false, data = mutableListOf())
    }

    fun sendShortCarRequestEmail(sendShortCarRequestBody:SendShortCarRequestBody) {

        // isLoading is written with postValue, so these hooks work whatever thread they run on.
        val   disposable: Disposable =  homeUseCasesSearch.sendShortCarRequestEmail(sendShortCarRequestBody)
            .doOnSubscribe { isLoading.postValue(true) }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({
                // A null response leaves sendRequestResponse unchanged.
                if (it != null) {
                    sendRequestResponse.value = it
                    Log.d("success ",it.toString())
                }

            },
                {ex->
                    Log.d("error ",ex.toString())
                    // observeOn moves this callback to the main scheduler, so setting value
                    // directly is allowed here.
                    error.value = ex
                }
            )

       // Adding the subscription to the view model's composite means it can be disposed together
       // with the others.
       disposable.addTo(this.disposable)
    }

    /**
     * pageNum in the state is the next page to request. It starts at 1 and goes up by one after
     * each successful response. Page 1 shows LoadingState and later pages show PaginatingState.
     * The fetch runs after the state is set and uses the same page number.
     */
    fun updateCarsList(filterShortTermBody: FilterShortTermBody) = when {

        /*first page: loading state for the whole list*/
        obtainCurrentPageNum() == 1 -> {

            stateLiveData.value = LoadingState(pageNum = obtainCurrentPageNum(),
                                                loadedAllItems = false,
                                                data = obtainCurrentData())
        }
            /*showing a loading view at the buttom of recyclerview available*/
        else -> {
            stateLiveData.value = PaginatingState(pageNum = obtainCurrentPageNum(),
                                                  loadedAllItems = false,
                                                  data = obtainCurrentData())
        }
    }.also { getCarsList(obtainCurrentPageNum() , filterShortTermBody) }

    /*reset state of list*/
    fun resetCarsList(filterShortTermBody: FilterShortTermBody) {
        // A search still under way would add its page to the new list: it is dropped.
        disposable.clear()
        // Resetting to page 1 with empty data before updating makes updateCarsList take the
        // first-page branch and request page 1 again.
        stateLiveData.value = LoadingState(pageNum = 1,
                                            loadedAllItems = false,
                                            data = mutableListOf())
        updateCarsList(filterShortTermBody)
    }


    /**
     * Keeps the page and data but clears loadedAllItems, so paging can resume.
     */
    fun restoreCarsList() {
        stateLiveData.value = DefaultState(pageNum = obtainCurrentPageNum(),
            loadedAllItems = false,
            data = obtainCurrentData())
    }

    /*requests the given page of cars matching the filter*/
    private fun getCarsList(page: Int , filterShortTermBody: FilterShortTermBody) {


        // add_token is set to false when each request starts and set back to true only when the
        // last page arrives.
        val disposable = homeUseCasesSearch
            .getFilterCars(
                page,
                filterShortTermBody.distance,
                filterShortTermBody.latitude,
                filterShortTermBody.longitude,
                filterShortTermBody.order_by,
                filterShortTermBody.order_direction,
                filterShortTermBody.start_date,
                filterShortTermBody.end_date,
                filterShortTermBody.without_driver,
                filterShortTermBody.available_only,
                filterShortTermBody.instant_booking_without_driver,
                filterShortTermBody.delivery_option_without_driver,
                filterShortTermBody.instant_booking_with_driver,
                filterShortTermBody.air_conditioning,
                filterShortTermBody.audio_input,
                filterShortTermBody.automatic,
                filterShortTermBody.manual,
                filterShortTermBody.baby_seat,
                filterShortTermBody.cd_player,
                filterShortTermBody.cruise_control,
                filterShortTermBody.gps,
                filterShortTermBody.roof_box,
                filterShortTermBody.power_steeling,
                filterShortTermBody.with_driver,
                filterShortTermBody.type,
                filterShortTermBody.model,
                filterShortTermBody.manufacture,
                filterShortTermBody.seats_number,
                filterShortTermBody.color,
                filterShortTermBody.price_start,
                filterShortTermBody.price_end,
                filterShortTermBody.registeration_year_end,
                filterShortTermBody.registeration_year_start

            )
            .doOnSubscribe { pref.edit  { putBoolean ("add_token", false)} }
            .doOnTerminate {  }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { carsResponse ->  onCarsListReceived(carsResponse)},
                { error -> onError(error) }
            )

        /*attach to composite disposable*/
        disposable.addTo(this.disposable)


    }

    /*new page of cars received*/
    private fun onCarsListReceived(carsResponse: FilterCarsResponse){

        /*current data, the new cars are appended to it*/
        val newCars = obtainCurrentData().toMutableList()

        /*increase page number*/
        val pageNum = obtainCurrentPageNum() + 1

        /*number of returned cars less than required means that no more items*/
        val loadedAllItems =  carsResponse.cars.size < 17


        /*all items loaded: set the add_token flag*/
        if(loadedAllItems){
            // Fewer than 17 cars marks the end. For example, a response of 12 cars sets
            // loadedAllItems and add_token to true, while 17 cars allows one more page.
            pref.edit  { putBoolean ("add_token", true)}
        }
        // New cars go after the existing ones, so the list grows page by page. For example, 17
        // existing cars plus 12 new ones gives 29.
        newCars.addAll(carsResponse.cars)

        /*now data is ready*/
        stateLiveData.value = DefaultState(pageNum = pageNum,
            loadedAllItems = loadedAllItems,
            data = newCars)
    }

    /**
     * The page number is left as it is, so calling updateCarsList again retries the page that
     * failed.
     */
    private fun onError(error: Throwable) {
        stateLiveData.value = ErrorState(error = error,
            pageNum = stateLiveData.value?.pageNum ?: 1,
            loadedAllItems = obtainCurrentLoadedAllItems(),
            data = obtainCurrentData())
    }

    /*current state values, with defaults when no state is set*/
    private fun obtainCurrentPageNum() = stateLiveData.value?.pageNum ?: 1

    /**
     * When there is no state yet, these helpers fall back to page 1, an empty list and false.
     */
    private fun obtainCurrentData() = stateLiveData.value?.data ?: mutableListOf()
    private fun obtainCurrentLoadedAllItems() = stateLiveData.value?.loadedAllItems ?: false
}
