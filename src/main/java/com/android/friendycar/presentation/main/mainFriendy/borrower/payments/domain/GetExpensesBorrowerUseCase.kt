/*
 * Fetches expenses by returning the repository's getExpenses Flow unchanged; as an operator
 * invoke, callers run it like a function inside a coroutine and read Result-wrapped
 * PaymentExpensesResponse values from the flow.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain

import com.android.friendycar.data_layer.datamodel.Result
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PaymentExpensesResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository.PaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetExpensesBorrowerUseCase @Inject constructor(private val repository: PaymentRepository) {
    suspend operator fun invoke():Flow<Result<PaymentExpensesResponse>>{
        return repository.getExpenses()
    }
}
