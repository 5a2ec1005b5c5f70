/*
 * Shows cities as a list of text rows and reports the tapped City through CityCallback. The tapped
 * position is stored in checkedPosition, and the previously stored row is asked to rebind when the
 * selection moves.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.City

/**
 * Private to this file, so it is separate from the codes list's variable of the same name; it
 * starts at the first row and outlives any adapter instance.
 */
private var checkedPosition = 0

class CitiesRecyclerAdapter(var list: List<City>, private val context: Context, var cityCallback: CityCallback) :
    RecyclerView.Adapter<CitiesRecyclerAdapter.SingleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleViewHolder {
        val view = LayoutInflater.from(this.context).inflate(R.layout.location_item, parent, false)
        return SingleViewHolder(view, this.context)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SingleViewHolder, position: Int) {
        holder.bind(list[position],this,cityCallback)
    }


    class SingleViewHolder(itemView: View, private val context: Context) : RecyclerView.ViewHolder(itemView) {
        private val mTitleView: TextView? =
            itemView.findViewById<View>(io.cordova.friendycar.R.id.locationTv) as TextView?

        fun bind(city: City, carLocAdapter: CitiesRecyclerAdapter, cityCallback: CityCallback) {
            mTitleView!!.text = city.city
            itemView.setOnClickListener {
                cityCallback.oncityClicked(city)
                // Rebinding only resets the row's text, since bind sets nothing from
                // checkedPosition.
                if (checkedPosition != adapterPosition) {
                    carLocAdapter.notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
            }
        }
    }
}
