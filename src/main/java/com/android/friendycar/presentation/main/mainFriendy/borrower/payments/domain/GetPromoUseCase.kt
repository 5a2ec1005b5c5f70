/*
 * Reads the user's active promo code by returning the repository's getUserActivePromoCode Flow
 * unchanged; each emission is a Result wrapping a HydraResponse of PromoDetail, and nothing is
 * filtered, mapped or cached here.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain

import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.Result
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PromoDetail
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository.PaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPromoUseCase @Inject constructor (private val repository: PaymentRepository) {
    suspend operator fun invoke():Flow<Result<HydraResponse<PromoDetail>>>{
        return repository.getUserActivePromoCode()
    }
}
