/*
 * Callback for owner car list items that extends RecyclerViewCallback with a click carrying the
 * tapped view and a separate calendar action.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

import android.view.View

import com.android.friendycar.data_layer.datamodel.OwnerCarModel
import com.android.friendycar.presentation.common.RecyclerViewCallback

interface ClickCarCallback : RecyclerViewCallback {

    fun onClicked(view: View, item: OwnerCarModel)

    fun onClickedCalender(item: OwnerCarModel)

}
