/*
 * Binds a list of Country rows in a RecyclerView, showing each name and flag and letting only ids
 * 229 and 64 be selected. The adapter passes itself and the callback into each holder's bind, so a
 * tap can report the country and ask the adapter to redraw the previously selected row. Selection
 * lives in the file-level checkedPosition, which bind reads to pick each row's background and the
 * click handler updates.
 */
package com.android.friendycar.presentation.main.mainFriendy.profile

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Country
import com.android.friendycar.presentation.common.deepForEach
import com.android.friendycar.presentation.common.getImageWithPngEx
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.choose_country.CountryCallback
import com.bumptech.glide.Glide

class ActiveCountiresProfileAdapter(var list: List<Country>, private val context: Context, var countryCallback: CountryCallback) :
    RecyclerView.Adapter<ActiveCountiresProfileAdapter.SingleViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.list_country_active_profil_item, parent, false)
        return SingleViewHolder(
            view,
            context
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SingleViewHolder, position: Int) {
        holder.bind(list[position], this, countryCallback)
    }

    class SingleViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(itemView) {
        private val mTitleView: TextView? = itemView.findViewById(io.cordova.friendycar.R.id.countryName)
        private val mCountryNotYetView: TextView? = itemView.findViewById(R.id.countryNotYet)
        private val mRelativeView: RelativeLayout? = itemView.findViewById(io.cordova.friendycar.R.id.countryRel)
        private val mImageC: ImageView? = itemView.findViewById(R.id.countryImg)
        private val blurRl1: RelativeLayout? = itemView.findViewById(io.cordova.friendycar.R.id.blurRl1)
        private val context = context

        fun bind(
            country: Country,
            activeCountiresAdapter: ActiveCountiresProfileAdapter,
            countryCallback: CountryCallback
        ) {
            mTitleView!!.text = country.country
            context?.let {
                // Loads the flag through getImageWithPngEx; ic_empty_car shows while loading and
                // stays if the load fails.
                Glide.with(it).load(getImageWithPngEx(country.flag)).placeholder(R.drawable.ic_empty_car)
                    .error(R.drawable.ic_empty_car).into(mImageC!!)
            }

            // Only these two country ids are selectable; any other id turns on mCountryNotYetView
            // and blurRl1 and disables the row's children.
            val listOfAvailableCountries = arrayListOf(229, 64)
            val isNotActiveCountry = !listOfAvailableCountries.contains(country.id)

            itemView.setOnClickListener {
                // Inactive rows ignore taps entirely, so neither the callback nor checkedPosition
                // changes.
                if (isNotActiveCountry) return@setOnClickListener
                // The tapped row is painted selected at once because only the old row is
                // re-notified, not this one.
                mRelativeView?.setBackgroundColor(Color.parseColor("#F7F7F7"))
                countryCallback.clickCountry(country)
                if (checkedPosition !=  adapterPosition){
                    // The old row rebinds on a later layout pass, after checkedPosition has moved,
                    // so it takes the unselected branch below. Example: with checkedPosition 0, a
                    // tap on active row 3 repaints row 3, rebinds row 0 and stores 3.
                    activeCountiresAdapter.notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
            }

            mCountryNotYetView?.toggleVisibility(isNotActiveCountry)
            mRelativeView?.deepForEach { it.isEnabled = !isNotActiveCountry }
            blurRl1?.toggleVisibility(isNotActiveCountry)

            // Because checkedPosition starts at 0, row 0 is drawn selected until another row is
            // tapped. The background is set on every bind since holders are reused.
            if (checkedPosition != RecyclerView.NO_POSITION) {
                if (checkedPosition == adapterPosition) {
                    mRelativeView?.setBackgroundColor(Color.parseColor("#F7F7F7"))
                } else {
                    mRelativeView?.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
            }


        }
    }
}
