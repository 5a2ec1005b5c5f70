package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.os.Handler
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.City
import com.android.friendycar.data_layer.datamodel.CodeLicenceEM
import com.android.friendycar.data_layer.datamodel.ColorCar
import com.android.friendycar.data_layer.datamodel.CreateCarBody
import com.android.friendycar.data_layer.datamodel.IdentityLicenseBody
import com.android.friendycar.data_layer.datamodel.MakeCarBody
import com.android.friendycar.data_layer.datamodel.Manufacture
import com.android.friendycar.data_layer.datamodel.Model
import com.android.friendycar.data_layer.datamodel.Photo
import com.android.friendycar.data_layer.datamodel.PhotoListCar
import com.android.friendycar.data_layer.datamodel.RentOption
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.domain.common.createModelSampleData
import com.android.friendycar.domain.common.createSampleData
import com.android.friendycar.presentation.common.getCityId
import com.android.friendycar.presentation.common.getCodeId
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getUserId
import com.android.friendycar.presentation.main.mainFriendy.profile.ProfileViewModel
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.android.friendycar.presentation.main.welcome.MakeCarViewModel
import com.android.friendycar.presentation.main.welcome.OnClickYear
import com.goda.searchdialog.SimpleSearchDialogCompat
import com.google.android.gms.maps.OnMapReadyCallback

