package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.text.TextUtils
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.CreateCarBody
import com.android.friendycar.data_layer.datamodel.PhotoListCar
import com.android.friendycar.data_layer.datamodel.RentOptionBody
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.android.friendycar.presentation.main.welcome.OnClickYear
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * This fragment gathers the car listing form across several steps into one CreateCarBody. It takes
 * year, color, city, code and date picks through the implemented callbacks.
 */
class ListCarOwnerFragment : Fragment(), OnClickYear,
    selectColorCarCallback, CityCallback, OnMapReadyCallback,
    CodeCallback, SetPickedDateBirth {

    /**
     * These lateinit fields must be assigned before any add...CarDetailBody step runs; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var uploadLicenceCarResponse: UploadFileResponse
    private lateinit var uploadInsuransePolicyResponse: UploadFileResponse
    private lateinit var listUploadedCarImages: ArrayList<UploadFileResponse>

    /**
     * This body is filled in step by step across the add...CarDetailBody methods. Each step writes
     * only its own fields and leaves the others as they were.
     */
    private lateinit var carDetailBuilderBody: CreateCarBody
    private lateinit var carResponse: CarDetailResponse

    /**
     * This value is copied unchanged into the without-driver notice period.
     */
    private var noticePeriod = 0
    private var selectedCartype: String? = null
    private var selectedMileage: String? = null
    private var selectedFuel: String? = null
    private var selectedTrans: String? = null
    // -1 means nothing has been selected
    private var selectedCode = -1
    private var selectedCity = -1
    private var selectedDoor = -1
    private var selectedColor = -1
    private var selectedSeat = -1
    private var minimumNumberBorrowingDays: String? = null
    private var selectedExpireLicenceDate: String? = null

    private fun addSecondCarDetailBody() {
        // An empty title field falls back to the title of the loaded car response rather than
        // sending blank text.
        carDetailBuilderBody.title = if (requireView().findViewById<EditText>(R.id.cartitle).text.toString()
                .isEmpty()
        ) carResponse.title.toString() else requireView().findViewById<EditText>(R.id.cartitle).text.toString()
        carDetailBuilderBody.airConditioning =
            requireView().findViewById<CheckBox>(R.id.checkBoxAirCars).isChecked
        carDetailBuilderBody.audioInput =
            requireView().findViewById<CheckBox>(R.id.checkBoxAudio).isChecked
        carDetailBuilderBody.cdPlayer =
            requireView().findViewById<CheckBox>(R.id.checkBoxcdPlayer).isChecked
        carDetailBuilderBody.cruiseControl =
            requireView().findViewById<CheckBox>(R.id.checkBoxcrusCont).isChecked
        carDetailBuilderBody.powerSteeling =
            requireView().findViewById<CheckBox>(R.id.checkBoxpowerSteering).isChecked
        carDetailBuilderBody.roofBox =
            requireView().findViewById<CheckBox>(R.id.checkroofBox).isChecked
        carDetailBuilderBody.gps =
            requireView().findViewById<CheckBox>(R.id.checkBoxgps).isChecked
        carDetailBuilderBody.babySeat =
            requireView().findViewById<CheckBox>(R.id.checkBoxbabys).isChecked

        // Empty or null selections are sent as null, never as an empty string.
        carDetailBuilderBody.mileage = if (selectedMileage.isNullOrEmpty()) null else  selectedMileage
        carDetailBuilderBody.type = if (selectedCartype.isNullOrEmpty()) null else  selectedCartype
        // Color, city and code are sent as resource paths such as "/colors/3". The -1 sentinel
        // means nothing was picked and maps to null.
        carDetailBuilderBody.color = if (selectedColor == -1) null else "/colors/$selectedColor"
        carDetailBuilderBody.seatsNumber = if (selectedSeat == -1) null else  selectedSeat
        carDetailBuilderBody.doorsNumber = if (selectedDoor == -1) null else  selectedDoor
        carDetailBuilderBody.fuel = if (selectedFuel.isNullOrEmpty()) null else  selectedFuel
        carDetailBuilderBody.gearBox = if (selectedTrans.isNullOrEmpty()) null else  selectedTrans

        // An empty description is sent as null.
        carDetailBuilderBody.description =
            if (requireView().findViewById<EditText>(R.id.descReportEd).text.toString()
                    .isEmpty()
            ) null else requireView().findViewById<EditText>(R.id.descReportEd).text.toString()
    }

    private fun addThirdCarDetailBody() {

        if ((requireView().findViewById<EditText>(R.id.insuranceExcessEd).text.toString() != "")) {
            // Text with any non-digit character, such as a sign or a decimal point, is stored as 0
            // and does not keep the previous value. Empty text leaves the field untouched.
            carDetailBuilderBody.insuranceValue = if (TextUtils.isDigitsOnly(requireView().findViewById<EditText>(R.id.insuranceExcessEd).text)) {
                requireView().findViewById<EditText>(R.id.insuranceExcessEd).text.toString().toInt()
            } else {
                0
            }
        }
        if ((requireView().findViewById<EditText>(R.id.insuranceEd).text.toString() != "")) {
            // Same rule as the excess field: non-digit text gives 0, and empty text keeps whatever
            // the body already held.
            carDetailBuilderBody.insuranceYear = if (TextUtils.isDigitsOnly(requireView().findViewById<EditText>(R.id.insuranceEd).text)) {
                requireView().findViewById<EditText>(R.id.insuranceEd).text.toString().toInt()
            } else {
                0
            }
        }
        carDetailBuilderBody.city = if (selectedCity == -1) null else "/cities/$selectedCity"
        carDetailBuilderBody.code = if (selectedCode == -1) null else "/codes/$selectedCode"
        // This reads the insurance policy upload response, which must have been assigned before
        // this runs.
        carDetailBuilderBody.insurancePolicy = if (uploadInsuransePolicyResponse.file.isNullOrEmpty()) null else  uploadInsuransePolicyResponse.file
        var photoblock = PhotoListCar()

        //ADD PHOTO LICENCE CAR
        if (!uploadLicenceCarResponse.file.isNullOrEmpty()){
            // If the body already holds a Car_License photo, it is replaced in place at its
            // position. Otherwise one is appended, so the list never gets a second licence entry
            // from this step.
            if (!getPhotoIdFromType("Car_License").isNullOrEmpty()){
                 photoblock = PhotoListCar(uploadLicenceCarResponse.file,"Car_License", id = carResponse._id ?: "")
                carDetailBuilderBody.photos?.set(getPhotoPostion("Car_License"),photoblock)
            }else{
                 photoblock = PhotoListCar(uploadLicenceCarResponse.file,"Car_License", id = carResponse._id ?: "")
                carDetailBuilderBody.photos?.add(photoblock)
            }
        }
        // An empty or missing expiry date is sent as null.
        carDetailBuilderBody.liscenseExpiry = if (selectedExpireLicenceDate.isNullOrEmpty()) null else  selectedExpireLicenceDate
        // An empty plate field is sent as null.
        carDetailBuilderBody.plateNumber = if (requireView().findViewById<EditText>(R.id.plateEd).text.toString()
                .isNotEmpty()
        ) requireView().findViewById<EditText>(R.id.plateEd).text.toString() else null
    }

    /**
     * This runs addPhotosCar first, which replaces the whole photo list, so any photo changes made
     * before this step do not survive unless that rebuild puts them back.
     */
    private fun addFourthCarDetailBody() {
        // Photos
        addPhotosCar()
        // Short Term car
        if (requireView().findViewById<ToggleButton>(R.id.shortTermToggle).isChecked) {
            // BODY WITHOUT DRIVER
            if (requireView().findViewById<EditText>(R.id.dailyPriceEd).text.toString()
                    .isNotEmpty()
            ) {
                carDetailBuilderBody.dailyPrice =
                    requireView().findViewById<EditText>(R.id.dailyPriceEd).text.toString().toInt()
            }
            if (requireView().findViewById<EditText>(R.id.weeklyDisEd).text.toString()
                    .isNotEmpty()
            ) {
                carDetailBuilderBody.weeklyDiscount =
                    requireView().findViewById<EditText>(R.id.weeklyDisEd).text.toString().toInt()
            }
            if (requireView().findViewById<EditText>(R.id.monthlyDisEd).text.toString()
                    .isNotEmpty()
            ) {
                carDetailBuilderBody.monthlyDiscount =
                    requireView().findViewById<EditText>(R.id.monthlyDisEd).text.toString().toInt()
            }
            carDetailBuilderBody.instantBookingWithoutDriver =
                requireView().findViewById<CheckBox>(R.id.checkBoxintsCars).isChecked
            carDetailBuilderBody.deliveryOptionWithoutDriver =
                requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCars).isChecked
        }
        // WITH DRIVER
        if (requireView().findViewById<ToggleButton>(R.id.carWithDriverToggle).isChecked) {
            if (requireView().findViewById<EditText>(R.id.weeklyDisWDriverEd).text.toString()
                    .isNotEmpty()
            ) {
                carDetailBuilderBody.weeklyDiscountWithDriver =
                    requireView().findViewById<EditText>(R.id.weeklyDisWDriverEd).text.toString()
                        .toInt()
            }
            if (requireView().findViewById<EditText>(R.id.dailyPriceWDriverEd).text.toString()
                    .isNotEmpty()
            ) {
                carDetailBuilderBody.dailyPriceWithDriver =
                    requireView().findViewById<EditText>(R.id.dailyPriceWDriverEd).text.toString()
                        .toInt()
            }
            if (requireView().findViewById<EditText>(R.id.monthlyDisWDriverEd).text.toString()
                    .isNotEmpty()
            ) {
                carDetailBuilderBody.monthlyDiscountWithDriver =
                    requireView().findViewById<EditText>(R.id.monthlyDisWDriverEd).text.toString()
                        .toInt()
            }
        }

        // The availability flags always mirror the toggles, even when the price block above was
        // skipped.
        carDetailBuilderBody.withDriver =
            requireView().findViewById<ToggleButton>(R.id.carWithDriverToggle).isChecked
        carDetailBuilderBody.withoutDriver =
            requireView().findViewById<ToggleButton>(R.id.shortTermToggle).isChecked

        //MinimumnumberBorrowing without driver
        if (requireView().findViewById<EditText>(R.id.minBorrDaysEd).text.toString().isNotEmpty()) {
            carDetailBuilderBody.minimumNumberBorrowingDaysWithoutDriver =
                if (minimumNumberBorrowingDays == "day") requireView().findViewById<EditText>(R.id.minBorrDaysEd).text.toString()
                    .toInt()
                else requireView().findViewById<EditText>(R.id.minBorrDaysEd).text.toString()
                    .toInt() * 30 /*daysInMonth*/
        }
        // The with-driver minimum days and notice period are always sent as 1, whatever the form
        // shows.
        carDetailBuilderBody.minimumNumberBorrowingDaysWithDriver =
            1
        carDetailBuilderBody.noticePeriodWithoutDriver =
            noticePeriod
        carDetailBuilderBody.noticePeriodWithDriver =
            1
        // Long Term car
        carDetailBuilderBody.longTermWithDriver =
            requireView().findViewById<ToggleButton>(R.id.carWithDriverLongToggle).isChecked
        carDetailBuilderBody.longTermWithoutDriver =
            requireView().findViewById<ToggleButton>(R.id.longTermToggle).isChecked
        // The long-term delivery option and rent options are set only when long-term without
        // driver is on; otherwise the body keeps its earlier values.
        if (requireView().findViewById<ToggleButton>(R.id.longTermToggle).isChecked) {
            carDetailBuilderBody.deliveryOptionLongTerm =
                requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCarsLong).isChecked
            setOptionRentLongTerm()
        }
    }


    private fun addPhotosCar() {
        var photoblock = PhotoListCar()
       //Keep the licence photo, then add the uploaded car photos
        val firstPhoto = getPhotoFromType("Car_License")

        if (!firstPhoto.path.isNullOrEmpty()){
            // The photo list is rebuilt from scratch on every call. The licence photo comes first
            // when it has a path, followed by the car photos in slot order. Anything added earlier
            // is dropped.
            carDetailBuilderBody.photos = arrayListOf(firstPhoto)
        }else{
            carDetailBuilderBody.photos = ArrayList()
        }
        // The list of uploaded car images must hold at least four entries; a shorter list makes
        // this indexing throw. Slots whose file is null or empty are skipped, so gaps do not
        // produce empty photo entries.
        if (!listUploadedCarImages[0].file.isNullOrEmpty()) {

            photoblock = PhotoListCar(listUploadedCarImages[0].file,"Car_Photo", id = carResponse._id ?: "")
            carDetailBuilderBody.photos?.add(photoblock)
        }
        if (!listUploadedCarImages[1].file.isNullOrEmpty()) {
            photoblock = PhotoListCar(listUploadedCarImages[1].file,"Car_Photo", id = carResponse._id ?: "")
            carDetailBuilderBody.photos?.add(photoblock)
        }
        if (!listUploadedCarImages[2].file.isNullOrEmpty()) {
            photoblock = PhotoListCar(listUploadedCarImages[2].file,"Car_Photo", id = carResponse._id ?: "")
            carDetailBuilderBody.photos?.add(photoblock)
        }
        if (!listUploadedCarImages[3].file.isNullOrEmpty()) {
            photoblock = PhotoListCar(listUploadedCarImages[3].file,"Car_Photo", id = carResponse._id ?: "")
            carDetailBuilderBody.photos?.add(photoblock)
        }
    }

    private fun setOptionRentLongTerm() {
        // The rent options are reset before adding, so calling this again yields the same five
        // entries (/rent_options/6 to /10) and not duplicates.
        carDetailBuilderBody.rentOptions = ArrayList()
        carDetailBuilderBody.rentOptions.add(
            RentOptionBody(
                id = if (filterRentOption("/rent_options/6")._id.isNullOrEmpty()) null else filterRentOption("/rent_options/6")._id,
                rentOption = "/rent_options/6",
                monthlyPrice = requireView().findViewById<EditText>(R.id.normalMonthlyCostEd).text.toString(),

                active = true
            )
        )
        carDetailBuilderBody.rentOptions.add(
            RentOptionBody(
                id = if (filterRentOption("/rent_options/7")._id.isNullOrEmpty()) null else filterRentOption("/rent_options/7")._id,
                rentOption = "/rent_options/7",
                monthlyPrice = requireView().findViewById<EditText>(R.id.threeMonthEd).text.toString(),

                active = requireView().findViewById<ToggleButton>(R.id.threeMonthToggle).isChecked
            )
        )
        carDetailBuilderBody.rentOptions.add(
            RentOptionBody(
                id = if (filterRentOption("/rent_options/8")._id.isNullOrEmpty()) null else filterRentOption("/rent_options/8")._id,
                rentOption = "/rent_options/8",
                monthlyPrice = requireView().findViewById<EditText>(R.id.sixMonthEd).text.toString(),
                active = requireView().findViewById<ToggleButton>(R.id.sixMonthToggle).isChecked
            )
        )
        carDetailBuilderBody.rentOptions.add(
            RentOptionBody(

                monthlyPrice = requireView().findViewById<EditText>(R.id.twelveMonthEd).text.toString(),

                active = requireView().findViewById<ToggleButton>(R.id.twelveMonthToggle).isChecked,
                rentOption = "/rent_options/9",
                id = if (filterRentOption("/rent_options/9")._id.isNullOrEmpty()) null else filterRentOption("/rent_options/9")._id
            )
        )
        carDetailBuilderBody.rentOptions.add(
            RentOptionBody(

                active = requireView().findViewById<ToggleButton>(R.id.twoYearsToggle).isChecked,
                rentOption = "/rent_options/10",

                monthlyPrice = requireView().findViewById<EditText>(R.id.twoYearsEd).text.toString(),

                id = if (filterRentOption("/rent_options/10")._id.isNullOrEmpty()) null else filterRentOption("/rent_options/10")._id
            )
        )
    }

}
