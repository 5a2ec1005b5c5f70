/*
 * Keeps a paged list of the owner's upcoming rent requests as a state object in LiveData, and
 * sends driver reviews. Each list load reads the page number and data from the last state, shows a
 * loading or paginating state, fetches that page on the subscribe scheduler, then on the observe
 * scheduler appends the results in a new DefaultState or keeps the old data in an ErrorState.
 * Every subscription is added to the base class's disposable container.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests.confirmed

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.friendycar.data_layer.datamodel.DriverReviewBody
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.data_layer.datamodel.ReviewDriver
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.domain.ownerDomain.OwnerUsecases
import com.android.friendycar.domain.ownerDomain.ownerUseCasesDep
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.base.BaseViewModel
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.put
import com.android.friendycar.presentation.common.schedulerIo
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.DefaultState
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.ErrorState
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.LoadingState
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.MyRequestsListState
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.PaginatingState

import io.reactivex.Scheduler

class ConfirmedRequestsViewModel(
    private val ownerUsecases: OwnerUsecases = ownerUseCasesDep,
    private val subscribeOnScheduler: Scheduler = schedulerIo,
    private val observeOnScheduler: Scheduler = androidMainThreadScheduler
) : BaseViewModel() {

    val stateLiveDataConfirmed = MutableLiveData<MyRequestsListState>()
    val reviewResponse = MutableLiveData<ReviewDriver>()

    init {
        // Page 1 with no data, so the first updateBorrowingsList call shows LoadingState and
        // fetches page 1.
        stateLiveDataConfirmed.value = DefaultState(1, false, emptyList())
    }

    fun setDriverReview(driverReviewBody: DriverReviewBody){
        // isLoading is posted true on subscribe and false on terminate. Review errors go to the
        // base error LiveData, not into the list state, so the list stays as it was.
        val disposable = ownerUsecases.setDriverReview(driverReviewBody)
            .doOnSubscribe { isLoading.postValue(true) }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe( { driver ->
                if (driver!=null){
                    reviewResponse.value = driver
                    Log.d("success ", driver.toString())
                }
            },
                { error ->
                    Log.d("error ", error.toString())
                    this.error.value = error
                })
        disposable.addTo(this.disposable)
    }

    fun updateBorrowingsList() {
        val pageNum = obtainCurrentPageNum()
        // Page 1 means nothing is shown yet, so the screen gets a full loading state. Later pages
        // use PaginatingState, which keeps the current data visible while the next page loads.
        stateLiveDataConfirmed.value = if (pageNum == 1) {
            LoadingState(pageNum, false, obtainCurrentData())
        } else {
            PaginatingState(pageNum, false, obtainCurrentData())
        }
        getBorrowingsList(pageNum)
    }

    private fun getBorrowingsList(pageNum: Int) {
        val disposable = ownerUsecases.getOwnerRentRequestsUpcoming(pageNum)
            .doOnSubscribe {
                // flag the request so the auth token gets attached
                pref.edit().put("add_token", true).apply()
            }
            .doOnTerminate {
            }.subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { response ->
                    onListBorrowingsReceived(response)
                },
                { error ->
                    onError(error)
                })
        disposable.addTo(this.disposable)
    }

    fun resetBorrowingsList() {
        // Setting page 1 with empty data first makes updateBorrowingsList read page 1 and start an
        // empty list, so loading restarts from the top.
        stateLiveDataConfirmed.value = LoadingState(1, false, emptyList())
        updateBorrowingsList()
    }

    fun restoreBorrowingsList() {
        val pageNum = obtainCurrentPageNum()
        // Returns to DefaultState with the same page and data and fires no request. loadedAllItems
        // is set to false here.
        stateLiveDataConfirmed.value = DefaultState(pageNum, false, obtainCurrentData())
    }

    private fun onListBorrowingsReceived(rentBorrowingsResponse: HydraResponse<RentBorrowing>) {
        val currentData = obtainCurrentData().toMutableList()
        // The stored page number is the next page to fetch: after page 1 arrives, the state holds
        // 2. A 10-item page leaves loadedAllItems false, and a 7-item page sets it true.
        val pageNum = obtainCurrentPageNum() + 1
        // a page with fewer than 10 items means nothing is left to load
        val loadedAllItems = (rentBorrowingsResponse.hydraMember.size < 10)
        currentData.addAll(rentBorrowingsResponse.hydraMember)
        stateLiveDataConfirmed.value = DefaultState(pageNum, loadedAllItems, currentData)
    }

    private fun onError(error: Throwable) {
        // Keeps the page number of the failed request, so calling updateBorrowingsList again asks
        // for the same page.
        val pageNum = stateLiveDataConfirmed.value?.pageNum ?: 1
        stateLiveDataConfirmed.value = ErrorState(
            error,
            pageNum,
            obtainCurrentLoadedAllItems(),
            obtainCurrentData()
        )
    }

    private fun obtainCurrentPageNum(): Int {
        return stateLiveDataConfirmed.value?.pageNum ?: 1
    }

    private fun obtainCurrentData(): List<RentBorrowing> {
        return stateLiveDataConfirmed.value?.data ?: emptyList()
    }

    private fun obtainCurrentLoadedAllItems(): Boolean {
        return stateLiveDataConfirmed.value?.loadedAllItems ?: false
    }

}
