package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.domain.common.formatTo
import com.android.friendycar.presentation.common.countryId
import com.android.friendycar.presentation.common.formatDateProfile
import com.android.friendycar.presentation.common.getImageName
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.android.friendycar.presentation.main.welcome.OnClickYear
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng

/**
 * Edit-car form that pre-fills its fields from a loaded CarDetailResponse and collects the owner's
 * changes.
 */
class ListCarOwnerFragment : Fragment(), OnClickYear, selectColorCarCallback, CityCallback,
    OnMapReadyCallback, CodeCallback, SetPickedDateBirth {

    /**
     * -1 means no notice period has been chosen; loadPreviousCar replaces it with the stored value
     * when one exists.
     */
    private var noticePeriod: Int = -1
    private var setMake: Boolean = false;
    private var setModel: Boolean = false;
    private var setYear: Boolean = false;
    private lateinit var carResponse: CarDetailResponse
    private var selectedYear: String? = null;
    private var selectedDoor: Int = -1;
    private var selectedMileage: String? = null;
    private var selectedSeat: Int = -1;
    private var selectedTrans: String? = null;
    private var selectedFuel: String? = null;
    private var selectedCartype: String? = null;
    /**
     * These lateinit upload holders must be assigned before loadPreviousCar runs, because it
     * writes into them instead of creating them; otherwise it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var uploadInsuransePolicyResponse: UploadFileResponse;
    private lateinit var uploadLicenceCarResponse: UploadFileResponse;
    private lateinit var locationCar: LatLng;

    // Fills the form with the values of the car being edited.
    private fun loadPreviousCar() {
        if (carResponse.title != null)
            requireView().findViewById<EditText>(R.id.cartitle).setText(carResponse.title!!)

        // The setMake, setModel and setYear flags record which pickers already hold a value from
        // the loaded car.
        if (!carResponse.model?.manufacture?.manufacture.isNullOrEmpty()) {
            setMake = true
            requireView().findViewById<TextView>(R.id.makeTv2).text =
                carResponse.model?.manufacture?.manufacture ?: ""
        }

        if (!carResponse.model?.model.isNullOrEmpty()) {
            setModel = true
            requireView().findViewById<TextView>(R.id.modelTv2).text =
                carResponse.model?.model ?: ""
        }

        if (carResponse.registerationYear != null) {
            setYear = true;
            selectedYear = carResponse.registerationYear.toString();
            requireView().findViewById<TextView>(R.id.yearTv2).text =
                carResponse.registerationYear.toString()
        }


        // These three flags are non-null Booleans. The ones below are nullable, so they are
        // compared to true and null leaves the box unchecked.
        if (carResponse.airConditioning)
            requireView().findViewById<CheckBox>(R.id.checkBoxAirCars).isChecked = true

        if (carResponse.audioInput)
            requireView().findViewById<CheckBox>(R.id.checkBoxAudio).isChecked = true

        if (carResponse.cdPlayer)
            requireView().findViewById<CheckBox>(R.id.checkBoxcdPlayer).isChecked = true

        if (carResponse.gps == true)
            requireView().findViewById<CheckBox>(R.id.checkBoxgps).isChecked = true

        if (carResponse.cruiseControl == true)
            requireView().findViewById<CheckBox>(R.id.checkBoxcrusCont).isChecked = true
        if (carResponse.powerSteeling == true)
            requireView().findViewById<CheckBox>(R.id.checkBoxpowerSteering).isChecked = true

        if (carResponse.roofBox == true) {
            requireView().findViewById<CheckBox>(R.id.checkroofBox).isChecked = true
        }

        if (carResponse.babySeat == true)
            requireView().findViewById<CheckBox>(R.id.checkBoxbabys).isChecked = true


        // A seat count of 0 is treated like a missing value, so the label keeps its default and
        // selectedSeat stays -1.
        if (carResponse.seatsNumber != null && carResponse.seatsNumber != 0) {
            selectedSeat = carResponse.seatsNumber ?: -1;
            requireView().findViewById<TextView>(R.id.seatTv).text = selectedSeat.toString()
                .plus(" Seats")
        }

        // Zero doors is handled like a missing value too: the label keeps its default and
        // selectedDoor stays -1.
        if (carResponse.doorsNumber != null && carResponse.doorsNumber != 0) {
            selectedDoor = carResponse.doorsNumber ?: -1;
            requireView().findViewById<TextView>(R.id.doortv).text =
                selectedDoor.toString().plus(" Doors")
        }

        if (!carResponse.fuel.isNullOrEmpty()) {
            selectedFuel = carResponse.fuel!!
            requireView().findViewById<TextView>(R.id.fuelTv).text = selectedFuel.toString()
        }

        if (!carResponse.gearBox.isNullOrEmpty()) {
            selectedTrans = carResponse.gearBox!!
            requireView().findViewById<TextView>(R.id.gearboxTv).text = selectedTrans.toString()
        }

        // The mileage id is kept for the selection, while the label shows the human-readable
        // mileage value.
        if (carResponse.mileage != null && !carResponse.mileage?.id.isNullOrEmpty()) {
            selectedMileage = carResponse.mileage?.id
            requireView().findViewById<TextView>(R.id.mileageTv).text =
                carResponse.mileage?.mileage.toString()
        }


        // Only a car type with a non-empty id is restored; its id is kept and its type text is
        // shown.
        if (carResponse.carType != null && !carResponse.carType?._id.isNullOrEmpty()) {
            selectedCartype = carResponse.carType?._id
            requireView().findViewById<TextView>(R.id.carTypeTV).text =
                carResponse.carType?.type.toString()
        }


        if (!carResponse.description.isNullOrEmpty())
            requireView().findViewById<EditText>(R.id.descReportEd).setText(carResponse.description.toString())

        // City is restored for every country.
        setPreviousCity()
        // With no saved country the default path is used. The code-related fields are filled only
        // when its country id is 229.
        val country = getPref().getString("country", "/countries/64");
        if (country!!.countryId == 229)
            setPreviousCode()


        if (!carResponse.platNumber.isNullOrEmpty())
            requireView().findViewById<EditText>(R.id.plateEd)
                .setText(carResponse.platNumber.toString())

        if (carResponse.insuranceYear != null)
            requireView().findViewById<EditText>(R.id.insuranceEd)
                .setText(carResponse.insuranceYear.toString())


        if (carResponse.insuranceValue != null)
            requireView().findViewById<EditText>(R.id.insuranceExcessEd)
                .setText(carResponse.insuranceValue.toString())

        // This is always assigned, so a missing expiry clears the label instead of leaving
        // whatever it showed before.
        requireView().findViewById<TextView>(R.id.expireDateTv).text =
            if (carResponse.liscenseExpiry.isNullOrEmpty()) "" else formatDateProfile(
                carResponse.liscenseExpiry!!
            )

        // An existing identity document switches the row to view mode, where a click opens it in a
        // dialog. Otherwise a click asks for media permission and starts a file pick.
        if (!carResponse.user?.ownerIdentity.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.selectIdentiyTv2).text = "View Uploaded File"
            val imageView = requireView().findViewById<ImageView>(R.id.viewIdentityImage2)
            imageView.toggleVisibility(true)
            requireView().findViewById<RelativeLayout>(R.id.uploadIdentityRel2).setOnClickListener {
                // The listener re-checks for null because it runs later, on a click, and reads
                // carResponse again at that time.
                if (carResponse.user?.ownerIdentity != null) {
                    val dialog = CustomImageDialog(
                        requireContext(),
                        carResponse.user?.ownerIdentity!!,
                        this,
                        true
                    )
                    dialog.show()
                }
            }

        } else {
            requireView().findViewById<TextView>(R.id.selectIdentiyTv2).text = "Select File"
            requireView().findViewById<RelativeLayout>(R.id.uploadIdentityRel2)
                .setOnClickListener { checkMediaPermissionAndLaunch(PICK_FILE_REQUEST_CODE_NIC) }
            val imageView = requireView().findViewById<ImageView>(R.id.viewIdentityImage2)
            imageView.toggleVisibility(false)
        }

        if (!carResponse.insurancePolicy.isNullOrEmpty()) {
            uploadInsuransePolicyResponse.fullPath = carResponse.insurancePolicy ?: ""
            // The let block runs even on null, but it is only reached when insurancePolicy is
            // non-empty, so the !! inside holds.
            uploadInsuransePolicyResponse.file =
                carResponse.insurancePolicy.let { carResponse._id + "/" + getImageName(it!!) }
            requireView().findViewById<TextView>(R.id.selectPolicyTv).text = "View Uploaded File"
            val imageView = requireView().findViewById<ImageView>(R.id.viewPolicyImage)
            imageView.toggleVisibility(true)
            requireView().findViewById<RelativeLayout>(R.id.uploadPolicyRel).setOnClickListener {
                if (carResponse.insurancePolicy != null) {
                    val dialog = CustomImageDialog(
                        requireContext(),
                        carResponse.insurancePolicy!!,
                        this,
                        true
                    )
                    dialog.show()
                }
            }

        } else {
            requireView().findViewById<TextView>(R.id.selectPolicyTv).text = "Select File"
            requireView().findViewById<RelativeLayout>(R.id.uploadPolicyRel)
                .setOnClickListener { checkMediaPermissionAndLaunch(PICK_FILE_REQUEST_CODE_LICENCE) }
            val imageView = requireView().findViewById<ImageView>(R.id.viewPolicyImage)
            imageView.toggleVisibility(false)
        }


        // The car licence is not a separate field; it is the first entry in photos whose type is
        // "Car_License". If no such entry exists, the upload form is offered instead.
        var photoLicense = carResponse.photos?.find { it.type == "Car_License" }

        if (!photoLicense?.path.isNullOrEmpty()) {
            uploadLicenceCarResponse.fullPath = photoLicense?.path
            // The stored file reference is the car id, a slash, then the image name taken from the
            // full path, matching the insurance policy reference built above.
            uploadLicenceCarResponse.file = carResponse._id + "/" + getImageName(photoLicense?.path!!)
            requireView().findViewById<TextView>(R.id.selectLicenseTv).text = "View Uploaded File"
            val imageView = requireView().findViewById<ImageView>(R.id.viewLicenseImage)
            imageView.toggleVisibility(true)
            requireView().findViewById<RelativeLayout>(R.id.uploadDrLicRel).setOnClickListener {
                if (photoLicense?.path != null) {
                    val dialog =
                        CustomImageDialog(requireContext(), photoLicense?.path!!, this, true)
                    dialog.show()
                }
            }

        } else {
            requireView().findViewById<TextView>(R.id.selectLicenseTv).text = "Select File"
            requireView().findViewById<RelativeLayout>(R.id.uploadDrLicRel)
                .setOnClickListener { checkMediaPermissionAndLaunch(PICK_FILE_REQUEST_CODE_SUNSETY) }
            val imageView = requireView().findViewById<ImageView>(R.id.viewLicenseImage)
            imageView.toggleVisibility(false)
        }

        loadPreviousImages()

        // A null flag counts as off, so the toggle is always set explicitly.
        requireView().findViewById<ToggleButton>(R.id.shortTermToggle).isChecked =
            carResponse.withoutDriver ?: false

        requireView().findViewById<ToggleButton>(R.id.carWithDriverToggle).isChecked =
            carResponse.withDriver ?: false

        if (carResponse.dailyPrice != null)
            requireView().findViewById<EditText>(R.id.dailyPriceEd)
                .setText(carResponse.dailyPrice.toString())
        if (carResponse.dailyPriceWithDriver != null)
            requireView().findViewById<EditText>(R.id.dailyPriceWDriverEd)
                .setText(carResponse.dailyPriceWithDriver.toString())

        // The discounts are written without a null check; a null value shows as the text "null".
        requireView().findViewById<EditText>(R.id.weeklyDisEd)
            .setText(carResponse.weeklyDiscount.toString())
        requireView().findViewById<EditText>(R.id.weeklyDisWDriverEd)
            .setText(carResponse.weeklyDiscountWithDriver.toString())
        requireView().findViewById<EditText>(R.id.monthlyDisEd)
            .setText(carResponse.monthlyDiscount.toString())
        requireView().findViewById<EditText>(R.id.monthlyDisWDriverEd)
            .setText(carResponse.monthlyDiscountWithDriver.toString())


        if (carResponse.deliveryOptionWithoutDriver == true)
            requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCars).isChecked = true
        if (carResponse.instantBookingWithoutDriver == true)
            requireView().findViewById<CheckBox>(R.id.checkBoxintsCars).isChecked = true


        // Whole months are shown as months, anything else as days
        if (carResponse.minimumNumberBorrowingDaysWithoutDriver != null) {
            var borrowingDays = carResponse.minimumNumberBorrowingDaysWithoutDriver!!
            // A minimum of 60 days selects the month unit and shows 2, while 45 stays as 45 days.
            // Zero is divisible by 30, so it is sent to the day branch and shown as 0 days instead
            // of 0 months.
            if (borrowingDays % 30 == 0) {
                if (borrowingDays != 0) {
                    requireView().findViewById<Spinner>(R.id.spinnerBorPeriod).setSelection(1)
                    requireView().findViewById<EditText>(R.id.minBorrDaysEd)
                        .setText((borrowingDays / 30).toString())
                } else {
                    requireView().findViewById<Spinner>(R.id.spinnerBorPeriod).setSelection(0)
                    requireView().findViewById<EditText>(R.id.minBorrDaysEd)
                        .setText(carResponse.minimumNumberBorrowingDaysWithoutDriver.toString())
                }
            } else {
                requireView().findViewById<Spinner>(R.id.spinnerBorPeriod).setSelection(0)
                requireView().findViewById<EditText>(R.id.minBorrDaysEd)
                    .setText(carResponse.minimumNumberBorrowingDaysWithoutDriver.toString())
            }
        }


        if (carResponse.noticePeriodWithoutDriver != null) {
            noticePeriod = carResponse.noticePeriodWithoutDriver!!
            requireView().findViewById<TextView>(R.id.dayNoticeTv).text =
                carResponse.noticePeriodWithoutDriver.toString() + " Day "
        }
        requireView().findViewById<ToggleButton>(R.id.longTermToggle).isChecked =
            carResponse.longTermWithoutDriver ?: false
        requireView().findViewById<ToggleButton>(R.id.carWithDriverLongToggle).isChecked =
            carResponse.longTermWithDriver ?: false
        if (carResponse.deliveryOptionLongTerm == true)
            requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCarsLong).isChecked = true


        // An id of 0 is treated as "no such rent option on this car", so the field and toggle are
        // left at their defaults.
        if (filterRentOption("/rent_options/6").id != 0 ) {
            // The stored monthly price is a string. toFloat throws on text that is not a number,
            // and formatTo with 0 decimals shows it without a fractional part.
            if (filterRentOption("/rent_options/6").monthlyPrice.isNotEmpty()) {
                requireView().findViewById<EditText>(R.id.normalMonthlyCostEd)
                    .setText(
                        formatTo(
                            filterRentOption("/rent_options/6").monthlyPrice.toFloat(), 0
                        )
                    )
            }

        }


        if (filterRentOption("/rent_options/7").id != 0 ) {
            if (filterRentOption("/rent_options/7").monthlyPrice.isNotEmpty()) {
                requireView().findViewById<EditText>(R.id.threeMonthEd)
                    .setText(
                        formatTo(filterRentOption("/rent_options/7").monthlyPrice.toFloat(), 0)
                    )
            }
            requireView().findViewById<ToggleButton>(R.id.threeMonthToggle).isChecked =
                filterRentOption("/rent_options/7").active
        }
        if (filterRentOption("/rent_options/8").id != 0) {
            if (filterRentOption("/rent_options/8").monthlyPrice.isNotEmpty()) {
                requireView().findViewById<EditText>(R.id.sixMonthEd)
                    .setText(
                        formatTo(filterRentOption("/rent_options/8").monthlyPrice.toFloat(), 0)
                    )
            }
            requireView().findViewById<ToggleButton>(R.id.sixMonthToggle).isChecked =
                filterRentOption("/rent_options/8").active
        }
        if (filterRentOption("/rent_options/9").id != 0) {
            if (filterRentOption("/rent_options/9").monthlyPrice.isNotEmpty()) {
                requireView().findViewById<EditText>(R.id.twelveMonthEd)
                    .setText(
                        formatTo(
                            filterRentOption("/rent_options/9").monthlyPrice.toFloat(), 0
                        )
                    )
            }
            requireView().findViewById<ToggleButton>(R.id.twelveMonthToggle).isChecked =
                filterRentOption("/rent_options/9").active
        }
        if (filterRentOption("/rent_options/10").id != 0) {
            if (filterRentOption("/rent_options/10").monthlyPrice.isNotEmpty()) {
                requireView().findViewById<EditText>(R.id.twoYearsEd)
                    .setText(
                        formatTo(
                            filterRentOption("/rent_options/10").monthlyPrice.toFloat(), 0
                        )
                    )
            }
            requireView().findViewById<ToggleButton>(R.id.twoYearsToggle).isChecked =
                filterRentOption("/rent_options/10").active
        }

        if (!carResponse.latitude.isNullOrEmpty() && !carResponse.longitude.isNullOrEmpty()) {
            locationCar =
                LatLng(carResponse.latitude!!.toDouble(), carResponse.longitude!!.toDouble());
            // The parking address is restored only together with valid coordinates.
            if (!carResponse.parkingAddress.isNullOrEmpty())
                requireView().findViewById<AutoCompleteTextView>(R.id.parkingAutoEd)
                    .setText(carResponse.parkingAddress.toString())
        }


    }

}
