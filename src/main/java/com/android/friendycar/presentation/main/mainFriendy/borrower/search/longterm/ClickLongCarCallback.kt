/*
 * Callback a list row uses to report a tap, passing the tapped view and the CarLong it shows.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm

import android.view.View

import com.android.friendycar.data_layer.datamodel.CarLong
import com.android.friendycar.presentation.common.RecyclerViewCallback

interface ClickLongCarCallback : RecyclerViewCallback {
    fun onClickedLongCar(
        view: View,
        item: CarLong
    )


}
