package com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CarLong
import com.android.friendycar.databinding.ListItemCarFilterBinding
import com.android.friendycar.domain.SearchHomeDomain.emptyCarLongViewModel
import com.android.friendycar.presentation.common.RecyclerViewCallback
import com.android.friendycar.presentation.widgets.paginatedRecyclerView.PaginationAdapter

/**
 * The default callback is not a ClickLongCarCallback, so binding an item would throw unless the
 * caller passes one.
 */
class SearchLongListRecyclerAdapter(private val clickCallback: RecyclerViewCallback = object : RecyclerViewCallback {  },
                                       private val  context : Context) : PaginationAdapter<CarLong>() {

    override fun addLoadingViewFooter() {
        // Passes the empty placeholder car so the footer has an item of the list's element type.
        addLoadingViewFooter(emptyCarLongViewModel)
    }
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CarSearchViewHolder -> holder.bind(clickCallback as ClickLongCarCallback, this.dataList[position] as CarLong, context)
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // DataBindingUtil.bind returns null if the inflated layout has no binding, which the
        // following non-null assertion turns into a crash.
        val binding: ViewDataBinding? = DataBindingUtil.bind(LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_car_filter, parent, false))
        return CarSearchViewHolder(binding!! as ListItemCarFilterBinding)
    }

    // Replaces the whole list with newData but reports only the rows past the old size as
    // inserted. This matches the adapter only when newData is the old list plus appended items,
    // which is what the view model's accumulated list provides. removePrevious is ignored.
    fun updateData(newData: List<CarLong>, removePrevious: Boolean) {

        val fromPosition = dataList.size
        dataList = newData.toMutableList()
        val itemCount = newData.size - fromPosition
        notifyItemRangeInserted(fromPosition, itemCount)
    }

    fun removeAllPrevious() {
        // The old size must be read before the list is replaced so the removal range covers every
        // item that was shown.
        val itemCount = dataList.size
        dataList = emptyList<CarLong>().toMutableList()
        notifyItemRangeRemoved(0, itemCount)
    }
}
