/*
 * Extends RecyclerViewCallback with a row-click hook, which CarSearchViewHolder calls with the
 * tapped row view and its CarClickOwn.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown

import android.view.View
import com.android.friendycar.presentation.common.RecyclerViewCallback
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn

interface ClickCarClickOwnCallback : RecyclerViewCallback {
    fun onClicked(view: View, item: CarClickOwn)
}
