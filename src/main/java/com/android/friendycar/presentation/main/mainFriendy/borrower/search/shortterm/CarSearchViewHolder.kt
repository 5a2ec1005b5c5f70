/*
 * Fills one search list row from a Car: bind routes row clicks to the callback, passes the model
 * and callback to the binding, shows the instant image only for instant booking without a driver,
 * and sets rating and price.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm

import android.content.Context
import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.databinding.ListItemCarFilterShortBinding
import com.android.friendycar.presentation.common.toggleVisibility

class CarSearchViewHolder(val binding: ListItemCarFilterShortBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val resources : Resources by lazy { itemView.context.resources}

    fun bind(clickCallback: ClickCarshortCallback, item: Car, context: Context, lastItem: Boolean) {
        itemView.setOnClickListener { clickCallback.onClicked(itemView, item) }
        binding.model = item
        binding.callback = clickCallback

        binding.instantImg.toggleVisibility(item.instantBookingWithoutDriver)

        binding.ratingBar.rating = item.rates.toFloat()
        binding.pricetv.text = item.total
        // Applies the bindings now, so a recycled row does not briefly show the previous car.
        binding.executePendingBindings()
    }

}