class ListCarOwnerFragment : Fragment(), OnClickYear, selectColorCarCallback, CityCallback,
    OnMapReadyCallback, CodeCallback, SetPickedDateBirth {

    private lateinit var viewModelMakeCar: MakeCarViewModel
    private lateinit var profileViewModel: ProfileViewModel
    private var carResponse = CarDetailResponse()
    private val _uiHandler = Handler()
    private var codes = ArrayList<CodeLicenceEM>()
    private var citiesList = ArrayList<City>()
    private var user = User()
    private var selectedYear: String? = null
    private var selectedPosition = -1
    private var setYear = false
    private var selectedColor = 0
    private var selectedMake: Int? = null
    private var selectedModel: Int? = null
    private var setMake = false
    private var setModel = false
    private var uploadIdentityResponse: UploadFileResponse? = null
    private var carColorsList = ArrayList<ColorCar>()
    private var ManufacturesList = ArrayList<Manufacture>()
    private var chooseModelsList = ArrayList<Model>()
    private var carDetailBuilderBody = CreateCarBody()


    private fun loadPreviousCar() {
        // The first photo is captured once, when the listeners are set. A later change to
        // carResponse.photos does not change the path this button launches.
        var photoLicense = carResponse.photos?.firstOrNull() ?: Photo()

        requireView().findViewById<ImageView>(R.id.btnSendImageccpronal)
            .setOnClickListener {
                // Each launch is posted with a delay rather than run inside the click. The
                // identity target is read when the delay ends, not when the listener is set.
                _uiHandler.postDelayed({ launchScr(carResponse.user?.ownerIdentity) }, 500)
            }
        requireView().findViewById<ImageView>(R.id.imagccpronal)
            .setOnClickListener { uploadIdentity() }
        requireView().findViewById<ImageView>(R.id.btnSendImagePolice)
            .setOnClickListener {
                _uiHandler.postDelayed({ launchScr(carResponse.insurancePolicy) }, 100)
            }
        requireView().findViewById<ImageView>(R.id.imgPolice)
            .setOnClickListener { uploadPolicy() }
        requireView().findViewById<ImageView>(R.id.btnSendImagecModelline)
            .setOnClickListener {
                _uiHandler.postDelayed({ launchScr(photoLicense.path) }, 100)
            }
        requireView().findViewById<ImageView>(R.id.imgcModelline)
            .setOnClickListener { uploadLicenceCar() }
    }

    private fun filterRentOption(rentOptionId: String?): RentOption? {
        // When several options share the id, the last one wins. When none match, a default
        // RentOption is returned, never null.
        return carResponse.rentOptions.findLast { it.rentOptiondl?.id == rentOptionId }
            ?: RentOption()
    }

    private fun findCityNm(cityString: String): String {
        // Returns an empty string when no city matches the id taken from the string.
        return (citiesList.find { it.id == cityString.getCityId() })?.city ?: ""
    }

    private fun findCodeNm(codeString: String): String {
        return codes.find { it.id == codeString.getCodeId() }?.code ?: ""
    }

    private fun mkeCar() {
        Log.d("make car ","mkeCar "+carResponse)
        // The body is rebuilt from the current selections each time, replacing any earlier one
        // before the next section is shown.
        carDetailBuilderBody = buildCarFirstBody()
        showSecondSpecAFeatureLinLayout()
    }

    private fun buildCarFirstBody(): CreateCarBody {
        var carrequestBody = CreateCarBody()
        carrequestBody._type = "Car"
        carrequestBody.calendarChoice = 1
        carrequestBody.context = "/contexts/Car"
        carrequestBody._id = "/cars/${carResponse.id}"
        carrequestBody.id = carResponse.id
        // A make of -1, a model of 0 or a year of "0" falls back to the car's current value
        carrequestBody.make =
            (selectedMake?.let { if (it == -1) carResponse.model?.manufacture?._id ?: "" else null }
               ?: "/manufactures/$selectedMake")
        // Same pattern as make, but the sentinel here is 0. A null selectedModel becomes
        // "/models/null".
        carrequestBody.model = (selectedModel?.let {
            if (it == 0) {
                carResponse.model?._id ?: ""
            }
            else null
        }
            ?: "/models/$selectedModel")
        // A null selectedYear gives 0. A non-numeric string throws NumberFormatException from
        // toInt.
        carrequestBody.registerationYear = (if (selectedYear == "0") {
            carResponse.registerationYear
        } else {
            selectedYear?.toInt() ?: 0
        })
        carrequestBody.photos = buildPhotoCar(carResponse.photos)
        return carrequestBody
    }


    private fun buildPhotoCar(photos: MutableList<Photo>?): ArrayList<PhotoListCar> {
        val list = ArrayList<PhotoListCar>()
        photos?.forEach {
            list.add(
                PhotoListCar().apply {
                    type = it.type
                    car = carResponse._id ?: ""
                    path = getPathPhoto(it.path)
                }
            )
        }
        return list
    }

    // Keeps the part of the path that starts one character after the car id
    private fun getPathPhoto(path: String) =
        path.substring(path.indexOf(carResponse._id ?: "/cars/0/") + 1)


    private fun getManfactureModelsById() =
        ManufacturesList.find { it.id == selectedMake }


    private fun getPostionForColor(): Int? {
        // No match gives indexOf(null), which is -1, so the Int? result is never null in practice.
        val result = carColorsList.find { it.id == this.selectedColor }

        return carColorsList.indexOf(result)
    }

    private fun showMakesDialog() {
        // Blocks the calling thread for one second when the list is empty, giving it a chance to
        // fill. The dialog opens either way, even if the list is still empty.
        if (ManufacturesList.isEmpty())
            Thread.sleep(1000)
        activity?.let {
            SimpleSearchDialogCompat(
                it,
                resources.getString(R.string.selectManfacture),
                getString(R.string.searchMake), null,
                ManufacturesList.createSampleData()
            ) { baseSearchDialogCompat, item, position ->
                view!!.findViewById<TextView>(R.id.makeTv).text = item?.title
                selectedMake = item?.mIdMake
                baseSearchDialogCompat.dismiss()
                setMake = true
                // A new make invalidates any chosen model, so the model flag and its label are
                // cleared.
                setModel = false
                view!!.findViewById<TextView>(R.id.modelTv).text = ""
            }.show()
        }

    }

    private fun showModelsDialog() {
        activity?.let {
            SimpleSearchDialogCompat(
                it,
                resources.getString(R.string.selectModel),
                getString(R.string.searchModel), null,
                (chooseModelsList).createModelSampleData()
            ) { baseSearchDialogCompat, item, position ->
                view!!.findViewById<TextView>(R.id.modelTv).text = item?.title

                selectedModel = item?.mIdModel
                baseSearchDialogCompat.dismiss()
                setModel = true

            }.show()
        }

    }


    private fun createCarBody() = MakeCarBody().apply {
        // Throws when selectedYear is null, so a year must be picked before the create call.
        registerationYear = selectedYear?.toInt()!!
        make = "/manufactures/$selectedMake"
        model = "/models/$selectedModel"
        country =
            getPref().getString(
                getString(R.string.country),
                "/countries/64"
            )!!
        // The stored "user_id" is prefixed with "/users/", and the default "/users/0" is kept as
        // is. For example, a stored "17" gives "/users/17".
        this.user = if (getPref().getString(
                "user_id",
                "/users/0"
            )!! != "/users/0"
        )
            "/users/${
                getPref().getString("user_id", "/users/0")!!
            }" else "/users/0"
    }


    private fun sendCreateCarApi() {
        viewModelMakeCar.addCar(createCarBody())
    }

    fun uploadIdentityImage() {
        // Throws when no identity upload response has arrived. An empty or null file path skips
        // the call.
        if (uploadIdentityResponse!!.file.isNullOrEmpty())
            return
        else
            profileViewModel.setUserIdentity(
                IdentityLicenseBody(uploadIdentityResponse!!.file),
                this.user._id.getUserId()
            )
    }


    override fun clickYear(year: String, selectep: Int) {
        // Dismisses the year dialog only if it is still showing before the choice is stored.
        if (this.getDialog().isShowing) {
            /**************   hide Dialog   ********************/
            this.getDialog().dismiss()
        }
        selectedPosition = selectep
        this.setYear = true
        selectedYear = year
        view!!.findViewById<TextView>(R.id.yearTv).text = year
    }
}
