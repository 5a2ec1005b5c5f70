/*
 * Shows a list of LocationCar entries as text rows; clicking a row reports its entry through
 * LocationCallback, then asks the adapter to redraw the row clicked before. The clicked position
 * is a file-level variable, so every instance of this adapter shares one value.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.LocationCar

// Position of the last clicked location item
private var checkedPosition: Int = 0
class CarsLocationRecyclerAdapter(
    var list: List<LocationCar>,
    private val context: Context,
    var locationCallback: LocationCallback
) :
    RecyclerView.Adapter<CarsLocationRecyclerAdapter.SingleViewHolder>() {

    class SingleViewHolder(itemView: View, private val context: Context) : RecyclerView.ViewHolder(itemView) {
        private var mTitleView: TextView? = itemView.findViewById(io.cordova.friendycar.R.id.locationTv)
        /**
         * Runs on every rebind, so the click listener is replaced each time and reads
         * adapterPosition when the click happens, not the position passed to onBindViewHolder.
         */
        fun bind(locationCar: LocationCar,carLocAdapter: CarsLocationRecyclerAdapter , locationCallback: LocationCallback) {
            mTitleView!!.text = locationCar.location
            itemView.setOnClickListener {
                locationCallback.onLocationClicked(locationCar)
                // Clicking the row already recorded still reports the location but skips the
                // redraw.
                if(checkedPosition!=adapterPosition){
                    carLocAdapter.notifyItemChanged(checkedPosition)
                    checkedPosition= adapterPosition
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.location_item, parent, false)
        return SingleViewHolder(view, context)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SingleViewHolder, position: Int) {
        holder.bind(list[position],this, locationCallback)
    }
}
