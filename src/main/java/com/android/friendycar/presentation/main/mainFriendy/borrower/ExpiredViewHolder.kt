/*
 * Binds one borrowing request into a list row whose status badge reads either Expired or Canceled,
 * depending on the type given at construction. Each bind sets the badge's text, color, icon and
 * background tint. It then wires the row click to the callback and passes the item and callback to
 * the data-binding layout.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.databinding.ListItemBorrowingRequestExpiredBinding

class
ExpiredViewHolder(
    val binding: ListItemBorrowingRequestExpiredBinding,
    val type: Int
): RecyclerView.ViewHolder(binding.root){

    val resources by lazy { itemView.context.resources }

    fun bind(
        clickBorrowingRequestCallback: ClickBorrowingRequestCallback,
        item: RentBorrowing,
        context: Context
    ) {
        // Only type 3 gives the Expired look; every other value, such as 0 or 4, falls through to
        // Canceled.
        if(type == 3){
            binding.textStatus.text = "Expired"
            binding.textStatus.setTextColor(Color.parseColor("#808080"))
            binding.textStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_expired),null,null,null)
            binding.textStatus.compoundDrawablePadding = 15
            binding.statusRel.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.expiredbgk));

        }
        else{
            binding.textStatus.text = "Canceled"
            binding.textStatus.setTextColor(Color.parseColor("#802929"))
            binding.textStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_cancelled_status),null,null,null)
            binding.textStatus.compoundDrawablePadding = 15
            binding.statusRel.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.canceledbgk));

        }

        // Set on every bind so that a recycled row reports the item it now shows, not an earlier
        // one.
        itemView.setOnClickListener {
            clickBorrowingRequestCallback.onClickedBorrowingRequest(itemView, item)
        }

        // Bind view model and UI data callback
        binding.apply {
            this.model = item
            this.callback = clickBorrowingRequestCallback
        }
        // Applies the model and callback at once rather than on the next frame, so the row is
        // correct before it is measured.
        binding.executePendingBindings()
    }
}
