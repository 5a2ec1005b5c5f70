/*
 * Drives a paged car search list and a car request email through LiveData. Each search sends the
 * filter through the use case on the io scheduler and handles the result on the main thread, where
 * the new cars are appended to the list held in stateLiveData. That state's pageNum holds the page
 * to ask for next, so updateCarsList, onListReceived and onError read and write it in turn.
 * resetCarsList starts again from page 1, and restoreCarsList puts the list back into its default
 * state. Every subscription goes into the shared disposable.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.domain.SearchHomeDomain.SearchFriendyHomeUseCases
import com.android.friendycar.domain.SearchHomeDomain.searchHomeUseCasesDep
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.schedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.FilterCarsClickOwnResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.FilterClickOwnBody
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.SendEmailRequestClickOwn

import io.reactivex.Scheduler

class ClickOwnViewModel(
    private val homeUseCasesSearch: SearchFriendyHomeUseCases = searchHomeUseCasesDep,
    private val subscribeOnScheduler: Scheduler = schedulerIo,
    private val observeOnScheduler: Scheduler = androidMainThreadScheduler
) : BaseViewModel()  {
    /**
     * Written only with .value, which needs the main thread; its pageNum, data and loadedAllItems
     * are the only record of paging progress.
     */
    val stateLiveData = MutableLiveData<ClickOwnHomeListState>()
    val sendRequestResponse = MutableLiveData<ServerResponseWithMessage>()
    init {
        stateLiveData.value = DefaultState(
            pageNum = 1,
            loadedAllItems = false,
            data = emptyList()
        )
    }
    /**
     * doOnSubscribe and doOnTerminate come before observeOn, so they run on the io thread, which
     * is why the loading flag is set with postValue.
     */
    fun sendCarRequestEmail(sendLongCarRequestBody: SendEmailRequestClickOwn){
        homeUseCasesSearch.sendClickOwnCarRequestEmail(sendLongCarRequestBody)
            .doOnSubscribe {
                isLoading().postValue(true)
            }
            .doOnTerminate {
                isLoading().postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { t ->
                    if (t != null) {
                        // A null result is skipped, and sendRequestResponse keeps its old value.
                        sendRequestResponse.value = t
                        Log.d("success ", t.toString())
                    }
                },
                {
                    Log.d("error ", it.toString())
                    // The failure goes to the base class's error LiveData, and sendRequestResponse
                    // is left unchanged.
                    error.value = it
                }
            )
            .addTo(disposable)
    }
    fun updateCarsList(filterLongTermBody: FilterClickOwnBody) {
        val currentPageNum = obtainCurrentPageNum()

        // Page 1 is shown as a full load and later pages as paginating, and both keep the cars
        // already shown.
        stateLiveData.value = if (currentPageNum == 1) {
            LoadingState(
                pageNum = currentPageNum,
                loadedAllItems = false,
                data = obtainCurrentData()
            )
        } else {
            PaginatingState(
                pageNum = currentPageNum,
                loadedAllItems = false,
                data = obtainCurrentData()
            )
        }

        // The state must be set before this call: getCarsList only fetches, and onListReceived
        // counts on from the page stored in the state.
        getCarsList(currentPageNum, filterLongTermBody)
    }

    /**
     * Clearing to page 1 and an empty list first makes updateCarsList read page 1 and request
     * from the start.
     */
    fun resetCarsList(filterLongTermBody: FilterClickOwnBody) {
        // A search still under way would add its page to the new list: it is dropped.
        disposable.clear()

        // clear also disposes an email request that is still pending, because both kinds of
        // request share disposable.
        stateLiveData.value = LoadingState(
            pageNum = 1,
            loadedAllItems = false,
            data = emptyList()
        )

        updateCarsList(filterLongTermBody)
    }

    /**
     * Returns to DefaultState with the same page and cars, for example after a loading or error
     * state, and always sets loadedAllItems to false.
     */
    fun restoreCarsList() {
        val currentPageNum = obtainCurrentPageNum()

        stateLiveData.value = DefaultState(
            pageNum = currentPageNum,
            loadedAllItems = false,
            data = obtainCurrentData()
        )

    }

    private fun getCarsList(page: Int, filterLongTermBody: FilterClickOwnBody) {
        // The page and the body's fields are passed by position, so their order must match
        // getFilterClickCars. Subscribing writes add_token as false, and onListReceived writes it
        // as true once a short page arrives.
        homeUseCasesSearch.getFilterClickCars(page,filterLongTermBody.order_by,filterLongTermBody.order_direction,
                                                            filterLongTermBody.air_conditioning,filterLongTermBody.audio_input,filterLongTermBody.automatic,
                                                            filterLongTermBody.manual,filterLongTermBody.baby_seat,filterLongTermBody.cd_player,filterLongTermBody.cruise_control,
                                                        filterLongTermBody.gps,filterLongTermBody.roof_box,filterLongTermBody.power_steeling,filterLongTermBody.type,
                                                        filterLongTermBody.model,filterLongTermBody.manufacture,filterLongTermBody.seats_number,filterLongTermBody.color,
                                                        filterLongTermBody.price_start,filterLongTermBody.rent_option_id,filterLongTermBody.price_end,filterLongTermBody.registeration_year_end,
                                                        filterLongTermBody.registeration_year_start)
            .doOnSubscribe { pref.edit().putBoolean("add_token",false).apply() }
            .doOnTerminate {  }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { response -> onListReceived(response) },
                { error -> onError(error) }
            )
            .addTo(disposable)
    }

    private fun onListReceived(carsResponse: FilterCarsClickOwnResponse) {
        val currentData = obtainCurrentData().toMutableList()
        // For example, if page 1 returns 17 cars, the state becomes page 2 with 17 cars and
        // loadedAllItems false. If page 2 then returns 5 cars, the state becomes page 3 with 22
        // cars and loadedAllItems true.
        val nextPage = obtainCurrentPageNum() + 1
        // a page shorter than 17 cars means there is nothing more to load
        val loadedAllItems = carsResponse.cars.size < 17

        if (loadedAllItems) pref.edit().putBoolean("add_token",true).apply()

        currentData.addAll(carsResponse.cars)

        stateLiveData.value = DefaultState(
            pageNum = nextPage,
            loadedAllItems = loadedAllItems,
            data = currentData
        )
    }
    private fun onError(error: Throwable) {
        // Keeps the page that failed, so the next updateCarsList asks for the same page again, and
        // the cars and completeness flag stay as they were.
        stateLiveData.value = ErrorState(
            error = error,
            pageNum = (stateLiveData.value?.pageNum ?: 1),
            loadedAllItems = obtainCurrentLoadedAllItems(),
            data = obtainCurrentData()
        )
    }

    /**
     * These fall back to page 1, an empty list and false when the state is null.
     */
    private fun obtainCurrentPageNum() = stateLiveData.value?.pageNum ?: 1
    private fun obtainCurrentData() = stateLiveData.value?.data ?: emptyList()
    private fun obtainCurrentLoadedAllItems() = stateLiveData.value?.loadedAllItems ?: false

}
