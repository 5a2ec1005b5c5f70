/*
 * Keeps a paged list of long-term rental cars in one LiveData state and sends long-car request
 * emails. updateCarsList reads the page number from the current state and marks it Loading (page
 * 1) or Paginating. getCarsList then fetches that page on the IO scheduler, and
 * onLongCarListReceived appends the cars and moves to the next page in a DefaultState.
 * resetCarsList drops pending subscriptions and empties the state before fetching page 1 again.
 * The shared preference flag "add_token" is set false when a fetch starts and true once a short
 * page arrives.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.friendycar.data_layer.datamodel.CarLong
import com.android.friendycar.data_layer.datamodel.FilterCarsLongResponse
import com.android.friendycar.data_layer.datamodel.FilterLongTermBody
import com.android.friendycar.data_layer.datamodel.SendLongCarRequestBody
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.domain.SearchHomeDomain.SearchFriendyHomeUseCases
import com.android.friendycar.domain.SearchHomeDomain.searchHomeUseCasesDep
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.schedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel
import io.reactivex.Scheduler

class SearchLongHomeListViewModel(private val homeUseCasesSearch: SearchFriendyHomeUseCases = searchHomeUseCasesDep,
                                  private val subscribeOnScheduler: Scheduler = schedulerIo,
                                  private val observeOnScheduler: Scheduler = androidMainThreadScheduler) : BaseViewModel() {

    val stateLiveData = MutableLiveData<SearchHomeListState>()
    val sendRequestResponse = MutableLiveData<ServerResponseWithMessage>()


    init {
        // Page 1, not all loaded, no cars: the first updateCarsList call therefore picks
        // LoadingState.
        stateLiveData.value = DefaultState(1, false, emptyList())
    }

    fun sendLongCarRequestEmail(sendLongCarRequestBody: SendLongCarRequestBody) {
        // isLoading and error come from BaseViewModel; results are delivered on the main
        // scheduler, so setting value directly is allowed there.
        homeUseCasesSearch.sendLongCarRequestEmail(sendLongCarRequestBody)
                .doOnSubscribe { isLoading.postValue(true) }
                .doOnTerminate { isLoading.postValue(false) }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({
                    it?.let {
                        sendRequestResponse.value = it
                        Log.d("success ", it.toString())
                    }
                }, {
                    Log.d("error ", it.toString())
                    error.value = it
                }).addTo(disposable)
    }


    fun updateCarsList(filterLongTermBody: FilterLongTermBody) {
        val currentPageNum = obtainCurrentPageNum()

        // Both states keep the cars already loaded, so the list stays visible while the next page
        // loads.
        val newState = if (currentPageNum == 1) {
            LoadingState(currentPageNum,
                    false,
                    obtainCurrentData())
        } else {
            PaginatingState(currentPageNum, false,
                    obtainCurrentData())
        }
        stateLiveData.value = newState
        // The page number is not advanced here; onLongCarListReceived increments it only after a
        // successful response.
        getCarsList(currentPageNum, filterLongTermBody)

    }

    fun resetCarsList(filterLongTermBody: FilterLongTermBody) {
        // A search still under way would add its page to the new list: it is dropped.
        disposable.clear()
        // Page 1 with empty data makes updateCarsList choose LoadingState and fetch from the first
        // page.
        stateLiveData.value = LoadingState(1, false, emptyList())

        updateCarsList(filterLongTermBody)
    }

    fun restoreCarsList() {
        val currentPageNum = obtainCurrentPageNum()
        // Re-emits the current page and cars as DefaultState without fetching, leaving Loading,
        // Paginating or Error. loadedAllItems is set back to false.
        stateLiveData.value = DefaultState(currentPageNum, false, obtainCurrentData())
    }

    private fun getCarsList(pageNum: Int, filterLongTermBody: FilterLongTermBody) {
        // Arguments are passed by position, so their order must match the parameter order of
        // getFilterLongCars.
        homeUseCasesSearch.getFilterLongCars(pageNum, filterLongTermBody.distance, filterLongTermBody.latitude, filterLongTermBody.longitude, filterLongTermBody.order_by, filterLongTermBody.order_direction, filterLongTermBody.start_date, filterLongTermBody.long_term_without_driver, filterLongTermBody.available_only,  filterLongTermBody.delivery_option_long_term, filterLongTermBody.air_conditioning, filterLongTermBody.audio_input, filterLongTermBody.automatic, filterLongTermBody.manual, filterLongTermBody.baby_seat, filterLongTermBody.cd_player, filterLongTermBody.cruise_control, filterLongTermBody.gps, filterLongTermBody.roof_box, filterLongTermBody.power_steeling, filterLongTermBody.long_term_with_driver, filterLongTermBody.type, filterLongTermBody.model, filterLongTermBody.manufacture, filterLongTermBody.seats_number, filterLongTermBody.color, filterLongTermBody.price_start, filterLongTermBody.rent_option_id, filterLongTermBody.price_end, filterLongTermBody.registeration_year_end, filterLongTermBody.registeration_year_start)
                .doOnSubscribe { pref.edit().putBoolean("add_token", false).apply() }
                .doOnTerminate { }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe({ onLongCarListReceived(it) },
                        {
                            onError(it)
                        })
                .addTo(disposable)
    }

    private fun onLongCarListReceived(carsResponse: FilterCarsLongResponse) {
        // Example: state on page 2 with 17 cars and a response of 17 cars gives page 3, 34 cars,
        // loadedAllItems false. A response of 5 cars gives 22 cars and true.
        val updatedPageNum = obtainCurrentPageNum() + 1
        val updatedCarList = obtainCurrentData().toMutableList()

        // A page shorter than a full page means there is nothing more to load
        val loadedAllItems = carsResponse.cars.size < 17
        if (loadedAllItems) {
            pref.edit()
                    .putBoolean("add_token",
                            true).apply()
        }

        updatedCarList.addAll(carsResponse.cars)

        stateLiveData.value = DefaultState(updatedPageNum, loadedAllItems, updatedCarList)


    }

    private fun onError(error: Throwable) {

        // Page, loaded flag and cars are kept, so calling updateCarsList again requests the same
        // page.
        stateLiveData.value = ErrorState(error, stateLiveData.value?.pageNum
                ?: 1,
                obtainCurrentLoadedAllItems(),
                obtainCurrentData())

    }

    private fun obtainCurrentPageNum(): Int {
        return stateLiveData.value?.pageNum ?: 1
    }

    private fun obtainCurrentData(): List<CarLong> {
        return stateLiveData.value?.data ?: emptyList()
    }

    private fun obtainCurrentLoadedAllItems(): Boolean {
        return stateLiveData.value?.loadedAllItems ?: false

    }
}
