/*
 * Sends a car review through the borrowings use case and publishes the outcome as LiveData for the
 * screen. The call moves through a single RxJava chain: it raises and clears the inherited loading
 * flag, does the work on one scheduler and delivers the result on another. A non-null result goes
 * to reviewResponse, and a failure goes to the inherited error holder.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.review

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.friendycar.data_layer.datamodel.CarReviewBody
import com.android.friendycar.data_layer.datamodel.ReviewCar
import com.android.friendycar.domain.borrowingsDomain.BorrowingsUseCases
import com.android.friendycar.domain.borrowingsDomain.borrowingsUseCasesDep
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.schedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel

import io.reactivex.Scheduler

/**
 * The constructor defaults provide the shared use-case instance and the IO and main-thread
 * schedulers. Passing other schedulers changes which threads run the request and the result
 * callbacks.
 */
class ReviewBorrowingViewModel(
    private val borrowingsUseCases: BorrowingsUseCases = borrowingsUseCasesDep,
    private val subscribeOnScheduler: Scheduler = schedulerIo,
    private val observeOnScheduler: Scheduler = androidMainThreadScheduler
) : BaseViewModel() {

    /**
     * Receives each successful ReviewCar on the observe scheduler, so observers see it on that
     * thread.
     */
    val reviewResponse : MutableLiveData<ReviewCar> = MutableLiveData()

    fun setCarReview (carReviewBody: CarReviewBody){
        borrowingsUseCases.setCarReview(carReviewBody)
            .doOnSubscribe {
                isLoading.postValue(true)
            }
            .doOnTerminate {
                isLoading.postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({
                if (it != null){
                    reviewResponse.value = it
                    Log.d("success ",it.toString() )
                }
            }, {
                Log.d("error ",it.toString() )
                error.value = it
            }).addTo(disposable)
    }
}
