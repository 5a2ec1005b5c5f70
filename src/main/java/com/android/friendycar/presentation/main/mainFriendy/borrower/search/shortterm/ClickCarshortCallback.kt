/*
 * Callback that a row reports taps through, passing the tapped view and its car, either of which
 * may be null.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm

import android.view.View

import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.presentation.common.RecyclerViewCallback

interface ClickCarshortCallback: RecyclerViewCallback {
    fun onClicked(view: View?, item: Car?)
}
