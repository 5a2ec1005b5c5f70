/*
 * Shows one CarLong in a data-bound list row. bind hands the item and click callback to the
 * layout, sets the rating and price views directly, and sends taps on the row to the callback.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm

import android.content.Context
import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.data_layer.datamodel.CarLong
import com.android.friendycar.databinding.ListItemCarFilterBinding
import com.android.friendycar.domain.common.formatTo

class CarSearchViewHolder(val binding: ListItemCarFilterBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val resources: Resources by lazy { itemView.context.resources }
    fun bind(clickLongCallback: ClickLongCarCallback, item: CarLong,
             context:Context) = with(binding) {

        // The listener is set again on each bind, so a recycled row reports the item it now shows.
        itemView.setOnClickListener {
            clickLongCallback.onClickedLongCar(itemView, item)
        }
        model = item
        callback = clickLongCallback

        ratingBar.rating= item.rates.toFloat()
        pricetv.text=item.monthlyPrice.toFloat().formatTo(0)

        // Applies the binding variables now rather than on the next frame, so a recycled row does
        // not briefly show the old item.
        executePendingBindings()
    }

}
