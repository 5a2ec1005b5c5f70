/*
 * Tells a list adapter how to diff rent-request rows: the same id means the same row, and a row is
 * redrawn when equals reports a change.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.RentRequestsDetail

/**
 * One row per rent request: the same id is the same row, and a row is redrawn when any amount or
 * date of it changed.
 */
class PsFreeSubscriptionDiffCallBack : DiffUtil.ItemCallback<RentRequestsDetail>() {
    override fun areItemsTheSame(oldItem: RentRequestsDetail, newItem: RentRequestsDetail): Boolean =
        oldItem.id == newItem.id

    /**
     * What counts as a change is whatever RentRequestsDetail's equals compares.
     */
    override fun areContentsTheSame(oldItem: RentRequestsDetail, newItem: RentRequestsDetail): Boolean =
        oldItem == newItem
}
