/*
 * Carries a page number, an all-loaded flag and a list of OwnerCarModel items as a
 * MyCarsListState.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

import com.android.friendycar.data_layer.datamodel.OwnerCarModel

data class PaginatingState(override val pageNum: Int,override val loadedAllItems: Boolean,override val data:List<OwnerCarModel>): MyCarsListState()
