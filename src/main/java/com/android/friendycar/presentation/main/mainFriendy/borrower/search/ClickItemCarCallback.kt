/*
 * Item-tap callbacks, one per car model type: Car for short, CarLong for long and CarClickOwn for
 * click.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search

import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.data_layer.datamodel.CarLong
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn

interface ClickItemCarCallback {
    fun onClickeditemCarShort(car: Car)
    fun onClickeditemCarLong(car: CarLong)
    fun onClickeditemCarClick(car: CarClickOwn)
}
