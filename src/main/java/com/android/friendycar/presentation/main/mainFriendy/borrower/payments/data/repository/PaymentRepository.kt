/*
 * Defines the payment repository. Each operation mirrors a remote data source call, but exposes
 * its outcome as a Flow of Result so that consumers collect results instead of catching
 * exceptions.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository

import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.Result
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.AddPromoBody
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.GetReferralResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PaymentExpensesResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PromoDetail

import kotlinx.coroutines.flow.Flow

interface PaymentRepository {
    /**
     * These are suspend functions that also return a Flow. Callers start them from a coroutine and
     * must then collect the Flow to receive any value.
     */
    suspend fun getUserActivePromoCode(): Flow<Result<HydraResponse<PromoDetail>>>
    suspend fun getExpenses(): Flow<Result<PaymentExpensesResponse>>
    suspend fun addPromo(addPromoBody: AddPromoBody): Flow<Result<ServerResponseWithMessage>>
    suspend fun getRefferalData(): Flow<Result<GetReferralResponse>>
    /**
     * Refresh carries no payload, so its Result holds a nullable Unit.
     */
    suspend fun refresh(): Flow<Result<Unit?>>
}
