/*
 * Binds each Year to a radio row. selectedPosition is fixed, so a tap reports the choice through
 * the listener but does not change which row the adapter checks when it rebinds.
 */
package com.android.friendycar.presentation.main.welcome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Year

/**
 * The years of the year dialog as radio rows; the row at selectedPosition is checked, and a tap
 * reports the year and its row.
 */
class RadioRecycleYearAdapter(
    private val selectedPosition: Int,
    private val listener: OnClickYear,
    private val context: Context?,
    private val yearsList: ArrayList<Year>
) : RecyclerView.Adapter<RadioRecycleYearAdapter.YearViewHolder>() {

    class YearViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val radio: RadioButton = itemView.findViewById(R.id.radio)
        val text: TextView = itemView.findViewById(R.id.text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = YearViewHolder(
        LayoutInflater.from(context ?: parent.context).inflate(R.layout.item_year, parent, false)
    )

    override fun getItemCount() = yearsList.size

    override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
        val year = yearsList[position].year
        holder.text.text = year
        // Set on every bind, because recycled holders keep the previous row's checked state.
        holder.radio.isChecked = position == selectedPosition
        // adapterPosition is read at tap time, so it gives the row's current position and not the
        // one it was bound at.
        val pick = View.OnClickListener { listener.clickYear(year, holder.adapterPosition) }
        holder.itemView.setOnClickListener(pick)
        // The radio gets the same listener because it would otherwise take the tap for itself.
        holder.radio.setOnClickListener(pick)
    }
}
