/*
 * Loads referral data by handing back the repository's getRefferalData Flow as is, so
 * GetReferralResponse results, wrapped in Result, reach the caller exactly as the repository emits
 * them.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain

import com.android.friendycar.data_layer.datamodel.Result
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.GetReferralResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository.PaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReferralUseCase @Inject constructor(private val repository: PaymentRepository) {
    suspend operator fun invoke():Flow<Result<GetReferralResponse>>{
        return repository.getRefferalData()
    }
}
