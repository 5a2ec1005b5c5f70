/*
 * Returns true only when holder, bank name, account number and IBAN are all non-empty. Since
 * isNotEmpty is used, a field holding just a space still passes.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.domain

import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankAccountBody
import javax.inject.Inject

class ValidateBankDetailUseCase @Inject constructor() {

    operator fun invoke(
        bankAccountBody: BankAccountBody
    ) = bankAccountBody.holder.isNotEmpty() &&
            bankAccountBody.bankName.isNotEmpty() &&
            bankAccountBody.accountNumber.isNotEmpty() &&
            bankAccountBody.iban.isNotEmpty()
}
