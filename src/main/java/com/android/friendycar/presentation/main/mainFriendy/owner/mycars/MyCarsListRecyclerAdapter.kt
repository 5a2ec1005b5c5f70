/*
 * Shows the owner's cars in a paginated RecyclerView, keeping them in PaginationAdapter's
 * dataList. Each row is inflated from list_item_my_car through data binding and filled by
 * MyCarsViewHolder, which also receives the click and last-item callbacks. The list grows by
 * swapping dataList for a longer copy and reporting only the new tail, and it can be emptied in
 * one step.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.OwnerCarModel
import com.android.friendycar.databinding.ListItemMyCarBinding
import com.android.friendycar.domain.ownerDomain.emptyCarOwnerViewModel
import com.android.friendycar.presentation.common.RecyclerViewCallback
import com.android.friendycar.presentation.widgets.paginatedRecyclerView.PaginationAdapter

class MyCarsListRecyclerAdapter(
  private var clickCallback: RecyclerViewCallback = object :RecyclerViewCallback{},
  private var lastCallback: lastCallback,
  private var context: Context
):  PaginationAdapter<OwnerCarModel>() {


  val ACTIVITY_TYPE = 1
  val BUTTON_TYPE = 2


  // The loading footer uses emptyCarOwnerViewModel as its placeholder item.
  override fun addLoadingViewFooter() { addLoadingViewFooter(emptyCarOwnerViewModel) }
  fun removeAllPrevious( ){
    // The size is read before the list is replaced, so the removal notice covers every old row.
    val size= this.dataList.size
    this.dataList = emptyList<OwnerCarModel>().toMutableList()
    notifyItemRangeRemoved(0, size)
  }

  override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is MyCarsViewHolder)
      // clickCallback is cast to ClickCarCallback here, so callers must pass one. lastItem is true
      // only for the final row.
      holder.bind(
          clickCallback as ClickCarCallback,
          dataList[position],
        lastItem =( holder.adapterPosition == itemCount - 1), lastCallback ,context =context)
  }
  override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = DataBindingUtil.bind<ViewDataBinding>(
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_my_car, parent, false))
    return MyCarsViewHolder(binding!! as ListItemMyCarBinding)
  }

  fun updateData(newData: List<OwnerCarModel>) {
    val size = this.dataList.size
    this.dataList = newData.toMutableList()
    // Items past the old size count as inserted, so going from 10 to 25 cars notifies 15
    // insertions starting at position 10.
    notifyItemRangeInserted(size, newData.size - size)
  }


}
