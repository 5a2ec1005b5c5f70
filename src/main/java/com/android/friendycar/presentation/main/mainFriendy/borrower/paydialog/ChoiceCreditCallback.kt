/*
 * Receives the credit card that the user picked in the card list.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog

import com.android.friendycar.data_layer.datamodel.CreditCardModel

interface ChoiceCreditCallback{
    fun choiceCredit(creditCardModel: CreditCardModel)
}
