/*
 * Drives the car owner's listing form. Its code hooks the form's rows, texts, arrows, toggles and
 * spinner to bottom-sheet pickers, the gallery picker and view-model requests. It keeps the user's
 * choices in fields: selected city and code ids, phone country code, parking location, picked
 * image list and rental-period counter. Server errors come back through showMessage, which for a
 * RequestErrorServerException shows its violations as a numbered list, and onMapReady drops a
 * marker once a parking location exists. setListnerViews uses requireView for every lookup, so it
 * needs the view to exist, and carResponse, user and carDetailBuilderBody must be assigned before
 * the methods that read them run.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.android.friendycar.R
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.Country
import com.android.friendycar.data_layer.datamodel.CreateCarBody
import com.android.friendycar.data_layer.datamodel.Manufacture
import com.android.friendycar.data_layer.datamodel.PhoneBody
import com.android.friendycar.data_layer.datamodel.UpdatePhonesProfileBody
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.RequestErrorServerException
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.bitmapDescriprFromVector
import com.android.friendycar.presentation.common.setOnPoiLIstner
import com.android.friendycar.presentation.common.getCityId
import com.android.friendycar.presentation.common.getCodeId
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.showLongToast
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.scrollToView
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.android.friendycar.presentation.main.welcome.OnClickYear
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import java.util.Calendar

class ListCarOwnerFragment : Fragment(), OnClickYear,  selectColorCarCallback, CityCallback,
    OnMapReadyCallback, CodeCallback, SetPickedDateBirth {


    /**
     * Lateinit; every listener that calls into it assumes it was assigned before the first tap,
     * otherwise access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ListCarViewModel
    /**
     * Assigned only inside onMapReady, so nothing may use it before the map callback has fired.
     */
    private lateinit var mMap: GoogleMap


    /**
     * Holds the id from getCityId for the car's stored city; it stays 0 until setPreviousCity or a
     * city choice sets it.
     */
    private var selectedCity: Int = 0

    /**
     * Read by setPreviousCity and setPreviousCode, so it must be assigned before either of them is
     * called.
     */
    private lateinit var carResponse: CarDetailResponse


    /**
     * Stays null until getMkeCar stores a list.
     */
    private var ManufacturesList: ArrayList<Manufacture>? = null
    /**
     * updateProfileObserver writes new phones into this object and then saves the whole object, so
     * it must be assigned before that observer runs.
     */
    private lateinit var user: User
    /**
     * An empty string means there is no phone to send: both sendPhoneEditProfileApi and
     * createProfileUser skip their work when its length is 0.
     */
    private var phone: String = ""
    /**
     * Looked up by getCounrtryphoneId to turn a dialing code into a country id; lateinit, so it
     * must be filled before a phone is sent.
     */
    private lateinit var countries: ArrayList<Country>
    /**
     * Written by the country picker's change listener and read by createProfileUser; sending a
     * phone before any assignment throws because it is lateinit.
     */
    private lateinit var selectedCountryPhoneCode: String
    private var selectedCode: Int = 0
    /**
     * The pair (0.0, 0.0) is what validateParkingDialog treats as "no parking location set";
     * onMapReady tests only the latitude for 0.0.
     */
    private var locationCar: LatLng = LatLng(0.0, 0.0)
    /**
     * Its title becomes the marker title in onMapReady, so it must be assigned before the map
     * becomes ready with a location.
     */
    private lateinit var carDetailBuilderBody: CreateCarBody

    /**
     * Only the case where both coordinates are exactly 0.0 is blocked: (0.0, 31.2) or (30.1, 0.0)
     * passes and moves on to showSixthSpecAFeatureLinLayout, while (0.0, 0.0) shows the snackbar
     * and stops.
     */
    private fun validateParkingDialog() {
        if (locationCar.latitude == 0.0 && locationCar.longitude == 0.0) {
            view?.showSnackbar(
                "Please set parking address to proceed or finish later",
                R.color.grend
            )
            return
        } else {
            showSixthSpecAFeatureLinLayout()

        }
    }

    private fun getMkeCar(manfactureList: List<Manufacture>) {

        // Replaces any earlier list with the one just received.
        ManufacturesList =
            manfactureList as ArrayList<Manufacture>


    }

    /**
     * Picks one of three outcomes by exception type: a plain snackbar, an inline list of server
     * violations, or the shared handleException fallback for everything else.
     */
    private fun showMessage(error: Throwable) {
        when (error) {
            is RequestErrorException -> {
                // An exception with a null or empty message shows nothing at all.
                if (error.message.isNullOrEmpty().not())
                    view?.showSnackbar(error.message.toString(), R.color.grend)
            }

            is RequestErrorServerException -> {

                // Example: violations "blank title", "blank lat", "blank type" produce the header,
                // then "1-blank title" and "2-blank car type", each on its own line.
                val sb = StringBuilder()
                sb.append("You should set these values to publish your car or you can  click Finish Later complete it later \n\n")
                var count = 1

                // missing parking coordinates are not listed; the numbering skips them
                for (violation in error.errorServer.violations) {
                    if (violation.message != "blank lat" && violation.message != "blank long") {
                        // This one server message is reworded before it is shown; every other kept
                        // message is shown as received.
                        if (violation.message == "blank type") {
                            sb.append("${count}-blank car type\n")
                        } else {
                            sb.append("${count}-${violation.message}\n")
                        }
                        count++
                    }
                }
                // The text is written even for an empty violation list, and the next statement
                // hides the view in that case, so only the header never appears alone.
                requireView().findViewById<TextView>(R.id.completeFieldsFinsih).text = sb.toString()
                requireView().findViewById<TextView>(R.id.completeFieldsFinsih)
                    .toggleVisibility(error.errorServer.violations.isNotEmpty())
                // Scrolling and focus happen only when there is something to show, so the user
                // lands on the list of missing fields.
                if (error.errorServer.violations.isNotEmpty()) {
                    requireView().findViewById<ScrollView>(R.id.scrollViewAddCar)
                        .scrollToView(requireView().findViewById<TextView>(R.id.completeFieldsFinsih))
                    requireView().findViewById<TextView>(R.id.completeFieldsFinsih).requestFocus()
                }

            }

            else -> handleException(this@ListCarOwnerFragment, error)


        }

    }




    /**
     * Skipped when the fragment is not added, so a late call does not reach requireView on a
     * detached fragment.
     */
    private fun navigateToMyCars() {
        if (isAdded) {
            Navigation.findNavController(requireView())
                .navigate(ListCarOwnerFragmentDirections.actionListCarOwnerFragmentToMyCars())
        }
    }

    /**
     * A null or empty stored city leaves selectedCity and the city text as they were; otherwise
     * the name comes from findCityNm and the id from getCityId, both taking the same stored
     * string.
     */
    private fun setPreviousCity() {
        if (carResponse.city.isNullOrEmpty().not()) {
            val city = findCityNm(carResponse.city!!)

            selectedCity = getCityId(carResponse.city!!)

            requireView().findViewById<TextView>(R.id.cityTv).text = city.toString()
        }
    }

    /**
     * Same pattern as setPreviousCity for the code: null or empty is ignored, otherwise findCodeNm
     * fills the text and getCodeId fills selectedCode.
     */
    private fun setPreviousCode() {
        if (carResponse.code.isNullOrEmpty().not()) {
            val code = findCodeNm(carResponse.code!!)

            selectedCode = getCodeId(carResponse.code!!)

            requireView().findViewById<TextView>(R.id.codeTv).text = code.toString()
        }
    }

    /**
     * Makes no request at all when no phone was entered.
     */
    private fun sendPhoneEditProfileApi() {
        if (phone.length > 0) {
            viewModel.updatePhoneProfile(createProfileUser())
        }
    }

    /**
     * With an empty phone the body is returned with phones left as constructed; otherwise it holds
     * one entry. Example: phone "5551234" with a picked code whose country has id 7 gives country
     * "countries/7".
     */
    private fun createProfileUser(): UpdatePhonesProfileBody {

        val phoneEditProfile = UpdatePhonesProfileBody()

        if (phone.length > 0)
            phoneEditProfile.phones = arrayListOf(
                PhoneBody(
                    phone = phone,
                    country = "countries/${getCounrtryphoneId(selectedCountryPhoneCode)}"
                )
            )
        return phoneEditProfile
    }

    /**
     * Returns the id of the first country whose code equals the picked dialing code, or null when
     * none matches or the list is empty.
     */
    private fun getCounrtryphoneId(selectedCountryPhoneCode: String): Int? {


        return countries.firstOrNull {
            it.code == selectedCountryPhoneCode
        }?.id
    }
    /**
     * The stored phones are replaced only when the response carries a non-empty list, but the user
     * is written to preferences under "user" on every call.
     */
    private fun updateProfileObserver(userProfile: User) {
        if (userProfile.phones.isNullOrEmpty().not())
            user.phones = userProfile.phones

        getPref().edit {
            put(user, "user")
        }
    }

    /**
     * The map is kept first so later code can use it even when no marker is placed; a latitude of
     * exactly 0.0 ends here with no marker and no camera move.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        if (locationCar.latitude == 0.0) {
            return
        } else {

            val maeker = mMap.addMarker(
                MarkerOptions()
                    .position(locationCar)
                    .title(carDetailBuilderBody.title)
            )

            // addMarker may return null, so the icon is set only through a safe call.
            maeker?.setIcon(bitmapDescriprFromVector( requireActivity(), R.drawable.ic_place_24px_red))

            // Centres on the parking location at zoom level 13.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationCar, 13f))
            setOnPoiLIstner(mMap)
        }

    }

    /**
     * Every lookup below goes through requireView, so this must run only while the fragment has a
     * view, after it has been created.
     */
    private fun setListnerViews() {
        // Tapping the form background hides the soft keyboard.
        requireView().findViewById<ConstraintLayout>(R.id.listCarCons).setOnClickListener {
            hideKeyboard(it)
        }






        // The picked dialing code is what createProfileUser later resolves through countries; the
        // log line only records the country ISO code.
        requireView().findViewById<CountryCodePicker>(R.id.ccpPrimary1)
            .setOnCountryChangeListener {
                selectedCountryPhoneCode = it.phoneCode
                Log.d("iso phon", " " + it.iso)
            }


        // Each spec row below hands its tap to its own handler.
        requireView().findViewById<RelativeLayout>(R.id.seatLay).setOnClickListener {
            seatClicked()
        }


        requireView().findViewById<RelativeLayout>(R.id.doorLay).setOnClickListener {
            doorClicked()
        }
        requireView().findViewById<RelativeLayout>(R.id.yearLay).setOnClickListener {
            yearClicked()
        }
        requireView().findViewById<RelativeLayout>(R.id.fuelTypeLay).setOnClickListener {
            fuelTypeClicked()
        }
        requireView().findViewById<RelativeLayout>(R.id.gearboxLay).setOnClickListener {
            gearBoxClicked()
        }
        requireView().findViewById<RelativeLayout>(R.id.mileageLay).setOnClickListener {
            mileageClicked()
        }
        requireView().findViewById<RelativeLayout>(R.id.carTypeLay).setOnClickListener {
            carTypeClicked()
        }





        // The selected city comes back through the CityCallback this fragment implements.
        requireView().findViewById<RelativeLayout>(R.id.cityRel).setOnClickListener {
            with(requireActivity().supportFragmentManager) {
                val bottomList = BottomShowCity.newInstance(cityArray)
                bottomList.setCityCallback(this@ListCarOwnerFragment)
                showNow(bottomList, "city")
            }
        }

        // The code list shown is whatever viewModel.getCodes() returns at tap time; the choice
        // comes back through CodeCallback.
        requireView().findViewById<RelativeLayout>(R.id.codeRel).setOnClickListener {
            with(requireActivity().supportFragmentManager) {
                val bottomList = BottomShowCode.newInstance(viewModel.getCodes())
                bottomList.setCodeCallback(this@ListCarOwnerFragment)
                showNow(bottomList, "code")
            }
        }



        // The row and the text next to it open the same date sheet with the same tag; the picked
        // date comes back through SetPickedDateBirth.
        requireView().findViewById<RelativeLayout>(R.id.expire_DateRel).setOnClickListener {
            with(requireActivity().supportFragmentManager) {
                val bottomSheetDateLicence =
                    BottomSheetTimePickerListCar.newInstance(this@ListCarOwnerFragment)
                showNow(bottomSheetDateLicence, "birth_date")
            }
        }
        requireView().findViewById<TextView>(R.id.expireDateTv).setOnClickListener {
            with(requireActivity().supportFragmentManager) {
                val bottomSheetDateLicence =
                    BottomSheetTimePickerListCar.newInstance(this@ListCarOwnerFragment)
                showNow(bottomSheetDateLicence, "birth_date")
            }
        }

        // Each upload control writes imageType right before launching the picker, so when the
        // result arrives imageType holds the tag of the last control tapped.
        requireView().findViewById<RelativeLayout>(R.id.uploadDrLicRel).setOnClickListener {
            imageType = "licenseBack"
            startForGalleryResult.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"

            })
        }
        requireView().findViewById<ImageView>(R.id.uploadLicenseImage).setOnClickListener {
            imageType = "licenseBack"
            startForGalleryResult.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
            })
        }
        requireView().findViewById<RelativeLayout>(R.id.uploadPolicyRel).setOnClickListener {
            imageType = "licenseFront"
            startForGalleryResult.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
            })
        }
        requireView().findViewById<ImageView>(R.id.uploadPolicyImage).setOnClickListener {
            imageType = "licenseFront"
            startForGalleryResult.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
            })
        }
        requireView().findViewById<RelativeLayout>(R.id.uploadIdentityRel2).setOnClickListener {
            imageType = "identityFront"
            startForGalleryResult.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
            })
        }
        requireView().findViewById<ImageView>(R.id.uploadIdentityImage2).setOnClickListener {
            imageType = "identityFront"
            startForGalleryResult.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
            })
        }
        requireView().findViewById<TextView>(R.id.uploadImagesCartv).setOnClickListener {
            imageType = "uploadCarImage"
            startForGalleryResult.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
            })
        }
        requireView().findViewById<RelativeLayout>(R.id.firstRelImageCar).setOnClickListener {
            imageType = "uploadCarImage"
            startForGalleryResult.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
            })
        }
        //delete first image from list car for user
        requireView().findViewById<ImageView>(R.id.deleteImageCar3).setOnClickListener {
            // The first image is dropped and the rest move down one slot. Example: with three
            // images, two remain; the loop shows the second slot with index 1 and, as the size is
            // 2, returns with the upload text hidden.
            imageUriList.removeAt(0)
            if (imageUriList.isNotEmpty()) {
                requireView().findViewById<RelativeLayout>(R.id.firstRelImageCar).isVisible = true

                requireView().findViewById<ConstraintLayout>(R.id.firstConsImageCar).isVisible =
                    false
                requireView().findViewById<RelativeLayout>(R.id.secondRelImageCar).isVisible =
                    false
                requireView().findViewById<RelativeLayout>(R.id.thirdRelImageCar).isVisible = false
                requireView().findViewById<TextView>(R.id.uploadImagesCartv).isVisible = false
                requireView().findViewById<ImageView>(R.id.carImageUpload).loadImage(
                    imageUriList[0], placeHolder = R.drawable.placeholder_car
                )

                // Index 0 was already loaded above, so the loop starts at 1; for an index of 3 or
                // higher the when has no branch and does nothing.
                for (index in 1 until imageUriList.size) {
                    when (index) {
                        1 -> {
                            requireView().findViewById<RelativeLayout>(R.id.secondRelImageCar).isVisible =
                                true
                            requireView().findViewById<ImageView>(R.id.carImageUpload2)
                                .loadImage(
                                    imageUriList[1],
                                    placeHolder = R.drawable.placeholder_car
                                )

                            // With exactly two images left, both slots are filled and the
                            // add-images text stays hidden, so the handler returns here.
                            if (imageUriList.size == 2) {
                                requireView().findViewById<TextView>(R.id.uploadImagesCartv).isVisible =
                                    false
                                requireView().findViewById<RelativeLayout>(R.id.firstRelImageCar).isVisible =
                                    true
                                requireView().findViewById<ConstraintLayout>(R.id.firstConsImageCar).isVisible =
                                    false

                                return@setOnClickListener
                            }
                        }
                        2 -> {
                            requireView().findViewById<RelativeLayout>(R.id.thirdRelImageCar).isVisible =
                                true
                            requireView().findViewById<ImageView>(R.id.carImageUpload3)
                                .loadImage(
                                    imageUriList[2],
                                    placeHolder = R.drawable.placeholder_car
                                )
                        }


                    }


                }

                // With three or more images left, the layout the loop built is kept as is.
                if (imageUriList.size > 2) return@setOnClickListener

                // This block runs when a single image is left.
                requireView().findViewById<RelativeLayout>(R.id.firstRelImageCar).isVisible = true
                requireView().findViewById<ConstraintLayout>(R.id.firstConsImageCar).isVisible =
                    false
                requireView().findViewById<RelativeLayout>(R.id.secondRelImageCar).isVisible =
                    false
                requireView().findViewById<RelativeLayout>(R.id.thirdRelImageCar).isVisible =
                    false
                requireView().findViewById<TextView>(R.id.uploadImagesCartv).isVisible = true
            } else {
                // No images remain, so the empty upload area and the add-images prompt come back.
                requireView().findViewById<RelativeLayout>(R.id.firstRelImageCar).isVisible = false
                requireView().findViewById<ConstraintLayout>(R.id.firstConsImageCar).isVisible = true
                requireView().findViewById<TextView>(R.id.uploadImagesCartv).isVisible = true
            }
        }
        // All slots are hidden first, then the loop re-shows one slot per remaining image.
        // Example: three images lose index 1, leaving two, so slots one and two are shown and the
        // third stays hidden.
        requireView().findViewById<ImageView>(R.id.deleteImageCar2).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.firstRelImageCar).isVisible = false
            requireView().findViewById<ConstraintLayout>(R.id.firstConsImageCar).isVisible = true
            requireView().findViewById<RelativeLayout>(R.id.secondRelImageCar).isVisible = false
            requireView().findViewById<RelativeLayout>(R.id.thirdRelImageCar).isVisible = false
            imageUriList.removeAt(1)
            // Only indices 0 to 2 have a slot; the when ignores any later index.
            for (index in imageUriList.indices) {
                when (index) {
                    0 -> {
                        requireView().findViewById<RelativeLayout>(R.id.firstRelImageCar).isVisible =
                            true
                        requireView().findViewById<ConstraintLayout>(R.id.firstConsImageCar).isVisible =
                            false
                        requireView().findViewById<ImageView>(R.id.carImageUpload).loadImage(
                            imageUriList[0], placeHolder = R.drawable.placeholder_car
                        )

                    }
                    1 -> {
                        requireView().findViewById<RelativeLayout>(R.id.secondRelImageCar).isVisible =
                            true
                        requireView().findViewById<ImageView>(R.id.carImageUpload2).loadImage(
                            imageUriList[1],
                            placeHolder = R.drawable.placeholder_car
                        )

                    }

                    2 -> {
                        requireView().findViewById<RelativeLayout>(R.id.thirdRelImageCar).isVisible =
                            true
                        requireView().findViewById<ImageView>(R.id.carImageUpload3).loadImage(
                            imageUriList[2],
                            placeHolder = R.drawable.placeholder_car

                        )

                    }

                }


            }
        }
        // Same rebuild as the second-slot delete, but it removes the image at index 2 before
        // redrawing the remaining ones.
        requireView().findViewById<ImageView>(R.id.deleteImageCar4).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.firstRelImageCar).isVisible = false
            requireView().findViewById<ConstraintLayout>(R.id.firstConsImageCar).isVisible = true
            requireView().findViewById<RelativeLayout>(R.id.secondRelImageCar).isVisible = false
            requireView().findViewById<RelativeLayout>(R.id.thirdRelImageCar).isVisible = false

            imageUriList.removeAt(2)
            for (index in imageUriList.indices) {
                when (index) {
                    0 -> {
                        requireView().findViewById<RelativeLayout>(R.id.firstRelImageCar).isVisible =
                            true
                        requireView().findViewById<ConstraintLayout>(R.id.firstConsImageCar).isVisible =
                            false
                        requireView().findViewById<ImageView>(R.id.carImageUpload).loadImage(
                            imageUriList[0],
                            placeHolder = R.drawable.placeholder_car
                        )

                    }
                    1 -> {
                        requireView().findViewById<RelativeLayout>(R.id.secondRelImageCar).isVisible =
                            true
                        requireView().findViewById<ImageView>(R.id.carImageUpload2).loadImage(
                            imageUriList[1],
                            placeHolder = R.drawable.placeholder_car
                        )

                    }
                    2 -> {
                        requireView().findViewById<RelativeLayout>(R.id.thirdRelImageCar).isVisible =
                            true
                        requireView().findViewById<ImageView>(R.id.carImageUpload3).loadImage(
                            imageUriList[2],
                            placeHolder = R.drawable.placeholder_car
                        )

                    }

                }


            }
        }
        // Same rebuild, removing the image at index 3; the loop redraws at most the first three
        // remaining images.
        requireView().findViewById<ImageView>(R.id.deleteImageCar1).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.firstRelImageCar).isVisible = false
            requireView().findViewById<ConstraintLayout>(R.id.firstConsImageCar).isVisible = true
            requireView().findViewById<RelativeLayout>(R.id.secondRelImageCar).isVisible = false
            requireView().findViewById<RelativeLayout>(R.id.thirdRelImageCar).isVisible = false
            imageUriList.removeAt(3)
            for (index in imageUriList.indices) {
                when (index) {
                    0 -> {
                        requireView().findViewById<RelativeLayout>(R.id.firstRelImageCar).isVisible =
                            true
                        requireView().findViewById<ConstraintLayout>(R.id.firstConsImageCar).isVisible =
                            false
                        requireView().findViewById<ImageView>(R.id.carImageUpload).loadImage(
                            imageUriList[0],
                            placeHolder = R.drawable.placeholder_car
                        )

                    }
                    1 -> {
                        requireView().findViewById<RelativeLayout>(R.id.secondRelImageCar).isVisible =
                            true
                        requireView().findViewById<ImageView>(R.id.carImageUpload2).loadImage(
                            imageUriList[1],
                            placeHolder = R.drawable.placeholder_car
                        )

                    }
                    2 -> {
                        requireView().findViewById<RelativeLayout>(R.id.thirdRelImageCar).isVisible =
                            true
                        requireView().findViewById<ImageView>(R.id.carImageUpload3).loadImage(
                            imageUriList[2],
                            placeHolder = R.drawable.placeholder_car
                        )

                    }

                }


            }
        }

        // Switches from the intro screens to the search screen and asks for the list of car makes.
        requireView().findViewById<Button>(R.id.startListing).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.searchCarConstraint).isVisible = true
            requireView().findViewById<ConstraintLayout>(R.id.mainEnterListCar).isVisible = false
            requireView().findViewById<ConstraintLayout>(R.id.fourConString).isVisible = false
            requireView().findViewById<ConstraintLayout>(R.id.sixUnderStandApp).isVisible = false
            requireView().findViewById<ConstraintLayout>(R.id.secondCons).isVisible = false




            viewModel.getMakeCar()
        }
        requireView().findViewById<Button>(R.id.nextBtn2).setOnClickListener {


            // Scrolls the form back to the top and hides the description before validate runs.
            requireView().findViewById<ScrollView>(R.id.scrollViewAddCarContainer)
                .scrollTo(0, 0)
            requireView().findViewById<TextView>(R.id.tvDescription)?.toggleVisibility(false)


            validate()
        }
        // Goes straight to homeFragment instead of popping the back stack.
        requireView().findViewById<RelativeLayout>(R.id.backImg).setOnClickListener {
            Navigation.findNavController(it).navigate(R.id.homeFragment)
        }



        // The make row, the make text and the make arrow all send the same request.
        requireView().findViewById<RelativeLayout>(R.id.makeLay).setOnClickListener {
            viewModel.getMakeCar()

        }
        requireView().findViewById<RelativeLayout>(R.id.modelLay).setOnClickListener {
            // A selectedMakeCarId of 0 means no make has been chosen yet, so the model list is not
            // requested and a toast is shown.
            if (selectedMakeCarId == 0) {
                showLongToast("make car")
                return@setOnClickListener
            }

            viewModel.getModelCar(selectedMakeCarId!!)
        }
        requireView().findViewById<TextView>(R.id.makeText).setOnClickListener {
            viewModel.getMakeCar()

        }
        requireView().findViewById<TextView>(R.id.modelText).setOnClickListener {
            if (selectedMakeCarId == 0) {
                showLongToast("make car")
                return@setOnClickListener
            }
            viewModel.getModelCar(selectedMakeCarId!!)

        }
        // The year sheet gets the current calendar year; the chosen year comes back through
        // OnClickYear.
        requireView().findViewById<TextView>(R.id.yearText).setOnClickListener {

            val calendar: Calendar = Calendar.getInstance()
            val year: Int = calendar.get(Calendar.YEAR)

            with(requireActivity().supportFragmentManager) {
                val bottomSheeModTimeToEdit = BottomShowYears.newInstance(year)
                bottomSheeModTimeToEdit.setYearCallback(this@ListCarOwnerFragment)
                showNow(bottomSheeModTimeToEdit, "end_time")
            }
        }
        requireView().findViewById<AppCompatImageView>(R.id.makeArrow).setOnClickListener {
            viewModel.getMakeCar()

        }
        requireView().findViewById<AppCompatImageView>(R.id.modelArrow).setOnClickListener {
            if (selectedMakeCarId == 0) {
                showLongToast("make car")
                return@setOnClickListener
            }
            viewModel.getModelCar(selectedMakeCarId!!)

        }
        requireView().findViewById<AppCompatImageView>(R.id.yearArrow).setOnClickListener {

            val calendar: Calendar = Calendar.getInstance()
            val year: Int = calendar.get(Calendar.YEAR)

            with(requireActivity().supportFragmentManager) {
                val bottomSheeModTimeToEdit = BottomShowYears.newInstance(year)
                bottomSheeModTimeToEdit.setYearCallback(this@ListCarOwnerFragment)
                showNow(bottomSheeModTimeToEdit, "end_time")
            }
        }

        // Checking this toggle unchecks the long-term one. That fires the long listener with
        // false; it sees this toggle checked and sets it checked again, which changes nothing.
        // Then the short driver layout is shown and the long one hidden. If both end up unchecked,
        // the short layout is hidden.
        requireView().findViewById<ToggleButton>(R.id.shortTermToggle)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    requireView().findViewById<ToggleButton>(R.id.longTermToggle).isChecked = false
                    requireView().findViewById<ConstraintLayout>(R.id.carWithDriverLayout).isVisible =
                        true
                    requireView().findViewById<ConstraintLayout>(R.id.carWithDriverLongLay).isVisible =
                        false
                } else if (requireView().findViewById<ToggleButton>(R.id.longTermToggle).isChecked) {
                    requireView().findViewById<ToggleButton>(R.id.longTermToggle).isChecked = true

                } else {

                    requireView().findViewById<ConstraintLayout>(R.id.carWithDriverLayout).isVisible =
                        false
                }

            }
        // Mirror of the short-term listener. When checked, it also hides both cost texts. When
        // both toggles end up unchecked, only the long driver layout is hidden.
        requireView().findViewById<ToggleButton>(R.id.longTermToggle)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    requireView().findViewById<ToggleButton>(R.id.shortTermToggle).isChecked =
                        false
                    requireView().findViewById<ConstraintLayout>(R.id.carWithDriverLongLay).isVisible =
                        true
                    requireView().findViewById<ConstraintLayout>(R.id.carWithDriverLayout).isVisible =
                        false
                    requireView().findViewById<TextView>(R.id.claculateCost).isVisible = false
                    requireView().findViewById<TextView>(R.id.claculateCostLong).isVisible = false

                } else if (requireView().findViewById<ToggleButton>(R.id.shortTermToggle).isChecked) {
                    requireView().findViewById<ToggleButton>(R.id.shortTermToggle).isChecked = true
                } else {

                    requireView().findViewById<ConstraintLayout>(R.id.carWithDriverLongLay).isVisible =
                        false
                }


            }
        // The two driver toggles only store their state in fields; they change no views.
        requireView().findViewById<ToggleButton>(R.id.carWithDriverToggle)
            .setOnCheckedChangeListener { _, isChecked ->
                isCarWithDriverShort = isChecked

            }
        requireView().findViewById<ToggleButton>(R.id.carWithDriverLongToggle)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                isCarWithDriverLong = isChecked

            }

        // set on item listener
        requireView().findViewById<Spinner>(R.id.spinnerBorPeriod).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Position 0 sets the unit to "day" and position 1 to "month"; any other position
                // is ignored.
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    pos: Int,
                    thi: Long
                ) {
                    when (pos) {

                        0 -> {
                            setMinimumNumberBorrowingDays("day")
                        }
                        1 -> {
                            setMinimumNumberBorrowingDays("month")

                        }


                    }


                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }

            }

        // The counter goes up by one only below the cap for the current unit: 30 for "day", 12 for
        // "month". Example: at 12 with "month", taps do nothing; with any other unit value it
        // never rises.
        requireView().findViewById<ImageView>(R.id.plusLayout).setOnClickListener {
            if ((minimumNumberBorrowingDays == "day" && numDayMinimum < 30) || (minimumNumberBorrowingDays == "month" && numDayMinimum < 12)) {
                requireView().findViewById<TextView>(R.id.numberRentalPeriod).text =
                    (++numDayMinimum).toString()
            }

        }

        // Never goes below 1, whatever the unit.
        requireView().findViewById<ImageView>(R.id.minusLayout).setOnClickListener {
            if (numDayMinimum > 1) {
                requireView().findViewById<TextView>(R.id.numberRentalPeriod).text =
                    (--numDayMinimum).toString()
            }
        }





        // Marks the listing as saved for later, then runs the parking check, which blocks while no
        // location is set.
        requireView().findViewById<LinearLayout>(R.id.finishLaterTv).setOnClickListener {
            isSavedUserAddCar = true
            validateParkingDialog()
        }

    }


}
