/*
 * Shows a list of countries in a RecyclerView, loads each flag with Glide, and lets the user
 * select one country at a time. The selected row is tracked by the top-level checkedPosition,
 * which all adapter instances share. A tap records the new position and asks the adapter to rebind
 * the old row, and that bind then resets the old row to white. Only rows whose country id is in a
 * fixed list can be selected. Rebinding the selected row replays its click, so the callback fires
 * again.
 */
package com.android.friendycar.presentation.main.choose_country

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
import com.android.friendycar.data_layer.datamodel.Country
import com.android.friendycar.presentation.common.getImageWithPngEx
import com.android.friendycar.presentation.common.deepForEach
import com.android.friendycar.presentation.common.toggleVisibility
import com.bumptech.glide.Glide

/**
 * Starts at 0, so the first row is shown as selected and is clicked by its own bind; a value of -1
 * would make bind skip both the highlight and the reset.
 */
internal var checkedPosition = 0

class ActiveCountiresAdapter(
    var list: List<Country>,
    private val context: Context,
    var countryCallback: CountryCallback
) : RecyclerView.Adapter<ActiveCountiresAdapter.SingleViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_country_active_item, parent, false)
        return SingleViewHolder(view, context)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: SingleViewHolder, position: Int) {
        // The adapter and callback are passed in so the holder can notify the previously checked
        // row and report the chosen country.
        holder.bind(list[position], this, countryCallback)
    }

    class SingleViewHolder(itemView: View, private val context: Context?) :
        RecyclerView.ViewHolder(itemView) {
        private val mTitleView: TextView? = itemView.findViewById(io.cordova.friendycar.R.id.countryName)
        private val mRelativeView: RelativeLayout? = itemView.findViewById(io.cordova.friendycar.R.id.countryRel)
        private val blurRl1: RelativeLayout? = itemView.findViewById(io.cordova.friendycar.R.id.blurRl1)
        private val mImageC: ImageView? = itemView.findViewById(R.id.countryImg)
        private val mImageSelected: ImageView? = itemView.findViewById(R.id.selectImgcountry)
        private val mCountryNotYetView: TextView? = itemView.findViewById(R.id.countryNotYet)
        fun bind(
            country: Country,
            activeCountiresAdapter: ActiveCountiresAdapter,
            countryCallback: CountryCallback
        ) {
            mTitleView!!.text = country.country
            // Glide runs only when a context was given; the bundled flag drawable is shown while
            // loading and when loading fails.
            context?.let {
                Glide.with(it)
                    .load(getImageWithPngEx(country.flag))
                    .placeholder(R.drawable.egyptflag)
                    .error(R.drawable.egyptflag)
                    .into(mImageC!!)
            }

            val arrs = ArrayList<Int>()
            arrs.add(229)
            arrs.add(64)
            itemView.setOnClickListener {
                // Only the listed countries can be chosen; a "Not yet available" row ignores the tap.
                if (!arrs.contains(country.id)) return@setOnClickListener
                mRelativeView?.setBackgroundColor(Color.parseColor("#F7F7F7"))
                mImageSelected!!.background = ContextCompat.getDrawable(context!!, R.drawable.ic_ico)
                countryCallback.clickCountry(country)
                // notifyItemChanged only schedules a rebind, which runs after checkedPosition is
                // updated here, so the old row takes the white branch below.
                if (checkedPosition != adapterPosition) {
                    activeCountiresAdapter.notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
            }
            // Countries whose id is in this list get enableItem false, which keeps every view
            // under the row enabled and toggles the notice and overlay views.
            val enableItem = !arrs.contains(country.id)
            mCountryNotYetView?.toggleVisibility(enableItem)
            mRelativeView?.deepForEach {
                isEnabled = !enableItem
            }
            blurRl1?.toggleVisibility(enableItem)

            if (checkedPosition != -1) {
                if (checkedPosition == adapterPosition) {
                    mRelativeView?.setBackgroundColor(Color.parseColor("#F7F7F7"))
                    mImageSelected!!.background =
                        ContextCompat.getDrawable(context!!, R.drawable.ic_ico)
                    // For a selectable country, clicking the checked row during bind reapplies the
                    // highlight and calls clickCountry again each time this row is bound.
                    itemView.performClick()
                } else {
                    mRelativeView?.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    mImageSelected!!.background = null
                }
            }

        }

    }

}
