package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.CarType
import com.android.friendycar.data_layer.datamodel.City
import com.android.friendycar.data_layer.datamodel.CodeLicenceEM
import com.android.friendycar.data_layer.datamodel.ColorCar
import com.android.friendycar.data_layer.datamodel.Country
import com.android.friendycar.data_layer.datamodel.CreateCarBody
import com.android.friendycar.data_layer.datamodel.Manufacture
import com.android.friendycar.data_layer.datamodel.Model
import com.android.friendycar.data_layer.datamodel.Photo
import com.android.friendycar.data_layer.datamodel.PhotoListCar
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.presentation.common.AutoCompletePlacesAdapter
import com.android.friendycar.presentation.common.ChromeCustomTab
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.viewmodel.CarDetailViewModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.FilterViewModel
import com.android.friendycar.presentation.main.mainFriendy.profile.ProfileViewModel
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.android.friendycar.presentation.main.sign.signup.SignUpViewModel
import com.android.friendycar.presentation.main.welcome.MakeCarViewModel
import com.android.friendycar.presentation.main.welcome.OnClickYear
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.PlacesClient
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import java.io.File

class ListCarOwnerFragment : Fragment() , OnClickYear, selectColorCarCallback ,
    CityCallback,
    OnMapReadyCallback , CodeCallback, SetPickedDateBirth {
    /**
     * Handler bound to the main looper, so posted work always runs on the UI thread whichever
     * thread posts it.
     */
    private val _uiHandler = Handler(Looper.getMainLooper())


    ///////////////// Autocomplete Places
    lateinit var adapterAutoPlaces: AutoCompletePlacesAdapter
    var placesClient: PlacesClient? = null

    private var mMap: GoogleMap? = null



    var pathImage = "cars"
    var  parent_id = "0"
    ///////////////////////
    private var fileImageData: File? = null
    private var mAdapterColors: CarColorsRecyclerAdapter2? = null
    private var carColorsList = ArrayList<ColorCar>()
    private lateinit var carViewmodel : CarDetailViewModel
    private var citiesList = ArrayList<City>()
    private var carTypesList = ArrayList<CarType>()

    /////////////////// cities
    private var mCitiesRecyclerAdapter: CitiesRecyclerAdapter? = null
    private var cityDialog : Dialog? = null
    /**
     * -1 means no city has been chosen yet; selectedCode, selectedColor, selectedSeat and
     * selectedDoor use the same value.
     */
    private var selectedPosition = -1

    private var mCodesRecyclerAdapter: CodesRecyclerAdapter? = null
    private var codeDialog : Dialog? = null

    ////////////////////// country  initialize
    private var countries = ArrayList<Country>()
    private var codes = ArrayList<CodeLicenceEM>()
    private var viewModel: ListCarViewModel? = null
    private var viewModelMakeCar: MakeCarViewModel?= null
    /**
     * Phone country code kept as digits only, without a leading plus sign.
     */
    var selectedCountryPhoneCode = "20"
    private var uploadLicenceCarResponse = UploadFileResponse()
    private var viewModelEditProfile: SignUpViewModel?= null
    private var profileViewModel : ProfileViewModel?= null
    private var filterViewModel: FilterViewModel? = null
    private var selectedMileage = ""
    private var selectedFuel = ""
    private var setYear = false
    private var whichUpload = "license"
    private var uploadIdentityResponse = UploadFileResponse()
    private var uploadInsuransePolicyResponse = UploadFileResponse()
    private val args: ListCarOwnerFragmentArgs by navArgs()
    private var setMake = false
    private var setModel = false
    var minimumNumberBorrowingDays = "days"
    ////////////////// make and model
    private var ManufacturesList = ArrayList<Manufacture>()

    private var chooseModelsList = ArrayList<Model>()

    var photosCar : ArrayList<PhotoListCar> = ArrayList()
    /**
     * (0.0, 0.0) stays in place until a location is set.
     */
    var locationCar : LatLng = LatLng(0.0,0.0)

    private var selectedCartype = ""
    private var selectedColor = -1
    private var selectedSeat = -1
    private var selectedTrans = ""
    private var setColor = false
    private var selectedDoor = -1
    private var selectedExpireLicenceDate = ""
    private  var  _cct: ChromeCustomTab? = null

    var titleCar = ""
    /**
     * Nullable and set to -1 until a make is picked; selectedModel starts at 0 instead.
     */
    private var selectedMake : Int? = -1
    private var selectedModel : Int? = 0
    private var selectedYear = "0"


    /**
     * Created on first use, after the fragment is attached, because requireContext() throws before
     * that.
     */
    val dialog : Dialog by lazy { Dialog(requireContext()) }
    private var phone = ""
    var user= User()


    var carDetailBuilderBody = CreateCarBody()
    var carResponse = CarDetailResponse()


    var whichDialog = 1


    //////////////////////////////////////////// which car type image selected
    var whichCarImage = "cars1"
    /**
     * Four upload slots, one per car photo, filled in by index.
     */
    var listUploadedCarImages= arrayListOf(
        UploadFileResponse(),
        UploadFileResponse(),
        UploadFileResponse(),
        UploadFileResponse()
    )

    var photeCarList: ArrayList<Photo> = ArrayList<Photo>()
    var noticePeriod = 1
    private var selectedCity = -1
    private var selectedCode = -1


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_list_cars_owner, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        user = getUserDetail() ?: User()
        hideKeyboard()
        // Observers are registered before getCar is called, so the response to that request can be
        // delivered to them.
        observeViewModel()
        // Which path runs depends on the navigation argument: when it is set, the existing car is
        // fetched by args.carId so the form can be filled in, otherwise the flow starts at the
        // make and model step.
        if(args.fromIncompletOrAdd){
            carViewmodel.getCar(args.carId)

        }else{
            showFirstAddModelMakeLayout()

        }

        // These setup calls need the inflated view, which onCreateView has already returned;
        // requireView() throws if the view is not there.
        setupRecyclerView()
        setListnerViews()
        initViews()
        setCurrencyForAllTextViews()

        // Links the country picker to the mobile number field, so the number typed in is read
        // against the selected country code.
        requireView().findViewById<CountryCodePicker>(R.id.ccpPrimary1).registerPhoneNumberTextView(
            requireView().findViewById<EditText>(R.id.mobile_numberEditPrimary1)
        )
    }

 // The code field is only shown when the currency is AED
 private fun initViews(){
     requireView().findViewById<RelativeLayout>(R.id.codeRel).visibility =
         if(getCurrency() == "AED" ){
             View.VISIBLE
         }else{
             View.GONE
         }
 }

    /**
     * getCurrency() is read again for every label, so they all show the same value as long as it
     * does not change while this runs.
     */
    private fun setCurrencyForAllTextViews() {
        // Set each currency label to the current currency
        // For each TextView, find the view and set its text
        requireView().findViewById<TextView>(R.id.currencyTv1).text = getCurrency()
        requireView().findViewById<TextView>(R.id.currencyTv2).text =  getCurrency()
        requireView().findViewById<TextView>(R.id.currencyTv3).text =  getCurrency()
        requireView().findViewById<TextView>(R.id.currencyTv4).text =  getCurrency()
        requireView().findViewById<TextView>(R.id.currencyTv5).text =  getCurrency()
        requireView().findViewById<TextView>(R.id.currencyTv6).text =  getCurrency()
        requireView().findViewById<TextView>(R.id.currencyTv7).text =  getCurrency()
        requireView().findViewById<TextView>(R.id.currencyTv8).text =  getCurrency()
        requireView().findViewById<TextView>(R.id.currencyTv9).text =  getCurrency()
        // The delivery price is the fixed figure 75, shown with the current currency, for example
        // "( 75 AED )".
        requireView().findViewById<TextView>(R.id.priceDeliverTvLong).text =  "( ${ 75 } ${  getCurrency() } )"
        requireView().findViewById<TextView>(R.id.priceDeliverTv).text =  "( ${ 75 } ${  getCurrency() } )"
        requireView().findViewById<TextView>(R.id.currencyRecommend).text =  " ${  getCurrency() }/Day"
        requireView().findViewById<TextView>(R.id.currencyPerDayTv).text = "${getCurrency()}/Per day"
        requireView().findViewById<TextView>(R.id.currencyPerMonhTv).text =     "${getCurrency()}/Per month"


    }
}
