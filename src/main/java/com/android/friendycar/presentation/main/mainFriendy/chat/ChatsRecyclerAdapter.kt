/*
 * Shows a rent request's chat messages in a RecyclerView, choosing a layout and avatar for each
 * message by whether the car owner sent it. getItemViewType compares each sender with the owner's
 * id, and onCreateViewHolder inflates the matching layout. onBindViewHolder works out the date
 * header and the last-row flag before handing everything to the holder's bind. list and
 * rentRequestResponse are public vars, so replacing them needs a RecyclerView notify call before
 * rows refresh.
 */
package com.android.friendycar.presentation.main.mainFriendy.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.RentRequestMessageResponse
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.presentation.common.formatDateReview
import com.android.friendycar.presentation.common.formatTimeHour
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.margin
import com.android.friendycar.presentation.common.toggleVisibility
import de.hdodenhof.circleimageview.CircleImageView

class ChatsRecyclerAdapter(
    var list: List<RentRequestMessageResponse>,
    private val context: Context,
    var rentRequestResponse: RentRequestResponse
) :
    RecyclerView.Adapter<ChatsRecyclerAdapter.SingleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleViewHolder {

        // view is assigned only for types 1 and 2, and getItemViewType returns nothing else, so
        // view is always set when it is read below.
        lateinit var view: View
        if (viewType == chat_From_owner) {
            view = LayoutInflater.from(context).inflate(R.layout.chat_item, parent, false)
        } else if (viewType == chat_From_borrower) {
            view = LayoutInflater.from(context).inflate(R.layout.chat_item_borrower, parent, false)
        }
        return SingleViewHolder(view, context)
    }

    /**
     * A message whose sent equals the car owner's _id is type 1, which gets the owner layout and
     * the owner's photo. Any other sender, including a null sent, is type 2 and gets the driver's
     * photo.
     */
    override fun getItemViewType(position: Int): Int {
        return if (rentRequestResponse.car.user._id == list[position].sent)
            chat_From_owner
        else
            chat_From_borrower
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: SingleViewHolder, position: Int) {
        // The date header is hidden when this message's formatted date equals the previous one's,
        // and position 0 always shows it. For example, if messages 3 and 4 format to the same day,
        // message 4 shows no header.
        var sameAsPreviesOrNot = false
        if (position != 0) {
            val date = formatDateReview(list[position].created)

            val dateBefor = formatDateReview(list[position - 1].created)
            sameAsPreviesOrNot = date == dateBefor
        }
        val itemType = getItemViewType(position)
        // Both branches call the same bind; only the avatar source differs.
        if (itemType == chat_From_owner) {
            holder.bind(
                list[position],
                position == itemCount - 1,
                sameAsPreviesOrNot,
                rentRequestResponse.car.user.photo
            )
        } else if (itemType == chat_From_borrower) {
            holder.bind(
                list[position],
                position == itemCount - 1,
                sameAsPreviesOrNot,
                rentRequestResponse.driver.photo
            )
        }

    }

    /**
     * Views are looked up once per holder in init and reused on every bind. Because of this, bind
     * must set each view state it changes on every call, as it does for the margin.
     */
    class SingleViewHolder(itemView: View,private val context: Context) : RecyclerView.ViewHolder(itemView) {

        private var mchatTvView: TextView? = null
        private var profilImage : CircleImageView? = null
        private var dateChatTv: TextView? = null
        private var timeChat: TextView? = null


        private var chatCons : ConstraintLayout? = null


        init {

            mchatTvView = itemView.findViewById(io.cordova.friendycar.R.id.messageTv)
            dateChatTv = itemView.findViewById(R.id.dateChatTv)
            timeChat = itemView.findViewById(R.id.timeChat)
            chatCons = itemView.findViewById(R.id.chatCons)
            profilImage = itemView.findViewById(io.cordova.friendycar.R.id.profileImage)

        }

        fun bind(
            requestMessageResponse: RentRequestMessageResponse,
            lastItem: Boolean,
            sameAsPreviesOrNot: Boolean,
            photo: String?
        ) {

            mchatTvView!!.text = requestMessageResponse.message
            dateChatTv!!.text = formatDateReview(requestMessageResponse.created)
            dateChatTv!!.toggleVisibility(!sameAsPreviesOrNot)
            timeChat!!.text = formatTimeHour(requestMessageResponse.created)
            profilImage?.loadImage( photo, R.drawable.ic_empty_user)
            // The last row gets a bottom margin of 150. Other rows are set back to 0, because a
            // recycled holder may previously have shown the last row.
            if (lastItem) {

                chatCons?.margin(bottom = 150F)
            }
            else{
                chatCons?.margin(bottom = 0F)

            }

        }

    }
}
