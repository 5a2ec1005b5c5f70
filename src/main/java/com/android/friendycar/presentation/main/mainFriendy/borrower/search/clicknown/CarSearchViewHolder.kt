/*
 * Fills one list row from a CarClickOwn. It forwards row clicks to the callback, sets the
 * data-binding variables, shows the monthly price with no decimals, and builds a term label from
 * the filter saved in preferences.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown

import android.content.Context
import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.databinding.ListItemCarClickOwnBinding
import com.android.friendycar.domain.common.formatTo
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.FilterClickOwnBody
import com.google.gson.GsonBuilder

class CarSearchViewHolder(val binding : ListItemCarClickOwnBinding): RecyclerView.ViewHolder(binding.root) {

    val resources : Resources by lazy {  itemView.context.resources }

    fun bind(clickCallback: ClickCarClickOwnCallback, item : CarClickOwn, context: Context, lastItem : Boolean) {
        itemView.setOnClickListener {
            clickCallback.onClicked(itemView, item)
        }

        binding.model = item
        binding.callback = clickCallback
        binding.pricetv.setText( formatTo( item.monthlyPrice.toFloat(), 0 ) )
        val json = getPref().getString("KEY_FILTER_ALLBODY_CLICK", null)
        // With no saved JSON, Gson returns null, so a default FilterClickOwnBody is used.
        val filterBody = GsonBuilder().create().fromJson(json, FilterClickOwnBody::class.java) ?: FilterClickOwnBody()
        // Maps rent_option_id to a year count: 3 gives 4, 11 gives 3 and 13 gives 5, and any other
        // id falls back to 4. For example, id 11 shows "Monthly / 3 Years".
        binding.monthlyOptionTv.text = "Monthly / " + when (filterBody.rent_option_id) { 3-> "4"; 11-> "3"; 13 ->"5"; else ->"4" }+" Years"


        // This applies the bindings now, so a recycled row does not show the previous item for a
        // frame.
        binding.executePendingBindings()
    }



}
