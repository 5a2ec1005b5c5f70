/*
 * Receives the City a user taps in the cities list.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import com.android.friendycar.data_layer.datamodel.City

interface CityCallback {
    fun oncityClicked(city: City)
}
