/*
 * Runs a six-step wizard in which an owner lists a car or completes an incomplete listing, then
 * publishes it or saves it for later. whichDialog holds the current step. Each show…Layout method
 * shows one section, hides the rest and sets the step, and the next and back handlers dispatch on
 * it. Step 1 creates the car or, as the navigation args direct, fetches one; either response fills
 * carResponse, refills the form and seeds carDetailBuilderBody. Later steps check their views and
 * fold them into that body, which step 6 or Finish Later sends. Uploads set whichUpload, pathImage
 * and parent_id, open the picker, then go through onActivityResult and uploadFile to an observer.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.CarType
import com.android.friendycar.data_layer.datamodel.City
import com.android.friendycar.data_layer.datamodel.CodeLicenceEM
import com.android.friendycar.data_layer.datamodel.ColorCar
import com.android.friendycar.data_layer.datamodel.Country
import com.android.friendycar.data_layer.datamodel.CreateCarBody
import com.android.friendycar.data_layer.datamodel.IdentityLicenseBody
import com.android.friendycar.data_layer.datamodel.MakeCarBody
import com.android.friendycar.data_layer.datamodel.Manufacture
import com.android.friendycar.data_layer.datamodel.Model
import com.android.friendycar.data_layer.datamodel.PhoneBody
import com.android.friendycar.data_layer.datamodel.Photo
import com.android.friendycar.data_layer.datamodel.PhotoListCar
import com.android.friendycar.data_layer.datamodel.RentOption
import com.android.friendycar.data_layer.datamodel.RentOptionBody
import com.android.friendycar.data_layer.datamodel.UpdatePhonesProfileBody
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.data_layer.datamodel.Year
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.RequestErrorServerException
import com.android.friendycar.domain.common.createModelSampleData
import com.android.friendycar.domain.common.createSampleData
import com.android.friendycar.domain.common.formatTo
import com.android.friendycar.presentation.common.AutoCompletePlacesAdapter
import com.android.friendycar.presentation.common.ChromeCustomTab
import com.android.friendycar.presentation.common.base.IBaseActivity
import com.android.friendycar.presentation.common.bitmapDescriprFromVector
import com.android.friendycar.presentation.common.countryId
import com.android.friendycar.presentation.common.formatDateProfile
import com.android.friendycar.presentation.common.getCityId
import com.android.friendycar.presentation.common.getCodeId
import com.android.friendycar.presentation.common.getColorId
import com.android.friendycar.presentation.common.getCountryId
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.getImageName
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getUserId
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.scrollToView
import com.android.friendycar.presentation.common.sendWhatsup
import com.android.friendycar.presentation.common.setOnPoiLIstner
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.toggleVisibilityWithInvisible
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.viewmodel.CarDetailViewModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.FilterViewModel
import com.android.friendycar.presentation.main.mainFriendy.profile.ProfileViewModel
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.android.friendycar.presentation.main.sign.signup.SignUpViewModel
import com.android.friendycar.presentation.main.welcome.MakeCarViewModel
import com.android.friendycar.presentation.main.welcome.OnClickYear
import com.android.friendycar.presentation.main.welcome.RadioRecycleYearAdapter
import com.github.dhaval2404.imagepicker.ImagePicker
import com.goda.searchdialog.SimpleSearchDialogCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.makeramen.roundedimageview.RoundedImageView
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ListCarOwnerFragment : Fragment() , OnClickYear, selectColorCarCallback ,
    CityCallback,
    OnMapReadyCallback , CodeCallback, SetPickedDateBirth {
    /**
     * Handler on the main looper. Click handlers use it to open an uploaded document in a custom
     * tab after a short delay of 100 or 500 ms, so the open runs after the click has finished.
     */
    private val _uiHandler = Handler(Looper.getMainLooper())


    ///////////////// Autocomplete Places
    lateinit var adapterAutoPlaces: AutoCompletePlacesAdapter
    /**
     * Created in setParkingPlaceAutoSettings when step 5 opens, in the same call that builds the
     * suggestion adapter with it. A suggestion can therefore only be picked once this client
     * exists, which is why onAutocompleteItemClick reads it with !!.
     */
    var placesClient: PlacesClient? = null

    /**
     * Set only in onMapReady. Code that runs before the map arrives checks isInitialized before
     * redrawing.
     */
    private lateinit var mMap: GoogleMap



    /**
     * Folder name sent as a text part with the next upload. The upload triggers set it to "cars"
     * for licence, policy and car photos and to "users" for the identity document.
     */
    var pathImage = "cars"
    /**
     * Id of the car or user that the next upload belongs to, sent as a plain-text part. Each
     * upload trigger sets it just before it opens the picker.
     */
    var  parent_id = "0"
    ///////////////////////
    private lateinit var fileImageData: File
    /**
     * Built once in setupRecyclerView over carColorsList. The adapter shares that list, so
     * carColorsObserver refills the list in place and then notifies the adapter.
     */
    private lateinit var mAdapterColors: CarColorsRecyclerAdapter2
    private var carColorsList = ArrayList<ColorCar>()
    /**
     * Created in observeViewModel and used by onActivityCreated to fetch an existing car. That is
     * why observeViewModel must run first.
     */
    private lateinit var carViewmodel : CarDetailViewModel
    /**
     * Filled by citiesObserver. It is handed to CitiesRecyclerAdapter when the city dialog opens
     * and searched by findCityNm.
     */
    private var citiesList = ArrayList<City>()
    private var carTypesList = ArrayList<CarType>()

    /////////////////// cities
    private lateinit var mCitiesRecyclerAdapter: CitiesRecyclerAdapter
    /**
     * Replaced each time cityRelClicked runs. oncityClicked dismisses whichever instance is
     * current.
     */
    private lateinit var cityDialog : Dialog
    /**
     * Position of the year picked last. yearClicked passes it back to the year adapter so the
     * previous choice stays marked.
     */
    private var selectedPosition = -1

    private lateinit var mCodesRecyclerAdapter: CodesRecyclerAdapter
    private lateinit var codeDialog : Dialog

    ////////////////////// country  initialize
    private var countries = ArrayList<Country>()
    /**
     * Filled in place by codesObserver. observeViewModel requests codes only for one stored
     * country id, so for other countries the list stays empty.
     */
    private var codes = ArrayList<CodeLicenceEM>()
    private lateinit var viewModel: ListCarViewModel
    private lateinit var viewModelMakeCar: MakeCarViewModel
    /**
     * Phone code of the country picker. It stays at its initial value until the picker reports a
     * change. validateFirstMakeModelAll compares it for a length rule, and createProfileUser maps
     * it to a country id.
     */
    var selectedCountryPhoneCode = "20"
    /**
     * Holds the car licence upload. An empty file field means "not uploaded", which step 3
     * rejects. The value comes from uploadCarLicenseObserver or from the car's existing
     * "Car_License" photo in loadPreviousCar.
     */
    private var uploadLicenceCarResponse = UploadFileResponse()
    private lateinit var viewModelEditProfile: SignUpViewModel
    private lateinit var profileViewModel : ProfileViewModel
    private lateinit var filterViewModel: FilterViewModel
    /**
     * Mileage reference such as "/mileages/3", set by mileageClicked or loadPreviousCar. It stays
     * null until one is chosen, and addSecondCarDetailBody then sends null.
     */
    private var selectedMileage: String? = null
    private var selectedFuel = ""
    /**
     * setYear, setMake and setModel record that the year, make and model are filled. Step 1 only
     * proceeds when all three are true.
     */
    private var setYear = false
    /**
     * Passed to viewModel.upload together with whichCarImage to say which document the upload is.
     * The triggers here use "license", "identity", "insurancePolicy" and "cars".
     */
    private var whichUpload = "license"
    private var uploadIdentityResponse = UploadFileResponse()
    private var uploadInsuransePolicyResponse = UploadFileResponse()
    /**
     * fromIncompletOrAdd decides whether carId is fetched and whether quitting the
     * incomplete-listing dialog goes back or to the car list.
     */
    private val args: ListCarOwnerFragmentArgs by navArgs()
    private var setMake = false
    private var setModel = false
    /**
     * Unit chosen in the borrowing-period spinner. addFourthCarDetailBody multiplies the entered
     * number by 30 only when this is "month"; the initial "days" and the spinner's "day" both keep
     * the number as days.
     */
    var minimumNumberBorrowingDays = "days"
    ////////////////// make and model
    private var ManufacturesList = ArrayList<Manufacture>()

    private var chooseModelsList = ArrayList<Model>()

    var photosCar : ArrayList<PhotoListCar> = ArrayList()
    /**
     * Parking position. The pair (0, 0) means "not set": validateParkingDialog refuses to go on
     * with it, and onMapReady draws no marker when the latitude is 0.
     */
    var locationCar : LatLng = LatLng(0.0,0.0)

    /**
     * Car type reference such as "/car_types/2", chosen in carTypeClicked. Null means none was
     * chosen.
     */
    private var selectedCartype: String? = null
    /**
     * Colour id, or -1 for none. addSecondCarDetailBody turns an id of 4 into "/colors/4" and -1
     * into null.
     */
    private var selectedColor = -1
    /**
     * selectedSeat and selectedDoor (below) use -1 for "not chosen", and the body then gets null
     * for them.
     */
    private var selectedSeat = -1
    private var selectedTrans = ""
    private var setColor = false
    private var selectedDoor = -1
    /**
     * The expiry date exactly as the date picker displayed it. It is empty until a date is picked,
     * and the body then gets null.
     */
    private var selectedExpireLicenceDate = ""
    /**
     * The open custom tab. launchScr replaces it and onDestroy clears it.
     */
    private  var  _cct: ChromeCustomTab? = null

    var titleCar = ""
    /**
     * Numeric manufacturer id. -1 tells buildCarFirstBody to keep the car's current make;
     * otherwise it becomes "/manufactures/<id>".
     */
    private var selectedMake : Int? = -1
    /**
     * Numeric model id. 0 tells buildCarFirstBody to keep the car's current model.
     */
    private var selectedModel : Int? = 0
    /**
     * Registration year as text. "0" tells buildCarFirstBody to keep the car's stored year; any
     * other value is parsed with toInt.
     */
    private var selectedYear = "0"


    /**
     * A single dialog shared by every yearClicked call and dismissed by clickYear. It is lazy
     * because requireContext is not available while the fragment is being constructed.
     */
    val dialog : Dialog by lazy { Dialog(requireContext()) }
    /**
     * Phone number from step 1 with spaces and one leading zero removed. An empty value means no
     * phone update is sent.
     */
    private var phone = ""
    /**
     * Cached user from preferences. The identity and phone observers edit it and write it back
     * under the "user" key.
     */
    var user= User()


    /**
     * The request that step 6 or Finish Later sends. mkeCar replaces it wholesale, and each step's
     * add…CarDetailBody method then overwrites its own fields.
     */
    var carDetailBuilderBody = CreateCarBody()
    /**
     * The car being edited, taken from the create or fetch response. Most prefill and fallback
     * values are read from it.
     */
    var carResponse = CarDetailResponse()


    /**
     * Current wizard step, from 1 to 6. onNextDialogClick and onBackDialogClick dispatch on it.
     */
    var whichDialog = 1


    //////////////////////////////////////////// which car type image selected
    var whichCarImage = "cars1"
    /**
     * Exactly four car-photo slots. A slot with an empty file is free. Slot 0 is drawn in
     * carImage3, slot 1 in carImage2, slot 2 in carImage4 and slot 3 in carImage1; the observers,
     * delete handlers and loadPreviousImages all keep this mapping.
     */
    var listUploadedCarImages= arrayListOf(
        UploadFileResponse(),
        UploadFileResponse(),
        UploadFileResponse(),
        UploadFileResponse()
    )

    var photeCarList: ArrayList<Photo> = ArrayList<Photo>()
    /**
     * Notice period in days. It starts at 1, and the minus button never takes it below 1.
     */
    var noticePeriod = 1
    /**
     * selectedCity and selectedCode are numeric ids, with -1 for none. addThirdCarDetailBody turns
     * them into "/cities/N" and "/codes/N".
     */
    private var selectedCity = -1
    private var selectedCode = -1


    /**
     * Only inflates the layout. All lookups wait for onActivityCreated, because they go through
     * requireView.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_list_cars_owner, container, false)
    }


    /**
     * The order matters. observeViewModel creates every view model, including carViewmodel, so it
     * must precede getCar. LiveData delivers only once the fragment has started, which is later
     * than this method, so the colour adapter and the click listeners below exist before any
     * observer fires.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        user = getUserDetail() ?: User()
        hideKeyboard()
        observeViewModel()
        // Editing an existing car fetches it, and getCarObserver then fills the form and jumps to
        // step 2. A new listing starts at step 1, where the car is created.
        if(args.fromIncompletOrAdd){
            carViewmodel.getCar(args.carId)

        }else{
            showFirstAddModelMakeLayout()

        }

        setupRecyclerView()
        setListnerViews()
        initViews()
        setCurrencyForAllTextViews()

        // Ties the picker to the number field, so the picker's isValid reflects the typed number
        // when step 1 checks it.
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
        // The figure 75 is fixed here, not read from data. Both delivery labels read "( 75
        // <currency> )".
        requireView().findViewById<TextView>(R.id.priceDeliverTvLong).text =  "( ${ 75 } ${  getCurrency() } )"
        requireView().findViewById<TextView>(R.id.priceDeliverTv).text =  "( ${ 75 } ${  getCurrency() } )"
        requireView().findViewById<TextView>(R.id.currencyRecommend).text =  " ${  getCurrency() }/Day"
        requireView().findViewById<TextView>(R.id.currencyPerDayTv).text = "${getCurrency()}/Per day"
        requireView().findViewById<TextView>(R.id.currencyPerMonhTv).text =     "${getCurrency()}/Per month"


    }

    /**
     * Item listener for the parking address field. It only forwards the clicked position to
     * onAutocompleteItemClick.
     */
    private val autocompleteClickListener =
        AdapterView.OnItemClickListener { parent, view, position, id -> onAutocompleteItemClick(parent, view, position, id) }

    /**
     * Fetches details for the picked suggestion and writes its coordinates and address into
     * carDetailBuilderBody and locationCar, then redraws the map if it is ready. The fetch is
     * asynchronous, so these fields change whenever the response arrives, not when the user taps.
     */
    private  fun onAutocompleteItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            val item = adapterAutoPlaces.getItem(position)
            val placeID = item?.placeId
            val placeFields: List<Place.Field> =
                listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
            // A suggestion without a place id yields no request, and the tap is then ignored.
            val request: FetchPlaceRequest? = placeID?.let {
                FetchPlaceRequest.builder(
                    it, placeFields
                ).build()
            }
            if (request != null) {
                // On success, coordinates are stored as strings and the address as text. On
                // failure, the exception message, if any, is shown as a toast.
                placesClient!!.fetchPlace(request).addOnSuccessListener { response: FetchPlaceResponse ->
                    carDetailBuilderBody.latitude =
                        if (response.place.latLng?.latitude.toString().isEmpty()) null
                        else response.place.latLng?.latitude.toString()
                    carDetailBuilderBody.longitude =
                        if (response.place.latLng?.longitude.toString().isEmpty()) null
                        else response.place.latLng?.longitude.toString()
                    var placeAddress: String? =
                        response.place.address.toString()
                    placeAddress =
                        if (placeAddress.isNullOrEmpty()) null else placeAddress
                    carDetailBuilderBody.parkingAddress =
                        placeAddress
                    val latitude: Double? = response.place.latLng?.latitude
                    val longitude: Double? = response.place.latLng?.longitude
                    // Falls back to (0, 0) when the place has no coordinates
                    locationCar = latitude?.let { lat -> longitude?.let { LatLng(lat, it) } } ?: LatLng(0.0, 0.0)
                    // the map may not have come yet (getMapAsync): it then draws the place when it does
                    if (::mMap.isInitialized) onMapReady(mMap)

                }.addOnFailureListener { exception: Exception ->
                    exception.printStackTrace()
                    exception.message?.let { activity?.showShortToast(it) }
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while building the request is only printed, and the form stays
            // as it was.
            e.printStackTrace()
        }
    }
    /**
     * Initializes the Places SDK once per process with the maps key, then creates a client and
     * wires the autocomplete field. Each entry into step 5 runs it again and builds a new client
     * and adapter.
     */
    private fun setParkingPlaceAutoSettings() {
        if (!Places.isInitialized()) {
            Places.initialize(
                ApplicationIntegration.application, resources.getString(
                    R.string.google_maps_key
                )
            )
        }
        placesClient = context?.let { Places.createClient(it) }
        initAutoCompleteTextView()
    }

    private fun initAutoCompleteTextView() {
        // Suggestions start after the first typed character.
        requireView().findViewById<AutoCompleteTextView>(R.id.parkingAutoEd).threshold = 1
        requireView().findViewById<AutoCompleteTextView>(R.id.parkingAutoEd).onItemClickListener =
            autocompleteClickListener
        adapterAutoPlaces =
            AutoCompletePlacesAdapter(context, placesClient)
        requireView().findViewById<AutoCompleteTextView>(R.id.parkingAutoEd).setAdapter(adapterAutoPlaces)
    }

    /**
     * Sets up the colour list as a horizontal row. context?.let skips the setup if the fragment is
     * no longer attached.
     */
    private fun setupRecyclerView() {
        context?.let {
            mAdapterColors = CarColorsRecyclerAdapter2(carColorsList, requireContext(),this)
            requireView().findViewById<RecyclerView>(R.id.recyleCarColor).layoutManager = LinearLayoutManager(context)
            (requireView().findViewById<RecyclerView>(R.id.recyleCarColor).layoutManager as LinearLayoutManager).orientation =
                LinearLayoutManager.HORIZONTAL
            requireView().findViewById<RecyclerView>(R.id.recyleCarColor).adapter = mAdapterColors
            requireView().findViewById<RecyclerView>(R.id.recyleCarColor).setHasFixedSize(true)
        }
    }

    /**
     * Called by the colour adapter. Setting setColor lets step 2 pass its colour check.
     */
    override fun onPickClicked(colorCar: ColorCar) {
        selectedColor = colorCar.id
        setColor = true
    }

    /**
     * Preselects the car's stored colour once the colour list is loaded. It waits one second,
     * because the colours and the car arrive from separate requests. getColorId turns the stored
     * reference into a number, and an id N marks list position N - 1; for example, id 3 marks
     * position 2.
     */
    private fun loadpreviosColor(){
        if (carResponse?.colorCar != null && carResponse?.colorCar?._id!!.isNotEmpty()
            && !carColorsList.isEmpty()){
            Handler().postDelayed({
                // If the adapter is still empty after the delay, nothing is preselected and the
                // user must pick a colour.
                if (mAdapterColors.list.isEmpty())
                    return@postDelayed
                selectedColor = getColorId(carResponse?.colorCar?._id!!)
                if (selectedColor>0){
                    checkedPositionColor = selectedColor-1
                    mAdapterColors.notifyDataSetChanged()
                }
            }, 1000)
        }
    }

    /**
     * Step 1: make, model, year and, when needed, a primary phone number. Only this step shows the
     * startListing button instead of the bottom navigation.
     */
    private fun showFirstAddModelMakeLayout() {
        whichDialog = 1
        requireView().findViewById<TextView>(R.id.title).text = "PLEASE PROVIDE US WITH YOUR CAR INFORMATIONS"
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(true)
        requireView().findViewById<ConstraintLayout>(R.id.carLicenseLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.specAFeatureLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.choiceTermAPicLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.choiceTermAPicLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.parkingLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.publishLin).toggleVisibility(false)
        // The phone row is shown only when the stored user has an empty phone list. A null list
        // keeps it hidden through ?: false, and step 1 then skips the phone checks.
        requireView().findViewById<LinearLayout>(R.id.primaryNumLinLayout).toggleVisibility(
            getUserDetail(this)?.phones?.isEmpty() ?: false)
        requireView().findViewById<Button>(R.id.startListing).toggleVisibility(true)
        requireView().findViewById<RelativeLayout>(R.id.bottomNavigate).toggleVisibility(false)
    }

    /**
     * Step 2: specifications and features. It also re-runs the colour preselection each time it
     * opens, including when the user comes back from step 3.
     */
    fun showSecondSpecAFeatureLinLayout() {
        whichDialog = 2
        requireView().findViewById<TextView>(R.id.title).text = "YOUR CAR SPECIFICATIONS AND FEATURES."
        requireView().findViewById<ConstraintLayout>(R.id.specAFeatureLin).toggleVisibility(true)
        requireView().findViewById<ConstraintLayout>(R.id.carLicenseLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.choiceTermAPicLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.parkingLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.publishLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(false)
        loadpreviosColor()
        requireView().findViewById<Button>(R.id.startListing).toggleVisibility(false)
        requireView().findViewById<RelativeLayout>(R.id.bottomNavigate).toggleVisibility(true)
    }

    /**
     * Step 3: licence, insurance and identity. The identity upload row is shown only when the
     * stored user has no ownerIdentity; step 3 then demands an identity file only when that row is
     * visible.
     */
    fun showThirdSpecAFeatureLinLayout() {
        whichDialog = 3
        requireView().findViewById<TextView>(R.id.title).text = "CAR LICENSE AND INSURANCE"
        requireView().findViewById<ConstraintLayout>(R.id.carLicenseLin).toggleVisibility(true)
        requireView().findViewById<ConstraintLayout>(R.id.specAFeatureLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.choiceTermAPicLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.parkingLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.publishLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.personaConsUploadPic).toggleVisibility(
            getUserDetail(this)?.ownerIdentity.isNullOrEmpty())
    }


    /**
     * Step 4: photos and prices. It resets the market price label to the first tier and installs
     * the seek bar listener that keeps the two price labels in step.
     */
    fun showFourthSpecAFeatureLinLayout() {
        whichDialog = 4
        requireView().findViewById<TextView>(R.id.title).text = "CAR PICTURES"
        requireView().findViewById<TextView>(R.id.marketPriceCarTv).apply {
            text = "100000 " + getCurrency()
        }

        setPriceDailySeekbar()
        requireView().findViewById<ConstraintLayout>(R.id.choiceTermAPicLin).toggleVisibility(true)
        requireView().findViewById<ConstraintLayout>(R.id.specAFeatureLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.carLicenseLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.parkingLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.publishLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(false)
    }

    /**
     * Step 5: parking. getMapAsync calls onMapReady later, which draws the saved or picked
     * location. The button text goes back to "Next", because step 6 changes it and the back button
     * returns here.
     */
    fun showFifthSpecAFeatureLinLayout() {
        setParkingPlaceAutoSettings()
        val mapFragment: SupportMapFragment? =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        whichDialog = 5
        requireView().findViewById<TextView>(R.id.title).text = "PARKING ADDRESS"
        requireView().findViewById<Button>(R.id.nextBtn2).text = "Next"
        requireView().findViewById<ConstraintLayout>(R.id.parkingLin).toggleVisibility(true)
        requireView().findViewById<ConstraintLayout>(R.id.specAFeatureLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.carLicenseLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.choiceTermAPicLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.publishLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(false)
    }

    /**
     * Step 6: a preview of the short-term and long-term cards before publishing. Each card is
     * shown only when its toggle is on. Both use car slot 0 as the picture and read prices, title,
     * year and options from carDetailBuilderBody, so they show what steps 2 to 4 folded in.
     */
    fun showSixthSpecAFeatureLinLayout() {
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
        requireView().findViewById<CardView>(R.id.cardCarShort)
            .toggleVisibility(requireView().findViewById<ToggleButton>(R.id.shortTermToggle).isChecked)
        requireView().findViewById<CardView>(R.id.cardCarLong)
            .toggleVisibility(requireView().findViewById<ToggleButton>(R.id.longTermToggle).isChecked)
        requireView().findViewById<RoundedImageView>(R.id.imageCar)
            .loadImage(listUploadedCarImages[0].fullPath,R.drawable.ic_empty_car)
        requireView().findViewById<RoundedImageView>(R.id.imageCarLong)
            .loadImage(listUploadedCarImages[0].fullPath,R.drawable.ic_empty_car)
        // The short-term price comes from the body, set in step 4. The long-term price is read
        // straight from the monthly cost field.
        requireView().findViewById<TextView>(R.id.pricetv).text =
            carDetailBuilderBody.dailyPrice.toString()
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
        // Starts empty on every call and keeps only the "Car_Photo" entries; the licence photo is
        // handled elsewhere.
        photeCarList = arrayListOf()
        carResponse.photos?.filter {
            it.type == "Car_Photo"
        }?.let {
            photeCarList.addAll(it.reversed())
        }
        if (photeCarList.isNotEmpty()) {
            requireView().findViewById<CircleImageView>(R.id.carImage3)
                .loadImage(photeCarList[0].path,R.drawable.ic_empty_car)
            requireView().findViewById<ImageView>(R.id.deleteImageCar3)
                .toggleVisibility(true)
            listUploadedCarImages[0].fullPath = photeCarList[0].path
            // Builds the file key as "<carResponse._id>/<getImageName(path)>". An unchanged photo
            // then passes the empty-slot checks, and addPhotosCar sends it again under that key.
            listUploadedCarImages[0].file =
                "${carResponse._id}/${getImageName(photeCarList[0].path)}"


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
                        // The upload prompt is hidden only when a fourth photo exists, because a
                        // free slot still needs it.
                        uploadTextVisibility(false)
                        listUploadedCarImages[3].fullPath = photeCarList[3].path
                        listUploadedCarImages[3].file =
                            "${carResponse._id}/${getImageName(photeCarList[3].path)}"


                    }
                }
            }
        }

    }


    /**
     * Maps seek bar progress 1 to 6 to a fixed recommended daily price and a market value label.
     * For example, progress 3 shows "500" and "200000 <currency>". Any other progress leaves both
     * labels as they are. Only the labels change; nothing is copied into the request body.
     */
    private fun setPriceDailySeekbar(){
        val seekBar: AppCompatSeekBar = this.requireView().findViewById(R.id.priceSeekBarView)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                when (progress) {
                    1 -> {
                        requireView().findViewById<TextView>(R.id.recommendPrice).setText("250")
                        requireView().findViewById<TextView>(R.id.marketPriceCarTv)
                            .setText("100000 ${this@ListCarOwnerFragment.getCurrency()}")
                    }
                    2 -> {
                        requireView().findViewById<TextView>(R.id.recommendPrice).setText("375")
                        requireView().findViewById<TextView>(R.id.marketPriceCarTv)
                            .setText("150000 ${this@ListCarOwnerFragment.getCurrency()}")
                    }
                    3 -> {
                        requireView().findViewById<TextView>(R.id.recommendPrice).setText("500")
                        requireView().findViewById<TextView>(R.id.marketPriceCarTv)
                            .setText("200000 ${this@ListCarOwnerFragment.getCurrency()}")
                    }
                    4 -> {
                        requireView().findViewById<TextView>(R.id.recommendPrice).setText("800")
                        requireView().findViewById<TextView>(R.id.marketPriceCarTv)
                            .setText("300000 ${this@ListCarOwnerFragment.getCurrency()}")
                    }
                    5 -> {
                        requireView().findViewById<TextView>(R.id.recommendPrice).setText("1350")
                        requireView().findViewById<TextView>(R.id.marketPriceCarTv)
                            .setText("500000 ${this@ListCarOwnerFragment.getCurrency()}")
                    }
                    6 -> {
                        requireView().findViewById<TextView>(R.id.recommendPrice).setText("3000")
                        requireView().findViewById<TextView>(R.id.marketPriceCarTv)
                            .setText("1000000 ${this@ListCarOwnerFragment.getCurrency()}")

                    }
                    else -> {

                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    /**
     * Creates every view model scoped to this fragment, starts the first loads (countries, makes,
     * colours, cities and, for one country, codes) and registers all observers.
     */
    private fun observeViewModel(){
        viewModel = ViewModelProvider(this)[ListCarViewModel::class.java]

        viewModelEditProfile = ViewModelProvider(this)[SignUpViewModel::class.java]
        viewModelEditProfile.getCounties()

        // Get codes
        val pref = getPref()
        // The default reference is used when no country is stored. getCountryId turns it into a
        // number for the check below.
        val country = pref.getString("country", "/countries/64") as String
        val countryId = country.getCountryId()
        // Licence codes are requested only for this single country id; every other country skips
        // them.
        when (countryId) {
            229 -> {
              viewModel.getCodes()
            }
        }

        viewModelMakeCar = ViewModelProvider(this)[MakeCarViewModel::class.java]
        viewModelMakeCar.getMakeCar()

        filterViewModel = ViewModelProvider(this)[FilterViewModel::class.java]
        carViewmodel    = ViewModelProvider(this)[CarDetailViewModel::class.java]
        profileViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        filterViewModel.getCarColors()

        // Get Cities
        viewModel.getCitiesCountry()

        // Observers are bound to the fragment's lifecycle, so they rest while this fragment's view
        // is gone and are removed when the fragment is destroyed.
        this.let {

            profileViewModel.updatIdentyResponse.observe(it, updatIdentyResponseObserver)
            viewModelEditProfile.countiresResponse.observe(it, countriesObserver)
            viewModel.codesResponse.observe(it, codesObserver)
            viewModel.updateProfile.observe(it, updateProfileObserver)

            // Error
            viewModel.error.observe(it, errorObserver)
            viewModelMakeCar.error.observe(it, errorObserver)
            filterViewModel.error.observe(it, errorObserver)
            carViewmodel.error.observe(it, errorObserver)

            // Responses
            viewModelMakeCar.makeCarResponse.observe(it, makeObserver)
            viewModelMakeCar.addCarResponse.observe(it, addCarObserver)
            carViewmodel.carResponseDetails.observe(it, getCarObserver)
            viewModel.cities.observe(it, citiesObserver)
            viewModel.finishCarLaterResponse.observe(it, finishLaterObserver)
            viewModel.finishCarResponse.observe(it, finishCarObserver)

            filterViewModel.carTypeResponse.observe(it, carTypesObserver)
            filterViewModel.carColorsResponse.observe(it, carColorsObserver)

            // The four view models share one progress bar, and whichever reports last sets its
            // visibility.
            viewModel.isLoading().observe(it, loadingObserver)
            viewModelMakeCar.isLoading().observe(it, loadingObserver)
            filterViewModel.isLoading().observe(it, loadingObserver)
            carViewmodel.isLoading().observe(it, loadingObserver)

            // Upload file
            viewModel.uploadLicense.observe(it, uploadCarLicenseObserver)
            viewModel.uploadIdentity.observe(it, uploadIdentityObserver)
            viewModel.uploadInsurance.observe(it, uploadInsuransePolicyObserver)
            viewModel.uploadCarsImage1.observe(it, uploadCarImage1Observer)
            viewModel.uploadCarsImage2.observe(it, uploadCarImage2Observer)
            viewModel.uploadCarsImage3.observe(it, uploadCarImage3Observer)
            viewModel.uploadCarsImage4.observe(it, uploadCarImage4Observer)
        }
    }

    /**
     * Stores the licence upload. When it has a path, the row switches to view mode: its click
     * listener, which until now opened the picker, is replaced by one that opens the file after
     * 500 ms.
     */
    private val uploadCarLicenseObserver = Observer<UploadFileResponse>{
        uploadLicenceCarResponse = it
        if (!uploadLicenceCarResponse.fullPath.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.selectLicenseTv).text =
                "View Uploaded File"
            requireView().findViewById<ImageView>(R.id.viewLicenseImage).toggleVisibility(true)
            requireView().findViewById<RelativeLayout>(R.id.uploadDrLicRel).setOnClickListener {
                _uiHandler.postDelayed({
                    launchScr(uploadLicenceCarResponse.fullPath)
                }, 500)
            }
        }
    }

    /**
     * The observer properties in this class wrap private functions that take the fragment
     * explicitly. This one stores the identity upload and puts the identity row into view mode, as
     * the licence observer does.
     */
    private val uploadIdentityObserver = Observer<UploadFileResponse> { uploadIdentityObserver(this, it) }
    private fun uploadIdentityObserver(fragment: ListCarOwnerFragment, uploadIdentityResponse: UploadFileResponse) {

        fragment.uploadIdentityResponse = uploadIdentityResponse
        if (uploadIdentityResponse.fullPath != null && uploadIdentityResponse.fullPath.isNotEmpty()) {
            fragment.requireView().findViewById<TextView>(R.id.selectIdentiyTv2).text = "View Uploaded File"

            val view  = fragment.requireView().findViewById<ImageView>(R.id.viewIdentityImage2)
            toggleVisibility(view, true)

            fragment.requireView().findViewById<RelativeLayout?>(R.id.uploadIdentityRel2).setOnClickListener {
                fragment._uiHandler.postDelayed({
                    fragment.launchScr(fragment.uploadIdentityResponse.fullPath)
                }
                    , 500)
            }
        }
    }

    /**
     * After the server saves the identity, copies ownerIdentity into the cached user and writes
     * the user back to preferences under "user". Later reads of the user detail then see the
     * identity, and step 3 hides the identity row.
     */
    private val updatIdentyResponseObserver = Observer<User> { updatIdentyResponseObserver(this, it) }
    private fun updatIdentyResponseObserver(fragment: ListCarOwnerFragment, updatedUser: User) {
        Log.d("updateIdentiy", fragment.user.ownerIdentity)
        fragment.user.ownerIdentity = updatedUser.ownerIdentity
        val editor: SharedPreferences.Editor = getPref().edit()
        editor.put(fragment.user, "user")
        editor.apply()
    }


    /**
     * Stores the insurance policy upload and, when it has a path, puts the policy row into view
     * mode with a delayed open.
     */
    private val uploadInsuransePolicyObserver = Observer<UploadFileResponse> { uploadInsuransePolicyObserver(this, it) }
    private fun uploadInsuransePolicyObserver(fragment: ListCarOwnerFragment, uploadInsuransePolicyResponse: UploadFileResponse) {

        fragment.uploadInsuransePolicyResponse = uploadInsuransePolicyResponse
        if (uploadInsuransePolicyResponse.fullPath != null && uploadInsuransePolicyResponse.fullPath.isNotEmpty()) {
            fragment.requireView().findViewById<TextView>(R.id.selectPolicyTv).text = "View Uploaded File"

            val view  = fragment.requireView().findViewById<ImageView>(R.id.viewPolicyImage)
            toggleVisibility(view, true)

            fragment.requireView().findViewById<RelativeLayout?>(R.id.uploadPolicyRel).setOnClickListener {
                fragment._uiHandler.postDelayed({
                    fragment.launchScr(fragment.uploadInsuransePolicyResponse.fullPath)
                }
                    , 500)
            }
        }
    }




    /**
     * Replaces the country list with the emitted one. getCounrtryphoneId searches it when the
     * phone is saved.
     */
    private val countriesObserver = Observer<List<Country>> { countriesObserver(this, it) }
    private fun countriesObserver(fragment: ListCarOwnerFragment, list: List<Country>) {
        fragment.countries = list as ArrayList<Country>

        Log.d("countriesObserver ", list.toString())
    }

    private val codesObserver = Observer<List<CodeLicenceEM>> { codesObserver(this, it) }
    /**
     * Refills the shared list in place, then re-applies the car's stored code, because the car may
     * have arrived before the codes did.
     */
    private fun codesObserver(fragment: ListCarOwnerFragment, list: List<CodeLicenceEM>) {
        fragment.codes.clear()
        fragment.codes.addAll(list)

        fragment.setPreviousCode()
        Log.d("codesObserver", " codesObserver")
    }

    /**
     * Slot 0 upload: stores the response and shows it in carImage3 with its delete button.
     */
    private val uploadCarImage1Observer = Observer<UploadFileResponse> { uploadCarImage1Observer(this, it) }
    private fun uploadCarImage1Observer(fragment: ListCarOwnerFragment, response: UploadFileResponse) {
        fragment.listUploadedCarImages.set(0, response)

        var v = fragment.requireView().findViewById<CircleImageView>(R.id.carImage3)
        loadImage(v, response.fullPath, R.drawable.ic_empty_car)

        var vD = fragment.requireView().findViewById<ImageView>(R.id.deleteImageCar3)

        toggleVisibility(vD, true)



        // Hides the upload prompt if all four slots now hold a file.
        fragment.checkIfitLast4Images_tohide_upload()


    }

    /**
     * Slot 1 upload: shown in carImage2.
     */
    private val uploadCarImage2Observer = Observer<UploadFileResponse> { uploadCarImage2Observer(this, it) }
    private fun uploadCarImage2Observer(fragment: ListCarOwnerFragment, response: UploadFileResponse) {
        fragment.listUploadedCarImages.set(1, response)

        var v = fragment.requireView().findViewById<CircleImageView>(R.id.carImage2)
        loadImage(v, response.fullPath, R.drawable.ic_empty_car)

        var vD = fragment.requireView().findViewById<ImageView>(R.id.deleteImageCar2)

        toggleVisibility(vD, true)
        fragment.checkIfitLast4Images_tohide_upload()

    }

    /**
     * Slot 2 upload: shown in carImage4.
     */
    private val uploadCarImage3Observer = Observer<UploadFileResponse> { uploadCarImage3Observer(this, it) }
    private fun uploadCarImage3Observer(fragment: ListCarOwnerFragment, response: UploadFileResponse) {
        fragment.listUploadedCarImages.set(2, response)

        var v = fragment.requireView().findViewById<CircleImageView>(R.id.carImage4)
        loadImage(v, response.fullPath, R.drawable.ic_empty_car)
        fragment.checkIfitLast4Images_tohide_upload()
        var vD = fragment.requireView().findViewById<ImageView>(R.id.deleteImageCar4)
        toggleVisibility(vD, true)
    }




    // Hides the upload prompt once all four car image slots hold a file.
    fun checkIfitLast4Images_tohide_upload() {
        // The size check holds as long as the list keeps its four slots. Then all four files must
        // be non-empty.
        if (listUploadedCarImages.size > 3
            && listUploadedCarImages[0].file.isNotEmpty()
            && listUploadedCarImages[1].file.isNotEmpty()
            && listUploadedCarImages[2].file.isNotEmpty()
            && listUploadedCarImages[3].file.isNotEmpty()
        ) {
            uploadTextVisibility(false)
        }
    }

    /**
     * Slot 3 upload: shown in carImage1.
     */
    private val uploadCarImage4Observer = Observer<UploadFileResponse> { uploadCarImage4Observer(this, it) }
    private fun uploadCarImage4Observer(fragment: ListCarOwnerFragment, response: UploadFileResponse) {
        fragment.listUploadedCarImages.set(3, response)

        fragment.checkIfitLast4Images_tohide_upload()

        var v = fragment.requireView().findViewById<CircleImageView>(R.id.carImage1)
        loadImage(v, response.fullPath, R.drawable.ic_empty_car)
        var vD = fragment.requireView().findViewById<ImageView>(R.id.deleteImageCar1)

        toggleVisibility(vD, true)

    }

    /**
     * Keeps carTypesList in step with the latest car types; a null list leaves it unchanged.
     */
    private val carTypesObserver = Observer<List<CarType>> { carTypesObserver(this, it) }
    private fun carTypesObserver(fragment: ListCarOwnerFragment, list: List<CarType>?) {

        if (list != null) {
            fragment.carTypesList.clear()
            fragment.carTypesList.addAll(list)
        }
    }

    /**
     * Refills the list that mAdapterColors shares and notifies the adapter. A null list changes
     * nothing.
     */
    private val carColorsObserver = Observer<List<ColorCar>> { carColorsObserver(this, it) }
    private fun carColorsObserver(fragment: ListCarOwnerFragment, list: List<ColorCar>?) {
        if (list != null) {
            fragment.carColorsList.clear()
            fragment.carColorsList.addAll(list)
            fragment.mAdapterColors.notifyDataSetChanged()
        }
    }

    /**
     * Saving for later and publishing both end in the owner's car list; the returned car is not
     * read.
     */
    private val finishLaterObserver = Observer<CarDetailResponse> { finishLaterObserver(this, it) }
    private fun finishLaterObserver(fragment: ListCarOwnerFragment, response: CarDetailResponse) {
        Log.d("finishLaterObserver", " finishLaterObserver")
        fragment.navigateToMyCars()
    }

    private val finishCarObserver = Observer<CarDetailResponse> { finishCarObserver(this, it) }
    private fun finishCarObserver(fragment: ListCarOwnerFragment, response: CarDetailResponse) {
        Log.d("finishCarObserver", " finishCarObserver")
        fragment.navigateToMyCars()
    }

    /**
     * Refills the cities, then re-applies the car's stored city, because the car may have arrived
     * first and its city name could not be found yet.
     */
    private val citiesObserver = Observer<List<City>> { citiesObserver(this, it) }
    private fun citiesObserver(fragment: ListCarOwnerFragment, list: List<City>) {
        fragment.citiesList.clear()
        fragment.citiesList.addAll(list)
        fragment.setPreviousCity()
        Log.d("citiesObserver", " citiesObserver")
    }

    /**
     * Stores the manufacturers that the make dialog searches.
     */
    private val makeObserver = Observer<List<Manufacture>> { makeObserver(this, it) }
    private fun makeObserver(fragment: ListCarOwnerFragment, list: List<Manufacture>) {
        fragment.getMkeCar(list)
    }


    /**
     * The car created in step 1. It goes through the same prefill and body seeding as a fetched
     * car, then step 2 opens.
     */
    private val addCarObserver = Observer<CarDetailResponse> { addCarObserver(this, it) }
    private fun addCarObserver(fragment: ListCarOwnerFragment, carResponse: CarDetailResponse) {

        fragment.carResponse = carResponse
        fragment.loadPreviousCar()
        fragment.mkeCar()

    }

    /**
     * A fetched car prefills the form. Finish Later stays visible unless the status is "Approved";
     * an approved car hides it but keeps its space. mkeCar then opens step 2.
     */
    private val getCarObserver = Observer<CarDetailResponse> { getCarObserver(this, it) }
    private fun getCarObserver(fragment: ListCarOwnerFragment, carResponse: CarDetailResponse) {

        fragment.carResponse = carResponse
        fragment.loadPreviousCar()
        var vD = fragment.requireView().findViewById<LinearLayout>(R.id.finishLaterTv)
        toggleVisibilityWithInvisible(vD, fragment.carResponse.status != "Approved")
        fragment.mkeCar()

    }

    private val loadingObserver = Observer<Boolean> { loadingObserver(this, it) }
    private fun loadingObserver(fragment: ListCarOwnerFragment, isLoading: Boolean) {
        // the observer is bound to the fragment's lifecycle; the view is read safely all the same
        val pd = fragment.view?.findViewById<ProgressBar>(R.id.progress)
        pd?.let {
            toggleVisibility(it, isLoading)
        }
    }

    /**
     * Every error from the observed view models ends in showMessage.
     */
    private val errorObserver = Observer<Throwable> { errorObserver(this, it) }
    private fun errorObserver(fragment: ListCarOwnerFragment, error: Throwable) {
        fragment.showMessage(error)
    }



    // Fills the form with the values of the car being edited.
    private fun loadPreviousCar() {
        // Each field is written only when the car has a value, so an absent value leaves whatever
        // the view already shows.
        if (carResponse.title != null)
            requireView().findViewById<EditText>(R.id.cartitle).setText(carResponse.title!!)

        // Marking make, model and year as set lets step 1 pass without choosing them again.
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
            // Setting selectedYear makes buildCarFirstBody parse this year instead of falling back
            // to the car's own.
            selectedYear = carResponse.registerationYear.toString();
            requireView().findViewById<TextView>(R.id.yearTv2).text =
                carResponse.registerationYear.toString()
        }


        // The feature boxes are only ever checked here. A false value leaves a box as it is, and
        // the step 2 values are read back from these boxes.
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


        // A seat or door count of 0 or null leaves the selection at -1, so the body sends null for
        // it.
        if (carResponse.seatsNumber != null && carResponse.seatsNumber != 0) {
            selectedSeat = carResponse.seatsNumber ?: -1;
            requireView().findViewById<TextView>(R.id.seatTv).text = selectedSeat.toString()
                .plus(" Seats")
        }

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

        // Mileage and car type keep their reference ids for the body and show their readable text.
        if (carResponse.mileage != null && !carResponse.mileage?.id.isNullOrEmpty()) {
            selectedMileage = carResponse.mileage?.id
            requireView().findViewById<TextView>(R.id.mileageTv).text =
                carResponse.mileage?.mileage.toString()
        }


        if (carResponse.carType != null && !carResponse.carType?._id.isNullOrEmpty()) {
            selectedCartype = carResponse.carType?._id
            requireView().findViewById<TextView>(R.id.carTypeTV).text =
                carResponse.carType?.type.toString()
        }


        if (!carResponse.description.isNullOrEmpty())
            requireView().findViewById<EditText>(R.id.descReportEd).setText(carResponse.description.toString())

        // Fills the city now if the cities have loaded; otherwise citiesObserver does it later.
        setPreviousCity()
        val country = getPref().getString("country", "/countries/64");
        // Same single-country condition as in observeViewModel, here tested through the countryId
        // extension.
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

        // Only the label is filled. selectedExpireLicenceDate stays empty until the date picker is
        // used, so step 3 then sends a null expiry. An empty expiry shows a blank label, which
        // step 3 rejects.
        requireView().findViewById<TextView>(R.id.expireDateTv).text =
            if (carResponse.liscenseExpiry.isNullOrEmpty()) "" else formatDateProfile(
                carResponse.liscenseExpiry!!
            )

        // An existing identity document switches the row to view mode, where a click opens it.
        // Otherwise a click starts a file pick.
        if (!carResponse.user?.ownerIdentity.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.selectIdentiyTv2).text = "View Uploaded File"
            val imageView = requireView().findViewById<ImageView>(R.id.viewIdentityImage2)
            imageView.toggleVisibility(true)
            requireView().findViewById<RelativeLayout>(R.id.uploadIdentityRel2).setOnClickListener {
                // The listener reads carResponse when clicked, so it opens whatever identity path
                // the car holds at that moment.
                if (carResponse.user?.ownerIdentity != null) {
                    launchScr(carResponse.user?.ownerIdentity)
                }
            }

        } else {
            requireView().findViewById<TextView>(R.id.selectIdentiyTv2).text = "Select File"
            requireView().findViewById<RelativeLayout>(R.id.uploadIdentityRel2)
                .setOnClickListener { uploadIdentity() }
            val imageView = requireView().findViewById<ImageView>(R.id.viewIdentityImage2)
            imageView.toggleVisibility(false)
        }

        // An existing policy fills both the path and the file key, so the step 3 upload check
        // passes without uploading again.
        if (!carResponse.insurancePolicy.isNullOrEmpty()) {
            uploadInsuransePolicyResponse.fullPath = carResponse.insurancePolicy ?: ""
            uploadInsuransePolicyResponse.file =
                carResponse.insurancePolicy.let { carResponse._id + "/" + getImageName(it!!) }
            requireView().findViewById<TextView>(R.id.selectPolicyTv).text = "View Uploaded File"
            val imageView = requireView().findViewById<ImageView>(R.id.viewPolicyImage)
            imageView.toggleVisibility(true)
            requireView().findViewById<RelativeLayout>(R.id.uploadPolicyRel).setOnClickListener {
                if (carResponse.insurancePolicy != null) {
                    launchScr(carResponse.insurancePolicy)
                }
            }

        } else {
            requireView().findViewById<TextView>(R.id.selectPolicyTv).text = "Select File"
            requireView().findViewById<RelativeLayout>(R.id.uploadPolicyRel)
                .setOnClickListener { uploadPolicy() }
            val imageView = requireView().findViewById<ImageView>(R.id.viewPolicyImage)
            imageView.toggleVisibility(false)
        }


        // The licence is kept among the car's photos with the type "Car_License", not in a field
        // of its own.
        var photoLicense = carResponse.photos?.find { it.type == "Car_License" }

        if (!photoLicense?.path.isNullOrEmpty()) {
            uploadLicenceCarResponse.fullPath = photoLicense?.path ?: ""
            // The file key has the same "<car _id>/<image name>" form that loadPreviousImages
            // uses.
            uploadLicenceCarResponse.file = carResponse._id + "/" + getImageName(photoLicense?.path!!)
            requireView().findViewById<TextView>(R.id.selectLicenseTv).text = "View Uploaded File"
            val imageView = requireView().findViewById<ImageView>(R.id.viewLicenseImage)
            imageView.toggleVisibility(true)
            requireView().findViewById<RelativeLayout>(R.id.uploadDrLicRel).setOnClickListener {
                if (photoLicense?.path != null) {
                    launchScr(photoLicense?.path)
                }
            }

        } else {
            requireView().findViewById<TextView>(R.id.selectLicenseTv).text = "Select File"
            requireView().findViewById<RelativeLayout>(R.id.uploadDrLicRel)
                .setOnClickListener { uploadLicenceCar() }
            val imageView = requireView().findViewById<ImageView>(R.id.viewLicenseImage)
            imageView.toggleVisibility(false)
        }

        // Photos come after the documents; they fill listUploadedCarImages, which steps 4 and 6
        // read.
        loadPreviousImages()

        // Changing isChecked fires the listeners from setListnerViews, which show or hide the
        // matching price sections. They fire only when the state actually changes.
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
            // Whole months go to the month unit; anything else stays in days. For example, 60
            // selects month and shows "2", 45 selects day and shows "45", and 0 selects day and
            // shows "0", because the zero check comes before dividing. Selecting the spinner item
            // also updates minimumNumberBorrowingDays through its listener.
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


        // The stored notice period replaces the default of 1, so the plus and minus buttons
        // continue from it.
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


        // Long-term options are looked up by reference: "/rent_options/6" fills the normal monthly
        // cost, and 7, 8, 9 and 10 fill the three-month, six-month, twelve-month and two-year
        // fields with their toggles. An id of 0 means the car has no such option. Prices are shown
        // through formatTo with 0 as the second argument.
        if (filterRentOption("/rent_options/6").id != 0 ) {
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

        // Restores the parking point and address only when both coordinates exist. The map draws
        // them once onMapReady runs.
        if (!carResponse.latitude.isNullOrEmpty() && !carResponse.longitude.isNullOrEmpty()) {
            locationCar =
                LatLng(carResponse.latitude!!.toDouble(), carResponse.longitude!!.toDouble());
            if (!carResponse.parkingAddress.isNullOrEmpty())
                requireView().findViewById<AutoCompleteTextView>(R.id.parkingAutoEd)
                    .setText(carResponse.parkingAddress.toString())
        }

        // The view and upload buttons of the three documents
        // The first photo is captured once, when the listeners are set. A later change to
        // carResponse.photos does not change the path this button launches.
        var firstPhoto = carResponse.photos?.firstOrNull() ?: Photo()

        // These small buttons always open or upload the identity, policy and licence,
        // independently of the row listeners above.
        requireView().findViewById<ImageView>(R.id.btnSendImageccpronal)
            .setOnClickListener {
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
                _uiHandler.postDelayed({ launchScr(firstPhoto.path) }, 100)
            }
        requireView().findViewById<ImageView>(R.id.imgcModelline)
            .setOnClickListener { uploadLicenceCar() }
    }

    /**
     * Returns the last of the car's rent options with the given reference. When there is none, it
     * returns a fresh RentOption, whose id of 0 the callers treat as absent.
     */
    private fun filterRentOption(rentOptionId: String?): RentOption {
        return carResponse.rentOptions.findLast { it.rentOptiondl?.id == rentOptionId }
            ?: RentOption()
    }

    /**
     * Looks up a city name by the id in the stored reference. It returns "" until the cities have
     * loaded or when no city matches.
     */
    private fun findCityNm(cityString: String): String {
        return (citiesList.find { it.id == cityString.getCityId() })?.city ?: ""
    }

    /**
     * Same lookup for licence codes. It returns "" when the codes are not loaded or nothing
     * matches.
     */
    private fun findCodeNm(codeString: String): String {
        return codes.find { it.id == codeString.getCodeId() }?.code ?: ""
    }

    /**
     * Discards any body built so far, seeds a new one from carResponse and opens step 2.
     */
    private fun mkeCar() {
        Log.d("make car ","mkeCar "+carResponse)
        carDetailBuilderBody = buildCarFirstBody()
        showSecondSpecAFeatureLinLayout()
    }

    /**
     * Seeds the request from the current car. Sentinel selections fall back to the car's own
     * values: selectedMake -1 gives the car's manufacture _id and 7 gives "/manufactures/7";
     * selectedModel 0 gives the car's model _id and 12 gives "/models/12"; selectedYear "0" gives
     * the stored year.
     */
    private fun buildCarFirstBody(): CreateCarBody {
        var carrequestBody = CreateCarBody()
        carrequestBody._type = "Car"
        carrequestBody.calendarChoice = 1
        carrequestBody.context = "/contexts/Car"
        // _id is the reference form "/cars/<id>", and id is the plain number.
        carrequestBody._id = "/cars/${carResponse.id}"
        carrequestBody.id = carResponse.id
        // A make of -1, a model of 0 or a year of "0" falls back to the car's current value
        carrequestBody.make =
            (selectedMake?.let { if (it == -1) carResponse.model?.manufacture?._id ?: "" else null }
               ?: "/manufactures/$selectedMake")
        carrequestBody.model = (selectedModel?.let {
            if (it == 0) {
                carResponse.model?._id ?: ""
            }
            else null
        }
            ?: "/models/$selectedModel")
        carrequestBody.registerationYear = (if (selectedYear == "0") {
            carResponse.registerationYear
        } else {
            selectedYear?.toInt() ?: 0
        })
        // Starts the photo list from the car's existing photos, with paths made relative by
        // getPathPhoto.
        carrequestBody.photos = buildPhotoCar(carResponse.photos)
        return carrequestBody
    }


    /**
     * Converts the car's photos to request entries with the same type, the car's _id and a
     * shortened path. A null list gives an empty list.
     */
    private fun buildPhotoCar(photos: List<Photo>?): ArrayList<PhotoListCar> {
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


    /**
     * Returns the manufacturer whose id equals selectedMake, or null when none matches.
     */
    private fun getManfactureModelsById() =
        ManufacturesList.find { it.id == selectedMake }


    private fun getPostionForColor(): Int? {
        val result = carColorsList.find { it.id == this.selectedColor }

        return carColorsList.indexOf(result)
    }

    /**
     * Shows a searchable list of manufacturers. Picking one stores its id, sets setMake and clears
     * the model choice and label, so a model of another make cannot be kept.
     */
    private fun showMakesDialog() {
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
                setModel = false
                view!!.findViewById<TextView>(R.id.modelTv).text = ""
            }.show()
        }

    }

    /**
     * Shows the models of the chosen make, as loaded into chooseModelsList by onModelsClick.
     * Picking one stores its id and sets setModel.
     */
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


    /**
     * The body that creates the car in step 1, built from the current selections and stored
     * preferences. Step 1 guarantees a picked year, make and model before it is called.
     */
    private fun createCarBody() = MakeCarBody().apply {
        registerationYear = selectedYear?.toInt()!!
        make = "/manufactures/$selectedMake"
        model = "/models/$selectedModel"
        country =
            getPref().getString(
                getString(R.string.country),
                "/countries/64"
            )!!
        // A stored user id of "15" becomes "/users/15". An absent id, or the stored value
        // "/users/0", gives "/users/0".
        this.user = if (getPref().getString(
                "user_id",
                "/users/0"
            )!! != "/users/0"
        )
            "/users/${
                getPref().getString("user_id", "/users/0")!!
            }" else "/users/0"
    }


    /**
     * Its response arrives in addCarObserver, which continues the wizard at step 2.
     */
    private fun sendCreateCarApi() {
        viewModelMakeCar.addCar(createCarBody())
    }

    /**
     * Sends the identity file key to the user profile only when an identity was uploaded in this
     * session; otherwise it returns at once. Both step 6 and Finish Later call it before sending
     * the car.
     */
    fun uploadIdentityImage() {
        if (uploadIdentityResponse!!.file.isNullOrEmpty())
            return
        else
            profileViewModel.setUserIdentity(
                IdentityLicenseBody(uploadIdentityResponse!!.file),
                this.user._id.getUserId()
            )
    }


    /**
     * Callback of the year adapter. It closes the shared dialog, remembers the position for the
     * next opening, stores the year and sets setYear.
     */
    override fun clickYear(year: String, selectep: Int) {
        if (this.dialog.isShowing) {
            /**************   hide Dialog   ********************/
            this.dialog.dismiss()
        }
        selectedPosition = selectep
        this.setYear = true
        selectedYear = year
        view!!.findViewById<TextView>(R.id.yearTv).text = year
    }

    @SuppressLint("SetTextI18n")
    private fun validateFirstMakeModelAll() {
        var phoneEnableToGo = true
        if (requireView().findViewById<LinearLayout>(R.id.primaryNumLinLayout).visibility == View.VISIBLE) {
            // For example, "0 123 456 7890" becomes "01234567890" and then "1234567890". Only the
            // first zero is dropped.
            phone = requireView().findViewById<EditText>(R.id.mobile_numberEditPrimary1).text.toString()
                .replace(" ", "")
            if (phone.startsWith("0")) {
                phone = phone.replaceFirst("0", "")
            }
            if (phone.isNotEmpty()) {
                // A number fails when the picker finds it invalid, when it has any non-digit, or
                // when the picker code is "20" and the number is not exactly 10 digits long.
                if (!requireView().findViewById<CountryCodePicker>(R.id.ccpPrimary1)
                        .isValid || ((requireView().findViewById<CountryCodePicker>(R.id.ccpPrimary1)
                        .selectedCountryCode == "20" && phone.length != 10)) || !TextUtils.isDigitsOnly(
                        phone
                    )
                ) {
                    phoneEnableToGo = false
                    requireView().findViewById<View>(R.id.viewLinePhone)
                        .background = ContextCompat.getDrawable(requireContext(), R.color.red)
                    requireView().findViewById<AppCompatImageView>(R.id.warPhonePrimary1).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                        "Please set valid phone number "

                } else {
                    requireView().findViewById<View>(R.id.viewLinePhone)
                        .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
                    requireView().findViewById<AppCompatImageView>(R.id.warPhonePrimary1).visibility =
                        View.GONE
                }
            } else {
                phoneEnableToGo = false
                requireView().findViewById<View>(R.id.viewLinePhone)
                    .background = ContextCompat.getDrawable(requireContext(), R.color.red)
                requireView().findViewById<AppCompatImageView>(R.id.warPhonePrimary1).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                    "Please set valid phone number "

            }
        }
        if (!setYear) {
            requireView().findViewById<View>(R.id.viewLineYear)
                .background = ContextCompat.getDrawable(requireContext(), R.color.red)
            requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                getString(R.string.year_required)
        } else {
            requireView().findViewById<View>(R.id.viewLineYear)
                .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
        }

        if (!setModel) {
            requireView().findViewById<View>(R.id.viewLineModel)
                .background = ContextCompat.getDrawable(requireContext(), R.color.red)
            requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                getString(R.string.model_required)
        } else {
            requireView().findViewById<View>(R.id.viewLineModel)
                .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
        }
        if (!setMake) {
            requireView().findViewById<View>(R.id.viewLineMake)
                .background = ContextCompat.getDrawable(context!!, R.color.red)
            requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                getString(R.string.make_required)
        } else {
            requireView().findViewById<View>(R.id.viewLineMake)
                .background = ContextCompat.getDrawable(context!!, R.color.greyLine)
        }



        // Only when everything passes is the phone sent (skipped if empty) and the car created.
        if (setYear && setModel && setMake && phoneEnableToGo) {
            requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility =
                View.GONE
            sendPhoneEditProfileApi()
            sendCreateCarApi()
        } else {
            requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.completeFieldsTv).requestFocus()
            // Clicking the root layout runs its listener from setListnerViews, which hides the
            // keyboard.
            requireView().findViewById<ConstraintLayout>(R.id.listCarCons).performClick()
        }

    }


    @SuppressLint("SetTextI18n")
    private fun validateSecondDialog() {
        if (requireView().findViewById<EditText>(R.id.cartitle).text.isEmpty()) {
            requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                getString(R.string.title_required)
            requireView().findViewById<View>(R.id.viewTitleLine)
                .background = ContextCompat.getDrawable(requireContext(), R.color.red)
            return

        } else {
            requireView().findViewById<View>(R.id.viewTitleLine)
                .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
        }
        if (requireView().findViewById<TextView>(R.id.fuelTv).text.isEmpty()) {
            requireView().findViewById<View>(R.id.viewLineFuel)
                .background = ContextCompat.getDrawable(requireContext(), R.color.red)
            return
        } else {
            requireView().findViewById<View>(R.id.viewLineFuel)
                .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
        }
        if (requireView().findViewById<TextView>(R.id.gearboxTv).text.isEmpty()) {
            requireView().findViewById<View>(R.id.viewLineGearbox)
                .background = ContextCompat.getDrawable(requireContext(), R.color.red)
            return
        } else {
            requireView().findViewById<View>(R.id.viewLineGearbox)
                .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
        }
        if (requireView().findViewById<TextView>(R.id.carTypeTV).text.isEmpty()) {
            requireView().findViewById<View>(R.id.viewCarType)
                .background = ContextCompat.getDrawable(requireContext(), R.color.red)
            return
        } else {
            requireView().findViewById<View>(R.id.viewCarType)
                .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
        }
        if (requireView().findViewById<TextView>(R.id.mileageTv).text.isEmpty()) {
            requireView().findViewById<View>(R.id.viewMileage)
                .background = ContextCompat.getDrawable(requireContext(), R.color.red)
            return
        } else {
            requireView().findViewById<View>(R.id.viewMileage)
                .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
        }
        if (!setColor) {
            view?.let {
                showSnackbar(it, "Please select color to proceed or finish later", R.color.grend)
            }
            return
        }

        addSecondCarDetailBody()
        showThirdSpecAFeatureLinLayout()


    }

    @SuppressLint("SetTextI18n")
    private fun validateThirdDialog() {
        if (requireView().findViewById<TextView>(R.id.expireDateTv).text.isEmpty() || requireView().findViewById<TextView>(
                R.id.expireDateTv
            ).text == "DD - MM - YY"
        ) {
            requireView().findViewById<RelativeLayout>(R.id.expire_DateRel).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bd_profile_items_red)
            return

        } else {
            requireView().findViewById<RelativeLayout>(R.id.expire_DateRel).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bd_profile_items)
        }
        if (requireView().findViewById<EditText>(R.id.plateEd).text.isEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.plateRel).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bd_profile_items_red)
            return
        } else {
            requireView().findViewById<RelativeLayout>(R.id.plateRel).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bd_profile_items)
        }

        if (requireView().findViewById<EditText>(R.id.insuranceEd).text.toString()
                .isEmpty()
        ) {
            view?.let {
                showSnackbar(
                    it,
                    "You should set insurance yearly value ",
                    R.color.grend
                )
            }
            return
        }
        if (requireView().findViewById<EditText>(R.id.insuranceExcessEd).text.toString() == "0" || requireView().findViewById<EditText>(
                R.id.insuranceExcessEd
            ).text.toString()
                .isEmpty()
        ) {
            view?.let {
                showSnackbar(
                    it,
                    "You should set minimum  insurance Excess  bigger than zero ",
                    R.color.grend
                )
            }
            return
        }
        // An entry with an empty file name counts as "not uploaded".
        if (uploadLicenceCarResponse.file.isEmpty()) {
            view?.let {
                showSnackbar(
                    it,
                    "Please upload car license to proceed ",
                    R.color.grend
                )
            }
            return
        }
        if (uploadInsuransePolicyResponse.file.isEmpty()) {
            view?.let {
                showSnackbar(
                    it,
                    "Please upload insurance policy to proceed ",
                    R.color.grend
                )
            }
            return
        }
        if (uploadIdentityResponse.file.isEmpty() && requireView().findViewById<ConstraintLayout>(
                R.id.personaConsUploadPic
            ).visibility == View.VISIBLE
        ) {
            view?.let {
                showSnackbar(
                    it,
                    "Please upload personal identity  to proceed ",
                    R.color.grend
                )
            }
            return
        }

        addThirdCarDetailBody()
        showFourthSpecAFeatureLinLayout()

    }

    @SuppressLint("SetTextI18n")
    private fun validateFourCarDetail() {
        if (listUploadedCarImages[0].file.isEmpty() && listUploadedCarImages[1].file.isEmpty() && listUploadedCarImages[2].file.isEmpty() && listUploadedCarImages[3].file.isEmpty()) {
            view?.let { showSnackbar(it, "You should set one car Image at least ", R.color.grend) }
            return
        }

        if (requireView().findViewById<EditText>(R.id.minBorrDaysEd).text.toString() == "0" || requireView().findViewById<EditText>(
                R.id.minBorrDaysEd
            ).text.toString()
                .isEmpty()
        ) {
            view?.let {
                showSnackbar(
                    it,
                    "You should set minimum borrowing period  bigger than zero days",
                    R.color.grend
                )
            }
            return
        }
        if (requireView().findViewById<ToggleButton>(R.id.shortTermToggle).isChecked && !requireView()
                .findViewById<ToggleButton>(R.id.carWithDriverToggle).isChecked &&
            requireView().findViewById<EditText>(R.id.dailyPriceEd).text.toString() == "0"

        ) {
            view?.let {
                showSnackbar(
                    it,
                    "You should set Daily Price > zero if you set you car for short term without driver option",
                    R.color.grend
                )
            }
            return
        }
        if (requireView().findViewById<ToggleButton>(R.id.shortTermToggle).isChecked && requireView()
                .findViewById<ToggleButton>(R.id.carWithDriverToggle).isChecked &&
            requireView().findViewById<EditText>(R.id.dailyPriceWDriverEd).text.toString() == "0"

        ) {
            view?.let {
                showSnackbar(
                    it,
                    "You should set Daily Price > zero if you set you car for short term with driver option",
                    R.color.grend
                )
            }
            return
        }
        if (requireView().findViewById<ToggleButton>(R.id.longTermToggle).isChecked) {
            if (requireView().findViewById<EditText>(R.id.normalMonthlyCostEd).text.toString() == "0" || requireView().findViewById<EditText>(
                    R.id.normalMonthlyCostEd
                ).text.isEmpty()
            ) {
                view?.let {
                    showSnackbar(
                        it,
                        "You should set Normal Monthly Cost value if you set you car for long term",
                        R.color.grend
                    )
                }
                return
            }
            if (requireView().findViewById<EditText>(R.id.threeMonthEd).text.toString() == "0" || requireView().findViewById<EditText>(
                    R.id.threeMonthEd
                ).text.isEmpty()
            ) {
                view?.let {
                    showSnackbar(
                        it,
                        "You should set  Monthly price for 3 ~ 5 months plan ",
                        R.color.grend
                    )

                }
                return
            }
            if (requireView().findViewById<EditText>(R.id.sixMonthEd).text.toString() == "0" || requireView().findViewById<EditText>(
                    R.id.sixMonthEd
                ).text.isEmpty()
            ) {
                view?.let {
                    showSnackbar(
                        it,
                        "You should set  Monthly price for 6 ~ 12 months plan ",
                        R.color.grend
                    )
                }
                return
            }
            if (requireView().findViewById<EditText>(R.id.twelveMonthEd).text.toString() == "0" || requireView().findViewById<EditText>(
                    R.id.twelveMonthEd
                ).text.isEmpty()
            ) {
                view?.let {
                    showSnackbar(
                        it,
                        "You should set  Monthly price for 12 ~ 23 months  plan ",
                        R.color.grend
                    )
                }
                return
            }
            if (requireView().findViewById<EditText>(R.id.twoYearsEd).text.toString() == "0" || requireView().findViewById<EditText>(
                    R.id.twoYearsEd
                ).text.isEmpty()
            ) {
                view?.let {
                    showSnackbar(
                        it,
                        "You should set  Monthly price for 2 ~ 3 years plan ",
                        R.color.grend
                    )
                }
                return
            }


        }

        // At least one of short and long term must be on. Only then are the step 4 values folded
        // in and step 5 opened.
        if (!requireView().findViewById<ToggleButton>(R.id.shortTermToggle).isChecked && !requireView()
                .findViewById<ToggleButton>(R.id.longTermToggle).isChecked
        ) {
            requireView().findViewById<TextView>(R.id.completeFieldsTv2).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.completeFieldsTv2).visibility = View.GONE
            addFourthCarDetailBody()
            showFifthSpecAFeatureLinLayout()
        }

    }

    private fun validateParkingDialog() {
        // Only the exact point (0, 0) counts as unset; any other point opens step 6.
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

    /**
     * Stores the emitted manufacturer list itself as an ArrayList.
     */
    private fun getMkeCar(manfactureList: List<Manufacture>) {

        ManufacturesList =
            manfactureList as ArrayList<Manufacture>


    }

    /**
     * Three cases. A request error shows its message if it has one, a server validation error is
     * listed in the form, and anything else goes to handleException.
     */
    private fun showMessage(error: Throwable) {
        when (error) {
            is RequestErrorException -> {
                if (error.message.isNullOrEmpty().not())
                    view?.showSnackbar(error.message.toString(), R.color.grend)
            }

            is RequestErrorServerException -> {

                val sb = StringBuilder()
                sb.append("You should set these values to publish your car or you can  click Finish Later complete it later \n\n")
                var count = 1

                // missing parking coordinates are not listed; the numbering skips them
                for (violation in error.errorServer.violations) {
                    if (violation.message != "blank lat" && violation.message != "blank long") {
                        if (violation.message == "blank type") {
                            sb.append("${count}-blank car type\n")
                        } else {
                            sb.append("${count}-${violation.message}\n")
                        }
                        count++
                    }
                }
                requireView().findViewById<TextView>(R.id.completeFieldsFinsih).text = sb.toString()
                // The list is shown only when there are violations; the form then scrolls to it
                // and focuses it.
                requireView().findViewById<TextView>(R.id.completeFieldsFinsih)
                    .toggleVisibility(error.errorServer.violations.isNotEmpty())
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
     * Navigates only while the fragment is added, because a late response may arrive after it has
     * been detached.
     */
    private fun navigateToMyCars() {
        if (isAdded) {
            Navigation.findNavController(requireView())
                .navigate(ListCarOwnerFragmentDirections.actionListCarOwnerFragmentToMyCars())
        }
    }

    /**
     * Shows the car's city name and stores its numeric id, so the body sends it again unless
     * another city is chosen.
     */
    private fun setPreviousCity() {
        if (carResponse.city.isNullOrEmpty().not()) {
            val city = findCityNm(carResponse.city!!)

            selectedCity = getCityId(carResponse.city!!)

            requireView().findViewById<TextView>(R.id.cityTv).text = city.toString()
        }
    }

    /**
     * Same as setPreviousCity for the licence code.
     */
    private fun setPreviousCode() {
        if (carResponse.code.isNullOrEmpty().not()) {
            val code = findCodeNm(carResponse.code!!)

            selectedCode = getCodeId(carResponse.code!!)

            requireView().findViewById<TextView>(R.id.codeTv).text = code.toString()
        }
    }

    /**
     * Sends the phone only when step 1 collected one.
     */
    private fun sendPhoneEditProfileApi() {
        if (phone.length > 0) {
            viewModel.updatePhoneProfile(createProfileUser())
        }
    }

    /**
     * Builds a single phone entry whose country is "countries/<id>", without a leading slash. For
     * example, a picker code matched to country id 5 gives "countries/5". An empty phone leaves
     * the phone list unset.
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

    private fun getCounrtryphoneId(selectedCountryPhoneCode: String): Int? {


        // This returns the first country whose code equals the picked phone code, or null if none
        // match.
        return countries.firstOrNull {
            it.code == selectedCountryPhoneCode
        }?.id
    }
    /**
     * Keeps the returned phones only when there are any, then writes the cached user to
     * preferences under "user".
     */
    private val updateProfileObserver = Observer<User> { updateProfileObserver(it) }
    private fun updateProfileObserver(userProfile: User) {
        if (userProfile.phones.isNullOrEmpty().not())
            user.phones = userProfile.phones

        getPref().edit {
            put(user, "user")
        }
    }

    /**
     * Stores the map. When a location is known, it adds a marker titled with the car title,
     * centres on it at zoom 13 and installs the point-of-interest listener. A latitude of 0 skips
     * all of this.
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

            maeker?.setIcon(bitmapDescriprFromVector( requireActivity(), R.drawable.ic_place_24px_red))

            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationCar, 13f))
            setOnPoiLIstner(mMap)
        }

    }

    /**
     * Wires every click in the wizard once. Several row listeners set here are later replaced by
     * the upload observers and by loadPreviousCar when a document already exists.
     */
    private fun setListnerViews() {
        // Other handlers call performClick on this layout to hide the keyboard.
        requireView().findViewById<ConstraintLayout>(R.id.listCarCons).setOnClickListener {
            hideKeyboard(it)
        }

        requireView().findViewById<CountryCodePicker>(R.id.ccpPrimary1)
            .setOnCountryChangeListener {
                // Keeps the picker's phone code for validation and for the country lookup when the
                // phone is saved.
                selectedCountryPhoneCode = it.phoneCode
                Log.d("iso phon", " " + it.iso)
            }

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
        // Each step's views call their handler with this fragment and the clicked view.
        requireView().findViewById<RelativeLayout>(R.id.cityRel).setOnClickListener { onCityClick(this, it) }
        requireView().findViewById<RelativeLayout>(R.id.codeRel).setOnClickListener { onCodeClick(this, it) }
        requireView().findViewById<RelativeLayout>(R.id.expire_DateRel)
            .setOnClickListener { onDatePickerClick(this, it) }
        requireView().findViewById<TextView>(R.id.expireDateTv)
            .setOnClickListener { onDatePickerIconClick(this, it) }
        requireView().findViewById<RelativeLayout>(R.id.uploadDrLicRel)
            .setOnClickListener { onLicenceClick(this, it) }
        requireView().findViewById<ImageView>(R.id.uploadLicenseImage)
            .setOnClickListener { onLicenceIconClick(this, it) }
        requireView().findViewById<RelativeLayout>(R.id.uploadPolicyRel)
            .setOnClickListener { onPolicyClick(this, it) }
        requireView().findViewById<ImageView>(R.id.uploadPolicyImage)
            .setOnClickListener { onPolicyIconClick(this, it) }
        requireView().findViewById<RelativeLayout>(R.id.uploadIdentityRel2)
            .setOnClickListener { onIdentityClick(this, it) }
        requireView().findViewById<ImageView>(R.id.uploadIdentityImage2)
            .setOnClickListener { onIdentityIconClick(this, it) }
        requireView().findViewById<TextView>(R.id.uploadImagesCartv)
            .setOnClickListener { onFirstCarImageClick(this, it) }
        requireView().findViewById<RelativeLayout>(R.id.firstRelImageCar)
            .setOnClickListener { onCarImageUploadClick(this, it) }
        requireView().findViewById<ImageView>(R.id.deleteImageCar3)
            .setOnClickListener { onDeleteCarImage3Click(this, it) }
        requireView().findViewById<ImageView>(R.id.deleteImageCar2)
            .setOnClickListener { onDeleteCarImage2Click(this, it) }
        requireView().findViewById<ImageView>(R.id.deleteImageCar4)
            .setOnClickListener { onDeleteCarImage4Click(this, it) }
        requireView().findViewById<ImageView>(R.id.deleteImageCar1)
            .setOnClickListener { onDeleteCarImage1Click(this, it) }
        requireView().findViewById<Button>(R.id.startListing)
            .setOnClickListener { onFirstMakeModelNextClick(this, it) }
        requireView().findViewById<Button>(R.id.nextBtn2).setOnClickListener { onNextDialogClick(this, it) }
        requireView().findViewById<RelativeLayout>(R.id.backImg).setOnClickListener { onBackDialogClick(this, it) }
        requireView().findViewById<RelativeLayout>(R.id.makeLay).setOnClickListener { onMakeDialogClick(this, it) }
        requireView().findViewById<RelativeLayout>(R.id.modelLay).setOnClickListener { onModelsClick(this, it) }
        requireView().findViewById<TextView>(R.id.makeText).setOnClickListener { onMakeLayClick(this, it) }
        requireView().findViewById<TextView>(R.id.modelText).setOnClickListener { onModelLayClick(this, it) }
        requireView().findViewById<TextView>(R.id.yearText).setOnClickListener { onYearLayClick(this, it) }
        requireView().findViewById<AppCompatImageView>(R.id.makeArrow)
            .setOnClickListener { onMakeLayIconClick(this, it) }
        requireView().findViewById<AppCompatImageView>(R.id.modelArrow)
            .setOnClickListener { onModelLayIconClick(this, it) }
        requireView().findViewById<AppCompatImageView>(R.id.yearArrow)
            .setOnClickListener { onYearLayIconClick(this, it) }
        requireView().findViewById<ImageView>(R.id.plusLayout).setOnClickListener { onNoticeIncreaseClick(this, it) }
        requireView().findViewById<ImageView>(R.id.minusLayout).setOnClickListener { onNoticeDecreaseClick(this, it) }
        requireView().findViewById<LinearLayout>(R.id.finishLaterTv)
            .setOnClickListener { onFinishLaterClick(this, it) }

        // Short and long term can both be offered; each shows its own with-driver prices.
        requireView().findViewById<ToggleButton>(R.id.shortTermToggle)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                onShortCheckedChange(this, buttonView, isChecked)
                // The with-driver section of each term follows its toggle, so it stays hidden
                // while that term is off.
                requireView().findViewById<ConstraintLayout>(R.id.carWithDriverLayout).isVisible =
                    isChecked
            }
        requireView().findViewById<ToggleButton>(R.id.longTermToggle)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                onLongCheckedChange(this, buttonView, isChecked)
                requireView().findViewById<ConstraintLayout>(R.id.carWithDriverLongLay).isVisible =
                    isChecked
            }

        // set on item listener
        requireView().findViewById<Spinner>(R.id.spinnerBorPeriod).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    pos: Int,
                    thi: Long
                ) {
                    // Position 0 means days and 1 means months; addFourthCarDetailBody multiplies
                    // only for "month".
                    when (pos) {

                        0 -> {
                            minimumNumberBorrowingDays = "day"
                        }
                        1 -> {
                            minimumNumberBorrowingDays = "month"

                        }


                    }


                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }

            }
    }

