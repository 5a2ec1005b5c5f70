/*
 * Holds a paged calendar list as one CalenderListState in stateLiveData. updateCarsList marks page
 * 1 as loading and later pages as paginating, onCarsListReceived appends a page and advances
 * pageNum, and onError wraps the throwable. Each step carries page, items and flag forward from
 * the previous state, and setting LiveData.value needs the main thread.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.calender

import androidx.lifecycle.MutableLiveData
import com.android.friendycar.data_layer.datamodel.CalenderResponse
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.domain.ownerDomain.OwnerUsecases
import com.android.friendycar.domain.ownerDomain.getOwnerUseCasesDep
import com.android.friendycar.presentation.common.getAndroidMainThreadScheduler
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getSchedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel
import io.reactivex.Scheduler

class MycarPagenitionListViewModel(
private val ownerUsecases: OwnerUsecases = getOwnerUseCasesDep(),
private val subscribeOnScheduler: Scheduler = getSchedulerIo(),
private val observeOnScheduler: Scheduler = getAndroidMainThreadScheduler()
) : BaseViewModel() {

val stateLiveData = MutableLiveData<CalenderListState>()

init {
    stateLiveData.value = DefaultState(1, false, emptyList())
}

fun updateCarsList() {
    val currentPage = obtainCurrentPageNum()

    // Items stay in both states, so the list remains visible while a page loads.
    stateLiveData.value = if (currentPage == 1) {
        LoadingState(currentPage, false, obtainCurrentData())
    } else {
        PaginatingState(currentPage, false, obtainCurrentData())
    }

    getCarsList(currentPage)
}

fun resetCarsList() {
    // Runs before updateCarsList so the page reads back as 1 and old items are dropped.
    stateLiveData.value = LoadingState(1, false, emptyList())
    updateCarsList()
}

fun restoreCarsList() {
    val currentPage = obtainCurrentPageNum()
    // Keeps page and items but sets loadedAllItems to false and leaves any loading or error state.
    stateLiveData.value = DefaultState(currentPage, false,  obtainCurrentData())
}

private fun onCarsListReceived(mycarsResponse: HydraResponse<CalenderResponse>) {
    val list: MutableList<CalenderResponse> = obtainCurrentData().toMutableList()

    val nextPage =  obtainCurrentPageNum() + 1
    // Fewer than 10 items ends the list: 7 items after 20 gives 27 items and loadedAllItems true.
    val isLastPage = mycarsResponse.hydraMember.size<10

    if (isLastPage) {
        val editor = getPref().edit()
        editor.putBoolean("add_token", true)
        editor.apply()

    }

    list.addAll(mycarsResponse.hydraMember)

    stateLiveData.value = DefaultState(
        nextPage,
        isLastPage,
        list
    )
}

private fun onError(error: Throwable) {
    // The page is not advanced, so the next updateCarsList retries the same page.
    val pageNum = stateLiveData.value?.pageNum ?: 1

    stateLiveData.value = ErrorState(
        error,
        pageNum,
        obtainCurrentLoadedAllItems(),
        obtainCurrentData()
    )
}

private fun obtainCurrentPageNum() = stateLiveData.value?.pageNum ?: 1
private fun obtainCurrentData() = stateLiveData.value?.data ?: emptyList()
private fun obtainCurrentLoadedAllItems() = stateLiveData.value?.loadedAllItems ?: false

// Loading a page does nothing yet.
private fun getCarsList(page: Int) {}
}
