/*
 * A single callback that receives the clicked LocationDeliveryItem.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search

import com.android.friendycar.data_layer.datamodel.LocationDeliveryItem

interface LocationDeliveryCallback {

    fun onLocationClicked(loctioncar: LocationDeliveryItem)
}