///////// REDIRECTION CALL BACK
    private fun onCityClick(fragment: ListCarOwnerFragment, view: View) {
        // These handlers ignore the view argument and forward to the fragment's own method.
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
        // The label forwards to the photo slot row, so both start the same upload.
        fragment.requireView().findViewById<RelativeLayout>(R.id.firstRelImageCar).performClick()
    }

    // Picks an image for the first empty car photo slot, if any slot is still empty
    private fun onCarImageUploadClick(fragment: ListCarOwnerFragment, view: View) {
        // The upload parameters are set before the picker opens, because onActivityResult reads
        // them when the image comes back.
        fragment.whichUpload = "cars"
        fragment.pathImage = "cars"
        fragment.parent_id = fragment.carResponse.id.toString()
        val listUploadedImg = fragment.listUploadedCarImages
        if (listUploadedImg[3].fullPath.isNullOrEmpty() ||
            listUploadedImg[1].fullPath.isNullOrEmpty() ||
            listUploadedImg[2].fullPath.isNullOrEmpty() ||
            listUploadedImg[0].fullPath.isNullOrEmpty()
        ) {
            // The first free slot wins. For example, with slots 0 and 1 filled and slot 2 free,
            // whichCarImage becomes "cars3". With all four filled, nothing happens.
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

    /**
     * Frees slot 0: clears its picture, empties the slot and shows the upload prompt again. The
     * three handlers below free slots 1, 2 and 3 in the same way.
     */
    private fun onDeleteCarImage3Click(fragment: ListCarOwnerFragment, view: View) {
        fragment.uploadTextVisibility(true)
        fragment.requireView().findViewById<CircleImageView>(R.id.carImage3).setImageResource(0)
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

    /**
     * Step 1 moves on only through the startListing button, not through nextBtn2.
     */
    private fun onFirstMakeModelNextClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.validateFirstMakeModelAll()
    }

    /**
     * Hides the keyboard, then runs the check for the current step. Step 6 first sends the
     * identity, then publishes the body exactly as steps 2 to 5 left it.
     */
    private fun onNextDialogClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.listCarCons).performClick()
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
                fragment.uploadIdentityImage()
                fragment.viewModel.finishCar(fragment.carDetailBuilderBody)
            }
        }
    }

    /**
     * Back from step 1 leaves the screen. Step 2 leaves it too, except for an "Incomplete" car,
     * which first gets a help dialog. Steps 3 to 6 return one step without any checks.
     */
    private fun onBackDialogClick(fragment: ListCarOwnerFragment, view: View) {
        fragment.requireView().findViewById<ConstraintLayout>(R.id.listCarCons).performClick()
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
        // Models can be chosen only after a make. Otherwise the hint asks for a make first.
        if (fragment.setMake && fragment.selectedMake != -1) {
            // The chosen make's model list is cast to an ArrayList and loaded into the model
            // dialog.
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
        // Labels and arrows reuse their row's click listener through performClick.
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

    /**
     * Shows the short-term section with its toggle and hides the "choose at least one term"
     * message once a term is on. onLongCheckedChange below does the same for long term.
     */
    private fun onShortCheckedChange(
        fragment: ListCarOwnerFragment,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        val linearLayout = fragment.requireView().findViewById<LinearLayout>(R.id.shortLin)
        linearLayout.toggleVisibility(isChecked)
        val textView = fragment.requireView().findViewById<TextView>(R.id.completeFieldsTv2)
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
     * The notice period has no upper limit; each press adds one day.
     */
    private fun onNoticeIncreaseClick(fragment: ListCarOwnerFragment, view: View) {
        val tv = fragment.requireView().findViewById<TextView>(R.id.dayNoticeTv)
        fragment.noticePeriod += 1
        tv.text = "${fragment.noticePeriod} Day "
    }

    private fun onNoticeDecreaseClick(fragment: ListCarOwnerFragment, view: View) {
        // Decreasing stops at 1.
        if (fragment.noticePeriod > 1) {
            val tv = fragment.requireView().findViewById<TextView>(R.id.dayNoticeTv)
            fragment.noticePeriod -= 1
            tv.text = "${fragment.noticePeriod} Day "
        }
    }

    private fun onFinishLaterClick(fragment: ListCarOwnerFragment, view: View) {
        // Folds steps 2 to 4 into the body without checking them, whatever step is showing, so
        // partly filled fields are saved as they stand.
        fragment.addSecondCarDetailBody()
        fragment.addThirdCarDetailBody()
        fragment.addFourthCarDetailBody()
        fragment.uploadIdentityImage()
        // finishLaterObserver takes the owner to the car list once the car is saved (a back press
        // here as well sent them back into the wizard)
        fragment.viewModel.finishCarLater(fragment.carDetailBuilderBody)
    }

////// UPDATE
    private fun uploadTextVisibility(visibie: Boolean) {
        with(requireView().findViewById<TextView>(R.id.uploadImagesCartv)) {
            this.toggleVisibilityWithInvisible(visibie)
        }
    }
    /**
     * Starts a licence upload into the car's folder. uploadPolicy below does the same for the
     * insurance policy.
     */
    private fun uploadLicenceCar() {
        whichUpload = "license"
        pathImage = "cars"
        parent_id = carResponse.id.toString()
        callImagePicker()
    }

    private fun uploadIdentity() {
        // The identity belongs to the user, so parent_id is the numeric user id and the folder is
        // "users".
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
     * _id of the car's first photo of the given type, or "" when there is none.
     */
    private fun getPhotoIdFromType(photoType: String) =
        carResponse.photos?.firstOrNull { photo ->
            photo.type.equals(photoType)
        }?._id ?: ""

    /**
     * The first body photo of the given type, or an empty PhotoListCar when there is none.
     */
    private fun getPhotoFromType(photoType: String) =
        carDetailBuilderBody.photos?.firstOrNull { photo ->
            photo.type.equals(photoType)
        } ?: PhotoListCar()

    /**
     * indexOfFirst gives -1 when no body photo has the type. A null photo list gives 0.
     */
    private fun getPhotoPostion(photoType: String) =
        carDetailBuilderBody.photos?.indexOfFirst { photo ->
            photo.type.equals(photoType)
        } ?: 0


    /**
     * Copies the step 2 views and selections into the body. An empty title falls back to the car's
     * title, and each "nothing chosen" sentinel becomes null.
     */
    private fun addSecondCarDetailBody() {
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

        carDetailBuilderBody.mileage = if (selectedMileage.isNullOrEmpty()) null else  selectedMileage
        carDetailBuilderBody.type = if (selectedCartype.isNullOrEmpty()) null else  selectedCartype
        carDetailBuilderBody.color = if (selectedColor == -1) null else "/colors/$selectedColor"
        carDetailBuilderBody.seatsNumber = if (selectedSeat == -1) null else  selectedSeat
        carDetailBuilderBody.doorsNumber = if (selectedDoor == -1) null else  selectedDoor
        carDetailBuilderBody.fuel = if (selectedFuel.isNullOrEmpty()) null else  selectedFuel
        carDetailBuilderBody.gearBox = if (selectedTrans.isNullOrEmpty()) null else  selectedTrans

        carDetailBuilderBody.description =
            if (requireView().findViewById<EditText>(R.id.descReportEd).text.toString()
                    .isEmpty()
            ) null else requireView().findViewById<EditText>(R.id.descReportEd).text.toString()
    }

    private fun addThirdCarDetailBody() {

        // An empty field keeps the value the body already has; a value with non-digits is sent as
        // 0.
        if ((requireView().findViewById<EditText>(R.id.insuranceExcessEd).text.toString() != "")) {
            carDetailBuilderBody.insuranceValue = if (TextUtils.isDigitsOnly(requireView().findViewById<EditText>(R.id.insuranceExcessEd).text)) {
                requireView().findViewById<EditText>(R.id.insuranceExcessEd).text.toString().toInt()
            } else {
                0
            }
        }
        if ((requireView().findViewById<EditText>(R.id.insuranceEd).text.toString() != "")) {
            carDetailBuilderBody.insuranceYear = if (TextUtils.isDigitsOnly(requireView().findViewById<EditText>(R.id.insuranceEd).text)) {
                requireView().findViewById<EditText>(R.id.insuranceEd).text.toString().toInt()
            } else {
                0
            }
        }
        // Numeric ids become references, for example 7 becomes "/cities/7", and -1 becomes null.
        carDetailBuilderBody.city = if (selectedCity == -1) null else "/cities/$selectedCity"
        carDetailBuilderBody.code = if (selectedCode == -1) null else "/codes/$selectedCode"
        carDetailBuilderBody.insurancePolicy = if (uploadInsuransePolicyResponse.file.isNullOrEmpty()) null else  uploadInsuransePolicyResponse.file
        var photoblock = PhotoListCar()

        //ADD PHOTO LICENCE CAR
        if (!uploadLicenceCarResponse.file.isNullOrEmpty()){
            // Whether a licence photo already exists is decided from carResponse.photos, while the
            // place to overwrite comes from the body's photo list. Otherwise the entry is
            // appended.
            if (!getPhotoIdFromType("Car_License").isNullOrEmpty()){
                 photoblock = PhotoListCar(uploadLicenceCarResponse.file,"Car_License", id = carResponse._id ?: "")
                carDetailBuilderBody.photos?.set(getPhotoPostion("Car_License"),photoblock)
            }else{
                 photoblock = PhotoListCar(uploadLicenceCarResponse.file,"Car_License", id = carResponse._id ?: "")
                carDetailBuilderBody.photos?.add(photoblock)
            }
        }
        carDetailBuilderBody.liscenseExpiry = if (selectedExpireLicenceDate.isNullOrEmpty()) null else  selectedExpireLicenceDate
        carDetailBuilderBody.plateNumber = if (requireView().findViewById<EditText>(R.id.plateEd).text.toString()
                .isNotEmpty()
        ) requireView().findViewById<EditText>(R.id.plateEd).text.toString() else null
    }

    /**
     * Copies the step 4 views into the body. Empty price fields keep earlier body values,
     * with-driver prices are read only while that toggle is on, and the two booleans always follow
     * the toggles.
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

        carDetailBuilderBody.withDriver =
            requireView().findViewById<ToggleButton>(R.id.carWithDriverToggle).isChecked
        carDetailBuilderBody.withoutDriver =
            requireView().findViewById<ToggleButton>(R.id.shortTermToggle).isChecked

        //MinimumnumberBorrowing without driver
        if (requireView().findViewById<EditText>(R.id.minBorrDaysEd).text.toString().isNotEmpty()) {
            // For example, "2" with "month" gives 60 days and "2" with "day" gives 2.
            carDetailBuilderBody.minimumNumberBorrowingDaysWithoutDriver =
                if (minimumNumberBorrowingDays != "month") requireView().findViewById<EditText>(R.id.minBorrDaysEd).text.toString()
                    .toInt()
                else requireView().findViewById<EditText>(R.id.minBorrDaysEd).text.toString()
                    .toInt() * 30 /*daysInMonth*/
        }
        // The with-driver minimum and notice period are always 1 day; only the without-driver
        // values come from the form.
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
        if (requireView().findViewById<ToggleButton>(R.id.longTermToggle).isChecked) {
            carDetailBuilderBody.deliveryOptionLongTerm =
                requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCarsLong).isChecked
            setOptionRentLongTerm()
        }
    }


    /**
     * Rebuilds the body's photo list: the licence entry first, if the body has one, then every
     * non-empty car slot in slot order. For example, a licence with slots 0 and 2 filled gives
     * [licence, slot 0, slot 2].
     */
    private fun addPhotosCar() {
        var photoblock = PhotoListCar()
       //Keep the licence photo, then add the uploaded car photos
        val firstPhoto = getPhotoFromType("Car_License")

        if (!firstPhoto.path.isNullOrEmpty()){
            carDetailBuilderBody.photos = arrayListOf(firstPhoto)
        }else{
            carDetailBuilderBody.photos = ArrayList()
        }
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

    /**
     * Sends all five long-term options every time. Each carries the car's existing option _id when
     * there is one and null otherwise. The normal monthly option is always active, and the other
     * four follow their toggles.
     */
    private fun setOptionRentLongTerm() {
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

    //    v-------------------------------  Seat     ----------------------------------v
    fun seatClicked() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_seat)

        dialog.findViewById<TextView>(R.id.three).setOnClickListener {
            selectedSeat = 3
            view!!.findViewById<TextView>(R.id.seatTv).text =
                "${selectedSeat.toString()} Seats"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.four).setOnClickListener {
            selectedSeat = 4
            view!!.findViewById<TextView>(R.id.seatTv).text =
                "${selectedSeat.toString()} Seats"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.five).setOnClickListener {
            selectedSeat = 5
            view!!.findViewById<TextView>(R.id.seatTv).text =
                "${selectedSeat.toString()} Seats"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.six).setOnClickListener {
            selectedSeat = 6
            view!!.findViewById<TextView>(R.id.seatTv).text =
                "${selectedSeat.toString()} Seats"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.two).setOnClickListener {
            selectedSeat = 2
            view!!.findViewById<TextView>(R.id.seatTv).text =
                "${selectedSeat.toString()} Seats"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.seven).setOnClickListener {
            selectedSeat = 7
            view!!.findViewById<TextView>(R.id.seatTv).text =
                "${selectedSeat.toString()} Seats"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.eight).setOnClickListener {
            selectedSeat = 8
            view!!.findViewById<TextView>(R.id.seatTv).text =
                "${selectedSeat.toString()} Seats"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.nine).setOnClickListener {
            selectedSeat = 9
            view!!.findViewById<TextView>(R.id.seatTv).text =
                "${selectedSeat.toString()} Seats"
            dialog.dismiss()
        }
        dialog.show()
    }

    //    v-------------------------------  Gear     ----------------------------------v
    fun gearBoxClicked() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_gearbox)

        dialog.findViewById<TextView>(R.id.automatic).setOnClickListener {
            selectedTrans = "Automatic"
            view!!.findViewById<TextView>(R.id.gearboxTv).text =
                selectedTrans.toString()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.manual).setOnClickListener {
            selectedTrans = "Manual"
            view!!.findViewById<TextView>(R.id.gearboxTv).text =
                selectedTrans.toString()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.sAutomatic).setOnClickListener {
            selectedTrans = "Semi_Automatic"
            view!!.findViewById<TextView>(R.id.gearboxTv).text =
                selectedTrans.toString()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Door choices from 2 to 5, handled like the seat dialog.
     */
    fun doorClicked() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_door)

        dialog.findViewById<TextView>(R.id.three).setOnClickListener {
            selectedDoor = 3
            view!!.findViewById<TextView>(R.id.doortv).text =
                "${selectedDoor.toString()} Doors"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.four).setOnClickListener {
            selectedDoor = 4
            view!!.findViewById<TextView>(R.id.doortv).text =
                "${selectedDoor.toString()} Doors"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.five).setOnClickListener {
            selectedDoor = 5
            view!!.findViewById<TextView>(R.id.doortv).text =
                "${selectedDoor.toString()} Doors"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.two).setOnClickListener {
            selectedDoor = 2
            view!!.findViewById<TextView>(R.id.doortv).text =
                "${selectedDoor.toString()} Doors"
            dialog.dismiss()
        }
        dialog.show()
    }

    //    v-------------------------------  Fuel     ----------------------------------v
    fun fuelTypeClicked() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_fuel)

        dialog.findViewById<TextView>(R.id.gas).setOnClickListener {
            selectedFuel = "Gas"
            view!!.findViewById<TextView>(R.id.fuelTv).text =
                selectedFuel.toString()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.electric).setOnClickListener {
            selectedFuel = "Electric"
            view!!.findViewById<TextView>(R.id.fuelTv).text =
                selectedFuel.toString()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.Hybrid).setOnClickListener {
            selectedFuel = "Hybrid"
            view!!.findViewById<TextView>(R.id.fuelTv).text =
                selectedFuel.toString()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.Diesel).setOnClickListener {
            selectedFuel = "Diesel"
            view!!.findViewById<TextView>(R.id.fuelTv).text =
                selectedFuel.toString()
            dialog.dismiss()
        }
        dialog.show()
    }

    //    v-------------------------------  City     ----------------------------------v
    fun cityRelClicked() {
       cityDialog = Dialog(requireContext())
        cityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cityDialog.setCancelable(true)
        cityDialog.setContentView(R.layout.dialog_city)
        mCitiesRecyclerAdapter = CitiesRecyclerAdapter(citiesList, requireContext(), this)
       cityDialog = CustomCityListViewDialog(requireContext(), mCitiesRecyclerAdapter)
        cityDialog.show()
    }

    //    v-------------------------------  Code ----------------------------------v
    fun codeRelClicked() {
      codeDialog = Dialog(requireContext())
        codeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        codeDialog.setCancelable(true)
        mCodesRecyclerAdapter = CodesRecyclerAdapter(codes, requireContext(), this)
      codeDialog = CustomListViewDialog(requireContext(), mCodesRecyclerAdapter)
        codeDialog.show()
    }

