/*
 * Shows licence codes as text rows in the same location_item layout the cities list uses, and
 * reports the tapped CodeLicenceEM through CodeCallback. The tapped position is kept in a
 * file-private checkedPosition, and the previously stored row is asked to rebind when the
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
import com.android.friendycar.data_layer.datamodel.CodeLicenceEM

/**
 * Starts at the first row and is shared by every CodesRecyclerAdapter, but not by the cities
 * adapter.
 */
private var checkedPosition = 0

class CodesRecyclerAdapter(var list: List<CodeLicenceEM>, private val context: Context, var codeCallback: CodeCallback) :
    RecyclerView.Adapter<CodesRecyclerAdapter.SingleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleViewHolder {
        val view = LayoutInflater.from(this.context).inflate(R.layout.location_item, parent, false)
        return SingleViewHolder(view, this.context)
    }


    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SingleViewHolder, position: Int)  {
        holder.bind(list[position],this,codeCallback)
    }


    class SingleViewHolder(itemView: View, private val context: Context) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row id is taken from io.cordova.friendycar.R, not from the R class imported for the
         * layout.
         */
        private val mTitleView: TextView? =
            itemView.findViewById<View>(io.cordova.friendycar.R.id.locationTv) as TextView?

        fun bind(code: CodeLicenceEM, carLocAdapter: CodesRecyclerAdapter, codeCallback: CodeCallback) {
            mTitleView!!.text = code.code
            itemView.setOnClickListener {
                codeCallback.onCodeClicked(code)
                if (checkedPosition != adapterPosition) {
                    carLocAdapter.notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
            }
        }
    }


}
