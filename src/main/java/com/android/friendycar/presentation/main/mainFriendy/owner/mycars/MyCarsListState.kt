/*
 * Describes the states of the paginated my-cars list. Every state carries the cars loaded so far,
 * the page number and whether all items are loaded, so the list can be redrawn after a failure.
 * Parcelize lets each state be stored in a Bundle.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

import android.os.Parcelable
import com.android.friendycar.data_layer.datamodel.MessageType
import com.android.friendycar.data_layer.datamodel.OwnerCarModel
import kotlinx.android.parcel.Parcelize

sealed class MyCarsListState {


  abstract val data: List<OwnerCarModel>
  abstract val pageNum:  Int
  abstract val loadedAllItems: Boolean


  // for pagination
  @Parcelize
  data class SuccessState( //for pagination
    override val data: List<OwnerCarModel>,
    override val pageNum: Int,
    override val loadedAllItems: Boolean,

    ) :MyCarsListState(), Parcelable

  /**
   * The error and no-internet states add a MessageType alongside the data already loaded.
   */
  @Parcelize
  data class ErrorState(
    override val data: List<OwnerCarModel>,
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    val eventTpe:  MessageType ) :MyCarsListState(), Parcelable

  @Parcelize
  data class NoInternetState(
    override val data: List<OwnerCarModel>,
    override val pageNum: Int,
    override val loadedAllItems: Boolean,
    val eventTpe:  MessageType ) :MyCarsListState(), Parcelable

}
