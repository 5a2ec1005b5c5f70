package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.CreateCarBody
import com.android.friendycar.data_layer.datamodel.Model
import com.android.friendycar.data_layer.datamodel.PhotoListCar
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getUserId
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.toggleVisibilityWithInvisible
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.android.friendycar.presentation.main.welcome.OnClickYear
import com.google.android.gms.maps.OnMapReadyCallback
import de.hdodenhof.circleimageview.CircleImageView

class ListCarOwnerFragment : Fragment(), OnClickYear, selectColorCarCallback, CityCallback, OnMapReadyCallback, CodeCallback, SetPickedDateBirth  {

    //////// GENERAL VARIABLES
    private lateinit var viewModel: ListCarViewModel
    private var pathImage: String? = null
    private var parent_id: String? = null
    private var whichDialog = 0
    private lateinit var carResponse: CarDetailResponse


    //////// UPLOAD VARIABLES
    private var whichUpload: String? = null
    private var whichCarImage: String? = null
    private var noticePeriod: Int = 0


    //////// UPDATE VARIABLES
    private var chooseModelsList: ArrayList<Model>? = null
    private var selectedMake: Int? = null
    private var setMake = false


    //////// API BODY VARIABLES
    private lateinit var listUploadedCarImages: ArrayList<UploadFileResponse>
    private lateinit var carDetailBuilderBody: CreateCarBody


///////// REDIRECTION CALL BACK
    private fun onCityClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.cityRelClicked()
    }

    private fun onCodeClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.codeRelClicked()
    }

    private fun onDatePickerClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.openDatePickerDialog()
    }

    private fun onDatePickerIconClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.openDatePickerDialog()
    }

    private fun onLicenceClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.uploadLicenceCar()
    }

    private fun onLicenceIconClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.uploadLicenceCar()
    }

    private fun onPolicyClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.uploadPolicy()
    }

    private fun onPolicyIconClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.uploadPolicy()
    }

    private fun onIdentityClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.uploadIdentity()
    }

    private fun onIdentityIconClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.uploadIdentity()
    }

    private fun onFirstCarImageClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.requireView().findViewById<RelativeLayout>(R.id.firstRelImageCar).performClick()
    }

    // Picks an image for the first empty car photo slot, if any slot is still empty
    private fun onCarImageUploadClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.whichUpload = "cars"
        fragment.pathImage = "cars"
        // The parent id and path decide where the upload is stored; car photos hang under the car,
        // unlike identity, which uses the user id.
        fragment.parent_id = fragment.carResponse.id.toString()
        val listUploadedImg = fragment.listUploadedCarImages
        // Slots are read by index: slot 0 is shown in carImage3, 1 in carImage2, 2 in carImage4
        // and 3 in carImage1, matching the delete handlers below. The list must hold at least four
        // entries or this throws IndexOutOfBoundsException.
        if (listUploadedImg[3].fullPath.isNullOrEmpty() ||
            listUploadedImg[1].fullPath.isNullOrEmpty() ||
            listUploadedImg[2].fullPath.isNullOrEmpty() ||
            listUploadedImg[0].fullPath.isNullOrEmpty()
        ) {
            // Only the lowest-index empty slot is filled, so with slots 0 and 2 empty, "cars1" is
            // chosen. When all four are filled, nothing is picked and the click is ignored.
            when {
                listUploadedImg[0].fullPath.isNullOrEmpty() -> {
                    fragment.whichCarImage = "cars1"
                    fragment.callImagePicker()
                }
                listUploadedImg[1].fullPath.isNullOrEmpty() -> {
                    fragment.whichCarImage = "cars2"
                    fragment.callImagePicker()
                }
                listUploadedImg[2].fullPath.isNullOrEmpty() -> {
                    fragment.whichCarImage = "cars3"
                    fragment.callImagePicker()
                }
                listUploadedImg[3].fullPath.isNullOrEmpty() -> {
                    fragment.whichCarImage = "cars4"
                    fragment.callImagePicker()
                }
            }
        }
    }

    private fun onDeleteCarImage3Click(fragment: ListCarOwnerFragment, view: View) {
        // Any delete frees a slot, so the upload prompt is shown again whatever the current count.
        fragment.uploadTextVisibility(true)
        fragment.requireView().findViewById<CircleImageView>(R.id.carImage3).setImageResource(0)
        // Resetting the slot to an empty UploadFileResponse makes it count as free again for
        // onCarImageUploadClick, which tests fullPath.
        fragment.listUploadedCarImages[0] = UploadFileResponse()
        val iv = fragment.requireView().findViewById<ImageView>(R.id.deleteImageCar3)
        iv.toggleVisibility(false)
    }

    private fun onDeleteCarImage2Click(fragment: ListCarOwnerFragment, view: View) {
        fragment.uploadTextVisibility(true)
        fragment.requireView().findViewById<CircleImageView>(R.id.carImage2).setImageResource(0)
        val iv = fragment.requireView().findViewById<ImageView>(R.id.deleteImageCar2)
        iv.toggleVisibility(false)
        fragment.listUploadedCarImages[1] = UploadFileResponse()
    }

    private fun onDeleteCarImage4Click(fragment: ListCarOwnerFragment, view: View) {
        fragment.uploadTextVisibility(true)
        fragment.requireView().findViewById<CircleImageView>(R.id.carImage4).setImageResource(0)
        fragment.listUploadedCarImages[2] = UploadFileResponse()
        val iv = fragment.requireView().findViewById<ImageView>(R.id.deleteImageCar4)
        iv.toggleVisibility(false)
    }

    private fun onDeleteCarImage1Click(fragment: ListCarOwnerFragment, view: View) {
        fragment.uploadTextVisibility(true)
        fragment.requireView().findViewById<CircleImageView>(R.id.carImage1).setImageResource(0)
        val iv = fragment.requireView().findViewById<ImageView>(R.id.deleteImageCar1)
        iv.toggleVisibility(false)
        fragment.listUploadedCarImages[3] = UploadFileResponse()
    }

    private fun onFirstMakeModelNextClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.validateFirstMakeModelAll()
    }

    private fun onNextDialogClick(fragment: ListCarOwnerFragment, view: View) {
        // Clicking the root layout first runs its click handler before the step check.
        fragment.requireView().findViewById<ConstraintLayout>(R.id.listCarCons).performClick()
        // whichDialog is the current wizard step: 2 to 5 validate their page, and 6 is the last
        // step, which uploads identity and submits the full body.
        when (fragment.whichDialog) {
            2 -> {
                fragment.validateSecondDialog()
            }
            3 -> {
                fragment.validateThirdDialog()
            }
            4 -> {
                fragment.validateFourCarDetail()
            }
            5 -> {
                fragment.validateParkingDialog()
            }
            6 -> {
                // The identity upload is started before finishCar, and both use
                // carDetailBuilderBody as it stands at this moment.
                fragment.uploadIdentityImage()
                fragment.viewModel.finishCar(fragment.carDetailBuilderBody)
            }
        }
    }

    private fun onBackDialogClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.listCarCons).performClick()
        // Back moves one step down (3 goes to 2, and so on). Step 1 leaves the screen. Step 2
        // leaves directly only when the car is not "Incomplete".
        when (fragment.whichDialog) {
            1 -> {
                fragment.activity?.onBackPressed()
            }
            2 -> {
                if (fragment.carResponse.status == "Incomplete") {
                    fragment.showHelpOrStayHereIncomplete()
                } else {
                    fragment.activity?.onBackPressed()
                }
            }
            3 -> {
                fragment.showSecondSpecAFeatureLinLayout()
            }
            4 -> {
                fragment.showThirdSpecAFeatureLinLayout()
            }
            5 -> {
                fragment.showFourthSpecAFeatureLinLayout()
            }
            6 -> {
                fragment.showFifthSpecAFeatureLinLayout()
            }
        }
    }

    private fun onMakeDialogClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.showMakesDialog()
    }

    private fun onModelsClick(fragment: ListCarOwnerFragment, view: View) {
        // Models can be listed only after a make is chosen; -1 in selectedMake means no make.
        // Without a make, the hint text asks the user to choose one.
        if (fragment.setMake && fragment.selectedMake != -1) {
            // This unchecked cast throws if the make lookup returns null or its models are not an
            // ArrayList.
            fragment.chooseModelsList = fragment.getManfactureModelsById()?.models as ArrayList<Model>
            fragment.showModelsDialog()
            fragment.requireView().findViewById<TextView>(R.id.completeFieldsTv)
                .visibility = View.GONE
        } else {
            fragment.requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                fragment.getString(R.string.choose_make)
            fragment.requireView().findViewById<TextView>(R.id.completeFieldsTv)
                .visibility = View.VISIBLE
        }
    }

    private fun onMakeLayClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.requireView().findViewById<RelativeLayout>(R.id.makeLay).performClick()
    }

    private fun onModelLayClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.requireView().findViewById<RelativeLayout>(R.id.modelLay).performClick()
    }

    private fun onYearLayClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.requireView().findViewById<RelativeLayout>(R.id.yearLay).performClick()
    }

    private fun onMakeLayIconClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.requireView().findViewById<RelativeLayout>(R.id.makeLay).performClick()
    }

    private fun onModelLayIconClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.requireView().findViewById<RelativeLayout>(R.id.modelLay).performClick()
    }

    private fun onYearLayIconClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.requireView().findViewById<RelativeLayout>(R.id.yearLay).performClick()
    }

    private fun onShortCheckedChange(
        fragment: ListCarOwnerFragment,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        val linearLayout = fragment.requireView().findViewById<LinearLayout>(R.id.shortLin)
        linearLayout.toggleVisibility(isChecked)
        val textView = fragment.requireView().findViewById<TextView>(R.id.completeFieldsTv2)
        // Turning on either rental option hides the "complete fields" error that was shown for
        // having none selected.
        if (textView.isVisible && isChecked) {
            fragment.requireView().findViewById<TextView>(R.id.completeFieldsTv2)
                .toggleVisibility(false)
        }
    }

    private fun onLongCheckedChange(
        fragment: ListCarOwnerFragment,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        val linearLayout = fragment.requireView().findViewById<LinearLayout>(R.id.longLin)
        linearLayout.toggleVisibility(isChecked)
        val textView = fragment.requireView().findViewById<TextView>(R.id.completeFieldsTv2)
        if (textView.isVisible && isChecked) {
            fragment.requireView().findViewById<TextView>(R.id.completeFieldsTv2)
                .toggleVisibility(false)
        }
    }

    /**
     * The notice period has no upper bound here. The text keeps the singular "Day" for every
     * count.
     */
    private fun onNoticeIncreaseClick(fragment: ListCarOwnerFragment, view: View) {
        val tv = fragment.requireView().findViewById<TextView>(R.id.dayNoticeTv)
        fragment.noticePeriod += 1
        tv.text = "${fragment.noticePeriod} Day "
    }

    private fun onNoticeDecreaseClick(fragment: ListCarOwnerFragment, view: View) {
        // Decreasing stops at 1, so a period of zero is reached only from the initial value,
        // before any increase.
        if (fragment.noticePeriod > 1) {
            val tv = fragment.requireView().findViewById<TextView>(R.id.dayNoticeTv)
            fragment.noticePeriod -= 1
            tv.text = "${fragment.noticePeriod} Day "
        }
    }

    /**
     * The body is built from pages two to four before saving, so a partial listing keeps whatever
     * was entered.
     */
    private fun onFinishLaterClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.addSecondCarDetailBody()
        fragment.addThirdCarDetailBody()
        fragment.addFourthCarDetailBody()
        fragment.uploadIdentityImage()
        fragment.viewModel.finishCarLater(fragment.carDetailBuilderBody)
        // The delay gives finishCarLater time to start before the screen closes. The Handler uses
        // the current thread's Looper, and the callback runs even if the fragment is detached,
        // which is why it uses activity?.
        Handler().postDelayed({ fragment.activity?.onBackPressed() }, 1500L)
    }

