/*
 * Declares the callback that receives the composed confirmation message text.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.dialogs

interface ConfirmClickListener {
    fun onConfirmClick(message :String)
}
