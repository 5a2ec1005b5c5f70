/*
 * Lets the parent of the location picker receive the picked LocationCar.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter

import com.android.friendycar.data_layer.datamodel.LocationCar

interface ItemLocationListener {
    fun onItemClick(loctioncar: LocationCar)
}
