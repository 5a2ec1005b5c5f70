/*
 * Binds one FriendyCarNotificationMessage into a notification list row. It fills the text and date
 * labels and picks the background from the seen flag. It also sets the divider, bottom margin and
 * image. The caller passes two flags per position: whether this is the last row, and whether the
 * row shares its date with the previous one. Tapping the row marks the message seen and hands it
 * to the ClickNotificationCallback.
 */
package com.android.friendycar.presentation.main.mainFriendy.notifications

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.FriendyCarNotificationMessage
import com.android.friendycar.databinding.NotificationItemBinding
import com.android.friendycar.presentation.common.TimeAgo2
import com.android.friendycar.presentation.common.formatDateReview
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.margin
import com.android.friendycar.presentation.common.toSimpleString
import com.android.friendycar.presentation.common.toggleVisibility

class NotifiViewHolder(val binding: NotificationItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val resources: Resources by lazy {
        itemView.context.resources
    }

    fun bind(
        friendyCarNotificationMessage: FriendyCarNotificationMessage,
        lastItem: Boolean,
        sameAsPreviesOrNot: Boolean,
        clickNotificationCallback: ClickNotificationCallback,
        context: Context
    ) {
        binding.model = friendyCarNotificationMessage
        binding.messageTv?.text = friendyCarNotificationMessage.text
        // When created is empty, the three date labels are not written at all.
        if (friendyCarNotificationMessage.created.isNotEmpty()) {
            binding.dateNotificationTv?.text =
                friendyCarNotificationMessage.created.formatDateReview()
            binding.weekdateTv?.text = friendyCarNotificationMessage.created.toSimpleString()
            binding.timeNotification?.text =
                TimeAgo2().covertTimeToText(friendyCarNotificationMessage.created)
        }
        // The date header is hidden when the caller says this row matches the previous one, so
        // rows under one date share a single header.
        binding.dateRel?.toggleVisibility(!sameAsPreviesOrNot)

        // Both branches set a colour, so a recycled row never keeps the previous message's
        // background.
        if (friendyCarNotificationMessage.seen) {
            binding.bodyConstraintLay?.setBackgroundColor(
                ContextCompat.getColor(context, R.color.white)
            )
        } else {
            binding.bodyConstraintLay?.setBackgroundColor(
                ContextCompat.getColor(context, R.color.fragment_grey)
            )
        }

        binding.bodyConstraintLay?.setOnClickListener {
            // Seen is set on the message object itself before the callback runs; the background
            // only changes when the row is bound again.
            friendyCarNotificationMessage.seen = true
            clickNotificationCallback.onClickedNotificationMessage(friendyCarNotificationMessage)
        }


        binding.viewNotLine?.toggleVisibility(!lastItem)
        // Only the last row drops its divider and gets the 150 bottom margin; other rows reset the
        // margin to 0 so a recycled view loses it.
        if (lastItem) {
            binding.notCons?.margin(bottom = 150f)

        } else {
            binding.notCons?.margin(bottom = 0f)
        }


        // An empty photo shows the placeholder directly; otherwise the same drawable serves as
        // both loading and fallback image.
        if (friendyCarNotificationMessage.photo.isEmpty()) {
            binding.notifImage.setImageResource(R.drawable.ic_notification_empty)

        } else {
            binding.notifImage.loadImage(
                friendyCarNotificationMessage.photo,
                R.drawable.ic_notification_empty,
                R.drawable.ic_notification_empty
            )
        }
        // Applies the pending binding of model now rather than on the next frame.
        binding.executePendingBindings()

   }


}
