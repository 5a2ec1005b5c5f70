/*
 * Callback through which a chosen ColorCar is handed to its listener.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import com.android.friendycar.data_layer.datamodel.ColorCar

interface selectColorCarCallback {

    fun onPickClicked(colorCar: ColorCar)


}