//    v-------------------------------  Year ----------------------------------v
      fun yearClicked() {
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_year)
        val recycle = dialog.findViewById<RecyclerView>(R.id.recyleYear)
        val list = arrayListOf<Year>(
            Year("2010"), Year("2011"),
            Year("2012"), Year("2013"), Year("2014"), Year("2015"), Year("2016"),
            Year("2017"), Year("2018"), Year("2019"), Year("2020"), Year("2021")
        )
        recycle.layoutManager = LinearLayoutManager(activity)
        recycle.adapter = RadioRecycleYearAdapter(selectedPosition, this, activity, list)
        dialog.show()
    }

    /**
     * Opens the given address in a custom tab and keeps it in _cct until onDestroy.
     */
    protected fun launchScr(Url: String?){
        _cct = ChromeCustomTab(activity as Activity?, Url)
        _cct?.show()
    }

    /**
     * Posts fileImageData as the multipart part "image", with pathImage and parent_id as text
     * parts. whichUpload and whichCarImage tell the view model which upload this is. All of these
     * must be set before the picker opens.
     */
    private fun uploadFile() {
        val reqFile: RequestBody = fileImageData.asRequestBody("image/*".toMediaTypeOrNull())
        val image = MultipartBody.Part.createFormData("image", fileImageData.name, reqFile)
        val thiB: RequestBody = pathImage!!.toRequestBody("Text".toMediaTypeOrNull())
        val id_vh: RequestBody = parent_id!!.toRequestBody("text/plain".toMediaTypeOrNull())
        viewModel.upload(image,thiB,id_vh,whichUpload,whichCarImage)

    }

    override fun onDestroy() {
        super.onDestroy()
        _cct = null
    }

    /**
     * Opens the image picker. Its result comes back through onActivityResult, which starts the
     * upload.
     */
    private fun callImagePicker() {
        ImagePicker.with(this)
            .compress(1024) // Final image size will be less than 1 MB
            .maxResultSize(1080, 1080) // Final image resolution will be less than 1080 x 1080
            .start()
    }
