/*
 * Draws a row in the draft layout, which the adapter uses for Draft and for any status it does not
 * recognise. bind wires three touch targets to the callback: the row opens the request, the verify
 * view triggers the status button action, and whatsRel calls whatsClick. It sets no status label.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower

import android.content.Context
import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.databinding.ItemBorrowingDraftBinding
import com.android.friendycar.domain.common.formatTo
import com.android.friendycar.presentation.common.getCurrency

class DraftViewHolder(
    val binding: ItemBorrowingDraftBinding
) : RecyclerView.ViewHolder(binding.root) {

    val resources: Resources by lazy { itemView.context.resources }

    fun bind(
        clickBorrowingRequestCallback: ClickBorrowingRequestCallback,
        item: RentBorrowing,
        context: Context
    ) {
        val itemView = itemView
        itemView.setOnClickListener {
            clickBorrowingRequestCallback.onClickedBorrowingRequest(itemView, item)
        }
        binding.verify.setOnClickListener { clickBorrowingRequestCallback.onClickedBorrowingRequestStatusButton(item) }
        binding.model = item
        binding.callback = clickBorrowingRequestCallback
        // The price text is built as in ConfirmViewHolder, from the borrower fees and the currency
        // text.
        binding.totalPriceTv.text =
            formatTo(
                item.borrowingFeesBorrower,
                0
            ) + " " + getCurrency(context = context)
        binding.whatsRel.setOnClickListener { clickBorrowingRequestCallback.whatsClick() }
        binding.executePendingBindings()
    }
}
