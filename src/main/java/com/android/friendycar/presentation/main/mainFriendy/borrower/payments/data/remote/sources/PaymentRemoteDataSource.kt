/*
 * Defines the suspending remote calls for payment data. Each call returns the parsed body directly
 * rather than a Retrofit Response. Since none of the return types is nullable, failures can only
 * surface as thrown exceptions.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.remote.sources

import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.AddPromoBody
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.GetReferralResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PaymentExpensesResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PromoDetail

interface PaymentRemoteDataSource {
    suspend fun getUserActivePromoCode(): HydraResponse<PromoDetail>

    @Throws(Exception::class)
    suspend fun getExpenses(): PaymentExpensesResponse

    suspend fun addPromo(addPromoBody: AddPromoBody): ServerResponseWithMessage

    suspend fun getRefferalData(): GetReferralResponse

    suspend fun refresh()

}
