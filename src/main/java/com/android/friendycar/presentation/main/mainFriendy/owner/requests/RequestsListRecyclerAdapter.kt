/*
 * Shows a paged list of rental borrowing requests and picks one of three row layouts from each
 * item's status string. getItemViewType turns the status into a view-type number, and
 * onCreateItemViewHolder turns that number into a layout and holder. onBindItemViewHolder then
 * gives the holder its item, the context and the click callback. updateData appends by replacing
 * the list and announcing only the tail, and removeAllPrevious clears it.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.databinding.ListItemRequestExpiredBinding
import com.android.friendycar.databinding.ListItemRequestUnsettBinding
import com.android.friendycar.databinding.ListItemRequestWaitingBinding
import com.android.friendycar.domain.ownerDomain.emptyRequestViewModel
import com.android.friendycar.presentation.common.RecyclerViewCallback
import com.android.friendycar.presentation.widgets.paginatedRecyclerView.PaginationAdapter

//ViewTypes
private const val Waiting_VIEW_TYPE = 6
/**
 * These numbers only need to be distinct. Waiting (6) and the unmatched status value 0 both fall
 * to the waiting layout.
 */
private const val Canceled_VIEW_TYPE = 4
private const val Expired_VIEW_TYPE = 3
private const val Accepting_VIEW_TYPE = 1
private const val Confirm_VIEW_TYPE = 2
private const val Settlment_VIEW_TYPE = 5
private const val Ongoing_VIEW_TYPE = 7
private const val Completed_VIEW_TYPE = 8

/**
 * clickCallback defaults to an empty object, but every bind casts it to ClickRequestCallback, so
 * the caller must pass one that implements it.
 */
class RequestsListRecyclerAdapter(
  private var clickCallback: RecyclerViewCallback = object : RecyclerViewCallback {},
  private var context : Context

) : PaginationAdapter<RentBorrowing>() {

  override fun addLoadingViewFooter() {
    // Hands emptyRequestViewModel to the parent's footer method as the footer's item.
    addLoadingViewFooter(emptyRequestViewModel)
  }


  override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {

      // Accepted (1), Under_Settlement (5), Ongoing (7) and Completed (8) share the unsettled
      // layout, and viewType is passed on so the holder can tell them apart.
      Accepting_VIEW_TYPE, Settlment_VIEW_TYPE,Ongoing_VIEW_TYPE,Completed_VIEW_TYPE -> AcceptViewHolder(
        DataBindingUtil.bind<ListItemRequestUnsettBinding>(LayoutInflater.from(parent.context).inflate(R.layout.list_item_request_unsett, parent, false))!!

          ,viewType
      )

      // Confirmed (2), Expired (3) and all three cancel statuses (4) share the expired layout.
      // Every other number, 6 or 0, gets the waiting layout.
      Confirm_VIEW_TYPE, Expired_VIEW_TYPE , Canceled_VIEW_TYPE -> ExpiredViewHolder(

        DataBindingUtil.bind<ListItemRequestExpiredBinding>(LayoutInflater.from(parent.context).inflate(R.layout.list_item_request_expired, parent, false))!!
,viewType
      )
      else -> WaitingViewHolder(
        DataBindingUtil.bind<ListItemRequestWaitingBinding>(LayoutInflater.from(parent.context).inflate(R.layout.list_item_request_waiting, parent, false))!!
      )
    }
  }

  override fun getItemViewType(position: Int): Int {
    // Matching is exact, so any other status, such as "pending" in lower case, gives 0 and is
    // shown with the waiting layout.
    return when ((dataList[position] as RentBorrowing).status) {
      "Pending" -> Waiting_VIEW_TYPE
      "Accepted" -> Accepting_VIEW_TYPE
      "Confirmed" -> Confirm_VIEW_TYPE
      "Expired" -> Expired_VIEW_TYPE
      "Borrower_Cancelled_After_Payment" -> Canceled_VIEW_TYPE
      "Canceled" -> Canceled_VIEW_TYPE
      "Owner_Cancelled_After_Payment" -> Canceled_VIEW_TYPE
      "Under_Settlement" -> Settlment_VIEW_TYPE
      "Ongoing" -> Ongoing_VIEW_TYPE
      "Completed" -> Completed_VIEW_TYPE

      else -> 0
    }
  }

  override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is AcceptViewHolder -> holder.bind(clickCallback as ClickRequestCallback, dataList[position] as RentBorrowing, context)
      is WaitingViewHolder -> holder.bind(clickCallback as ClickRequestCallback, dataList[position] as RentBorrowing, context)
      is ExpiredViewHolder -> holder.bind(clickCallback as ClickRequestCallback, dataList[position] as RentBorrowing, context)
    }
  }

  // newData replaces the whole list but only rows from oldSize on are announced as inserted, so
  // newData must be the old list plus new items. For example, 10 old plus 5 new means 15 items and
  // inserts at 10 with a count of 5.
  fun updateData(newData: List<RentBorrowing>) {
    val oldSize = dataList.size
    dataList = newData.toMutableList()
    notifyItemRangeInserted(oldSize, newData.size - oldSize)

  }

  // Removal of the whole old range is announced from 0. For example, 15 rows gives a removal at 0
  // with a count of 15.
  fun removeAllPrevious() {
    val oldSize = dataList.size
    dataList = emptyList<RentBorrowing>().toMutableList()
    notifyItemRangeRemoved(0, oldSize)

  }

}
