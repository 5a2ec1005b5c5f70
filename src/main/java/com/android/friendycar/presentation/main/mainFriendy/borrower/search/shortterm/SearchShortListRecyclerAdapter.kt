package com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.databinding.ListItemCarFilterShortBinding
import com.android.friendycar.domain.SearchHomeDomain.emptyCarViewModel
import com.android.friendycar.presentation.common.RecyclerViewCallback
import com.android.friendycar.presentation.widgets.paginatedRecyclerView.PaginationAdapter

/**
 * bind casts clickCallback to ClickCarshortCallback, so the callback passed in must implement it.
 */
class SearchShortListRecyclerAdapter (private var clickCallback: RecyclerViewCallback = object :
        RecyclerViewCallback {}
        , private var context: Context)
    : PaginationAdapter<Car>() {

    override fun addLoadingViewFooter() {
        // The footer uses emptyCarViewModel as its placeholder item.
        addLoadingViewFooter(emptyCarViewModel)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CarSearchViewHolder) {
            // The last argument is true only for the final adapter position.
            holder.bind(
                clickCallback as ClickCarshortCallback,
                dataList[position],context,  (position == itemCount - 1)
            )
        }
    }


    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.bind<ListItemCarFilterShortBinding>(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_car_filter_short,
                    parent,
                    false
                )
            )
        // DataBindingUtil.bind returns null when the layout is not a data binding layout, so this
        // asserts that it is one.
        return CarSearchViewHolder(binding!!)
    }

    // dataList is replaced by newData, the whole accumulated list. An insertion is then notified
    // for the rows past the old size. For example, an old size of 17 and new data of 29 gives an
    // insert at 17 with a count of 12.
    fun updateData(newData: List<Car>, removePrevious: Boolean) {
        val startInsertIndex =dataList.size

        dataList = newData.toMutableList()

        val updatedDataSize = newData.size
        val isNotDataUpdated = updatedDataSize.takeIf { !newData.isEmpty() } == null

        /*in case data update*/
       newData.size.apply {
          notifyItemRangeInserted(startInsertIndex, updatedDataSize - startInsertIndex)
       }


    }

    fun removeAllPrevious() {

        // The size is read before clearing, so the removal notice covers every old item.
        val dataSizeToRemove = dataList.size

        /*clear list*/

        dataList = mutableListOf()

        /*removing items by specified indexes*/

        notifyItemRangeRemoved(0, dataSizeToRemove)

    }


}
