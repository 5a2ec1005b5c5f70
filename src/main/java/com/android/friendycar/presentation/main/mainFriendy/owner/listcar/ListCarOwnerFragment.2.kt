package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.ColorCar
import com.android.friendycar.data_layer.datamodel.CreateCarBody
import com.android.friendycar.presentation.common.AutoCompletePlacesAdapter
import com.android.friendycar.presentation.common.getColorId
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.android.friendycar.presentation.main.welcome.OnClickYear
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient

class ListCarOwnerFragment : Fragment(), OnClickYear, selectColorCarCallback,
    CityCallback, OnMapReadyCallback, CodeCallback, SetPickedDateBirth {
    private lateinit var  carDetailBuilderBody: CreateCarBody
    private lateinit var mMap: GoogleMap
    private var placesClient: PlacesClient? = null

    private var setColor = false
    private var locationCar: LatLng? = null
    private var selectedColor: Int = -1
    private var carResponse: CarDetailResponse? = null
    private var whichDialog: Int = -1
    private lateinit var  mAdapterColors: CarColorsRecyclerAdapter2
    private var carColorsList: ArrayList<ColorCar> = ArrayList()

    private val autocompleteClickListener =
        AdapterView.OnItemClickListener { parent, view, position, id -> onAutocompleteItemClick(parent, view, position, id) }

    /**
     * Fills the parking coordinates and address on the request body from the chosen suggestion,
     * then redraws the map. Failures are printed and shown as a toast. Nothing happens when the
     * item has no place id.
     */
    private  fun onAutocompleteItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        try {
            val item = adapterAutoPlaces.getItem(position)
            val placeID = item?.placeId
            val placeFields: List<Place.Field> =
                listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
            val request: FetchPlaceRequest? = placeID?.let {
                FetchPlaceRequest.builder(
                    it, placeFields
                ).build()
            }
            if (request != null) {
                // placesClient is null when the fragment had no context during setup. The !! then
                // throws, and the surrounding catch only prints the exception.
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
                        if (placeAddress.isEmpty()) null else placeAddress
                    carDetailBuilderBody.parkingAddress =
                        placeAddress
                    val latitude: Double? = response.place.latLng?.latitude
                    val longitude: Double? = response.place.latLng?.longitude
                    // Falls back to (0, 0) when the place has no coordinates
                    locationCar = latitude?.let { lat -> longitude?.let { LatLng(lat, it) } } ?: LatLng(0.0, 0.0)
                    onMapReady(mMap)

                }.addOnFailureListener { exception: Exception ->
                    exception.printStackTrace()
                    exception.message?.let { activity?.showShortToast(it) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun setParkingPlaceAutoSettings() {
        // Places is initialised only once per process. Later calls reuse it and just create a
        // client for this context.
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
        // With a threshold of 1, suggestions start after the first typed character.
        requireView().findViewById<AutoCompleteTextView>(R.id.parkingAutoEd).threshold = 1
        requireView().findViewById<AutoCompleteTextView>(R.id.parkingAutoEd).onItemClickListener =
            autocompleteClickListener
        // adapterAutoPlaces must be assigned here before any item click, since the click handler
        // reads it.
        adapterAutoPlaces =
            AutoCompletePlacesAdapter(context, placesClient)
        requireView().findViewById<AutoCompleteTextView>(R.id.parkingAutoEd).setAdapter(adapterAutoPlaces)
    }

    private fun setupRecyclerView() {
        context?.let {
            // The adapter wraps carColorsList itself, so later changes to that list show up after
            // a notify call.
            mAdapterColors = CarColorsRecyclerAdapter2(carColorsList, requireContext(),this)
            requireView().findViewById<RecyclerView>(R.id.recyleCarColor).layoutManager = LinearLayoutManager(context)
            (requireView().findViewById<RecyclerView>(R.id.recyleCarColor).layoutManager as LinearLayoutManager).orientation =
                LinearLayoutManager.HORIZONTAL
            requireView().findViewById<RecyclerView>(R.id.recyleCarColor).adapter = mAdapterColors
            requireView().findViewById<RecyclerView>(R.id.recyleCarColor).setHasFixedSize(true)
        }
    }

    override fun onPickClicked(colorCar: ColorCar) {
        // The picked colour id is stored as is, and setColor marks that the user chose a colour
        // explicitly.
        selectedColor = colorCar.id
        setColor = true
    }

    private fun loadpreviosColor(){
        // The !! cannot throw here because the colorCar null check runs first and &&
        // short-circuits.
        if (carResponse?.colorCar != null && carResponse?.colorCar?._id!!.isNotEmpty()
            && !carColorsList.isEmpty()){
            // The colour list may still be loading, so the selection is applied one second later
            // and skipped if the adapter list is still empty by then.
            Handler().postDelayed({
                if (mAdapterColors.list.isEmpty())
                    return@postDelayed
                // Overwrites any colour the user has picked since this step opened, once the
                // delayed check passes.
                selectedColor = getColorId(carResponse?.colorCar?._id!!)
                // Only positive ids mark a known colour. The adapter position is id minus one, so
                // id 3 checks position 2, and this only works while colours are listed in id order
                // starting at 1.
                if (selectedColor>0){
                    checkedPositionColor = selectedColor-1
                    mAdapterColors.notifyDataSetChanged()
                }
            }, 1000)
        }
    }

    private fun showFirstAddModelMakeLayout() {
        // whichDialog records the current wizard step (1 to 3 here), so the other handlers can
        // tell which layout is visible.
        whichDialog = 1
        requireView().findViewById<TextView>(R.id.title).text = "PLEASE PROVIDE US WITH YOUR CAR INFORMATIONS"
        requireView().findViewById<ConstraintLayout>(R.id.modelMakeLin).toggleVisibility(true)
        requireView().findViewById<ConstraintLayout>(R.id.carLicenseLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.specAFeatureLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.choiceTermAPicLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.choiceTermAPicLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.parkingLin).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.publishLin).toggleVisibility(false)
        // The number row shows only when the user is known and has an empty phone list. A missing
        // user or a missing phone list hides it.
        requireView().findViewById<LinearLayout>(R.id.primaryNumLinLayout).toggleVisibility(
            getUserDetail(this)?.phones?.isEmpty() ?: false)
        requireView().findViewById<Button>(R.id.startListing).toggleVisibility(true)
        requireView().findViewById<RelativeLayout>(R.id.bottomNavigate).toggleVisibility(false)
    }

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
        // Restores the colour saved on the car response when this step is shown again for an
        // existing car.
        loadpreviosColor()
        requireView().findViewById<Button>(R.id.startListing).toggleVisibility(false)
        requireView().findViewById<RelativeLayout>(R.id.bottomNavigate).toggleVisibility(true)
    }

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
        // The identity picture upload shows when the owner identity is null or empty, including
        // when no user detail is available.
        requireView().findViewById<ConstraintLayout>(R.id.personaConsUploadPic).toggleVisibility(
            getUserDetail(this)?.ownerIdentity.isNullOrEmpty())
    }
}
