/*
 * Holds the state for an owner's list of incoming rent requests, and sends driver reviews and
 * request-status updates. The list is paged: updateBorrowingsList marks a loading or paginating
 * state and fetches the page stored in the current state. onListBorrowingsReceived appends the
 * rows and stores the next page number. Every change to stateLiveData is copied into
 * stateLiveDataConfirmed right after it is made. The action calls report through their own
 * LiveData and through the inherited isLoading and error.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests.all

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.friendycar.data_layer.datamodel.DriverReviewBody
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.ReviewDriver
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.domain.ownerDomain.OwnerUsecases
import com.android.friendycar.domain.ownerDomain.ownerUseCasesDep
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.schedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.DefaultState
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.ErrorState
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.LoadingState
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.MyRequestsListState
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.PaginatingState

import io.reactivex.Scheduler

class AllRequestsViewModel(
    private val ownerUsecases: OwnerUsecases = ownerUseCasesDep,
    private val subscribeOnScheduler: Scheduler = schedulerIo,
    private val observeOnScheduler: Scheduler = androidMainThreadScheduler
) : BaseViewModel() {

    /**
     * Its pageNum is the next page to request, not the last one loaded. Its data holds every row
     * loaded so far.
     */
    val stateLiveData = MutableLiveData<MyRequestsListState>()

    val stateLiveDataConfirmed = MutableLiveData<MyRequestsListState>()
    val reviewResponse = MutableLiveData<ReviewDriver>()
    /**
     * Gets the same kind of result as reviewResponse, so a detail screen and the list can each
     * watch only their own review calls.
     */
    val reviewResponseFromDetail = MutableLiveData<ReviewDriver>()
    val updateResponse = MutableLiveData<RentRequestResponse>()

    /**
     * Starts at page 1 with no rows, so the first updateBorrowingsList shows LoadingState rather
     * than PaginatingState.
     */
    init {
        stateLiveData.value = DefaultState(1, false, emptyList())
        stateLiveDataConfirmed.value = stateLiveData.value
    }

    fun setDriverReview(driverReviewBody: DriverReviewBody) {
        ownerUsecases.setDriverReview(driverReviewBody)
            .doOnSubscribe { isLoading.postValue(true) }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ response ->
                if (response != null) {
                    reviewResponse.value = response
                    Log.d("success ", response.toString())
                }
            }, { error ->
                Log.d("error ", error.toString())
                this.error.value = error
            }).addTo(disposable)
    }

    fun setDriverReviewDetail(driverReviewBody: DriverReviewBody) {
        // Sends the same request as setDriverReview but publishes into reviewResponseFromDetail.
        ownerUsecases.setDriverReview(driverReviewBody)
            .doOnSubscribe { isLoading.postValue(true) }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ response ->
                if (response != null) {
                    reviewResponseFromDetail.value = response
                    Log.d("success ", response.toString())
                }
            }, { error ->
                Log.d("error ", error.toString())
                this.error.value = error
            }).addTo(disposable)
    }

    fun updateRequestStatus(requestId: Int) {
        ownerUsecases.updateRequestStatus(requestId)
            .doOnSubscribe { isLoading.postValue(true) }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ response ->
                if (response != null) {
                    updateResponse.value = response
                    Log.d("success ", response.toString())
                }
            }, { error ->
                Log.d("error ", error.toString())
                this.error.value = error
            }).addTo(disposable)
    }

    fun updateBorrowingsList() {
        val currentPageNum = obtainCurrentPageNum()

        // Page 1 means nothing is loaded yet, so a full loading state is shown. Later pages keep
        // the current rows on screen while paginating.
        stateLiveData.value = if (currentPageNum == 1) {
            LoadingState(
                currentPageNum,
                false,
                obtainCurrentData()
            )
        } else {
            PaginatingState(
                currentPageNum,
                false,
                obtainCurrentData()
            )
        }
        getBorrowingsList(currentPageNum)
        // The fetch above is only subscribed here and its result arrives later, so this copies the
        // loading or paginating state.
        stateLiveDataConfirmed.value = stateLiveData.value

    }

    private fun getBorrowingsList(pageNum: Int) {
        ownerUsecases.getOwnerRequests(pageNum)
            .doOnSubscribe {
                // Each page request sets add_token to true in pref before the call is made.
                val editor = pref.edit()
                editor.putBoolean("add_token", true)
                editor.apply()
            }
            .doOnTerminate { }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({
                onListBorrowingsReceived(it)
            }, {
                onError(it)
            }).addTo(disposable)
    }

    fun resetBorrowingsList() {
        // A page still under way would add its rows to the new list: it is dropped.
        disposable.clear()
        // Starts again from page 1 with an empty list. updateBorrowingsList then reads that page
        // number and requests page 1.
        stateLiveData.value =
            LoadingState(1, false, emptyList())
        stateLiveDataConfirmed.value = stateLiveData.value

        updateBorrowingsList()
    }

    /**
     * Turns any loading, paginating or error state back into DefaultState and keeps the page and
     * rows. loadedAllItems is reset to false, so paging can be tried again.
     */
    fun restoreBorrowingsList() {
        val currentPageNum = obtainCurrentPageNum()
        stateLiveData.value = DefaultState(
            currentPageNum,
            false,
            obtainCurrentData()
        )
        stateLiveDataConfirmed.value = stateLiveData.value
    }

    private fun onListBorrowingsReceived(
        rentBorrowingsResponse: HydraResponse<RentBorrowing>
    ) {
        val currentList: List<RentBorrowing> = obtainCurrentData()
        val list = currentList.toMutableList()
        val hydraMember = rentBorrowingsResponse.hydraMember
        // The state at this point still holds the page that was just requested, so adding 1 gives
        // the next page. For example, a request for page 1 that returns 10 rows stores page 2.
        val pageNum = obtainCurrentPageNum() + 1

        // A page shorter than 10 items means there is nothing more to load
        val loadedAllItems = rentBorrowingsResponse.hydraMember.size < 10

        // New rows are added after the old ones. If the same page is fetched twice, its rows
        // appear twice.
        list.addAll(rentBorrowingsResponse.hydraMember)
        // For example, 3 rows already shown and a reply of 7 rows gives 10 rows with
        // loadedAllItems true, which marks the end of the list.
        stateLiveData.value =
            DefaultState(
                pageNum,
                loadedAllItems,
                list
            )
        stateLiveDataConfirmed.value = stateLiveData.value
    }

    private fun onError(error: Throwable) {
        // The page number is not advanced, so a later updateBorrowingsList asks for the same page
        // again. The rows that are already loaded are kept.
        val currentPageNum = stateLiveData.value?.pageNum ?: 1
        stateLiveData.value =
            ErrorState(error, currentPageNum, obtainCurrentLoadedAllItems(), obtainCurrentData())
        stateLiveDataConfirmed.value = stateLiveData.value
    }

    private fun obtainCurrentPageNum(): Int {
        // Falls back to page 1 when no state is set.
        return stateLiveData.value?.pageNum ?: 1
    }

    private fun obtainCurrentData(): List<RentBorrowing> {
        return stateLiveData.value?.data ?: emptyList()
    }

    private fun obtainCurrentLoadedAllItems(): Boolean {
        return stateLiveData.value?.loadedAllItems ?: false
    }
}
