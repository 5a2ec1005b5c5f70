/*
 * Provides a lazily created shared BorrowingInteractor and a default-constructed RentBorrowing
 * value.
 */
package com.android.friendycar.domain.borrowingsDomain

import com.android.friendycar.data_layer.datamodel.RentBorrowing

val borrowingsUseCasesDep: BorrowingInteractor by lazy {
    BorrowingInteractor()
}
val emptyBorrwoingRequestViewModel = RentBorrowing()
