/*
 * Gives view models a shared CompositeDisposable, cleared in onCleared, plus loading, message and
 * error event streams that screens observe.
 */
package com.android.friendycar.presentation.common.base

import androidx.lifecycle.ViewModel

import com.hadilq.liveevent.LiveEvent

import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {

    internal val disposable = CompositeDisposable()

    val isLoading = LiveEvent<Boolean>()
    val message = LiveEvent<String>()
    val error = LiveEvent<Throwable>()

    // The call forms that most view models and screens use
    @JvmName("loadingEvent")
    fun isLoading() = isLoading
    @JvmName("errorEvent")
    fun getError() = error
    fun getDisposable() = disposable

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
