/*
 * My-cars list state that keeps the failure's Throwable together with the page number, loaded cars
 * and completion flag.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

import com.android.friendycar.data_layer.datamodel.OwnerCarModel

data class ErrorState(
    val error: Throwable,
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<OwnerCarModel>
) : MyCarsListState()
