/*
 * Exposes the repository's balance fetch as a callable use case that returns whatever getBalance
 * produces.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.domain

import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.repository.WalletRepository
import javax.inject.Inject

class GetBalanceOwnerUseCase @Inject constructor(
    private val repository: WalletRepository
) {
    suspend operator fun invoke() = repository.getBalance()
}
