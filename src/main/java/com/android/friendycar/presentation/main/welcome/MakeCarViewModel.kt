/*
 * Loads the car makes and adds a car through FriendyRepository with RxJava, publishing each result
 * in LiveData. Both calls share one chain: network errors are mapped, and on subscribe loading is
 * raised and the "add_token" preference set. The work runs on the subscribe scheduler, and the
 * result or error is set on the observe scheduler.
 */
package com.android.friendycar.presentation.main.welcome

import androidx.lifecycle.MutableLiveData
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.MakeCarBody
import com.android.friendycar.data_layer.datamodel.Manufacture
import com.android.friendycar.data_layer.reprository.FriendyRepository
import com.android.friendycar.data_layer.reprository.getFriendyCarRepositoryDep
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.domain.common.mapNetworkErrors
import com.android.friendycar.presentation.common.base.BaseViewModel
import com.android.friendycar.presentation.common.getAndroidMainThreadScheduler
import com.android.friendycar.presentation.common.getSchedulerIo
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.putValue
import io.reactivex.Scheduler

/**
 * The makes (with their models) for the make and model pickers, and the first car of an owner.
 */
class MakeCarViewModel(
    private val friendyRepository: FriendyRepository = getFriendyCarRepositoryDep(),
    private val subscribeOnScheduler: Scheduler = getSchedulerIo(),
    private val observeOnScheduler: Scheduler = getAndroidMainThreadScheduler()
) : BaseViewModel() {
    /**
     * Holds hydraMember, the list inside the makes reply.
     */
    val makeCarResponse: MutableLiveData<List<Manufacture>> = MutableLiveData()
    val addCarResponse: MutableLiveData<CarDetailResponse> = MutableLiveData()

    /**
     * Kotlin already gives the property a JVM getter named getMakeCarResponse. The explicit
     * function would clash with it, so it is renamed for the JVM to makeCarResponseData.
     */
    @JvmName("makeCarResponseData")
    fun getMakeCarResponse() = makeCarResponse

    /**
     * Renamed for the same clash, here with addCarResponse.
     */
    @JvmName("addCarResponseData")
    fun getAddCarResponse() = addCarResponse

    fun getMakeCar() {
        friendyRepository.getManufactures().mapNetworkErrors()
            .doOnSubscribe {
                // Uses postValue because this runs on the subscribe scheduler's thread.
                isLoading.postValue(true)
                pref putValue ("add_token" to true)
            }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ makeCarResponse.value = it.hydraMember }, { error.value = it })
            .addTo(disposable)
    }

    fun addCar(makeCarBody: MakeCarBody) {
        // The reply replaces addCarResponse, and a failure goes to error instead.
        friendyRepository.addCar(makeCarBody).mapNetworkErrors()
            .doOnSubscribe {
                isLoading.postValue(true)
                pref putValue ("add_token" to true)
            }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ addCarResponse.value = it }, { error.value = it })
            .addTo(disposable)
    }
}
