/*
 * Binds one row of the waiting layout. The item and callback go into the data binding. A tap on
 * the whole row and a tap on the status button each report the item to the callback through
 * different methods.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests

import android.content.Context
import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.databinding.ListItemRequestWaitingBinding

class WaitingViewHolder(val binding: ListItemRequestWaitingBinding):
  RecyclerView.ViewHolder(binding.root) {
  val resources: Resources by lazy {
    itemView.context.resources
  }

  fun bind(clickBorrowingRequestCallback: ClickRequestCallback,
           item: RentBorrowing, context: Context){
    itemView.setOnClickListener {
      clickBorrowingRequestCallback.onClickedOwnerRequest(item)
    }
    binding.model = item
    binding.callback = clickBorrowingRequestCallback

    binding.statusBtnRel.setOnClickListener {
      clickBorrowingRequestCallback.onClickedOwnerRequestStatusButton(item)
    }

    // Applies the new model and callback at once instead of on the next frame, so a recycled row
    // does not briefly show its previous item.
    binding.executePendingBindings()

  }
}
