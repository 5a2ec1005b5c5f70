/*
 * A cancelable dialog fragment that implements ChoiceCreditCallback, so it can be given to the
 * card adapter as the receiver of picked cards.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog

import androidx.fragment.app.DialogFragment
import com.android.friendycar.data_layer.datamodel.CreditCardModel

class ChooseCreditDialog : DialogFragment(), ChoiceCreditCallback {

    init {
        this.isCancelable = true
    }


    override fun choiceCredit(creditCardModel: CreditCardModel) {

    }
}
