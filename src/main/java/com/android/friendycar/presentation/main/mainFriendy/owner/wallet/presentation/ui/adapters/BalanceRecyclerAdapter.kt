/*
 * Renders rent request records as expandable expense cards. ListAdapter diffs each submitted list
 * with BalanceDiffCallBack. onCreateViewHolder inflates an ItemBalanceBinding per row, and
 * onBindViewHolder hands the item at that position to bind. bind fills the summary text and the
 * amount breakdown, and sets a click handler that opens or closes the breakdown section.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.databinding.ItemBalanceBinding
import com.android.friendycar.domain.common.formatTo
import com.android.friendycar.presentation.common.currenc
import com.android.friendycar.presentation.common.formatDateBorrowingex
import com.android.friendycar.presentation.common.formatDateEx
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.RentRequestsDetail
import javax.inject.Inject

/**
 * Takes no constructor parameters, so Hilt can build it directly; the rows arrive later through
 * ListAdapter's submitList.
 */
class BalanceRecyclerAdapter @Inject constructor(
) : ListAdapter<RentRequestsDetail, BalanceRecyclerAdapter.ExpensesViewHolder>(
    BalanceDiffCallBack()
) {

    inner class ExpensesViewHolder(private val binding: ItemBalanceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(rentRequestsDetail: RentRequestsDetail) {
            binding.apply {


                carName.text = rentRequestsDetail.carTitle
                // The total is printed as received, while the breakdown amounts below go through
                // formatTo with 0 as its second argument.
                priceTv.text = "${rentRequestsDetail.totalAmountExpenses} $currenc"
                dateRequest.text = formatDateEx(rentRequestsDetail.created)
                fromToDate.text =
                    "From ${formatDateBorrowingex(rentRequestsDetail.start)}" + " to ${
                        formatDateBorrowingex(rentRequestsDetail.end)
                    }"

                ownerName.text = "Borrower: ${rentRequestsDetail.borrower}"
                requestId.text = "Request ID: ${rentRequestsDetail.id}"

                borrowingFeesPriceTv.text =
                    "${formatTo(rentRequestsDetail.borrowingAmount.toFloat(), 0)} $currenc"

                // toFloatOrNull with a 0f fallback means a non-numeric amount string such as "abc"
                // is formatted as 0 instead of failing, and the same applies to the Salik, traffic
                // fines and other charges rows.
                penaltiesPriceTv.text =
                    "${formatTo(rentRequestsDetail.penaltiesAmount.toFloatOrNull() ?: 0f, 0)} $currenc"

                // The Salik row shows only when the shared currenc value equals AED; otherwise it
                // is hidden, though its text is still filled below.
                salikRel.isVisible = (currenc == "AED")

                salikPriceTv.text =
                    "${formatTo(rentRequestsDetail.salikExpenses.toFloatOrNull() ?: 0f, 0)} $currenc"

                trafficFinesPriceTv.text =
                    "${formatTo(rentRequestsDetail.trafficFinesExpenses.toFloatOrNull() ?: 0f, 0)} $currenc"

                trafficFinesPriceTv.text =
                    "${formatTo(rentRequestsDetail.trafficFinesExpenses.toFloatOrNull() ?: 0f, 0)} $currenc"

                othersPriceTv.text =
                    "${formatTo(rentRequestsDetail.otherChargesOwner.toFloatOrNull() ?: 0f, 0)} $currenc"

                // Each tap flips the breakdown's visibility through toggleVisibility. It then
                // reads isVisible again to pick the arrow icon: ic_collapse when open,
                // ic_expand_more when closed.
                expenseInfoRel.setOnClickListener {

                    toggleVisibility(
                        consExpenseInfo,
                        consExpenseInfo.isVisible.not()
                    )

                    if (consExpenseInfo.isVisible)
                        expandImg.setImageDrawable(
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.ic_collapse
                            )
                        )
                    else
                        expandImg.setImageDrawable(
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.ic_expand_more
                            )
                        )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpensesViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the item layout's params resolve against it.
        return ExpensesViewHolder(
            ItemBalanceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(holder: ExpensesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
