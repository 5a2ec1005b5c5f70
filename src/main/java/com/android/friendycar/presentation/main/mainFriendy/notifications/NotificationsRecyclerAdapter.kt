/*
 * Shows notification messages in a RecyclerView, one row per FriendyCarNotificationMessage in
 * list. For each position, onBindViewHolder works out two flags: whether the row is the last one,
 * and whether its formatted date matches the row before. It hands both flags, the click callback
 * and the context to the holder's bind. SingleViewHolder has a findViewById-based bind that
 * applies these flags to a date header, a divider, a background and a bottom margin. A click marks
 * the message as seen on the model object and passes it to clickNotificationCallback.
 */
package com.android.friendycar.presentation.main.mainFriendy.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.FriendyCarNotificationMessage
import com.android.friendycar.databinding.NotificationItemBinding
import com.android.friendycar.presentation.common.formatDateReview
import com.android.friendycar.presentation.common.margin
import com.android.friendycar.presentation.common.toSimpleString
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.TimeAgo2

class NotificationsRecyclerAdapter(
    var list: List<FriendyCarNotificationMessage>,
    private var context: Context,
    var clickNotificationCallback: ClickNotificationCallback
) : RecyclerView.Adapter<NotifiViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifiViewHolder {
        // The !! requires notification_item to be a data-binding layout, since bind gives null for
        // a plain view.
        with(DataBindingUtil.bind<ViewDataBinding>(
           LayoutInflater.from(parent.context)
               .inflate(R.layout.notification_item, parent, false))!! as NotificationItemBinding) {
            return NotifiViewHolder(this)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NotifiViewHolder, position: Int) {
        // Rows are grouped by their formatted date. Position 0 always starts a group, and a later
        // row joins the previous one when both created values format the same, so two messages
        // from the same day give true for the second.
        val sameAsPreviosOrNot = when (position) {
            0 -> false
            else -> {
                when (list[position].created.formatDateReview()
                        == list[position - 1].created.formatDateReview()) {
                    true -> true
                    else -> false
                }
            }
        }
        holder.bind(
            list[position],
            position == itemCount - 1,sameAsPreviosOrNot,
            clickNotificationCallback,
            context
        )
    }

    class SingleViewHolder(itemView: View, private val context: Context) : RecyclerView.ViewHolder(itemView) {
        private val mchatTvView=itemView.findViewById<TextView>(io.cordova.friendycar.R.id.messageTv)
        private val viewNotLine= itemView.findViewById<View>(R.id.viewNotLine)
        private val weekdateTv= itemView.findViewById<TextView>(R.id.weekdateTv)
        private val dateNotificationTv= itemView.findViewById<TextView>(R.id.dateNotificationTv)
        private val timeNotification= itemView.findViewById<TextView>(R.id.timeNotification)
        private val notCons= itemView.findViewById<ConstraintLayout>(R.id.notCons)
        private val bodyConstraintLay= itemView.findViewById<ConstraintLayout>(R.id.bodyConstraintLay)
        private val dateRel= itemView.findViewById<RelativeLayout>(R.id.dateRel)

        fun bind(
            friendyCarNotificationMessage: FriendyCarNotificationMessage,
            lastItem:Boolean,
            sameAsPreviesOrNot:Boolean,
            clickNotificationCallback: ClickNotificationCallback)
        {
            mchatTvView?.text = friendyCarNotificationMessage.text
            // An empty created string leaves the three date views unwritten instead of formatting
            // it.
            if (friendyCarNotificationMessage.created.isNotEmpty()){
                dateNotificationTv?.text = friendyCarNotificationMessage.created.formatDateReview()
                weekdateTv?.text = friendyCarNotificationMessage.created.toSimpleString()
                timeNotification?.text = TimeAgo2().covertTimeToText(friendyCarNotificationMessage.created)
            }
            // The date header shows only on the first row of each date group.
            dateRel?.toggleVisibility(!sameAsPreviesOrNot)


            if (friendyCarNotificationMessage.seen){
                bodyConstraintLay?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }else{
                bodyConstraintLay?.setBackgroundColor(ContextCompat.getColor(context, R.color.fragment_grey))
            }

            bodyConstraintLay?.setOnClickListener{
                // Sets seen on the list item itself, so a later rebind draws it with the white
                // background. The current background is not changed here.
                friendyCarNotificationMessage.seen = true
                clickNotificationCallback.onClickedNotificationMessage(friendyCarNotificationMessage)
            }

            viewNotLine?.toggleVisibility(!lastItem)
            if (lastItem){
                // Both branches set the margin because a recycled row may still carry the 150
                // bottom margin from an earlier last-row binding.
                notCons?.margin(bottom = 150f)
            }else{
                notCons?.margin(bottom = 0f)
            }

        }
    }

}
