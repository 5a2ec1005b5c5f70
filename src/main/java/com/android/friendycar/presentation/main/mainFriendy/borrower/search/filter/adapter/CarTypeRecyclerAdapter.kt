/*
 * Shows the car type choices of the search filter as a single-choice list. The selected row is
 * kept in the public top-level checkedfPosition, which all instances share. init restores it from
 * preferences under a key chosen by listFor ("long", "click", otherwise short). A row click
 * reports the type to filterCarCallback, redraws the old row and saves the new index. setCarsTypes
 * swaps in a new list and redraws every row, while the stored selection stays a plain index.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.R
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.CarType
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.FilterCarCallback

var checkedfPosition = 0
/**
 * Last position picked in the "long" list; only clicks here write it.
 */
var savedPostion = 0
/**
 * Last position picked in any list other than "long", including "click".
 */
var savedLPostion = 0

class CarTypeRecyclerAdapter(
    var listFor: String,
    var list: List<CarType>,
    private val context: Context,
    var filterCarCallback: FilterCarCallback
) :
    RecyclerView.Adapter<CarTypeRecyclerAdapter.SingleViewHolder>() {

    init {
        // A missing key gives row 0.
        checkedfPosition = if(listFor == "long"){
            getPref().getInt("typeLongPosition", 0)
        }else if(listFor == "click"){
            getPref().getInt("typeClickPosition", 0)
        }else{
            getPref().getInt("typeShortPosition", 0)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SingleViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_car_type,
            viewGroup,
            false
        )
        return SingleViewHolder(view, context)
    }

    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Replaces the whole list and rebinds all rows. The selected index is kept as is, so it points
     * at whatever type now sits at that position.
     */
    fun setCarsTypes(carTypes:ArrayList<CarType>){
        list = carTypes
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: SingleViewHolder, position: Int) {
        holder.bind(list[position],this,filterCarCallback,position == itemCount-1,listFor)
    }

    /**
     * Returns the index of the first type with this id, or null if no type has it.
     */
    fun getPositionForitem(id:Int): Int? {
        val p = list.indexOfFirst {
            it.id == id
        }
        if(p==-1){
            return null
        }
        return p
    }
    class SingleViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
        private var mTitleView: AppCompatTextView? = itemView.findViewById(R.id.tvCarType)
        private var mImage: AppCompatImageView? = itemView.findViewById(io.cordova.friendycar.R.id.carImage)
        private var mRelativeLayout: RelativeLayout? = itemView.findViewById(R.id.carTypeRel)
        private var context: Context? = context

        fun bind(carType: CarType,carAdapter:CarTypeRecyclerAdapter,filterCarCallback: FilterCarCallback,lastItem:Boolean,listFor:String) {
            itemView.setOnClickListener {
                filterCarCallback.onPickClicked(carType)
                mRelativeLayout!!.background = ContextCompat.getDrawable(context!!,R.drawable.bkg_border_car_type_selected)
                // Only a change of row rebinds the old row and writes preferences; clicking the
                // selected row again just repeats the callback. Example: moving from row 2 to row
                // 0 rebinds row 2 with the plain border, sets checkedfPosition to 0 and saves 0.
                if (checkedfPosition != adapterPosition) {
                    carAdapter.notifyItemChanged(checkedfPosition)
                    checkedfPosition = adapterPosition
                    // "long" and "click" save under their own keys, everything else under the
                    // short key.
                    if(listFor == "long"){
                        savedPostion = adapterPosition
                        getPref().edit { put(adapterPosition, "typeLongPosition") }
                    }else{
                        savedLPostion = adapterPosition
                        getPref().edit { put(adapterPosition, if (listFor == "click") "typeClickPosition" else "typeShortPosition") }
                    }
                }
            }
            // Unlike the color list, binding the selected row does not perform a click, so the
            // callback fires only on taps.
            if(checkedfPosition != -1){
                if (checkedfPosition == adapterPosition) {
                    mRelativeLayout!!.background = ContextCompat.getDrawable(context!!,R.drawable.bkg_border_car_type_selected)
                } else {
                    mRelativeLayout!!.background = ContextCompat.getDrawable(context!!,R.drawable.bkg_border_car_type)
                }
            }
            mTitleView!!.text = carType.type
            // Row 0 has no picture, so its image view is hidden. Other rows load carType.image
            // with ic_empty_car passed along, and they set the view visible again because a reused
            // holder may have been row 0.
            if(adapterPosition == 0){
                mImage!!.visibility = View.GONE
            }else {
                mImage!!.loadImage(carType.image,R.drawable.ic_empty_car)
                mImage!!.visibility = View.VISIBLE
            }
        }
    }
}
