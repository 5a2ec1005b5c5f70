/*
 * Supplies CarClickOwn rows to a paginated RecyclerView. It inflates list_item_car_click_own into
 * CarSearchViewHolder and binds each row with the shared callback and context. updateData swaps in
 * the whole new list and reports only the tail as inserted. removeAllPrevious empties the list and
 * reports every old row as removed.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.databinding.ListItemCarClickOwnBinding
import com.android.friendycar.domain.SearchHomeDomain.emptyCarClickOwnViewModel
import com.android.friendycar.presentation.common.RecyclerViewCallback
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn
import com.android.friendycar.presentation.widgets.paginatedRecyclerView.PaginationAdapter

class ClickOwnListRecyclerAdapter(private var clickCallback: RecyclerViewCallback = object :
    RecyclerViewCallback {}, private var context: Context):
    PaginationAdapter<CarClickOwn>() {

    override fun addLoadingViewFooter() {
        // emptyCarClickOwnViewModel is passed as the placeholder item for the loading footer.
        addLoadingViewFooter(emptyCarClickOwnViewModel)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is CarSearchViewHolder)
            // The cast needs the supplied callback to implement ClickCarClickOwnCallback; the
            // default object would throw a ClassCastException here.
            holder.bind(clickCallback as ClickCarClickOwnCallback, dataList[position], context, position == itemCount-1)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       // checkNotNull throws IllegalStateException if the inflated layout has no data binding.
       return CarSearchViewHolder(checkNotNull(
            DataBindingUtil.bind<ListItemCarClickOwnBinding>(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_car_click_own,
                    parent, false
                )
            )
        ))
    }

    fun updateData(newData: List<CarClickOwn>, removePrevious: Boolean) {
        newData.toMutableList().removeIf { dataList.contains(it) }
        val oldSize = dataList.size
        // newData is the whole accumulated list, so only the rows past the old size are new;
        // oldSize 10 with 15 items reports positions 10 to 14.
        dataList = newData.toMutableList()
        notifyItemRangeInserted(oldSize, newData.size - oldSize)
    }

    fun removeAllPrevious() {
        val oldSize = dataList.size
        dataList = emptyList<CarClickOwn>().toMutableList()
        // This reports all old rows as removed from position 0. For example, 12 rows are cleared
        // as positions 0 to 11.
        notifyItemRangeRemoved(0, oldSize)

    }


}
