/*
 * Lists car colors in a RecyclerView and lets the user pick one. Each row shows the color's name
 * and a round swatch chosen by matching that name. A tap sends the ColorCar to
 * selectColorCarCallback, gives the row the selected border and stores its position in
 * checkedPositionColor. That variable is top-level, so every adapter instance shares it and it
 * keeps its value between adapter instances. After a new pick, the previously stored row is asked
 * to rebind, and bind then resets its border because its position no longer matches.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.ColorCar
import de.hdodenhof.circleimageview.CircleImageView

// Adapter position of the currently selected color, -1 when nothing is selected
var checkedPositionColor = -1

/**
 * Items are shown in list order; context is used both to inflate rows and to load the border
 * drawables.
 */
class CarColorsRecyclerAdapter2(var list: List<ColorCar>,
                                     private val context: Context,var  selectColorCarCallback : selectColorCarCallback) :
    RecyclerView.Adapter<CarColorsRecyclerAdapter2.SingleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleViewHolder {
        val view: View = LayoutInflater.from(this.context)
            .inflate(R.layout.item_color, parent, false)
        return SingleViewHolder(view, this.context)
    }

    override fun getItemId(position: Int): Long {
        return list[position].id.toLong()
    }

    /**
     * Returns the index of the first item whose id equals the given id, or null when no item has
     * it; for example, ids [3, 7] with id 7 give 1.
     */
    fun getPositionForitem(id: Int): Int? {
        var index = list.indexOfFirst { it.id == id }
        if(index != -1) index = list.indexOfFirst { it.id == id }
        if(index == -1) {
           return null
        }
        else return index
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SingleViewHolder, position: Int) =
        holder.bind(list[position],this,selectColorCarCallback,position == itemCount-1)

    class SingleViewHolder(itemView: View, private val context: Context) : RecyclerView.ViewHolder(itemView) {

        private val mTitleView: TextView? = itemView.findViewById<View>(R.id.tvCarColorType) as TextView?
        private val mImage: CircleImageView? = itemView.findViewById<View>(R.id.colorImage) as CircleImageView?
        private val mRelativeLayout: RelativeLayout? = itemView.findViewById<View>(R.id.imageRel) as RelativeLayout?

        fun bind(color: ColorCar, carAdapter: CarColorsRecyclerAdapter2,selectColorCarCallback: selectColorCarCallback, lastItem: Boolean) {

            // The listener captures the bound color and adapter, so a recycled holder reports
            // whatever it was last bound to.
            itemView.setOnClickListener {
                selectColorCarCallback.onPickClicked(color)
                mRelativeLayout!!.background = ContextCompat.getDrawable(context, R.drawable.border_color_selected)
                // Only a change of selection makes the old row rebind; tapping the same row again
                // just repeats the callback.
                if (checkedPositionColor != adapterPosition) {
                    carAdapter.notifyItemChanged(checkedPositionColor)
                    checkedPositionColor = adapterPosition
                }
            }
            // -1 means nothing has been picked yet, so every row gets the plain border.
            if (checkedPositionColor == -1) {
                mRelativeLayout!!.background= ContextCompat.getDrawable(context,R.drawable.border_color)
            } else {
                if (checkedPositionColor == adapterPosition) {
                    mRelativeLayout!!.background = ContextCompat.getDrawable(context, R.drawable.border_color_selected)
                    // Rebinding the selected row replays its click, so the callback receives this
                    // color again; the position already matches, so no further rebind is
                    // requested.
                    itemView.performClick()
                } else {
                    mRelativeLayout!!.background= ContextCompat.getDrawable(context,R.drawable.border_color)
                }
            }

            mTitleView!!.text = color.color
            mImage!!.background = null
            // Matching is exact and case sensitive: "Gray" maps to greyCarColor, while "gray" or
            // any unlisted name falls to the transparent color.
            when (color.color) {
                "White" -> mImage.setImageResource(R.color.white)
                "Black" -> mImage.setImageResource(R.color.black)
                "Gold" -> mImage.setImageResource(R.color.gold)
                "Silver" -> mImage.setImageResource(R.color.silver)
                "Blue" -> mImage.setImageResource(R.color.blue)
                "Red" -> mImage.setImageResource(R.color.red)
                "Brown" -> mImage.setImageResource(R.color.brown)
                "Yellow" -> mImage.setImageResource(R.color.yellowColor)
                "Gray" -> mImage.setImageResource(R.color.greyCarColor)
                "Green" -> mImage.setImageResource(R.color.Green)
                "Maroon" -> mImage.setImageResource(R.color.Maroon)
                "Pink" -> mImage.setImageResource(R.color.pink)
                "Purple" -> mImage.setImageResource(R.color.purple)
                else -> mImage.setImageResource(R.color.colorTransparent)
            }

        }
    }


}
