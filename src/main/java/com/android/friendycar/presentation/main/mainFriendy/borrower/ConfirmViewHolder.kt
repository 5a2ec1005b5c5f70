/*
 * Draws one borrowing row in the confirm layout for the confirmed, ongoing and waiting statuses.
 * The adapter creates it with the view type it chose. bind uses that type to set the status
 * label's text, color, leading icon and badge tint, then fills the data-bound model, the callback
 * and the price text. RecyclerView reuses a holder only for rows of the same view type, so the
 * type stays in step with the item being bound.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower

import android.content.Context
import android.content.res.Resources
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.databinding.ListItemBorrowingRequestConfirmBinding
import com.android.friendycar.domain.common.formatTo
import com.android.friendycar.presentation.common.getCurrency

class ConfirmViewHolder(
    val binding: ListItemBorrowingRequestConfirmBinding,
    val type: Int
) : RecyclerView.ViewHolder(binding.root) {

    val resources: Resources by lazy { itemView.context.resources }

    fun bind(
        clickBorrowingRequestCallback: ClickBorrowingRequestCallback,
        item: RentBorrowing,
        context: Context
    ) {
        val itemView = itemView
        // Tapping anywhere on the row passes the row view and the bound item to
        // onClickedBorrowingRequest. The listener is replaced on each bind, so it always refers to
        // the item bound last.
        itemView.setOnClickListener {
            clickBorrowingRequestCallback.onClickedBorrowingRequest(itemView, item)
        }
        // The layout's own expressions read model and callback, so both must be set before
        // executePendingBindings runs.
        binding.model = item
        binding.callback = clickBorrowingRequestCallback
        // View types from the adapter: 2 = confirmed, 7 = ongoing, 6 = waiting for the owner
        when (type) {
            // The adapter builds this holder only with types 2, 6 and 7, so no other branch is
            // needed. Each branch sets the same four properties, and the padding of 15 is in
            // pixels, as setCompoundDrawablePadding takes it.
            2 -> {
                binding.textStatus.text = "Confirmed"
                binding.textStatus.setTextColor(Color.parseColor("#29802F"))
                binding.textStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_confirm_request
                    ),
                    null,
                    null,
                    null
                )
                binding.textStatus.setCompoundDrawablePadding(15)
                binding.statusRel.backgroundTintList = ContextCompat.getColorStateList(
                    context,
                    R.color.confirmededbgk
                       )

            }
            7 -> {
                binding.textStatus.text = "Ongoing"
                binding.textStatus.setTextColor(Color.parseColor("#296B80"))
                binding.textStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_ongoing
                    ),
                    null,
                    null,
                    null
                )
                binding.textStatus.setCompoundDrawablePadding(15)

                binding.statusRel.backgroundTintList = ContextCompat.getColorStateList(
                    context,
                    R.color.ongoingedbgk
                )

            }
            6 -> {
                binding.textStatus.text = "Waiting Owner Acceptance"
                binding.textStatus.setTextColor(Color.parseColor("#545454"))
                binding.textStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_waiting
                    ),
                    null,
                    null,
                    null
                )
                binding.textStatus.setCompoundDrawablePadding(15)

                binding.statusRel.backgroundTintList = ContextCompat.getColorStateList(
                    context,
                    R.color.yellew
                )

            }

        }
        // The fee is formatted by formatTo with 0 as its second argument, then joined by a space
        // to the currency text from getCurrency.
        binding.totalPriceTv.text =
            formatTo(
                item.borrowingFeesBorrower,
                0
            ) + " " + getCurrency(context = context)
        // Applies the pending bindings now instead of on the next frame, so the row is measured
        // with this item's data.
        binding.executePendingBindings()
    }
}
