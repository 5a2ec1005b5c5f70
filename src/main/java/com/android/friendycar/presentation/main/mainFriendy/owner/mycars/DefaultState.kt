/*
 * My-cars list state carrying the page number, the loaded cars and whether all items are loaded.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

import com.android.friendycar.data_layer.datamodel.OwnerCarModel

data class DefaultState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<OwnerCarModel>
) : MyCarsListState()
