/*
 * Declares the three events the request row holders report: a row tap, a status-button tap from
 * the settlement branch, and a rating chosen for a completed request.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests

import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.presentation.common.RecyclerViewCallback

interface ClickRequestCallback : RecyclerViewCallback {
    fun onClickedOwnerRequestStatusButton(item: RentBorrowing)
    fun onClickedOwnerRequest(item: RentBorrowing)
    fun onClickedOwnerRequestReviewStatus(item: RentBorrowing, rate: Float)
}
