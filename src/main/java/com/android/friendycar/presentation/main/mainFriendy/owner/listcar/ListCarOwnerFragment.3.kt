package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.CreateCarBody
import com.android.friendycar.data_layer.datamodel.Photo
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.getImageName
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.android.friendycar.presentation.main.welcome.OnClickYear
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.makeramen.roundedimageview.RoundedImageView
import de.hdodenhof.circleimageview.CircleImageView

class ListCarOwnerFragment : Fragment(), OnClickYear, selectColorCarCallback, CityCallback, OnMapReadyCallback,
    CodeCallback, SetPickedDateBirth {


    private var whichDialog = 0
    private var listUploadedCarImages = arrayListOf<UploadFileResponse>()
    private lateinit var photeCarList: ArrayList<Photo>
    private var carDetailBuilderBody = CreateCarBody()
    private lateinit var carResponse: CarDetailResponse

    /**
     * Step 4 of the listing flow. whichDialog records the current step, and the other step methods
     * set it to 5 and 6.
     */
    fun showFourthSpecAFeatureLinLayout() {
        whichDialog = 4
        requireView().findViewById<TextView>(R.id.title).text = "CAR PICTURES"
        requireView().findViewById<TextView>(R.id.marketPriceCarTv).apply {
            // The market price label is a fixed figure followed by the user's currency. It is not
            // computed from the car.
            text = "100000 " + getCurrency()
        }

        // The daily-price seekbar is set up before the pictures and terms section becomes visible.
        setPriceDailySeekbar()
        // Only one section is visible at a time. This step shows choiceTermAPicLin and hides every
        // other section.
        requireView().findViewById<ConstraintLayout>(R.id.choiceTermAPicLin).toggleVisibility(true)
        requireView().findViewById<ConstraintLayout>(R.id.specAFeatureLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.carLicenseLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.parkingLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.publishLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(false)
    }

    fun showFifthSpecAFeatureLinLayout() {
        // Parking settings are applied before the map is requested. getMapAsync delivers the map
        // later to this fragment's onMapReady.
        setParkingPlaceAutoSettings()
        val mapFragment: SupportMapFragment? =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        whichDialog = 5
        requireView().findViewById<TextView>(R.id.title).text = "PARKING ADDRESS"
        requireView().findViewById<Button>(R.id.nextBtn2).text = "Next"
        // Step 5 shows only parkingLin. It also resets the button label to "Next" in case it still
        // reads "FINISH".
        requireView().findViewById<ConstraintLayout>(R.id.parkingLin).toggleVisibility(true)
        requireView().findViewById<ConstraintLayout>(R.id.specAFeatureLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.carLicenseLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.choiceTermAPicLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.publishLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(false)
    }

    fun showSixthSpecAFeatureLinLayout() {
        // Step 6 is the final summary, so the button becomes "FINISH".
        whichDialog = 6
        requireView().findViewById<Button>(R.id.nextBtn2).text = "FINISH"
        requireView().findViewById<TextView>(R.id.title).text = "YOU'RE ALMOST DONE"
        requireView().findViewById<ConstraintLayout>(R.id.publishLin).toggleVisibility(true)
        requireView().findViewById<ConstraintLayout>(R.id.specAFeatureLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.carLicenseLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.choiceTermAPicLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.parkingLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(false)
        // The short-term and long-term preview cards appear only when the matching term toggle is
        // checked.
        requireView().findViewById<CardView>(R.id.cardCarShort)
            .toggleVisibility(requireView().findViewById<ToggleButton>(R.id.shortTermToggle).isChecked)
        requireView().findViewById<CardView>(R.id.cardCarLong)
            .toggleVisibility(requireView().findViewById<ToggleButton>(R.id.longTermToggle).isChecked)
        // Both previews use the first uploaded image. listUploadedCarImages must hold at least one
        // entry here, or the index throws.
        requireView().findViewById<RoundedImageView>(R.id.imageCar)
            .loadImage(listUploadedCarImages[0].fullPath,R.drawable.ic_empty_car)
        requireView().findViewById<RoundedImageView>(R.id.imageCarLong)
            .loadImage(listUploadedCarImages[0].fullPath,R.drawable.ic_empty_car)
        requireView().findViewById<TextView>(R.id.pricetv).text =
            carDetailBuilderBody.dailyPrice.toString()
        // The long-term price is read straight from the monthly cost field. It is not taken from
        // carDetailBuilderBody.
        requireView().findViewById<TextView>(R.id.priceLongtv).text =
            requireView().findViewById<EditText>(R.id.normalMonthlyCostEd).text.toString()
        requireView().findViewById<CircleImageView>(R.id.profileSImag)
            .loadImage(getUserDetail()?.photo, R.drawable.ic_empty_user)
        requireView().findViewById<CircleImageView>(R.id.profileSLongImag)
            .loadImage(getUserDetail()?.photo, R.drawable.ic_empty_user)
        requireView().findViewById<TextView>(R.id.ownerNameLong).text =
            getUserDetail()?.fullname
        requireView().findViewById<TextView>(R.id.ownerNameShort).text =
            getUserDetail()?.fullname
        requireView().findViewById<TextView>(R.id.carTitle).text =
            carDetailBuilderBody.title
        requireView().findViewById<TextView>(R.id.carTitleLong).text =
            carDetailBuilderBody.title
        requireView().findViewById<TextView>(R.id.typeCar).text =
            "${carResponse.model?.manufacture?.manufacture} - ${carResponse.model?.model}"
        requireView().findViewById<TextView>(R.id.typeLongCar).text =
            "${carResponse.model?.manufacture?.manufacture} - ${carResponse.model?.model}"
        requireView().findViewById<TextView>(R.id.yearLong).text =
            carDetailBuilderBody.registerationYear.toString()
        requireView().findViewById<TextView>(R.id.year).text =
            carDetailBuilderBody.registerationYear.toString()
        // Each feature icon is shown only when its flag in carDetailBuilderBody is set.
        requireView().findViewById<ImageView>(R.id.deliverImg)
            .toggleVisibility(carDetailBuilderBody.deliveryOptionWithoutDriver)
        requireView().findViewById<ImageView>(R.id.instantImg)
            .toggleVisibility(carDetailBuilderBody.instantBookingWithoutDriver)
        requireView().findViewById<ImageView>(R.id.withDriverImg)
            .toggleVisibility(carDetailBuilderBody.withDriver)
        requireView().findViewById<ImageView>(R.id.deliverImgLong)
            .toggleVisibility(carDetailBuilderBody.deliveryOptionLongTerm)
        requireView().findViewById<ImageView>(R.id.withDriverImgLong)
            .toggleVisibility(carDetailBuilderBody.longTermWithDriver)


    }


    // Fills the image slots carImage3, carImage2, carImage4, carImage1 in that order
    // with the car's existing photos, newest first.
    private fun loadPreviousImages() {
        // The list is rebuilt on every call, so calling this again does not add the same photos
        // twice.
        photeCarList = arrayListOf()
        // Only photos of type "Car_Photo" are used. If photos is null or nothing matches, the list
        // stays empty and no slot changes.
        carResponse.photos?.filter {
            it.type == "Car_Photo"
        }?.let {
            // The filtered photos are added in reverse order.
            photeCarList.addAll(it.reversed())
        }
        if (photeCarList.isNotEmpty()) {
            requireView().findViewById<CircleImageView>(R.id.carImage3)
                .loadImage(photeCarList[0].path,R.drawable.ic_empty_car)
            requireView().findViewById<ImageView>(R.id.deleteImageCar3)
                .toggleVisibility(true)
            // This overwrites entries already in listUploadedCarImages rather than adding new
            // ones. The list must already have a slot for each photo placed, up to four.
            listUploadedCarImages[0].fullPath = photeCarList[0].path
            // The stored file name has the form "<car id>/<image name>", built from the car's _id
            // and the photo path.
            listUploadedCarImages[0].file =
                "${carResponse._id}/${getImageName(photeCarList[0].path)}"


            // Each further slot is filled only when the previous one was. At most four photos are
            // placed, and any extras are ignored.
            if (photeCarList.size > 1) {
                requireView().findViewById<CircleImageView>(R.id.carImage2)
                    .loadImage(photeCarList[1].path,R.drawable.ic_empty_car)
                requireView().findViewById<ImageView>(R.id.deleteImageCar2)
                    .toggleVisibility(true)
                listUploadedCarImages[1].fullPath = photeCarList[1].path
                listUploadedCarImages[1].file =
                    "${carResponse._id}/${getImageName(photeCarList[1].path)}"

                if (photeCarList.size > 2) {
                    requireView().findViewById<CircleImageView>(R.id.carImage4)
                        .loadImage(photeCarList[2].path,R.drawable.ic_empty_car)
                    requireView().findViewById<ImageView>(R.id.deleteImageCar4)
                        .toggleVisibility(true)
                    listUploadedCarImages[2].fullPath = photeCarList[2].path
                    listUploadedCarImages[2].file =
                        "${carResponse._id}/${getImageName(photeCarList[2].path)}"

                    if (photeCarList.size > 3) {
                        requireView().findViewById<CircleImageView>(R.id.carImage1)
                            .loadImage(photeCarList[3].path,R.drawable.ic_empty_car)
                        requireView().findViewById<ImageView>(R.id.deleteImageCar1)
                            .toggleVisibility(true)
                        // The upload prompt is hidden only when all four slots are filled.
                        uploadTextVisibility(false)
                        listUploadedCarImages[3].fullPath = photeCarList[3].path
                        listUploadedCarImages[3].file =
                            "${carResponse._id}/${getImageName(photeCarList[3].path)}"


                    }
                }
            }
        }

    }


}
