/*
 * Lists the user's saved credit cards in a RecyclerView and marks one of them as selected. The
 * selected index lives in the top-level checkedPosition, which every adapter instance shares and
 * which is reset to 0 whenever an adapter is created. Each holder's bind styles its row as
 * selected or unselected from that index. A tap reports the card through ChoiceCreditCallback,
 * restyles the tapped row and asks the adapter to redraw the previously selected row.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CreditCardModel

// Adapter position of the currently selected card
private var checkedPosition=0;

class CardsRecyclerAdapter(

    var list:List<CreditCardModel>,
    private val context: Context,
    var choiceCreditCallback: ChoiceCreditCallback

) : RecyclerView.Adapter<CardsRecyclerAdapter.SingleViewHolder>() {
/**
 * Because the index is shared at file level, resetting it here makes each new adapter start with
 * its first card selected.
 */
init {
    checkedPosition=0
}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.card_item, parent, false)
        return SingleViewHolder(view,context)
    }

    override fun getItemId(position: Int): Long {
        return list[position].id.toLong()
    }

    /**
     * Returns the index of the first card with a matching id, or null if there is none. any stops
     * at the first match, so the counter, bumped once per visited card, ends on that card's index:
     * for ids [5, 9, 7] and id 9, it visits two cards and returns 1.
     */
    fun getPositionForitem(id: Int): Int? {
        var position = -1
        val exists = list.any {
            position++
            it.id == id
        }
        return if (!exists) {
            null
        } else {
            var position = -1
            val exists = list.any {
                position++
                it.id == id
            }
            position
        }
    }


    class SingleViewHolder(itemView: View,private val context: Context) : RecyclerView.ViewHolder(itemView) {

        private val creditCardTvNum = itemView.findViewById<TextView>(io.cordova.friendycar.R.id.creditCardTvNum)
        private val tvTitleExpireDa = itemView.findViewById<TextView>(R.id.tvTitleExpireDa)
        private val tvTitleCarNum = itemView.findViewById<TextView>(R.id.tvTitleCarNum)
        private val creditCardTvExp = itemView.findViewById<TextView>(R.id.creditCardTvExp)
        private val checkImage = itemView.findViewById<ImageView>(R.id.checkImage)
        private val creditImage = itemView.findViewById<ImageView>(R.id.creditImage)
        private val mRelativeLayout = itemView.findViewById<RelativeLayout>(R.id.bigRelativeCredit)


        fun bind(creditCardModel: CreditCardModel,
                 carAdapter: CardsRecyclerAdapter,
                 choiceCreditCallback: ChoiceCreditCallback, lastItem: Boolean) {

                // The notify must use the old index, so it runs before the assignment; the old
                // row's rebind then takes the unselected branch. For example, with card 0
                // selected, tapping card 2 redraws row 0 and sets checkedPosition to 2.
                itemView.setOnClickListener{
                    choiceCreditCallback.choiceCredit(creditCardModel)
                    setSelectedLy(creditCardModel)
                    if(checkedPosition!=adapterPosition) {
                        carAdapter.notifyItemChanged(checkedPosition)
                        checkedPosition=adapterPosition
                    }
                }
            // Only the last four digits are shown; the rest is a fixed mask.
            creditCardTvNum?.text = "XXXX-XXXX-XXXX-${creditCardModel.last4}"
            creditCardTvExp?.text = "${creditCardModel.expiryMonth}/${creditCardModel.expiryYear}"

            if(checkedPosition!=-1) {
                // Binding the selected row also performs a click, so the callback learns the
                // selected card whenever that row is bound, including the default first card.
                if (checkedPosition == adapterPosition) {
                    setSelectedLy(creditCardModel)
                    itemView.performClick()
                } else {
                    // Every property that setSelectedLy changes is reset here, because a recycled
                    // view may still carry the selected style.
                    mRelativeLayout!!.background =
                        ContextCompat.getDrawable(context, R.drawable.bd_grey_card_unselected_3dp)
                    checkImage!!.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_uncheck_card)
                    if (creditCardModel.type == "VISA") {
                        creditImage?.background =
                            ContextCompat.getDrawable(context, R.drawable.ic_visa_logo_unselected)
                    } else {
                        creditImage?.background =
                            ContextCompat.getDrawable(context, R.drawable.ic_master_ico_unselected)
                    }
                    creditCardTvExp?.setTextColor(Color.parseColor("#545454"))
                    creditCardTvNum?.setTextColor(Color.parseColor("#545454"))
                    tvTitleCarNum?.setTextColor(Color.parseColor("#545454"))
                    tvTitleExpireDa?.setTextColor(Color.parseColor("#545454"))

                }
            }
            var p=adapterPosition

        }


        /**
         * Changes only this row; clearing the previous selection is left to the click handler's
         * notifyItemChanged.
         */
        fun setSelectedLy(creditCardModel: CreditCardModel){
            mRelativeLayout!!.background=ContextCompat.getDrawable(context,R.drawable.bd_grend_card_selected_3dp)
            checkImage!!.background=ContextCompat.getDrawable(context,R.drawable.ic_check)
            if (creditCardModel.type=="VISA") {
                creditImage?.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_visa_logo)
            } else{
                creditImage?.background =
                    ContextCompat.getDrawable(context, R.drawable.ic_master_ico)
            }
            creditCardTvExp?.setTextColor(Color.parseColor("#FFFFFF"))
            creditCardTvNum?.setTextColor(Color.parseColor("#FFFFFF"))
            tvTitleCarNum?.setTextColor(Color.parseColor("#FFFFFF"))
            tvTitleExpireDa?.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SingleViewHolder, position: Int) {
        // Passes the adapter itself so that a click can refresh the previously selected row.
        holder.bind(list[position],this,choiceCreditCallback,position==itemCount-1)
    }

}
