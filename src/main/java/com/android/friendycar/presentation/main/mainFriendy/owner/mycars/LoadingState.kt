/*
 * My-cars list state with the same page number, loaded-all flag and car list fields.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

import com.android.friendycar.data_layer.datamodel.OwnerCarModel

data class LoadingState(
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    override val data: List<OwnerCarModel>
) : MyCarsListState()
