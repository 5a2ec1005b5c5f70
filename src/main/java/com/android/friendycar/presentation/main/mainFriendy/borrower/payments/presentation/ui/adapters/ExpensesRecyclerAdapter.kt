/*
 * Shows rent requests as expense cards in a RecyclerView. ListAdapter keeps the current list and
 * diffs new ones with PsFreeSubscriptionDiffCallBack; onCreateViewHolder inflates one
 * ItemExpenseBinding per card and onBindViewHolder passes the item at each position to bind, which
 * fills the texts, shows or hides the Salik and unpaid rows and wires the expand and pay clicks.
 * The owning screen must assign onClickPay before any pay button is tapped.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.adapters

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.databinding.ItemExpenseBinding
import com.android.friendycar.domain.common.formatTo
import com.android.friendycar.presentation.common.currenc
import com.android.friendycar.presentation.common.formatDateBorrowingex
import com.android.friendycar.presentation.common.formatDateEx
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.RentRequestsDetail
import javax.inject.Inject

class ExpensesRecyclerAdapter @Inject constructor():
    ListAdapter<RentRequestsDetail, ExpensesRecyclerAdapter.ExpensesViewHolder>(PsFreeSubscriptionDiffCallBack()) {

    inner class ExpensesViewHolder(private val binding: ItemExpenseBinding) :
        RecyclerView.ViewHolder(binding.root){
        /**
         * Every field and listener is set again on each call because holders are recycled; leaving
         * one out would show the previous item's value.
         */
        fun bind(rentRequestsDetail: RentRequestsDetail){
            binding.carName.text = rentRequestsDetail.carTitle
            binding.priceTv.text = rentRequestsDetail.totalAmountExpenses+" "+ currenc
            binding.dateRequest.text = rentRequestsDetail.created.formatDateEx()
            binding.fromToDate.text = "From "+rentRequestsDetail.start.formatDateBorrowingex()+ " to "+rentRequestsDetail.end.formatDateBorrowingex()
            binding.ownerName.text = "Owner: "+rentRequestsDetail.owner
            binding.requestId.text = "Request ID: "+rentRequestsDetail.id
            binding.borrowingFeesPriceTv.text = rentRequestsDetail.borrowingAmount.toFloat().formatTo(0)+" "+ currenc
            binding.penaltiesPriceTv.text = rentRequestsDetail.penaltiesAmount.toFloat().formatTo(0)+" "+ currenc
            // The Salik row appears only when the currency string equals AED; otherwise it is
            // GONE, though its price text is still filled.
            binding.salikRel.visibility = if(currenc == "AED") VISIBLE else GONE
            binding.salikPriceTv.text = rentRequestsDetail.salikExpenses.toFloat().formatTo(0)+" "+ currenc
            binding.trafficFinesPriceTv.text = rentRequestsDetail.trafficFinesExpenses.toFloat().formatTo(0)+" "+ currenc
            binding.trafficFinesPriceTv.text = rentRequestsDetail.trafficFinesExpenses.toFloat().formatTo(0)+" "+ currenc
            binding.othersPriceTv.text = rentRequestsDetail.otherChargesBorrower.toFloat().formatTo(0)+" "+ currenc
            // The unpaid row shows only for a nonzero balance; for example 0 gives 0.0 and hides
            // it, while 150 shows it.
            binding.upaidCons.visibility = if(rentRequestsDetail.unpaidBalance.toDouble() != 0.0) VISIBLE else GONE
            binding.unpaidPriceTv.text = rentRequestsDetail.unpaidBalance.toFloat().formatTo(0)+" "+ currenc
            binding.totalPriceTv.text = rentRequestsDetail.totalAmountExpenses.toFloat().formatTo(0)+" "+ currenc
            // The closure captures this bind's item, so a recycled holder reports the row it
            // currently shows.
            binding.payBtnRel.setOnClickListener {
                onClickPay(rentRequestsDetail)
            }
            binding.expenseInfoRel.setOnClickListener {
                // Flips the details section, then picks the icon from the visibility after the
                // flip: collapse icon when now open, expand icon when now closed.
                binding.consExpenseInfo.toggleVisibility(!binding.consExpenseInfo.isVisible)
                binding.expandImg.setImageDrawable(
                    if (binding.consExpenseInfo.isVisible)  getDrawable(binding.root.context,R.drawable.ic_collapse)
                    else getDrawable(binding.root.context,R.drawable.ic_expand_more)
                )
            }
        }
    }


    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so a pay tap
     * before setup crashes.
     */
    lateinit var onClickPay: (rentRequestsDetail: RentRequestsDetail) -> Unit


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpensesViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        return ExpensesViewHolder(
            ItemExpenseBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )}

    override fun onBindViewHolder(holder: ExpensesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
