/*
 * Shows the details of one long-term rental car and lets a borrower send a request to rent it. The
 * car passed in the navigation arguments seeds the screen. Its id drives two CarDetailViewModel
 * loads: the car details, and the reviews one second later. LiveData observers then fill the
 * views, the feature rows, the plan prices and the map marker. The map and the details can arrive
 * in either order, so both paths call onMapReady, which draws only once a real location is set.
 * The request dialog sends its body through SearchLongHomeListViewModel, and the result observer
 * closes that dialog, shows a success dialog and pops the back stack.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail_long

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.CarLong
import com.android.friendycar.data_layer.datamodel.FilterLongTermBody
import com.android.friendycar.data_layer.datamodel.RentOption
import com.android.friendycar.data_layer.datamodel.RentRequestBody
import com.android.friendycar.data_layer.datamodel.ReviewCar
import com.android.friendycar.data_layer.datamodel.SendLongCarRequestBody
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.databinding.DialogRequestLongBinding
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.AppAdapter
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getRentOptionName
import com.android.friendycar.presentation.common.returnCurrency
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.toggleVisibilityWithInvisible
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.dpToPx
import com.android.friendycar.presentation.common.setSlider
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.bitmapDescriprFromVector
import com.android.friendycar.presentation.common.setOnPoiLIstner
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.dialogs.ReviewsDialogFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.viewmodel.CarDetailViewModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm.SearchLongHomeListViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.GsonBuilder

import kotlinx.android.synthetic.main.fragment_car_detail_long.*
import kotlinx.android.synthetic.main.slider_detail_layout.*

class CarDetailLongFragment : Fragment() , OnMapReadyCallback{

    // Assigned in observeViewModel, so any use before onActivityCreated has run would throw.
    private lateinit var carDetailViewModel: CarDetailViewModel
    private val args: CarDetailLongFragmentArgs by navArgs()
    // Replaced in onActivityCreated by the navigation argument. Its id keys both view model loads,
    // and its availability and title are read when the details and the map are drawn.
    var selectedCar: CarLong = CarLong()
    // Read once, when the fragment is constructed; if no stored user detail exists, an empty User
    // is used, so the request body may get a blank name.
    var user: User = getUserDetail() ?: User()
    // Holds the latest request dialog so that sendRequestObserver can dismiss it after a
    // successful send.
    var dialog: Dialog? = null
    private var selectedRentOption = "1 ~ 2 Years"
    // Set each time the request dialog is built; loadingObserver2 reaches the dialog's progress
    // bar through it.
    lateinit var binding: DialogRequestLongBinding

    // Keeps every loaded review so the reviews sheet can show the full list, while the inline list
    // shows at most two.
    private val reviewList = ArrayList<ReviewCar>()
    private val reviewListWithTwoElement = ArrayList<ReviewCar>()

    private var mMap: GoogleMap? = null
    // Set only by carResponseDetailsObserver, so filterRentOption and the price lines in
    // setCarDetails depend on the details having arrived first.
    private lateinit var carDetail: CarDetailResponse
    var rentRequestBody = RentRequestBody()

    private lateinit var viewModelLong: SearchLongHomeListViewModel

    // Filter that was saved as JSON under KEY_FILTER_ALLBODY_LONG, read once at construction. It
    // supplies the start date and rent option id for the request and for the highlighted plan;
    // when the parse yields null, an empty FilterLongTermBody is used.
    val savedLongTermBody: FilterLongTermBody = getPref().getString("KEY_FILTER_ALLBODY_LONG", null).let { jsonString ->
        GsonBuilder().create().fromJson(jsonString, FilterLongTermBody::class.java) ?: FilterLongTermBody()
    }


    // Backed by reviewListWithTwoElement itself, so setRecycleItems changes what the adapter shows
    // by mutating that list and then notifying.
    private val reviewsRecyclerAdapter: AppAdapter<ReviewCar>
            by lazy {
                AppAdapter(
                    items = reviewListWithTwoElement
                )
            }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_car_detail_long,
            container,
            false
        )
    }

    // Order matters: the listeners are set first, then selectedCar is taken from the arguments
    // before observeViewModel uses its id. The map is requested asynchronously, so onMapReady may
    // run before or after the car details arrive.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setListenerViews()
        selectedCar = args.car ?: CarLong()

        // The cast is nullable, so a layout without the map fragment simply skips map loading.
        val mapFrag = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?

        mapFrag?.getMapAsync(this)

        setupReviewsRecyclerView()
        observeViewModel()

    }
   private fun setListenerViews (){
       revRel.setOnClickListener { showReviewsSheet() }
       reviewArrowImg.setOnClickListener { showReviewsSheet() }
       // selectedCar is read when the button is clicked, not when the listener is set, so the car
       // from the arguments is used.
       bottomBtnCarDetail.setOnClickListener { showSendRequestDialog(selectedCar) }
   }

   private fun setupReviewsRecyclerView(){

       reviewsRecyclerAdapter.setItemViewType(R.layout.review_item)
       val layoutManager = LinearLayoutManager(context)
       reviewsRecyle.layoutManager = layoutManager
       reviewsRecyle.adapter = reviewsRecyclerAdapter
   }

   // Example: with five reviews, the first two are shown; with one review, that single review is
   // shown; with none, the list is cleared and left empty.
   fun setRecycleItems(list: List<ReviewCar>) {
        // Clear the existing list
        reviewListWithTwoElement.clear()

        // Add at most the first two elements
        if (list.isNotEmpty() && list.size> 1) {
            // Reached only when the list has two or more elements, so subList(0, 2) cannot go out
            // of range.
            reviewListWithTwoElement.addAll(list.subList(0, 2))
        } else reviewListWithTwoElement.addAll(list)

        // Notify the adapter about the changes
        reviewsRecyclerAdapter.notifyDataSetChanged()
    }

    // The two view models are scoped to this fragment. The car details are requested at once, and
    // the reviews are requested on the main looper one second later, whatever the outcome of the
    // first call.
    private fun observeViewModel() {
        carDetailViewModel = ViewModelProvider(this).get(CarDetailViewModel::class.java)
        viewModelLong = ViewModelProvider(this).get(SearchLongHomeListViewModel::class.java)
        carDetailViewModel.getCar(carId = selectedCar.id)

        Handler(Looper.getMainLooper()).postDelayed({
            carDetailViewModel.getCarReviews( selectedCar.id)
        }, 1000)

        // Both loading observers and both data observers depend on the delivery order from the
        // view models; setCarDetails may run again if carResponseDetails emits again.
        viewLifecycleOwner.let {
            // Registered on the fragment's view lifecycle, so these observers are removed when the
            // view is destroyed.
            carDetailViewModel.carResponseDetails.observe(it, carResponseDetailsObserver)
            viewModelLong.sendRequestResponse.observe(it, sendRequestObserver)
            viewModelLong.isLoading.observe(it, loadingObserver2)
            carDetailViewModel.carReviews.observe(it,  carReviewsObserver)
            carDetailViewModel.error.observe(it,  errorObserver)
            carDetailViewModel.isLoading.observe(it,  loadingObserver)
        }
    }



    // Toggles the progress bar inside the request dialog. It reads binding, which is first set
    // when showSendRequestDialog builds the dialog.
    private val loadingObserver2 = Observer<Boolean> { isLoading ->
         binding.progressLongRequest?.toggleVisibility(isLoading)
        Log.d("loadingObserver ", "")
    }
    // A true status closes the request dialog and shows the success dialog. Otherwise the server
    // message is wrapped in RequestErrorException, so showMessage shows it as a snackbar, or as a
    // toast if it is empty.
    private val sendRequestObserver = Observer<ServerResponseWithMessage> { data ->
        data.let {
            if (it.status) {
                Log.d("success  ", "send request")
                dialog?.dismiss()
                showSuccessSendRequestDialog()
            } else {
                showMessage(RequestErrorException(data.message))
                Log.d("unsuccess  ", "send request")
            }
        }
    }



    private fun showSuccessSendRequestDialog() {
        // A separate dialog from the request dialog. Done, close and a 1.5 second timer each
        // dismiss it and pop the back stack, and view?.let skips the pop once the fragment has no
        // view.
        val dialog2 = Dialog(this@CarDetailLongFragment.requireActivity())

        // Request a custom dialog window without the default title
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog2.setCancelable(true)
        dialog2.setCanceledOnTouchOutside(true)
        dialog2.setContentView(R.layout.dialog_success_send_request)

        // Adjust the dialog size
        dialog2.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Close the dialog and navigate back
        dialog2.findViewById<Button>(R.id.doneBtn).setOnClickListener {
            dialog2.dismiss()
            view?.let {Navigation.findNavController(it).popBackStack() }
        }

        // Close the dialog and navigate back
        dialog2.findViewById<ImageView>(R.id.closeImage).setOnClickListener {
            dialog2.dismiss()
            view?.let {  Navigation.findNavController(it).popBackStack() }

        }

        // Runs even if the user already tapped done or close, so dismiss may be called on a closed
        // dialog; the pop is still guarded by the view check.
        Handler().postDelayed({
            dialog2.dismiss()
            // Get the NavController
            view?.let { Navigation.findNavController(it).popBackStack() }
        }, 1500)

        // Show the dialog
        dialog2.show()
    }

    // Stores the response before setCarDetails, because filterRentOption and the price lines read
    // the carDetail field rather than the parameter.
    private val carResponseDetailsObserver = Observer<CarDetailResponse> { data ->
             carDetail = data
             setCarDetails(carDetail)
    }
    // Skips updates when the fragment is hidden or detached. The count text changes only if that
    // view is already visible, for example "3 Reviews" for three items.
    private val carReviewsObserver = Observer<List<ReviewCar>> { data ->
        if (isVisible && isAdded) {
            val reviewsNumberTV = requireView().findViewById<TextView>(R.id.reviewsNumber)
            if (reviewsNumberTV.visibility == View.VISIBLE) {
                requireView().findViewById<TextView>(R.id.reviewsNumber).text =
                    data.size.toString() + " Reviews"
            }

            // The full list is kept for the reviews sheet, while setRecycleItems trims the inline
            // list to two.
            reviewList.clear()
            reviewList.addAll(data)

            setRecycleItems(data)
        }

    }
    // Looks up the progress bar through requireView, so an emission after the view is gone would
    // throw.
    private val loadingObserver = Observer<Boolean> { isLoading ->
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressCarDetail)
        progressBar?.let { it1 -> it1.toggleVisibility(isLoading) }
    }
    private val errorObserver = Observer<Throwable> { showMessage(it) }



        // A new dialog and binding are built on each click and replace the previous ones in the
        // fields. The binding's model is the car, so the dialog layout can bind its values.
        private fun showSendRequestDialog(carLong: CarLong) {
           dialog = Dialog(this@CarDetailLongFragment.requireActivity())

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)

        binding = DialogRequestLongBinding.inflate(LayoutInflater.from(context))
        binding.model = carLong
        dialog?.setContentView(binding.root)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Any value other than "No", including null, counts as available and wires the send
        // action.
        if(carLong.carAvailable!="No") {
            binding.sendRequestBtn.setOnClickListener {
                sendLongCarRequestEmailApi(carLong)
            }
        }else {
            // For a car marked unavailable, the button gets a busy label and background but no
            // click listener, so tapping it sends nothing.
            binding.sendRequestBtn.text = "Busy Car"
            binding.sendRequestBtn.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bkg_btn_busy
            )
        }
        binding.closeImage.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.show()
    }

    // The response comes back through sendRequestResponse and is handled by sendRequestObserver.
    private fun sendLongCarRequestEmailApi(car: CarLong) {
        viewModelLong.sendLongCarRequestEmail(createSendRequestBody(car))
    }
    // Combines the car, the saved long-term filter and the current user into one request body.
    private fun createSendRequestBody(car: CarLong): SendLongCarRequestBody {
        return SendLongCarRequestBody().apply {
            carId = car.id
            startDate = savedLongTermBody.start_date
            // The rent option name comes from the saved filter's rent_option_id; plan then takes
            // the same value on the next line.
            selectedRentOption = getRentOptionName(savedLongTermBody.rent_option_id)
            plan = selectedRentOption
            // Going through toFloat and then toInt drops any fraction, for example 1499.9 becomes
            // 1499.
            monthlyPrice = car.monthlyPrice.toFloat().toInt()
            fullName = user.fullname ?: ""
            email = user.email
            // Only the first phone is used, with its country code placed before the number; with
            // no phones, phone is left at the body's default.
            user.phones?.takeIf { it.isNotEmpty() }?.let { phones ->
                phone = phones.first().country.code + phones.first().phone
            }
        }
    }
    /**
     * Returns the car's last rent option with the given id, or an empty one if there is none.
     **/
   private fun filterRentOption(rentOptionId: String): RentOption{
        // Requires carDetail to be set, which holds because only setCarDetails calls this, after
        // the details observer has stored it.
        var rentoption: RentOption? = carDetail.rentOptions.lastOrNull { data ->
            data.rentOptiondl?.id == rentOptionId
        }
        return rentoption ?: RentOption()
    }

     // Fills the whole screen from one details response. It shows the busy banner or the send
     // button, hides the button on the user's own car, shows one plan card per active rent option,
     // highlights the saved plan, builds the feature rows, sets the map location and starts the
     // photo slider.
     private fun setCarDetails(carDetailResponse: CarDetailResponse) {
        val busyBtn = requireView().findViewById<RelativeLayout>(R.id.busyBtnCarDetail)
        // The busy banner and the send button show opposite states of the same "No" check on
        // selectedCar.
        busyBtn.toggleVisibility( selectedCar.carAvailable=="No")

        bottomBtnCarDetail.toggleVisibility(selectedCar.carAvailable!="No")

         // If the owner id equals the logged-in user's id, the send button is hidden even for an
         // available car.
         if (carDetailResponse.user?._id == getUserDetail()?._id) {
             bottomBtnCarDetail.visibility = View.GONE
         }

        carLocationTv.text = carDetailResponse.parkingAddress
        carDescTv.text = carDetailResponse.description
        carDescTv.toggleVisibilityWithInvisible(carDetailResponse.description.isNullOrEmpty().not())
        carDescTitle.toggleVisibilityWithInvisible(carDetailResponse.description.isNullOrEmpty().not())
        profileSImag.loadImage(carDetailResponse.user?.photo, R.drawable.ic_empty_user)
        // Falls back to the name in the navigation argument when the response has no owner name.
        OwnernameProfile.text = if (carDetailResponse.user?.fullname.isNullOrEmpty()) args.car?.fullName else carDetailResponse.user?.fullname
        // Example: an average rate of 4.0 or more picks the green drawable, 3.9 picks the standard
        // one, and a null rate counts as 0 and picks the standard one.
        ContextCompat.getDrawable(requireContext(), if ((carDetailResponse.averageRate?.toFloat() ?: 0F) >= 4F) R.drawable.rate_accept_select_green else R.drawable.rate_accept_select)?.let { ratingBarRateAccept.setFilledDrawable(it) }
        setFeaturesLayout(carDetailResponse)
        ratingBarReviews.rating = selectedCar.rates.toFloat()

            bottomTv.apply {
                text = "Send request"
                compoundDrawablePadding = 0
            }
            rentRequestBody.instantBooking = false
            bottomTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // Each plan card shows only when the matching rent option is active; a missing option
            // gives an empty RentOption, whose active flag decides.
            _three_monthplan.toggleVisibility( filterRentOption("/rent_options/7").active)
            _six_monthplan.toggleVisibility( filterRentOption("/rent_options/8").active)
            _one_yearPlan.toggleVisibility( filterRentOption("/rent_options/9").active)
            _two_yearPlan.toggleVisibility( filterRentOption("/rent_options/10").active)
            // The "no plans" text shows only when all four plan cards end up hidden.
            noPlansTv.toggleVisibility( (_three_monthplan.visibility != View.VISIBLE && _six_monthplan.visibility != View.VISIBLE &&
                            _one_yearPlan.visibility != View.VISIBLE && _two_yearPlan.visibility != View.VISIBLE))

            // Each price string is built by returnCurrency from the same rent option id as its
            // card, with the currency and "/Monthly" passed as the suffix.
            threeMonthPriceTv.text = returnCurrency("/rent_options/7",carDetail,getCurrency().plus("/Monthly"))
            sixMonthPriceTv.text = returnCurrency("/rent_options/8",carDetail,getCurrency().plus("/Monthly"))
            oneYearPriceTv.text = returnCurrency("/rent_options/9",carDetail,getCurrency().plus("/Monthly"))
            twoYearPriceTv.text = returnCurrency("/rent_options/10",carDetail,getCurrency().plus("/Monthly"))

            // Highlights the card that matches the rent option saved in the search filter; any
            // other id leaves all four backgrounds unchanged.
            when (savedLongTermBody.rent_option_id) {
                7 -> {
                    _three_monthplan.background = ContextCompat.getDrawable(requireContext(), R.drawable.bd_price_option_car_detail_long)
                }
                8 -> {
                    _six_monthplan.background = ContextCompat.getDrawable(requireContext(), R.drawable.bd_price_option_car_detail_long)
                }
                9 -> {
                    _one_yearPlan.background = ContextCompat.getDrawable(requireContext(), R.drawable.bd_price_option_car_detail_long)
                }
                 10 -> {
                    _two_yearPlan.background = ContextCompat.getDrawable(requireContext(), R.drawable.bd_price_option_car_detail_long)

                   }
            }
         seattv.text = "${carDetailResponse.seatsNumber} Seats"
        doorstv.text = "${carDetailResponse.doorsNumber} Doors"
        fueltv.text = carDetailResponse.fuel
        typetv.text = carDetailResponse.carType?.type
        geartv.text = carDetailResponse.gearBox
        colorstv.text = carDetailResponse.colorCar?.color
        mileagetv.text = carDetailResponse.mileage?.mileage

         // Both coordinates are needed; if either is null, the fixed fallback location below is
         // used instead.
         locationCar = if (carDetailResponse.latitude != null && carDetailResponse.longitude != null) {
             LatLng(carDetailResponse.latitude!!.toDouble(), carDetailResponse.longitude!!.toDouble())
         } else {
             LatLng(24.08511, 32.90122)
         }
            // If the map became ready before the details arrived, it is redrawn here now that
            // locationCar is set; if it is not ready yet, onMapReady will draw it later.
            mMap?.apply {
                onMapReady(this)
            }



        // Loads the car photos into the slider, which onStop later stops from auto cycling.
        slider.setSlider(carDetailResponse.photos, requireActivity(), custom_indicator)
    }



    // A latitude of 0.0 marks the location as not yet set, and onMapReady skips drawing while it
    // stays that way.
    var locationCar = LatLng(0.0,0.0)
    // Called by the map service once, and again by setCarDetails. It stores the map, and returns
    // early while no location has been set, so only the later of the two calls places the marker.
    override fun onMapReady(googleMap: GoogleMap) {
         mMap = googleMap

        if (locationCar.latitude == 0.0) {
            return
        }

        // Adds a marker at the car location titled with the car's title, then centres the camera
        // on it at zoom 13.
        val marker = mMap?.addMarker(MarkerOptions().position(locationCar).title(selectedCar.title))
        marker?.setIcon(bitmapDescriprFromVector(this,
            requireActivity(), R.drawable.ic_place_24px_red))
        // Set the map to zoom to the marker
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationCar, 13f))
        // The helper is applied to the map after the marker and camera are set.
        setOnPoiLIstner(googleMap)
    }

    // Builds one TextView per enabled feature, for up to eight, in a fixed order. It then lays
    // them out two per row in rows appended to featureLin, or hides the features title when there
    // are none.
    private fun setFeaturesLayout(carDetailResponse: CarDetailResponse) {


        // The list order decides which row and column each feature lands in.
        val featureList = ArrayList<TextView>()

        if (carDetailResponse.airConditioning) {
            val airc = TextView(context)
            airc.text = "Air Conditioning"
            airc.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_airc_ico),
                null,
                null,
                null
            )
            // Padding between the icon and the label is set in raw pixels, not dp.
            airc.compoundDrawablePadding = 15
            featureList.add(airc)
        }
        if (carDetailResponse.audioInput) {
            val aduioInput = TextView(context)
            aduioInput.text = "Audio Input"
            aduioInput.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_audio_ico),
                null,
                null,
                null
            )
            aduioInput.compoundDrawablePadding = 15
            featureList.add(aduioInput)
        }
        if (carDetailResponse.babySeat!!) {
            val baby = TextView(context)
            baby.text = "Baby Seat"
            baby.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_bseat_ico),
                null,
                null,
                null
            )
            baby.compoundDrawablePadding = 15
            featureList.add(baby)
        }
        if (carDetailResponse.cdPlayer) {
            val cdPlayer = TextView(context)
            cdPlayer.text = "Cd Player"
            cdPlayer.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_cd_ico),
                null,
                null,
                null
            )
            cdPlayer.compoundDrawablePadding = 15
            featureList.add(cdPlayer)
        }
        if (carDetailResponse.cruiseControl!!) {
            val cruiseControl = TextView(context)
            cruiseControl.text = "Cruise Control"
            cruiseControl.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_cruc_ico),
                null,
                null,
                null
            )
            cruiseControl.compoundDrawablePadding = 15
            featureList.add(cruiseControl)
        }
        if (carDetailResponse.gps!!) {
            val gps = TextView(context)
            gps.text = "GPS"
            gps.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_gps_ico),
                null,
                null,
                null
            )
            gps.compoundDrawablePadding = 15
            featureList.add(gps)
        }
        if (carDetailResponse.powerSteeling!!) {
            val powerSteelingCar = TextView(context)
            powerSteelingCar.text = "Power Steeling"
            powerSteelingCar.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_psteer_ico),
                null,
                null,
                null
            )
            powerSteelingCar.compoundDrawablePadding = 15
            featureList.add(powerSteelingCar)
        }
        if (carDetailResponse.roofBox!!) {
            val roofBox = TextView(context)
            roofBox.text = "Roof Box"
            roofBox.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_box_ico),
                null,
                null,
                null
            )
            roofBox.compoundDrawablePadding = 15
            featureList.add(roofBox)
        }

        when {
            // Create a nested LinearLayout
            featureList.size > 0 -> {
                // The row count is size / 2 + size % 2, for example five features give 2 + 1 = 3
                // rows. With at most eight features there are at most four rows, all covered by
                // the when below.
                featureLinTv.toggleVisibility(true)
                // One row per two features
                val linearLayoutArr = arrayOfNulls<LinearLayout>(featureList.size / 2 + featureList.size % 2)

                for(i in 0 ..linearLayoutArr.size-1 ){
                    linearLayoutArr[i] = LinearLayout(context)


                    // Each row is 35dp tall and fills the width, with 24dp padding on both sides.
                    linearLayoutArr[i]?.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dpToPx(requireContext(), 35F)
                    )
                    linearLayoutArr[i]?.setPadding(dpToPx(requireContext(), 24F), 0, dpToPx(requireContext(), 24F), 0)


                    // Row i holds features 2i and 2i + 1. Each size check stops a shorter list at
                    // its last feature, so an odd count leaves the last row with one cell.
                    when(i){
                        0->{
                            // Add TextViews to the nested LinearLayout
                            if(featureList.size>0) {
                                val param0 =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                // Both cells use the same weight, so two features split the row's
                                // width equally.
                                param0.weight = 5.0f
                                param0.gravity =  Gravity.CENTER
                                featureList[0].layoutParams = param0
                                linearLayoutArr[i]?.addView(featureList[0])
                                // Rows alternate backgrounds: the first and third rows are
                                // grey-white, the second and fourth white.
                                linearLayoutArr[i]?.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.greywhite))
                            }
                            if(featureList.size>1) {
                                val param1 =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                param1.weight = 5.0f
                                param1.gravity = Gravity.CENTER
                                featureList[1].layoutParams = param1
                                linearLayoutArr[i]?.addView(featureList[1])

                            }

                            featureLin.addView(linearLayoutArr[i])
                        }
                        1->{
                            if(featureList.size>2) {
                                val param1 =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                param1.weight = 5.0f
                                param1.gravity = Gravity.CENTER
                                featureList[2].layoutParams = param1
                                linearLayoutArr[i]?.addView(featureList[2])

                            }
                            if(featureList.size>3) {
                                val param1 =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                param1.weight = 5.0f
                                param1.gravity = Gravity.CENTER
                                featureList[3].layoutParams = param1
                                linearLayoutArr[i]?.addView(featureList[3])
                            }

                            // The second row's white background is set whether it holds one
                            // feature or two.
                            linearLayoutArr[i]?.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.white))

                            featureLin.addView(linearLayoutArr[i])

                        }
                        2->{
                            if(featureList.size>4) {
                                val param0 =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                param0.weight = 5.0f
                                param0.gravity =  Gravity.CENTER
                                featureList[4].layoutParams = param0
                                linearLayoutArr[i]?.addView(featureList[4])
                            }
                            if(featureList.size>5) {
                                val param1 =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                param1.weight = 5.0f
                                param1.gravity = Gravity.CENTER
                                featureList[5].layoutParams = param1
                                linearLayoutArr[i]?.addView(featureList[5])

                            }

                            // The third row returns to grey-white, continuing the alternation.
                            linearLayoutArr[i]?.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.greywhite))

                            featureLin.addView(linearLayoutArr[i])
                        }
                        3->{
                            if(featureList.size>6) {
                                val param0 =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                param0.weight = 5.0f
                                param0.gravity = Gravity.CENTER
                                featureList[6].layoutParams = param0
                                linearLayoutArr[i]?.addView(featureList[6])
                            }
                            if(featureList.size>7) {
                                val param1 =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                param1.weight = 5.0f
                                param1.gravity = Gravity.CENTER
                                featureList[7].layoutParams = param1
                                // In the fourth row, the white background is set only inside the
                                // eighth-feature branch.
                                linearLayoutArr[i]?.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                                linearLayoutArr[i]?.addView(featureList[7])

                            }


                            // Rows are appended to featureLin in index order, under any views it
                            // already holds.
                            featureLin.addView(linearLayoutArr[i])
                        }
                    }
                }



            }
            // With no features, the features title is hidden and no rows are added.
            featureList.isEmpty() -> {
                featureLinTv.toggleVisibility(false)
            }
        }

    }

    // Opens the reviews sheet with every loaded review, and a Car built from the long-term car's
    // manufacture, model, rates and id.
    fun showReviewsSheet() {
        val reviewsDialogFragment = ReviewsDialogFragment.newInstance(reviewList, Car(
            manufacture = selectedCar.manufacture,
            model = selectedCar.model,
            rates = selectedCar.rates,
            id = selectedCar.id)
        )
        reviewsDialogFragment.show(childFragmentManager, "ReviewsDialogFragment")
    }

    // Auto cycling is stopped before the superclass call, while the slider view still exists.
    override fun onStop() {
        slider.stopAutoCycle()
        super.onStop()
    }
    // A request error with a message is shown as a snackbar on the fragment's view; one without a
    // message is shown as a toast. Any other throwable is passed to handleException.
    private fun showMessage(error: Throwable){
        if (error is RequestErrorException) {
            if (!error.message.isNullOrEmpty()) view?.showSnackbar(error.message.toString(), R.color.grend)
            else context?.showShortToast(error.message.toString())

        } else
            handleException(error)
    }
}
