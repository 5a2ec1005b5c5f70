/*
 * Binds a request row that uses the expired-layout binding. The status text, text color and icon
 * are picked from the constructor type rather than from the item. Types 3 and 4 each have their
 * own branch, and every other value falls to the else branch, so the status views are always set.
 * Row taps, and the layout's model and callback variables, all go to the ClickRequestCallback.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.databinding.ListItemRequestExpiredBinding

class ExpiredViewHolder(
    val binding: ListItemRequestExpiredBinding,
    val type: Int
) : RecyclerView.ViewHolder(binding.root) {

    val resources: Resources by lazy { itemView.context.resources }

    fun bind(
        clickBorrowingRequestCallback: ClickRequestCallback,
        item: RentBorrowing,
        context: Context,
    ) {


        // Unlike AcceptViewHolder, no branch changes visibility or sets listeners; only the text,
        // color and icon vary.
        when (type) {
            3 -> {
                binding.statusText.text = "Request Expired"
                binding.statusText.setTextColor(Color.parseColor("#858585"))
                binding.statusImage.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_expired_reques_ico)
            }

            4 -> {
                binding.statusText.text = "Request Canceled"
                binding.statusText.setTextColor(Color.parseColor("#B31944"))
                binding.statusImage.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_canceled_request_ico)
            }

            else -> {
                binding.statusText.text = "Request Confirmed"
                binding.statusText.setTextColor(Color.parseColor("#47E152"))
                binding.statusImage.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_confirm_request_ico)
            }
        }


        itemView.setOnClickListener {
            clickBorrowingRequestCallback.onClickedOwnerRequest(item)
        }

        // executePendingBindings applies model and callback immediately, so a recycled row shows
        // this item rather than the previous one until the next frame.
        binding.apply {
            model = item
            callback = clickBorrowingRequestCallback
            executePendingBindings()
        }
    }
}
