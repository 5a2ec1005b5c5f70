/*
 * Keeps one driver's borrowing rent requests as a paginated list in a single LiveData state.
 * updateBorrowingsList marks the next page as loading or paginating and asks the use case for it.
 * A result is appended and the page advanced; an error keeps page and rows for a retry.
 * resetBorrowingsList restarts from page 1, and restoreBorrowingsList returns any state to a plain
 * default one.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.all_borrowing

import androidx.lifecycle.MutableLiveData
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.domain.borrowingsDomain.BorrowingsUseCases
import com.android.friendycar.domain.borrowingsDomain.getBorrowingsUseCasesDep
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.presentation.common.getAndroidMainThreadScheduler
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getSchedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowingListState
import com.android.friendycar.presentation.main.mainFriendy.borrower.DefaultState
import com.android.friendycar.presentation.main.mainFriendy.borrower.ErrorState
import com.android.friendycar.presentation.main.mainFriendy.borrower.LoadingState
import com.android.friendycar.presentation.main.mainFriendy.borrower.PaginatingState
import io.reactivex.Scheduler

class BorrowingViewModel(
    private val borrowingsUseCases: BorrowingsUseCases = getBorrowingsUseCasesDep(),
    private val subscribeOnScheduler: Scheduler = getSchedulerIo(),
    private val observeOnScheduler: Scheduler = getAndroidMainThreadScheduler()
) : BaseViewModel() {

    /**
     * pageNum in every state is the next page to request, not the last one loaded, and data holds
     * every row loaded so far.
     */
    val stateLiveData: MutableLiveData<BorrowingListState> = MutableLiveData()

    init {
        stateLiveData.value = DefaultState(1, false, emptyList())
    }

    fun updateBorrowingsList(driver: String) {
        val nextPage = obtainCurrentPageNum()
        // Page 1 means nothing is loaded yet, so it shows as a full load; any later page is an
        // append.
        stateLiveData.value = if (nextPage == 1) {
            LoadingState(nextPage, false, data = obtainCurrentData())
        } else {
            PaginatingState(nextPage, false, data = obtainCurrentData())
        }
        getBorrowingsList(nextPage, driver)
    }

    private fun getBorrowingsList(nextPageNum: Int, driver: String) {
        val disposable = borrowingsUseCases.getBorrowingRentRequests(nextPageNum, driver)
            .doOnSubscribe {
                val pref = getPref().edit()
                pref.putBoolean("add_token", true)
                pref.apply()
            }
            .doOnTerminate {
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { rentBorrowings -> onListBorrowingsReceived(rentBorrowings) },
                { error: Throwable -> onError(error) })

        // Registered in the base class's container, the same one resetBorrowingsList clears.
        disposable.addTo(getDisposable())
    }

    fun resetBorrowingsList(driver: String) {
        // A page still under way would add its rows to the new list: it is dropped.
        getDisposable().clear()
        // Page 1 with an empty list makes the following update request page 1 as a LoadingState
        // and start the list over.
        stateLiveData.value = LoadingState(1, false, emptyList())
        updateBorrowingsList(driver)
    }

    fun restoreBorrowingsList() {
        // Keeps page and rows but clears loadedAllItems and any loading or error state.
        stateLiveData.value = DefaultState(
            pageNum = obtainCurrentPageNum(),
            loadedAllItems = false,
            data = obtainCurrentData()
        )
    }

    private fun onListBorrowingsReceived(rentBorrowingsResponse: HydraResponse<RentBorrowing>) {
        val modifiedList = obtainCurrentData().toMutableList()
        modifiedList.addAll(rentBorrowingsResponse.hydraMember)

        // a page shorter than 10 items means everything has been loaded
        stateLiveData.value = DefaultState(
            pageNum = obtainCurrentPageNum() + 1,
            loadedAllItems = rentBorrowingsResponse.hydraMember.size < 10,
            data = modifiedList
        )
    }

    private fun onError(error: Throwable) {
        // The page number is left as it was, so calling updateBorrowingsList again retries the
        // page that failed.
        val modifiedPageNum = stateLiveData.value?.pageNum ?: 1

        stateLiveData.value = ErrorState(
            error = error,
            pageNum = modifiedPageNum,
            loadedAllItems = obtainCurrentLoadedAllItems(),
            data = obtainCurrentData()
        )
    }

    private fun obtainCurrentPageNum(): Int {
        return stateLiveData.value?.pageNum ?: 1
    }

    private fun obtainCurrentData(): List<RentBorrowing> {
        return stateLiveData.value?.data ?: emptyList()
    }

    private fun obtainCurrentLoadedAllItems(): Boolean {
        return stateLiveData.value?.loadedAllItems ?: false
    }
}
