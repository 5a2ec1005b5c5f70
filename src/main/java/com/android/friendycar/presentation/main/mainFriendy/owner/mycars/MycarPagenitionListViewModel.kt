/*
 * Keeps the owner's car list for paged loading and exposes its progress through stateLiveData.
 * Each state (DefaultState, LoadingState, PaginatingState or ErrorState) carries the next page
 * number, a loaded-all flag and the items gathered so far. updateCarsList marks the request as
 * loading on page 1 or paginating after that, then fetches that page. The result is appended on
 * the observe scheduler and the page counter is advanced. resetCarsList clears back to page 1
 * first, restoreCarsList rewraps the current data as DefaultState, and every subscription goes
 * into the base class's disposable.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.OwnerCarModel
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.domain.ownerDomain.OwnerUsecases
import com.android.friendycar.domain.ownerDomain.ownerUseCasesDep
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.schedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel
import io.reactivex.Scheduler

/**
 * The schedulers are constructor parameters with defaults, so other schedulers can be passed in
 * place of the IO and main-thread ones.
 */
class MycarPagenitionListViewModel(
    private val ownerUsecases: OwnerUsecases = ownerUseCasesDep,
    private val subscribeOnScheduler: Scheduler = schedulerIo,
    private val observeOnScheduler: Scheduler = androidMainThreadScheduler
) : BaseViewModel() {

    val stateLiveData = MutableLiveData<MyCarsListState>()

    init {

        // Starting at page 1 with no data makes the first updateCarsList emit LoadingState rather
        // than PaginatingState.
        stateLiveData.value = DefaultState(
            pageNum = 1,
            loadedAllItems = false,
            data = emptyList()
        )
    }

    fun updateCarsList() {
        // pageNum holds the next page to request, not the last one received: it starts at 1 and
        // each successful response adds 1.
        val currentPageNumber = obtainCurrentPageNum()

        stateLiveData.value = when (currentPageNumber) {
            1 -> {

                LoadingState(
                    pageNum = currentPageNumber,
                    loadedAllItems = false,
                    data = obtainCurrentData()
                )
            }

            else -> {

                PaginatingState(
                    pageNum = currentPageNumber,
                    loadedAllItems = false,
                    data = obtainCurrentData()
                )
            }
        }
        // The state is set before the request, on the calling thread; LiveData.setValue must run
        // on the main thread.
        getCarsList(currentPageNumber)
    }

    fun resetCarsList() {

        // Emptying the data and resetting the page first makes updateCarsList request page 1 and
        // drop the old items.
        stateLiveData.value = LoadingState(
            pageNum = 1,
            loadedAllItems = false,
            data = emptyList()
        )

        updateCarsList()
    }

    fun restoreCarsList() {
        // Page and data are kept, but loadedAllItems goes back to false.
        stateLiveData.value = DefaultState(
            pageNum = obtainCurrentPageNum(),
            loadedAllItems = false,
            data = obtainCurrentData()
        )
    }

    private fun getCarsList(page: Int) {
        ownerUsecases
            .getMyCarsOwner(page = page)
            .doOnSubscribe {

                // Sets the "add_token" preference flag as the request is subscribed.
                pref.edit {
                    putBoolean("add_token", true)
                }

            }.doOnTerminate {

            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(::onCarsListReceived, ::onError)
            .addTo(disposable)
    }

    private fun onCarsListReceived(mycarsResponse: HydraResponse<OwnerCarModel>) {


        // New items are appended after the existing ones.
        val updatedData = obtainCurrentData().toMutableList()
        updatedData.addAll(mycarsResponse.hydraMember)

        // For example, a page 2 with 4 items adds 4 items, sets pageNum to 3 and sets
        // loadedAllItems to true. A last page of exactly 10 items leaves the flag false until a
        // later, shorter page arrives.
        val newPageNum = obtainCurrentPageNum() + 1
        // a page shorter than 10 items is the last one
        val loadedAllItems = mycarsResponse.hydraMember.size < 10

        if (loadedAllItems) {

            // The same preference flag is written again once the last page has arrived.
            pref.edit {
                putBoolean("add_token", true)
            }

        }

        stateLiveData.value = DefaultState(
            pageNum = newPageNum,
            loadedAllItems = loadedAllItems,
            data = updatedData
        )
    }

    private fun onError(error: Throwable) {
        // An error keeps the page number, flag and data unchanged, so calling updateCarsList again
        // asks for the same page.
        stateLiveData.value = ErrorState(
            error = error,
            pageNum = stateLiveData.value?.pageNum ?: 1,
            loadedAllItems = obtainCurrentLoadedAllItems(),
            data = obtainCurrentData()
        )
    }

    /**
     * These helpers fall back to page 1, an empty list and false when stateLiveData has no value.
     */
    private fun obtainCurrentPageNum() = stateLiveData.value?.pageNum ?: 1
    private fun obtainCurrentData() = stateLiveData.value?.data ?: emptyList()
    private fun obtainCurrentLoadedAllItems() = stateLiveData.value?.loadedAllItems ?: false

}
