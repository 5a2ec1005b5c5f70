/*
 * Lets adapter rows hand a clicked LocationCar to their owning dialog.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter

import com.android.friendycar.data_layer.datamodel.LocationCar

interface LocationCallback {
    fun onLocationClicked(loctioncar: LocationCar)
}
