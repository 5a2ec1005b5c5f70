/*
 * Shows a title-less picker of car locations grouped by region, with the lists chosen from the
 * country id saved in preferences. onViewCreated loads the location data through
 * locationJsonFileToObjects, then setupRecyclerViewLocation builds one CarsLocationRecyclerAdapter
 * per visible list, with this fragment as each adapter's LocationCallback. A row click returns
 * through onLocationClicked, which records the pick, passes it to the parent fragment and closes
 * the dialog.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.LocationCar
import com.android.friendycar.data_layer.datamodel.LocationsJson
import com.android.friendycar.presentation.common.getCountryId
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.locationJsonFileToObjects
import com.android.friendycar.presentation.common.toggleVisibility

class LocationDialogFragment : DialogFragment(),
    LocationCallback {
    // The search sheet that shows this picker (its parent) hears the pick; a constructor parameter
    // would be lost when the screen is recreated.
    private val itemLocationListener: ItemLocationListener
        get() = parentFragment as ItemLocationListener
    /**
     * Holds a fixed default until onLocationClicked replaces it, and keeps that default if the
     * dialog closes without a pick.
     */
    var selectedLocation: LocationCar = LocationCar(30.1197986, longitude = 31.537000300000045)
    private lateinit var mCarsLocationRecyclerAdapter: CarsLocationRecyclerAdapter
    /**
     * Assigned only in the else branch of setupRecyclerViewLocation; for ids 189 and 229 it stays
     * unset, and reading it would throw.
     */
    private lateinit var mCarsLocationAlexRecyclerAdapter: CarsLocationRecyclerAdapter
    private lateinit var mCarsLocationSharmRecyclerAdapter: CarsLocationRecyclerAdapter
    /**
     * Computed once, when the fragment object is constructed, from the "country" preference with
     * "/countries/64" as the fallback, so later preference changes do not reach this instance.
     */
    val countryId = getCountryId(getPref().getString("country", "/countries/64")!!)
    private lateinit var locations: LocationsJson

    init {
        // Back press dismisses the dialog without reporting a location.
        setCancelable(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_location_filter, container)
        // Clears the window's default background so only the inflated layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    private fun setupRecyclerViewLocation() {
        // Any id other than 189 or 229 falls to the else branch and its three-list layout.
        when (countryId) {
            // The single list uses the cairoRecyle view; the second and third lists and their
            // headings are hidden.
            189 -> {
                mCarsLocationRecyclerAdapter =
                    CarsLocationRecyclerAdapter(locations.location_ksa, requireContext(), this)
                toggleVisibility(requireView().findViewById(R.id.alexRecyle), false)
                toggleVisibility(requireView().findViewById(R.id.countryName2), false)
                toggleVisibility(requireView().findViewById(R.id.sharmRecyle), false)
                toggleVisibility(requireView().findViewById(R.id.countryName3), false)
                requireView().findViewById<TextView>(R.id.countryName).text = "Saudi Arabia"


            }
            229 -> {
                mCarsLocationRecyclerAdapter =
                    CarsLocationRecyclerAdapter(locations.location_uae, requireContext(), this)
                toggleVisibility(requireView().findViewById(R.id.alexRecyle), false)
                toggleVisibility(requireView().findViewById(R.id.sharmRecyle), false)
                toggleVisibility(requireView().findViewById(R.id.countryName3), false)
                toggleVisibility(requireView().findViewById(R.id.countryName2), false)
                requireView().findViewById<TextView>(R.id.countryName).text = "United Arab Emirates"

            }
            else -> {
                // Fills cairoRecyle, alexRecyle and sharmRecyle from the three location_egypt
                // lists, each with its own adapter, and calls toggleVisibility with true on the
                // views the other branches hide.
                requireView().findViewById<TextView>(R.id.countryName).text = "Cairo"
                mCarsLocationRecyclerAdapter =
                    CarsLocationRecyclerAdapter(locations.location_egypt.location_cars_cairo, requireContext(), this)
                toggleVisibility(requireView().findViewById(R.id.alexRecyle), true)
                toggleVisibility(requireView().findViewById(R.id.sharmRecyle), true)
                toggleVisibility(requireView().findViewById(R.id.countryName2), true)
                toggleVisibility(requireView().findViewById(R.id.countryName3), true)

                mCarsLocationAlexRecyclerAdapter =
                    CarsLocationRecyclerAdapter(locations.location_egypt.location_cars_alex, requireContext(), this)
                requireView().findViewById<RecyclerView>(R.id.alexRecyle).layoutManager = LinearLayoutManager(context)
                (requireView().findViewById<RecyclerView>(R.id.alexRecyle).layoutManager as LinearLayoutManager).orientation =
                    LinearLayoutManager.VERTICAL
                requireView().findViewById<RecyclerView>(R.id.alexRecyle).adapter = mCarsLocationAlexRecyclerAdapter
                requireView().findViewById<RecyclerView>(R.id.alexRecyle).setHasFixedSize(true)
                requireView().findViewById<RecyclerView>(R.id.alexRecyle).addItemDecoration(
                    DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
                )

                setSharmRecyle()

            }
        }
        // Every branch assigns mCarsLocationRecyclerAdapter before this point, so the shared
        // cairoRecyle setup can use the lateinit field.
        requireView().findViewById<RecyclerView>(R.id.cairoRecyle).layoutManager = LinearLayoutManager(context)
        (requireView().findViewById<RecyclerView>(R.id.cairoRecyle).layoutManager as LinearLayoutManager).orientation =
            LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.cairoRecyle).adapter = mCarsLocationRecyclerAdapter
        requireView().findViewById<RecyclerView>(R.id.cairoRecyle).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.cairoRecyle).addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
        )
    }

    /**
     * Called only from the else branch, so for ids 189 and 229 the Sharm adapter stays unset.
     */
    private fun setSharmRecyle() {
        mCarsLocationSharmRecyclerAdapter =
            CarsLocationRecyclerAdapter(locations.location_egypt.location_cars_sharm, requireContext(), this)
        requireView().findViewById<RecyclerView>(R.id.sharmRecyle).layoutManager = LinearLayoutManager(context)
        (requireView().findViewById<RecyclerView>(R.id.sharmRecyle).layoutManager as LinearLayoutManager).orientation =
            LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.sharmRecyle).adapter = mCarsLocationSharmRecyclerAdapter
        requireView().findViewById<RecyclerView>(R.id.sharmRecyle).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.sharmRecyle).addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupRecyclerViewLocation, which reads the lateinit locations; the !!
        // throws if no activity is attached.
        locations = activity?.let { locationJsonFileToObjects(it) }!!
        setupRecyclerViewLocation()
        // Closing here skips onLocationClicked, so the parent receives nothing.
        requireView().findViewById<RelativeLayout>(R.id.backImg)
            .setOnClickListener {
                this.dismiss()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }


    override fun onLocationClicked(loctioncar: LocationCar) {
        selectedLocation = loctioncar
        // The cast in itemLocationListener runs here, so this throws if the parent fragment is
        // missing or does not implement ItemLocationListener.
        itemLocationListener.onItemClick(loctioncar)
        dismiss()
    }


}
