/*
 * Runs on every scroll event. It compares the visible window with the adapter size and asks the
 * subclass, through the abstract methods, whether a load may start.
 */
package com.android.friendycar.presentation.widgets.paginatedRecyclerView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to its last row, unless a page is loading or
 * the last one has come.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    abstract fun isLoading(): Boolean

    abstract fun isLastPage(): Boolean

    abstract fun getTotalPageCount(): Int

    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visible = layoutManager.childCount
        val total = layoutManager.itemCount
        val first = layoutManager.findFirstVisibleItemPosition()
        // Example: 5 rows visible from position 15 of 20 gives 5 + 15 = 20 >= 20, so a load
        // starts. When nothing is laid out, first is -1 and the check is skipped.
        if (!isLoading() && !isLastPage() && first >= 0 && visible + first >= total) {
            loadMoreItems()
        }
    }
}
