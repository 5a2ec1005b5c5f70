/*
 * Keeps data rows and at most one loading footer in the same list. While footerShown is true, the
 * footer is the last element of dataList, and getItemViewType tells it apart only by that flag and
 * its position. Subclasses create and bind only their own rows; footer holders are built here and
 * never bound.
 */
package com.android.friendycar.presentation.widgets.paginatedRecyclerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R

/**
 * A list that grows page by page. While the next page loads, a footer row (the placeholder item
 * that addLoadingViewFooter(item) appends) shows a progress bar. The footer's view type is 0; a
 * subclass with several row types gives its rows other types and the placeholder type 0.
 */
abstract class PaginationAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var footerShown = false

    /** Replacing the list drops the footer with the rest. */
    var dataList: MutableList<T> = mutableListOf()
        set(value) {
            field = value
            footerShown = false
        }

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    /** Shows the footer, with the subclass's placeholder item. */
    abstract fun addLoadingViewFooter()

    fun addLoadingViewFooter(item: T) {
        // A second call adds nothing, because the flag stops a second placeholder.
        if (footerShown) return
        footerShown = true
        dataList.add(item)
        notifyItemInserted(dataList.size - 1)
    }

    fun removeLoadingViewFooter() {
        if (!footerShown) return
        footerShown = false
        if (dataList.isNotEmpty()) {
            // The footer is always the last element, so it is removed from there. After removeAt,
            // the size equals the footer's old index: 6 rows with the footer at 5 leave size 5,
            // and position 5 is notified.
            dataList.removeAt(dataList.size - 1)
            notifyItemRemoved(dataList.size)
        }
    }

    override fun getItemCount() = dataList.size

    override fun getItemViewType(position: Int) =
        if (footerShown && position == dataList.size - 1) FOOTER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == FOOTER) {
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_loading_footer_item, parent, false)
            ) {}
        } else onCreateItemViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows have nothing to bind.
        if (getItemViewType(position) != FOOTER) onBindItemViewHolder(holder, position)
    }

    private companion object {
        const val FOOTER = 0
        const val ITEM = 1
    }
}
