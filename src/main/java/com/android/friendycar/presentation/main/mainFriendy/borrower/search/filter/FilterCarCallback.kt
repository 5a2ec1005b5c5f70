/*
 * Two overloads let one listener receive either a picked car type or a picked color.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter

import com.android.friendycar.data_layer.datamodel.CarType
import com.android.friendycar.data_layer.datamodel.ColorCar

interface FilterCarCallback{
    fun onPickClicked(carType : CarType)
    fun onPickClicked(colorCar : ColorCar)
}