/**
 * Each mileage range stores its reference, from "/mileages/1" to "/mileages/8", and shows the
 * matching kilometre label.
 */
fun mileageClicked(){
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)

    dialog.setContentView(R.layout.dialog_mileage)
    dialog.findViewById<TextView>(R.id._one_mil).setOnClickListener {
        selectedMileage = "/mileages/1"
        requireView().findViewById<TextView>(R.id.mileageTv).text = "0 - 15000 KM"
        dialog.dismiss()

    }
    dialog.findViewById<TextView>(R.id._two_ml).setOnClickListener {
        selectedMileage = "/mileages/2"
        requireView().findViewById<TextView>(R.id.mileageTv).text = "15000 - 30000 KM"
        dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id._three_mil).setOnClickListener {
        selectedMileage = "/mileages/3"
        requireView().findViewById<TextView>(R.id.mileageTv).text = "30000 - 50000 KM"
        dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id._four_mil).setOnClickListener {
        selectedMileage = "/mileages/4"
        requireView().findViewById<TextView>(R.id.mileageTv).text = "50000 - 75000 KM"
        dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id._five_mil).setOnClickListener {
        selectedMileage = "/mileages/5"
        requireView().findViewById<TextView>(R.id.mileageTv).text = "75000 - 100000 KM"
        dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id._six_mil).setOnClickListener {
        selectedMileage = "/mileages/6"
        requireView().findViewById<TextView>(R.id.mileageTv).text = "100000 - 150000 KM"
        dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id._seven_mile).setOnClickListener {
        selectedMileage = "/mileages/7"
        requireView().findViewById<TextView>(R.id.mileageTv).text = "150000 - 200000 KM"
        dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id.plus_twentyhunder_KM).setOnClickListener {
        selectedMileage = "/mileages/8"
        requireView().findViewById<TextView>(R.id.mileageTv).text = "+200000 KM"
        dialog.dismiss()
    }


    dialog.show()
}
    /**
     * Each car type stores its reference exactly as listed; the numbers in these references are
     * not consecutive.
     */
    fun carTypeClicked(){
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_car_type)
        dialog.findViewById<TextView>(R.id.Pickup).setOnClickListener {
        selectedCartype = "/car_types/1"
            requireView().findViewById<TextView>(R.id.carTypeTV).text = "Pickup"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.suv).setOnClickListener {
            selectedCartype = "/car_types/2"
            requireView().findViewById<TextView>(R.id.carTypeTV).text = "SUV"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.van).setOnClickListener {
            selectedCartype = "/car_types/3"
            requireView().findViewById<TextView>(R.id.carTypeTV).text = "Van"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.sedan).setOnClickListener {
            selectedCartype = "/car_types/6"
            requireView().findViewById<TextView>(R.id.carTypeTV).text = "Sedan"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.cabriolet).setOnClickListener {
            selectedCartype = "/car_types/9"
            requireView().findViewById<TextView>(R.id.carTypeTV).text = "Cabriolet"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.coupe).setOnClickListener {
            selectedCartype = "/car_types/8"
            requireView().findViewById<TextView>(R.id.carTypeTV).text = "Coupe"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.Hatchback).setOnClickListener {
            selectedCartype = "/car_types/10"
            requireView().findViewById<TextView>(R.id.carTypeTV).text = "Hatchback"
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun emptyAction() {
    }

    // Check-change handlers that intentionally do nothing
    private fun onFirstCheckedChanged(button: CompoundButton?, checked: Boolean) {
    }

    private fun onSecondCheckedChanged(button: CompoundButton?, checked: Boolean) {

    }
/**
 * The date picker reports back through setPickedDate.
 */
private fun openDatePickerDialog(){
    val datePickerFragment = DatePickerFragmentForLicenseCar()
    datePickerFragment.setCallBack(this)
    activity?.let { datePickerFragment.show(it.supportFragmentManager, "date picker") }
}

    /**
     * Stores the chosen city id, shows its name and closes the city dialog.
     */
    override fun oncityClicked(city: City) {
        selectedCity = city.id
        requireView().findViewById<TextView>(R.id.cityTv).text = city.city
        cityDialog.dismiss()
    }

    /**
     * Stores the chosen code id, shows it and closes the code dialog.
     */
    override fun onCodeClicked(code: CodeLicenceEM) {
        selectedCode = code.id
        requireView().findViewById<TextView>(R.id.codeTv).text = code.code
        codeDialog.dismiss()
               }

    /**
     * Every picker in this class returns here, so any successful pick starts uploadFile with the
     * parameters its trigger set. The file comes from ImagePicker.getFile, or is built from the
     * returned path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> {

                fileImageData = ImagePicker.getFile(data)?: File(ImagePicker.getFilePath(data))
                uploadFile()
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(activity, ImagePicker.getError(data), Toast.LENGTH_SHORT)
                    .show();
            }
            else -> {
                Toast.makeText(activity, "Task Cancelled", Toast.LENGTH_SHORT).show()

            }
        }
    }
    /**
     * Keeps the date string as displayed; it is sent as liscenseExpiry without conversion.
     */
    override fun setPickedDate(date: String, year: Int, month: Int, dayOfMonth: Int) {
        requireView().findViewById<TextView>(R.id.expireDateTv).text = date
        selectedExpireLicenceDate = "$date".toString()
    }
    /**
     * Full-screen dialog for an incomplete car. The chat option sends a message and leaves,
     * quitting goes back or to the car list depending on the navigation args, and staying only
     * closes the dialog.
     */
    private fun showHelpOrStayHereIncomplete() {
        Dialog(requireContext()).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_incomplete_list_car)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val whatsRel = findViewById<RelativeLayout>(R.id.whatsRel)
        val quit = findViewById<RelativeLayout>(R.id.quitTv)
        val stayHereBtn = findViewById<Button>(R.id.stayHereBtn)
        whatsRel.setOnClickListener(){

            this@ListCarOwnerFragment.context?.let { it1 ->
                it1.sendWhatsup(activity as IBaseActivity)
            }
            dismiss()
            activity?.onBackPressed()

        }
        quit.setOnClickListener(){
            dismiss()
            if(args.fromIncompletOrAdd){
                activity?.onBackPressed()
            }else{
                navigateToMyCars()
            }
        }
        stayHereBtn.setOnClickListener(){
            dismiss()
        }
        show()
        }
    }

}