////// UPDATE
    private fun uploadTextVisibility(visibie: Boolean) {
        with(requireView().findViewById<TextView>(R.id.uploadImagesCartv)) {
            this.toggleVisibilityWithInvisible(visibie)
        }
    }
    private fun uploadLicenceCar() {
        whichUpload = "license"
        pathImage = "cars"
        parent_id = carResponse.id.toString()
        callImagePicker()
    }

    private fun uploadIdentity() {
        // If there is no user detail, this becomes the string "null" instead of a null parent id.
        parent_id = getUserDetail()?._id?.getUserId().toString()
        whichUpload = "identity"
        pathImage = "users"
        callImagePicker()
    }

    private fun uploadPolicy() {
        parent_id = carResponse.id.toString()
        pathImage = "cars"
        whichUpload = "insurancePolicy"
        callImagePicker()
    }

    /**
     * Returns the id of the first photo of that type on the server response, or an empty string
     * when there is none.
     */
    private fun getPhotoIdFromType(photoType: String) =
        carResponse.photos?.firstOrNull { photo ->
            photo.type.equals(photoType)
        }?._id ?: ""

    /**
     * Returns a new blank PhotoListCar when none matches, so callers never get null.
     */
    private fun getPhotoFromType(photoType: String) =
        carDetailBuilderBody.photos?.firstOrNull { photo ->
            photo.type.equals(photoType)
        } ?: PhotoListCar()

    /**
     * This can return -1 when the list exists but has no match. It returns 0 only when photos is
     * null, so the result is not always a valid index.
     */
    private fun getPhotoPostion(photoType: String) =
        carDetailBuilderBody.photos?.indexOfFirst { photo ->
            photo.type.equals(photoType)
        } ?: 0


}
