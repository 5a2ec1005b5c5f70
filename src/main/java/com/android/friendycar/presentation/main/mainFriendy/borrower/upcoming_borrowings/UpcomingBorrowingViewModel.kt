/*
 * Loads the borrower's upcoming borrowings one page at a time and publishes every step as a
 * BorrowingListState in stateLiveData, which also stores the paging position and the items
 * gathered so far. updateBorrowingsList reads the next page from the current state, emits a
 * loading or paginating state, and on success appends the page and advances. resetBorrowingsList
 * restarts from page 1 with an empty list, and restoreBorrowingsList re-emits the stored page and
 * items as a plain default state.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.upcoming_borrowings

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.domain.borrowingsDomain.BorrowingsUseCases
import com.android.friendycar.domain.borrowingsDomain.borrowingsUseCasesDep
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.schedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowingListState
import com.android.friendycar.presentation.main.mainFriendy.borrower.DefaultState
import com.android.friendycar.presentation.main.mainFriendy.borrower.ErrorState
import com.android.friendycar.presentation.main.mainFriendy.borrower.LoadingState
import com.android.friendycar.presentation.main.mainFriendy.borrower.PaginatingState
import io.reactivex.Scheduler

/**
 * The borrower's upcoming borrowings (the statuses of getBorrowingRentRequestsUpcoming), paged like
 * BorrowingViewModel: pageNum is the next page to fetch and data accumulates across pages.
 */
class UpcomingBorrowingViewModel(
    private val borrowingsUseCases: BorrowingsUseCases = borrowingsUseCasesDep,
    private val subscribeOnScheduler: Scheduler = schedulerIo,
    private val observeOnScheduler: Scheduler = androidMainThreadScheduler
) : BaseViewModel() {

    val stateLiveData: MutableLiveData<BorrowingListState> = MutableLiveData()

    init {
        stateLiveData.value = DefaultState(1, false, emptyList())
    }

    fun updateBorrowingsList(driver: String) {
        val nextPage = obtainCurrentPageNum()
        // Page 1 shows a full loading state and later pages a paginating one, both keeping the
        // items already loaded so the list stays filled.
        stateLiveData.value = if (nextPage == 1) {
            LoadingState(nextPage, false, obtainCurrentData())
        } else {
            PaginatingState(nextPage, false, obtainCurrentData())
        }
        // The add_token preference is set to true when the request is subscribed; the work runs on
        // subscribeOnScheduler, results arrive on observeOnScheduler, and the subscription is
        // added to disposable.
        borrowingsUseCases.getBorrowingRentRequestsUpcoming(nextPage, driver)
            .doOnSubscribe { pref.edit { putBoolean("add_token", true) } }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { rentBorrowings -> onListBorrowingsReceived(rentBorrowings) },
                { error: Throwable -> onError(error) })
            .addTo(disposable)
    }

    fun resetBorrowingsList(driver: String) {
        // Clearing the state first makes updateBorrowingsList read page 1 and start from an empty
        // list.
        stateLiveData.value = LoadingState(1, false, emptyList())
        updateBorrowingsList(driver)
    }

    fun restoreBorrowingsList() {
        // Any loading or error state becomes a default one with the same page and items.
        stateLiveData.value = DefaultState(obtainCurrentPageNum(), false, obtainCurrentData())
    }

    private fun onListBorrowingsReceived(rentBorrowingsResponse: HydraResponse<RentBorrowing>) {
        // Example: a state on page 2 holding 10 items and a response of 4 gives DefaultState(3,
        // true, 14 items).
        val modifiedList = obtainCurrentData().toMutableList()
        modifiedList.addAll(rentBorrowingsResponse.hydraMember)
        // a page shorter than 10 items means everything has been loaded
        stateLiveData.value = DefaultState(
            obtainCurrentPageNum() + 1,
            rentBorrowingsResponse.hydraMember.size < 10,
            modifiedList
        )
    }

    private fun onError(error: Throwable) {
        // The page is not advanced, so the next update retries the same page.
        stateLiveData.value =
            ErrorState(error, obtainCurrentPageNum(), obtainCurrentLoadedAllItems(), obtainCurrentData())
    }

    /**
     * Fallbacks while the state is null: page 1, no items, not all loaded.
     */
    private fun obtainCurrentPageNum(): Int = stateLiveData.value?.pageNum ?: 1

    private fun obtainCurrentData(): List<RentBorrowing> = stateLiveData.value?.data ?: emptyList()

    private fun obtainCurrentLoadedAllItems(): Boolean = stateLiveData.value?.loadedAllItems ?: false
}
