/*
 * Each public method takes one borrowings use case and hands its Single to load, together with the
 * LiveData to fill. All five calls therefore share the same token flag, loading state, threading
 * and error handling, and callers observe the LiveData named for the call.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData

import com.android.friendycar.data_layer.datamodel.CreditCardModel
import com.android.friendycar.data_layer.datamodel.GetTokenPayfortBody
import com.android.friendycar.data_layer.datamodel.PayfortTokenResponse
import com.android.friendycar.data_layer.datamodel.PromoBody
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.domain.borrowingsDomain.BorrowingsUseCases
import com.android.friendycar.domain.borrowingsDomain.getBorrowingsUseCasesDep
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.presentation.common.getAndroidMainThreadScheduler
import com.android.friendycar.presentation.common.getSchedulerIo
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.base.BaseViewModel

import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Backs the two pay dialogs (PayDialogFragment and PayUnpaidDialogFragment): the request to pay, the
 * user's saved cards, the default card, the promo code and the Payfort SDK token.
 */
class PayViewModel(
    private val borrowingsUseCases: BorrowingsUseCases = getBorrowingsUseCasesDep(),
    private val subscribeOnScheduler: Scheduler = getSchedulerIo(),
    private val observeOnScheduler: Scheduler = getAndroidMainThreadScheduler()
) : BaseViewModel() {
    /**
     * Each of these is set only on the main thread, by its own call's success.
     */
    val requestResponseDetails = MutableLiveData<RentRequestResponse>()
    val cards = MutableLiveData<List<CreditCardModel>>()
    val setCardDefault = MutableLiveData<ServerResponseWithMessage>()
    val promo = MutableLiveData<ServerResponseWithMessage>()
    val payfortTokenResponse = MutableLiveData<PayfortTokenResponse>()

    fun getRequestDetails(id: Int) {
        borrowingsUseCases.getRequestDetails(id).load { requestResponseDetails.value = it }
    }

    fun getCardsForUser(userId: Int) {
        // Only the hydraMember list from the cards response reaches cards.
        borrowingsUseCases.getCardsUser(userId).load { cards.value = it.hydraMember }
    }

    fun setDefaultCard(cardId: Int) {
        borrowingsUseCases.setDefaultCard(cardId).load { setCardDefault.value = it }
    }

    fun setPromoCode(promoBody: PromoBody, userId: Int) {
        borrowingsUseCases.setPromoCode(promoBody, userId).load { promo.value = it }
    }

    fun getPayfortToken(payfortBody: GetTokenPayfortBody) {
        borrowingsUseCases.getPayfortToken(payfortBody).load { payfortTokenResponse.value = it }
    }

    /**
     * Sends the call with the token, shows the loading while it runs, and hands the answer to
     * onSuccess on the main thread; a failure goes to error.
     */
    private fun <T : Any> Single<T>.load(onSuccess: (T) -> Unit) {
        // doOnSubscribe sits before subscribeOn, so this runs on the io thread and must use
        // postValue. onSuccess and error run after observeOn on the main thread and can set .value
        // directly.
        doOnSubscribe {
            pref.edit { putBoolean("add_token", true) }
            isLoading.postValue(true)
        }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ onSuccess(it) }, { error.value = it })
            .addTo(disposable)
    }
}
