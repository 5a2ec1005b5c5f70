/*
 * Shows the car color choices of the search filter as a single-choice list and remembers which row
 * is selected. The selected index lives in the file-level checkedPosition, which every instance of
 * this adapter shares. init loads that index from preferences under a key chosen by listFor. A row
 * click moves the index, stores it under the same kind of key and tells filterCarCallback which
 * color was picked. onBindViewHolder hands the adapter itself to each holder, so a click can ask
 * it to redraw the row that was selected before.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.R
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.ColorCar
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.FilterCarCallback

import de.hdodenhof.circleimageview.CircleImageView

// Selected color position, shared by all color adapters
private var checkedPosition = 0
class CarColorsRecyclerAdapter(var listFor: String, var list: List<ColorCar>, private val context: Context,var filterCarCallback: FilterCarCallback) :
    RecyclerView.Adapter<CarColorsRecyclerAdapter.SingleViewHolder>() {
    init {
        // Restores the last selected row from preferences, so the choice survives recreating the
        // adapter. A missing key gives row 0.
        checkedPosition = if(listFor == "long"){
            getPref().getInt("colorLongPosition", 0)
        }else if(listFor == "click"){
            getPref().getInt("colorClickPosition", 0)
        }else{
            getPref().getInt("colorShortPosition", 0)
        }
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SingleViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_color,
            viewGroup,
            false
        )
        return SingleViewHolder(view, context)
    }

    /**
     * The color's id, widened to Long, is the item id, so two colors with the same id give the
     * same item id.
     */
    override fun getItemId(position: Int): Long {
        return list[position].id.toLong()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SingleViewHolder, position: Int) {
            // lastItem is true only for the final row, e.g. position 4 of a 5-item list.
            holder.bind(list[position],this,filterCarCallback,position == itemCount-1,listFor)
    }

    /**
     * Returns the index of the first color whose id matches, or null when no color has that id.
     * With duplicate ids, the earlier row wins.
     */
    fun getPositionForitem(id:Int): Int? {
        val p = list.indexOfFirst {
            it.id == id
        }
        if(p==-1){
            return null
        }
        return list.indexOfFirst {
            it.id == id
        }
    }
    /**
     * Holds the views of one color row. They are looked up once when the holder is made, and bind
     * refills them for each position it is reused for.
     */
    class SingleViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {

        private var mTitleView: TextView? = itemView.findViewById(R.id.tvCarColorType)
        private var mImage: CircleImageView? = itemView.findViewById(R.id.colorImage)
        private var mRelativeLayout: RelativeLayout? = itemView.findViewById(R.id.imageRel)
        private var context: Context? = context

        fun bind(color: ColorCar,carAdapter: CarColorsRecyclerAdapter,filterCarCallback: FilterCarCallback,lastItem:Boolean,listFor:String) {
            // The listener is replaced on every bind, so it always acts on the color and position
            // of the latest bind.
            itemView.setOnClickListener {
                filterCarCallback.onPickClicked(color)
                // Highlights the clicked row at once, without waiting for a rebind.
                mRelativeLayout!!.background = ContextCompat.getDrawable(context!!,R.drawable.border_color_selected)
                // Example: with row 1 selected, a click on row 3 asks row 1 to rebind, moves
                // checkedPosition to 3 and saves 3. The rebind of row 1 then sees 3 and draws the
                // plain border. notifyItemChanged has to take the old index before it is
                // overwritten.
                if (checkedPosition != adapterPosition) {
                    carAdapter.notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                    // "long" and "click" are stored under their own keys, any other listFor
                    // under the short key.
                    if(listFor == "long"){
                        getPref().edit { put(adapterPosition, "colorLongPosition") }
                    }else{
                        getPref().edit { put(adapterPosition, if (listFor == "click") "colorClickPosition" else "colorShortPosition") }
                    }
                }
            }
            // A value of -1 leaves the border as it was.
            if(checkedPosition != -1){
                if (checkedPosition == adapterPosition) {
                    mRelativeLayout!!.background = ContextCompat.getDrawable(context!!,R.drawable.border_color_selected)
                    // Clicking the selected row during bind runs the listener above, so the
                    // callback reports the selected color again each time that row is bound,
                    // including right after init restores it.
                    itemView.performClick()
                } else {
                    mRelativeLayout!!.background = ContextCompat.getDrawable(context!!,R.drawable.border_color)
                }
            }
            mTitleView!!.text = color.color
            // Row 0 is drawn as the "any color" choice with its own icon, whatever its color name
            // says.
            if(adapterPosition == 0){
                mImage!!.background = ContextCompat.getDrawable(context!!,R.drawable.ic_any_color)
                mImage!!.setImageResource(R.color.toolbarTransparent)
            }else {
                mImage!!.background = null
                // Maps the color name to a color resource. The match is case-sensitive, and
                // unknown names show transparent.
                mImage!!.setImageResource(
                    when (color.color) {
                        "Silver" -> R.color.silver
                        "Gray" -> R.color.greyCarColor
                        "Yellow" -> R.color.yellowColor
                        "Green" -> R.color.Green
                        "Blue" -> R.color.blue
                        "Gold" -> R.color.gold
                        "Red" -> R.color.red
                        "Maroon" -> R.color.Maroon
                        "Purple" -> R.color.purple
                        "Brown" -> R.color.brown
                        "Pink" -> R.color.pink
                        "White" -> R.color.white
                        "Black" -> R.color.black
                        else -> R.color.colorTransparent
                    }
                )
            }
        }
    }
}
