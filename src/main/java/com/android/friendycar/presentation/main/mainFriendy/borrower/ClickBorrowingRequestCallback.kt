/*
 * Click events a borrowing row sends to its screen: the row itself, its status button, and a
 * separate whatsClick action.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower

import android.view.View

import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.presentation.common.RecyclerViewCallback

interface ClickBorrowingRequestCallback: RecyclerViewCallback {
    fun onClickedBorrowingRequest(view: View, item: RentBorrowing)
    fun onClickedBorrowingRequestStatusButton(item: RentBorrowing)
    fun whatsClick()
}
