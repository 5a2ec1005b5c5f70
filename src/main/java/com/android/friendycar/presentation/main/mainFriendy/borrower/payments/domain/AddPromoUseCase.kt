/*
 * Submits a promo code by passing the given AddPromoBody straight to the repository's addPromo and
 * returning its Flow untouched, with no mapping or error handling of its own.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain

import com.android.friendycar.data_layer.datamodel.Result
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.AddPromoBody
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository.PaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddPromoUseCase @Inject constructor(private val repository: PaymentRepository) {
    /**
     * Being an operator invoke, it is called as addPromoUseCase(body).
     */
    suspend operator fun invoke(addPromoBody: AddPromoBody):Flow<Result<ServerResponseWithMessage>>{
        return repository.addPromo(addPromoBody)
    }
}
