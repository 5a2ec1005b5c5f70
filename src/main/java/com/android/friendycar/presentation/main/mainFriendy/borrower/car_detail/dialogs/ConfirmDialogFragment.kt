/*
 * Shows a dialog that summarises a car and a date period, lets the user type a message and
 * optionally pick a delivery location, then passes the combined text on. newInstance stores the
 * car and period in the arguments, and onViewCreated reads them back to fill the views and wire
 * the buttons. Ticking the delivery checkbox shows the location row, and tapping that row opens
 * DeliveryLocationBottomSheet. The sheet reports the chosen place through onItemClick, which
 * stores it in deliverryLocation. The confirm button then dismisses the dialog and hands the
 * message, with a delivery clause when one applies, to the parent fragment's onConfirmClick.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.data_layer.datamodel.FilterShortTermBody
import com.android.friendycar.data_layer.datamodel.LocationDeliveryItem
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.formatNewDateRequest
import com.android.friendycar.presentation.common.formatConfirmRequest
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.uimodel.SelectedPeriodUiModel
import com.google.gson.GsonBuilder

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

/**
 * Acts as the bottom sheet's item listener so that a chosen delivery place comes straight back to
 * this dialog.
 */
class ConfirmDialogFragment : DialogFragment(),
    DeliveryLocationBottomSheet.ItemLocationListener {
    // The car detail that shows this dialog (its parent) hears the confirm; a constructor
    // parameter would be lost when the screen is recreated.
    val confirmClickListener: ConfirmClickListener
        get() = parentFragment as ConfirmClickListener
    /**
     * These defaults are replaced in onViewCreated only when a car argument is present.
     */
    var selectedCar: Car? = Car()
    var selectedDate: SelectedPeriodUiModel? = SelectedPeriodUiModel()
    /**
     * Stays empty until a location is picked, and while it is empty the confirm message gets no
     * delivery clause.
     */
    var deliverryLocation =""
    init {
        setCancelable(true)
    }


    /**
     * If nothing is saved under this key, Gson returns null for a null string and the elvis falls
     * back to an empty FilterShortTermBody.
     */
    val savedShortTermBody: FilterShortTermBody  = getPref().getString("KEY_FILTER_ALL_BODY_SHORT",null).let {
        GsonBuilder().create().fromJson(it,FilterShortTermBody::class.java)
    } ?: FilterShortTermBody()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Panning instead of resizing keeps the message field visible above the keyboard;
        // onCreateView sets the same mode again.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val dialog = super.onCreateDialog(savedInstanceState)

        return dialog
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(com.android.friendycar.R.layout.dialog_confirm_send_request, container)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return view
    }

    fun showBottomSheet() {
        // Passes this dialog as the listener, so a selected row arrives in onItemClick.
        val itemLocationModalBottomSheet = DeliveryLocationBottomSheet(this)
        itemLocationModalBottomSheet.show(childFragmentManager, "DeliveryLocationBottomSheet")
    }


    companion object {
        /**
         * Arguments survive fragment recreation, unlike constructor parameters, and onViewCreated
         * reads them back under the same keys.
         */
        fun newInstance(selectedCar: Car?,selectedDate: SelectedPeriodUiModel?): ConfirmDialogFragment {
            val fragment = ConfirmDialogFragment()
            val args = Bundle().apply {
                putParcelable("selectedCar", selectedCar)
                putParcelable("selectedDate", selectedDate)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a car argument, the car and date views keep whatever the layout shows by
        // default.
        if (arguments?.getParcelable<Car>("selectedCar") != null) {
            selectedCar = arguments?.getParcelable("selectedCar")
            selectedDate = arguments?.getParcelable("selectedDate")
            requireView().findViewById<TextView>(R.id.yearSho).text =selectedCar?.registerationYear.toString()
            loadImage(requireView().findViewById<CircleImageView>(R.id.carImage), selectedCar?.carPhoto, R.drawable.ic_empty_car)
            requireView().findViewById<TextView>(R.id.typeCarSh).text ="${selectedCar?.manufacture} - ${selectedCar?.model}"
                // The period is taken from selectedDate only when it has a non-empty start that is
                // not "00:00". Otherwise the start comes from the saved filter body and the end
                // comes from the car's endDate, which uses a different formatter.
                if (selectedDate != null && !selectedDate?.startDate.isNullOrEmpty()) {
                    if (selectedDate?.startDate == "00:00"){
                        requireView().findViewById<TextView>(R.id.dateFromtv).text =formatConfirmRequest(savedShortTermBody.start_date)
                        requireView().findViewById<TextView>(R.id.dateTotv).text =selectedCar?.endDate?.let {
                            formatConfirmRequest(
                                it
                            )
                        }
                    }else {
                        requireView().findViewById<TextView>(R.id.dateFromtv).text =selectedDate?.startDate?.let { formatNewDateRequest(it) }
                        requireView().findViewById<TextView>(R.id.dateTotv).text =selectedDate?.endDate?.let {
                            formatNewDateRequest(
                                it
                            )
                        }
                    }
                }else {
                    requireView().findViewById<TextView>(R.id.dateFromtv).text =formatConfirmRequest(savedShortTermBody.start_date)
                    requireView().findViewById<TextView>(R.id.dateTotv).text =selectedCar?.endDate?.let {
                        formatConfirmRequest(
                            it
                        )
                    }
                }

        }

        requireView().findViewById<ImageView>(R.id.closeImageShort).setOnClickListener {
            dismiss()
        }

        // Dismissing happens before the callback, and the text is read from the still-inflated
        // view.
        requireView().findViewById<Button>(R.id.confirmRequestBt).setOnClickListener {
            dismiss()
            // For example, the text "Hi" with location "Mall" and the box ticked gives "Hi and
            // kindly deliver it to Mall". If the box is unticked or no location is set, the result
            // is just "Hi".
            confirmClickListener.onConfirmClick("${requireView().findViewById<EditText>(R.id.messageBorrowingEd).text}${if (deliverryLocation.isNotEmpty() && requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCars).isChecked) " and kindly deliver it to $deliverryLocation"  else ""}")
        }


        // Tapping the dialog background closes the soft keyboard.
        requireView().findViewById<ConstraintLayout>(R.id.consDialogConfirm).setOnClickListener { view->
            view.hideKeyboard()
        }

        requireView().findViewById<RelativeLayout>(R.id.delivery_Rel).setOnClickListener{
            showBottomSheet()
        }

        // The location label and the arrow forward their clicks to the row, so all three open the
        // same sheet.
        requireView().findViewById<TextView>(R.id.LocationDTv).setOnClickListener{
            requireView().findViewById<RelativeLayout>(R.id.delivery_Rel).performClick()
        }

        requireView().findViewById<AppCompatImageView>(R.id.imageArrowLocation).setOnClickListener{
            requireView().findViewById<RelativeLayout>(R.id.delivery_Rel).performClick()
        }

        // The location row is shown only while delivery is ticked, but a chosen location stays
        // stored after the box is unticked.
        requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCars).setOnCheckedChangeListener { _, isChecked ->
            requireView().findViewById<LinearLayoutCompat>(R.id.deliverLocationLin).toggleVisibility(isChecked)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The platform's no-title black theme is applied before the dialog is built, which happens
        // after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onItemClick(loctioncar: LocationDeliveryItem) {
        // The label shows the raw location name before the "other" mapping below is applied.
        requireView().findViewById<TextView>(R.id.LocationDTv).text = loctioncar.location
        deliverryLocation = loctioncar.location


        // The match ignores case, so "Other" also becomes "My Location" in the message while the
        // label keeps "Other".
        if (deliverryLocation.lowercase(Locale.getDefault())=="other")
            deliverryLocation = "My Location"

    }


}
