/*
 * Shows each LocationDeliveryItem's location text in a row inflated from location_item. Tapping a
 * row first calls locClick, if it has been set. It then updates the module-wide checkedPosition
 * and asks the adapter to rebind the row that was previously checked.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.LocationDeliveryItem

class CarsLocationDelevieryRecyclerAdapter(
    var list: List<LocationDeliveryItem>,
    private val context: Context
) :
    RecyclerView.Adapter<CarsLocationDelevieryRecyclerAdapter.SingleViewHolder>() {

    /**
     * Assigned by the caller after construction. Taps that happen before it is set skip the
     * callback because of the isInitialized check.
     */
    lateinit var locClick: (LocationDeliveryItem) -> Unit
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleViewHolder {
        return SingleViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.location_item, parent, false
            ), context
        )
    }

    /**
     * The count follows whatever list currently holds. After list is replaced, the adapter has to
     * be notified before the rows refresh.
     */
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SingleViewHolder, position: Int) {
        holder.bind(list[position],this)
    }

    inner class SingleViewHolder(itemView: View, private val context: Context) :

        RecyclerView.ViewHolder(itemView) {
        private var mTitleView: TextView? = itemView.findViewById(io.cordova.friendycar.R.id.locationTv)

        fun bind(
            locationCar: LocationDeliveryItem, carLocAdapter: CarsLocationDelevieryRecyclerAdapter
        ) = with(itemView) {


            mTitleView!!.text = locationCar.location

            this.setOnClickListener {
                if (::locClick.isInitialized) {
                    locClick.invoke(locationCar)

                }
                // This only acts when a different row is tapped. Example: with checkedPosition at
                // 0, tapping row 3 rebinds row 0 and stores 3. Tapping row 3 again changes
                // nothing.
                if (checkedPosition != adapterPosition) {
                    carLocAdapter.notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
            }

        }

    }
}
