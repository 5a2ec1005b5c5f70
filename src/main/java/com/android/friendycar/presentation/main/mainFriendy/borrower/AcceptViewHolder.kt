/*
 * Binds one borrowing request row, picking the status text, colour, icon, tint and action button
 * from the integer type fixed at construction. Only types 1, 5 and 8 are styled; any other value
 * leaves those views as the layout or an earlier binding set them. Row clicks go to
 * onClickedBorrowingRequest, and the status button either reaches
 * onClickedBorrowingRequestStatusButton or repeats the row click. Model, callback and fee are set
 * last and flushed together.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.databinding.ListItemBorrowingRequestAcceptBinding
import com.android.friendycar.domain.common.formatTo
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.toggleVisibility

/**
 * Because type is a val, each holder only ever shows one status style.
 */
class  AcceptViewHolder(val binding: ListItemBorrowingRequestAcceptBinding, val type: Int) :
    RecyclerView.ViewHolder(binding.root) {
    val resources: Resources by lazy { itemView.context.resources }

    fun bind(clickBorrowingRequestCallback: ClickBorrowingRequestCallback, item: RentBorrowing,
             context: Context
    ) {
        val itemView: View = itemView
        // The listener is replaced on every bind, so a recycled row reports its current item.
        itemView.setOnClickListener{ clickBorrowingRequestCallback.onClickedBorrowingRequest( itemView ,item,) }

        when (type) {
            // Accepted: the fee divider and the pay button are always shown, and the button
            // reaches the callback's status-button method.
            1 -> {
                binding.textStatus.text = "Accepted"
                binding.btnStatus.text = "PAY"
                binding.textStatus.setTextColor(Color.parseColor("#29802F"))
                binding.textStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_accept_request
                    ), null , null , null
                )
                binding.textStatus.compoundDrawablePadding = 15
                binding.statusRel.backgroundTintList =  ContextCompat.getColorStateList(context, R.color.confirmededbgk)
                binding.statusBtnRel.setOnClickListener{ clickBorrowingRequestCallback.onClickedBorrowingRequestStatusButton(item) }
                binding.viewLineFee.toggleVisibility(true)
                binding.statusBtnRel.toggleVisibility(true)
            }
            5 -> {
                binding.textStatus.text = "Under Settlement"
                binding.btnStatus.text = "View Settlement"
                binding.textStatus.setTextColor(Color.parseColor("#295480"))
                binding.textStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_undersettlement
                    ), null , null , null
                )
                binding.textStatus.compoundDrawablePadding = 15
                binding.statusRel.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.settlementedbgk)
                // When settlement is null, the button and divider are hidden; otherwise tapping
                // the button behaves like tapping the row.
                binding.statusBtnRel.toggleVisibility(item.settlement!=null)
                binding.viewLineFee.toggleVisibility(item.settlement!=null)
                binding.statusBtnRel.setOnClickListener{ itemView.performClick() }
            }
            8 -> {
                binding.textStatus.text = "Completed"
                binding.btnStatus.text = "Review"
                binding.textStatus.setTextColor(Color.parseColor("#29802F"))
                binding.textStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_completed
                    ), null , null , null
                )
                binding.textStatus.compoundDrawablePadding = 15
                binding.statusRel.backgroundTintList =
                    ContextCompat.getColorStateList(context, R.color.confirmededbgk)
                binding.statusBtnRel.setOnClickListener{ itemView.performClick() }
                // The Review button shows only while carReview is empty, so an item with one
                // review shows no button.
                binding.statusBtnRel.toggleVisibility(item.carReview.isEmpty())
                binding.viewLineFee.toggleVisibility(item.carReview.isEmpty())
            }
        }

        // Setting model and callback lets the layout's bindings read the item;
        // executePendingBindings applies them immediately instead of on the next frame.
        binding.model = item
        binding.callback=clickBorrowingRequestCallback
        // The borrower fee is passed through formatTo(0), then joined by a space to the currency
        // string from getCurrency.
        binding.totalPriceTv.text = item.borrowingFeesBorrower.formatTo(0) + " " + getCurrency(context)
        binding.executePendingBindings()
    }
}
