package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.friendycar.R
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.CarType
import com.android.friendycar.data_layer.datamodel.City
import com.android.friendycar.data_layer.datamodel.CodeLicenceEM
import com.android.friendycar.data_layer.datamodel.ColorCar
import com.android.friendycar.data_layer.datamodel.Country
import com.android.friendycar.data_layer.datamodel.Manufacture
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.toggleVisibilityWithInvisible
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.android.friendycar.presentation.main.welcome.OnClickYear
import com.google.android.gms.maps.OnMapReadyCallback
import de.hdodenhof.circleimageview.CircleImageView

class ListCarOwnerFragment : Fragment(), OnClickYear, selectColorCarCallback, CityCallback,
    OnMapReadyCallback, CodeCallback, SetPickedDateBirth {

    private val _uiHandler = Handler(Looper.getMainLooper())

    private lateinit var uploadIdentityResponse: UploadFileResponse
    private lateinit var uploadInsuransePolicyResponse : UploadFileResponse
    private lateinit var listUploadedCarImages: ArrayList<UploadFileResponse>
    private lateinit var countries: ArrayList<Country>
    private lateinit var codes: ArrayList<CodeLicenceEM>
    private lateinit var carResponse: CarDetailResponse

    private lateinit var mAdapterColors: CarColorsRecyclerAdapter2
    private lateinit var carColorsList: ArrayList<ColorCar>
    private lateinit var citiesList: ArrayList<City>
    private lateinit var carTypesList: ArrayList<CarType>
    private lateinit var user: User



    private fun uploadIdentityObserver(fragment: ListCarOwnerFragment, uploadIdentityResponse: UploadFileResponse) {

        fragment.uploadIdentityResponse = uploadIdentityResponse
        // An empty or null fullPath leaves the label, icon and click action as they were.
        if (uploadIdentityResponse.fullPath != null && uploadIdentityResponse.fullPath.isNotEmpty()) {
            fragment.requireView().findViewById<TextView>(R.id.selectIdentiyTv2).text = "View Uploaded File"

            val view  = fragment.requireView().findViewById<ImageView>(R.id.viewIdentityImage2)
            toggleVisibility(view, true)

            fragment.requireView().findViewById<RelativeLayout?>(R.id.uploadIdentityRel2).setOnClickListener {
                // The path is read from the fragment field when the delayed task runs, not
                // captured here. A later upload therefore opens the newest file, and each click
                // schedules one more launch after 500 ms.
                fragment._uiHandler.postDelayed({
                    fragment.launchScr(fragment.uploadIdentityResponse.fullPath)
                }
                    , 500)
            }
        }
    }

    private fun updatIdentyResponseObserver(fragment: ListCarOwnerFragment, updatedUser: User) {
        Log.d("updateIdentiy", fragment.user.ownerIdentity)
        // Only ownerIdentity is copied from the server result. The whole cached user is then
        // written back under the "user" key.
        fragment.user.ownerIdentity = updatedUser.ownerIdentity
        val editor: SharedPreferences.Editor = getPref().edit()
        editor.put(fragment.user, "user")
        editor.apply()
    }


    private fun uploadInsuransePolicyObserver(fragment: ListCarOwnerFragment, uploadInsuransePolicyResponse: UploadFileResponse) {

        fragment.uploadInsuransePolicyResponse = uploadInsuransePolicyResponse
        if (uploadInsuransePolicyResponse.fullPath != null && uploadInsuransePolicyResponse.fullPath.isNotEmpty()) {
            fragment.requireView().findViewById<TextView>(R.id.selectPolicyTv).text = "View Uploaded File"

            val view  = fragment.requireView().findViewById<ImageView>(R.id.viewPolicyImage)
            toggleVisibility(view, true)

            fragment.requireView().findViewById<RelativeLayout?>(R.id.uploadPolicyRel).setOnClickListener {
                // As with the identity file, the field is read when the task runs, 500 ms after
                // the click, so the latest policy upload is opened.
                fragment._uiHandler.postDelayed({
                    fragment.launchScr(fragment.uploadInsuransePolicyResponse.fullPath)
                }
                    , 500)
            }
        }
    }




    private fun countriesObserver(fragment: ListCarOwnerFragment, list: List<Country>) {
        // The cast keeps the same list instance. It fails with ClassCastException if the caller
        // passes a List that is not an ArrayList.
        fragment.countries = list as ArrayList<Country>

        Log.d("countriesObserver ", list.toString())
    }

    private fun codesObserver(fragment: ListCarOwnerFragment, list: List<CodeLicenceEM>) {
        // The list is replaced in place, then setPreviousCode runs against the fresh contents.
        fragment.codes.clear()
        fragment.codes.addAll(list)

        fragment.setPreviousCode()
        Log.d("codesObserver", " codesObserver")
    }

    private fun uploadCarImage1Observer(fragment: ListCarOwnerFragment, response: UploadFileResponse) {
        // Index 0 is shown in carImage3. The slot-to-view mapping is 0→carImage3, 1→carImage2,
        // 2→carImage4, 3→carImage1, so keep the index, image view and delete icon in step. set()
        // needs the list to already hold at least four entries, or it throws
        // IndexOutOfBoundsException.
        fragment.listUploadedCarImages.set(0, response)

        var v = fragment.requireView().findViewById<CircleImageView>(R.id.carImage3)
        loadImage(v, response.fullPath, R.drawable.ic_empty_car)

        var vD = fragment.requireView().findViewById<ImageView>(R.id.deleteImageCar3)

        toggleVisibility(vD, true)



        fragment.checkIfitLast4Images_tohide_upload()


    }

    private fun uploadCarImage2Observer(fragment: ListCarOwnerFragment, response: UploadFileResponse) {
        // Slot 1 is shown in carImage2 and deleteImageCar2.
        fragment.listUploadedCarImages.set(1, response)

        var v = fragment.requireView().findViewById<CircleImageView>(R.id.carImage2)
        loadImage(v, response.fullPath, R.drawable.ic_empty_car)

        var vD = fragment.requireView().findViewById<ImageView>(R.id.deleteImageCar2)

        toggleVisibility(vD, true)
        fragment.checkIfitLast4Images_tohide_upload()

    }

    private fun uploadCarImage3Observer(fragment: ListCarOwnerFragment, response: UploadFileResponse) {
        // Slot 2 is shown in carImage4 and deleteImageCar4.
        fragment.listUploadedCarImages.set(2, response)

        var v = fragment.requireView().findViewById<CircleImageView>(R.id.carImage4)
        loadImage(v, response.fullPath, R.drawable.ic_empty_car)
        fragment.checkIfitLast4Images_tohide_upload()
        var vD = fragment.requireView().findViewById<ImageView>(R.id.deleteImageCar4)
        toggleVisibility(vD, true)
    }




    // Hides the upload prompt once all four car image slots hold a file.
    fun checkIfitLast4Images_tohide_upload() {
        // The size guard comes first so the indexed reads below cannot go out of bounds. A slot
        // counts as filled only when its file is non-empty, not its fullPath.
        if (listUploadedCarImages.size > 3
            && listUploadedCarImages[0].file.isNotEmpty()
            && listUploadedCarImages[1].file.isNotEmpty()
            && listUploadedCarImages[2].file.isNotEmpty()
            && listUploadedCarImages[3].file.isNotEmpty()
        ) {
            uploadTextVisibility(false)
        }
    }

    private fun uploadCarImage4Observer(fragment: ListCarOwnerFragment, response: UploadFileResponse) {
        // Slot 3 is shown in carImage1. The prompt check runs before the image loads, but the slot
        // is already stored, so it still sees all four.
        fragment.listUploadedCarImages.set(3, response)

        fragment.checkIfitLast4Images_tohide_upload()

        var v = fragment.requireView().findViewById<CircleImageView>(R.id.carImage1)
        loadImage(v, response.fullPath, R.drawable.ic_empty_car)
        var vD = fragment.requireView().findViewById<ImageView>(R.id.deleteImageCar1)

        toggleVisibility(vD, true)

    }

    private fun carTypesObserver(fragment: ListCarOwnerFragment, list: List<CarType>?) {

        // A null list leaves the previous car types untouched.
        if (list != null) {
            fragment.carTypesList.clear()
            fragment.carTypesList.addAll(list)
        }
    }

    private fun carColorsObserver(fragment: ListCarOwnerFragment, list: List<ColorCar>?) {
        // The adapter is notified only when the list content actually changed.
        if (list != null) {
            fragment.carColorsList.clear()
            fragment.carColorsList.addAll(list)
            fragment.mAdapterColors.notifyDataSetChanged()
        }
    }

    /**
     * Both finish paths end on the car list, whatever the response holds.
     */
    private fun finishLaterObserver(fragment: ListCarOwnerFragment, response: CarDetailResponse) {
        Log.d("finishLaterObserver", " finishLaterObserver")
        fragment.navigateToMyCars()
    }

    private fun finishCarObserver(fragment: ListCarOwnerFragment, response: CarDetailResponse) {
        Log.d("finishCarObserver", " finishCarObserver")
        fragment.navigateToMyCars()
    }

    private fun citiesObserver(fragment: ListCarOwnerFragment, list: List<City>) {
        // The list is refilled before setPreviousCity, so the stored city is matched against the
        // new data.
        fragment.citiesList.clear()
        fragment.citiesList.addAll(list)
        fragment.setPreviousCity()
        Log.d("citiesObserver", " citiesObserver")
    }

    private fun makeObserver(fragment: ListCarOwnerFragment, list: List<Manufacture>) {
        fragment.getMkeCar(list)
    }


    private fun addCarObserver(fragment: ListCarOwnerFragment, carResponse: CarDetailResponse) {

        // carResponse must be assigned before loadPreviousCar and mkeCar, which read it.
        fragment.carResponse = carResponse
        fragment.loadPreviousCar()
        fragment.mkeCar()

    }

    private fun getCarObserver(fragment: ListCarOwnerFragment, carResponse: CarDetailResponse) {

        // Same order as addCarObserver: store the response first, then fill the form.
        fragment.carResponse = carResponse
        fragment.loadPreviousCar()
        var vD = fragment.requireView().findViewById<LinearLayout>(R.id.finishLaterTv)
        // "Finish later" stays available for every status except exactly "Approved".
        toggleVisibilityWithInvisible(vD, fragment.carResponse.status != "Approved")
        fragment.mkeCar()

    }

    private fun loadingObserver(fragment: ListCarOwnerFragment, isLoading: Boolean) {
        val pd = fragment.requireView().findViewById<ProgressBar>(R.id.progress)
        pd?.let {
            toggleVisibility(it, isLoading)
        }
    }

    private fun errorObserver(fragment: ListCarOwnerFragment, error: Throwable) {
        fragment.showMessage(error)
    }



}
