package com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog

import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.data.PayFortData

/**
 * responseData may be null when no parsed payment data is available.
 */
interface IPaymentRequestCallBack {

    /**
     * @param responseType The response code
     * @param responseData The payment response
     */
    fun onPaymentRequestResponse(responseType: Int, responseData: PayFortData?)
}
