/*
 * Turns a list of RentBorrowing items into rows whose layout depends on each item's status string.
 * getItemViewType maps the status to a numeric view type, and onCreateItemViewHolder maps that
 * type to a layout and a holder class. onBindItemViewHolder then gives the holder the item, the
 * click callback and the context. Paging comes from PaginationAdapter: updateData swaps in the
 * longer list and reports the new tail, removeAllPrevious empties the list, and
 * addLoadingViewFooter adds a placeholder row built from a shared empty model.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.databinding.ItemBorrowingDraftBinding
import com.android.friendycar.databinding.ListItemBorrowingRequestAcceptBinding
import com.android.friendycar.databinding.ListItemBorrowingRequestConfirmBinding
import com.android.friendycar.databinding.ListItemBorrowingRequestExpiredBinding
import com.android.friendycar.domain.borrowingsDomain.emptyBorrwoingRequestViewModel
import com.android.friendycar.presentation.common.RecyclerViewCallback
import com.android.friendycar.presentation.widgets.paginatedRecyclerView.PaginationAdapter

/**
 * View type codes. Several statuses share one code, and several codes share one layout, as
 * getItemViewType and onCreateItemViewHolder show. ConfirmViewHolder switches on the raw numbers
 * 2, 6 and 7, so changing these values means changing it too.
 */
private const val Accepting_VIEW_TYPE = 1
private const val Confirm_VIEW_TYPE = 2
private const val Expired_VIEW_TYPE = 3
private const val Canceled_VIEW_TYPE = 4
private const val Settlment_VIEW_TYPE = 5
private const val Waiting_VIEW_TYPE = 6
private const val Ongoing_VIEW_TYPE = 7
private const val Completed_VIEW_TYPE = 8
private const val Draft_VIEW_TYPE = 9

/**
 * clickCallback defaults to an object that implements only RecyclerViewCallback. Binding any row
 * casts it to ClickBorrowingRequestCallback, so callers must pass an object that implements that
 * interface or the cast throws.
 */
class BorrowingListRecyclerAdapter(
    private var clickCallback: RecyclerViewCallback = object : RecyclerViewCallback {},
    private var context: Context
) : PaginationAdapter<RentBorrowing>() {

    // Each branch reads the item at the same position and passes the same three arguments. A
    // holder of any other class is left unbound.
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AcceptViewHolder) {
            val item: RentBorrowing = dataList[position]
            holder.bind(
                clickCallback as ClickBorrowingRequestCallback,
                item,
                context
            )
        } else if(holder is ExpiredViewHolder){
            val item: RentBorrowing = dataList[position]
            holder.bind(clickCallback as ClickBorrowingRequestCallback, item, context)
        }else if(holder is DraftViewHolder){
            val item: RentBorrowing = dataList[position]
            holder.bind(clickCallback as ClickBorrowingRequestCallback, item, context)
        }else if(holder is ConfirmViewHolder){
            val item: RentBorrowing = dataList[position]
            holder.bind(clickCallback as ClickBorrowingRequestCallback, item,context)
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Types 5, 8 and 1 share the accept layout; 3 and 4 share the expired layout; 6, 2 and 7
        // share the confirm layout. Type 9, type 0 and any other code fall to the draft layout.
        // DataBindingUtil.bind returns null when the inflated view is not a data binding layout,
        // and the !! then throws.
        return when (viewType) {
            Settlment_VIEW_TYPE,
            Completed_VIEW_TYPE,
            Accepting_VIEW_TYPE -> {
                val binding: ListItemBorrowingRequestAcceptBinding =
                    DataBindingUtil.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.list_item_borrowing_request_accept, parent, false)
                    )!!
                // The view type is kept in the holder so that one layout can show different
                // statuses.
                AcceptViewHolder(
                    binding,viewType
                )
            }
                Expired_VIEW_TYPE,Canceled_VIEW_TYPE->{
                val binding: ListItemBorrowingRequestExpiredBinding =
                    DataBindingUtil.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.list_item_borrowing_request_expired, parent, false)
                    )!!
                    ExpiredViewHolder(
                    binding,viewType
                )
                }
            Waiting_VIEW_TYPE -> {
                val binding: ListItemBorrowingRequestConfirmBinding =
                    DataBindingUtil.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.list_item_borrowing_request_confirm, parent, false)
                    )!!
                ConfirmViewHolder(
                    binding,viewType
                )
            }
            Confirm_VIEW_TYPE,Ongoing_VIEW_TYPE -> {
                val binding: ListItemBorrowingRequestConfirmBinding =
                    DataBindingUtil.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.list_item_borrowing_request_confirm, parent, false)
                    )!!

                ConfirmViewHolder(
                    binding,viewType
                )
            }
            else->{
                val binding: ItemBorrowingDraftBinding =
                    DataBindingUtil.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_borrowing_draft, parent, false)
                    )!!
                DraftViewHolder(
                    binding
                )
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        val result: Int
        // The cast assumes every entry, including a loading footer, is a RentBorrowing; the footer
        // is built from emptyBorrwoingRequestViewModel, which has to pass this cast.
        val item = dataList[position] as RentBorrowing
        // Matching uses the exact status string, including case. For example, Smart_Match gives 6,
        // which onCreateItemViewHolder turns into a ConfirmViewHolder labelled Waiting Owner
        // Acceptance. A status not listed gives 0 and is drawn with the draft layout.
        result = when (item.status) {
            "Accepted" -> Accepting_VIEW_TYPE
            "Expired" -> Expired_VIEW_TYPE

            "Draft" -> Draft_VIEW_TYPE
            "Completed" -> Completed_VIEW_TYPE
            "Canceled","Owner_Cancelled_After_Payment","Borrower_Cancelled_After_Payment" -> Canceled_VIEW_TYPE

            "Ongoing" -> Ongoing_VIEW_TYPE
            "Pending", "Smart_Match", "Smart_Match_Started", "Under_Verification" -> Waiting_VIEW_TYPE
            "Under_Settlement" -> Settlment_VIEW_TYPE
            "Confirmed" -> Confirm_VIEW_TYPE
            else -> 0
        }
        return result
    }

    // Uses the shared empty borrowing model as the placeholder row for the footer.
    override fun addLoadingViewFooter() {
        addLoadingViewFooter(emptyBorrwoingRequestViewModel)
    }

    // The whole list is replaced by newData, the old rows plus the new page, so the rows from the
    // old size on are reported as inserted; e.g. 10 old rows and 12 in all report rows 10 and 11.
    fun updateData(newData: List<RentBorrowing>) {
        val startPos = dataList.size
        dataList = newData.toMutableList()
        val numItems = newData.size - startPos
            notifyItemRangeInserted(startPos, numItems)
    }

    // Drops every row and reports all former positions as removed. With 12 rows this removes
    // positions 0 to 11; with no rows the count is 0.
    fun removeAllPrevious(){
        val startPos = dataList.size
        dataList = mutableListOf<RentBorrowing>()
        notifyItemRangeRemoved(0,startPos)
    }

}
