/*
 * Binds one row of the owner's request list. The status shown comes from the type passed to the
 * constructor, not from the item. bind first routes row taps to ClickRequestCallback. It then sets
 * the status text, color and icon, and which sub-views appear, for types 1, 7, 5 and 8. Last, it
 * hands the item and callback to the data-binding layout. The rating bar and the settlement button
 * report user actions back only through that same callback.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.databinding.ListItemRequestUnsettBinding
import com.android.friendycar.presentation.common.toggleVisibility

/**
 * type is fixed for the life of the holder, so a holder always renders the same status branch
 * whatever item it is later bound to.
 */
class AcceptViewHolder(
    val binding: ListItemRequestUnsettBinding,
    val type: Int
) : RecyclerView.ViewHolder(binding.root) {

    val resources: Resources by lazy { itemView.context.resources }

    /**
     * context is used only to load the status drawables; item and callback are also captured by
     * the click and rating listeners set below.
     */
    fun bind(
        clickBorrowingRequestCallback: ClickRequestCallback,
        item: RentBorrowing,
        context: Context,
    ) {
        itemView.setOnClickListener {
            clickBorrowingRequestCallback.onClickedOwnerRequest(item)
        }

        // A type other than 1, 7, 5 or 8 changes none of the status views, so they keep what the
        // layout or an earlier bind left in them.
        when (type) {
            // Types 1 and 7 differ only in texts, color and icon; both hide the status button row
            // and the rating row.
            1 -> {
                binding.statusText.text = "Request Accepted"
                binding.statusText2.toggleVisibility(true)
                binding.statusText2.text =
                    "You will be notified once the borrower completes the payment."
                binding.statusText.setTextColor(Color.parseColor("#47E152"))
                binding.statusImage.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_accepted_request_ico)
                binding.statusBtnRel.toggleVisibility(false)
                binding.ratingLin.toggleVisibility(false)
            }

            7 -> {
                binding.statusText.text = "Request Ongoing"
                binding.statusText2.toggleVisibility(true)
                binding.statusText2.text = "This request is currently ongoing."
                binding.statusText.setTextColor(Color.parseColor("#E21853"))
                binding.statusImage.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_ongoing_ico_request)
                binding.statusBtnRel.toggleVisibility(false)
                binding.ratingLin.toggleVisibility(false)
            }

            5 -> {
                binding.statusText.text = "Under Settlement"
                binding.statusText2.toggleVisibility(true)
                binding.statusText2.text =
                    "Upload settlements papers within 14 days from the request end date."
                binding.statusText.setTextColor(Color.parseColor("#5D5D5D"))
                binding.statusImage.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_settlement_request_ico)
                // The upload button row shows only while item.settlement is null; once a
                // settlement exists it is hidden.
                binding.statusBtnRel.toggleVisibility(item.settlement == null) //Upload status
                binding.ratingLin.toggleVisibility(false)
                // Only this branch sets a click listener on the status button row, forwarding the
                // item to onClickedOwnerRequestStatusButton.
                binding.statusBtnRel.setOnClickListener {
                    clickBorrowingRequestCallback.onClickedOwnerRequestStatusButton(item)
                }
            }

            8 -> {
                binding.statusText.text = "Request Completed"
                binding.statusText2.toggleVisibility(false)
                binding.ratingLin.toggleVisibility(true)
                binding.statusText.setTextColor(Color.parseColor("#35296D"))
                binding.statusImage.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_confirm_ico_request)
                // With no driverReview the bar is reset to 0 and made editable, so a recycled
                // holder does not keep another item's stars.
                if (item.driverReview == null) {
                    //rate the borrower
                    binding.ratingBarReviewsRequest.rating = 0f
                    binding.ratingBarReviewsRequest.setIsIndicator(false)
                    binding.rateTv.text = "RATE THE BORROWER:"

                    // The first change locks the bar again. A change is reported only when
                    // fromUser is true and rating.toInt() differs from the stored rate, e.g. 3.5
                    // stars compares as 3.
                    binding.ratingBarReviewsRequest.setOnRatingChangeListener { _, rating, fromUser ->
                        binding.ratingBarReviewsRequest.setIsIndicator(true)
                        if (item.driverReview?.rate == rating.toInt()) {
                            //do nothing, the rate is already set
                        } else {
                            if (fromUser) {
                                clickBorrowingRequestCallback.onClickedOwnerRequestReviewStatus(item,rating)
                            }

                        }

                    }

                } else {
                    //show review
                    binding.ratingBarReviewsRequest.setIsIndicator(true)
                    // Shows the stored rate read-only; a review without a rate shows 0 stars.
                    binding.ratingBarReviewsRequest.rating =
                        item.driverReview?.rate?.toFloat() ?: 0f
                    binding.rateTv.text = "Your rate "

                }
                // The completed branch never shows the status button row; only the rating row is
                // visible.
                binding.statusBtnRel.toggleVisibility(false)

            }
        }

        // model and callback feed the layout's binding expressions; executePendingBindings applies
        // them now instead of on the next frame, so the row shows this item at once.
        binding.apply {
            model = item
            callback = clickBorrowingRequestCallback
            executePendingBindings()
        }
    }
}
