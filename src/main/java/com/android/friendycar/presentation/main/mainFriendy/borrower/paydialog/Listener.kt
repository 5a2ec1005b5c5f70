/*
 * Wraps a callback so it can be sent as a Serializable intent extra; onClick forwards each
 * response code and data to it.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog

import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.data.PayFortData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Listener(clickAction: (type: Int, data: PayFortData?) -> Unit) : Serializable {

    /**
     * Set once in init from the constructor argument.
     */
    @SerializedName("clickAction")
    var clickAction: (type: Int, data: PayFortData?) -> Unit


    init {
        this.clickAction = clickAction
    }

    fun onClick(responseType: Int, responseData: PayFortData?) {
        clickAction(responseType, responseData)
    }

}
