/*
 * Binds one owner car into a list row: it forwards taps to ClickCarCallback, fills the model,
 * title and year texts, and picks the car picture. It then restyles the status area from the
 * status string. Each known status sets its own label, colours, icon and message, and the
 * visibility of the message and action texts. The calendar icon and separator line are shown only
 * for "Approved". Binding ends by flushing data-binding updates, so the row is drawn with the new
 * values.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.OwnerCarModel
import com.android.friendycar.databinding.ListItemMyCarBinding
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.toggleVisibility

/**
 * View Holders for  MyCars
 */

class MyCarsViewHolder(val binding: ListItemMyCarBinding) : RecyclerView.ViewHolder(binding.root) {
    val resources: Resources by lazy {
        itemView.context.resources
    }


    fun bind(
        clickCallback: ClickCarCallback,
        item: OwnerCarModel, lastItem: Boolean,
        lastCallback: lastCallback, context: Context
    ) {

        // The whole row and the status container both report onClicked with the same itemView and
        // item, so a tap on either behaves the same.
        itemView.setOnClickListener { clickCallback.onClicked(itemView, item) }

        binding.linStat.setOnClickListener { clickCallback.onClicked(itemView, item) }

        // The calendar icon has its own callback, and the icon is made visible only for approved
        // cars further down.
        binding.calenderImage.setOnClickListener { clickCallback.onClickedCalender(item) }

        binding.apply {

            // The ?. calls skip any view the binding exposes as nullable; for example, manufacture
            // "Kia" and model "Rio" give "Kia - Rio".
            modelManTv?.text = "${item.model.manufacture.manufacture} - ${item.model.model}"
            typeCar?.text = item.title
            year?.text = "${item.registerationYear}"

            // Only a photo whose type is exactly "Car_Photo" is used, and the first such match
            // wins. If there is none, the empty-car drawable is set at once and no image load is
            // started.
            val photo = item.photos.firstOrNull { it.type == "Car_Photo" }
            if (photo == null) {
                imageCar.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_empty_car
                    )
                )
            } else {
                // The same empty-car drawable used by the no-photo branch is passed to loadImage
                // as its fallback.
                imageCar.loadImage(photo.path, R.drawable.ic_empty_car)
            }


            // Status matching is exact and case-sensitive, so "approved" reaches the empty else
            // branch and no status view is changed.
            when (item.status) {
                "Pending" -> {

                    // Pending and Suspend show a label different from the raw status, while
                    // Deactivated, Expired and Incomplete show item.status itself.
                    statusCar?.text = "Pending Verification"
                    statusCar?.setTextColor(Color.parseColor("#5D5D5D"))

                    clickstatusTv?.text = ""
                    statustext?.text = "Your car is now under review"
                    statustext?.setTextColor(Color.parseColor("#FFD245"))
                    statusImage?.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_review_mycar_ico)

                    statustext?.toggleVisibility(true)
                    clickstatusTv?.toggleVisibility(true)

                }

                "Approved" -> {

                    statusCar?.text = "Approved"
                    statusCar?.setTextColor(Color.parseColor("#47E152"))
                    statusImage?.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_approve_ico)
                    // Approved takes its message from string resources and hides the action text,
                    // unlike every other known status.
                    statustext?.text = context.getString(R.string.approved_car_st)
                    statustext?.setTextColor(Color.parseColor("#5D5D5D"))
                    clickstatusTv?.setTextColor(Color.parseColor("#E21853"))

                    statustext?.toggleVisibility(true)
                    clickstatusTv?.toggleVisibility(false)

                }

                "Suspend" -> {

                    // Suspend, Deactivated and Expired share the "Contact us?" action and the same
                    // three text colours; they differ only in label, message and icon.
                    statusCar?.text = "Suspended"
                    clickstatusTv?.text = "Contact us?"
                    statustext?.text = "This car has been suspended,"
                    statusImage?.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_susp_ico)

                    statusCar?.setTextColor(Color.parseColor("#545454"))
                    clickstatusTv?.setTextColor(Color.parseColor("#E21853"))
                    statustext?.setTextColor(Color.parseColor("#5D5D5D"))


                    statustext?.toggleVisibility(true)
                    clickstatusTv?.toggleVisibility(true)


                }

                "Deactivated" -> {

                    statusCar?.text = item.status
                    clickstatusTv?.text = "Contact us?"
                    statustext?.text = "This car is deactivated,"
                    statusImage?.background = ContextCompat.getDrawable(context,
                        R.drawable.ic_deactivated_ico
                    )

                    statusCar?.setTextColor(Color.parseColor("#545454"))
                    statustext?.setTextColor(Color.parseColor("#5D5D5D"))
                    clickstatusTv?.setTextColor(Color.parseColor("#E21853"))

                    statustext?.toggleVisibility(true)
                    clickstatusTv?.toggleVisibility(true)

                }

                "Expired" -> {

                    statusCar?.text = item.status
                    clickstatusTv?.text = "Contact us?"
                    statustext?.text = "This car has Expired,"
                    statusImage?.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_expi_my_carico)

                    statusCar?.setTextColor(Color.parseColor("#545454"))
                    statustext?.setTextColor(Color.parseColor("#5D5D5D"))
                    clickstatusTv?.setTextColor(Color.parseColor("#E21853"))


                    statustext?.toggleVisibility(true)
                    clickstatusTv?.toggleVisibility(true)

                }

                "Incomplete" -> {


                    statusCar?.text = item.status
                    // Incomplete offers "Complete now?" instead and gives the label the same
                    // colour as the action text.
                    clickstatusTv?.text = "Complete now?"
                    statustext?.text = "Please complete your car data,"
                    statusImage?.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_incomplete_ico)

                    statusCar?.setTextColor(Color.parseColor("#E21853"))
                    clickstatusTv?.setTextColor(Color.parseColor("#E21853"))
                    statustext?.setTextColor(Color.parseColor("#5D5D5D"))


                    statustext?.toggleVisibility(true)
                    clickstatusTv?.toggleVisibility(true)

                }


                else -> {


                }

            }



            // This uses the same exact "Approved" check as the when branch, so the calendar icon
            // and line appear only for approved cars and are hidden for every other status,
            // unknown ones included.
            if (item.status == "Approved") {
                calenderImage?.toggleVisibility(true)
                line?.toggleVisibility(true)
            } else {
                calenderImage?.toggleVisibility(false)
                line?.toggleVisibility(false)
            }




            // Applies pending binding changes now rather than on the next frame, so a recycled row
            // never shows the previous car's values.
            executePendingBindings()


        }

    }


}
