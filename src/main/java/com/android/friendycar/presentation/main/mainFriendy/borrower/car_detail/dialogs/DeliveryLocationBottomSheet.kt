/*
 * Shows a bottom sheet with four delivery-location lists and reports the item the user taps. The
 * layout is inflated in onCreateView. onViewCreated then loads the location groups from the host
 * activity and builds the four lists, each with its own adapter whose click handler calls
 * onLocationClicked. That handler stores the choice, passes it to the listener given at
 * construction, and closes the sheet. Views are looked up through requireView, so all list setup
 * must run after onCreateView has returned the inflated root.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.LocationDeliveryItem
import com.android.friendycar.data_layer.datamodel.LocationsDelivery
import com.android.friendycar.databinding.BottomSheetLocationsBinding
import com.android.friendycar.presentation.common.locationDeleviryJsonFileToObjects
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.CarsLocationDelevieryRecyclerAdapter
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.LocationDeliveryCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The listener is a constructor property, so it belongs to this instance only; selectedLocation
 * also keeps the last tapped item.
 */
class DeliveryLocationBottomSheet(private val itemLocationListener: ItemLocationListener) : BottomSheetDialogFragment(),
    LocationDeliveryCallback {
    /**
     * Receives the single tapped item, once per tap, just before the sheet dismisses.
     */
    interface ItemLocationListener {
        fun onItemClick(loctioncar: LocationDeliveryItem)
    }

    // Used when the system recreates the fragment; that instance has no listener to report to.
    constructor() : this(object : ItemLocationListener {
        override fun onItemClick(loctioncar: LocationDeliveryItem) {}
    })

    private lateinit var binding: BottomSheetLocationsBinding

    /**
     * Assigned in onViewCreated; every adapter reads one of its lists, so building an adapter
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var locations: LocationsDelivery

    private lateinit var mCarsLocationRecyclerAdapter: CarsLocationDelevieryRecyclerAdapter
    private lateinit var mCarsLocationAlexRecyclerAdapter: CarsLocationDelevieryRecyclerAdapter
    private lateinit var mCarsLocationSharmRecyclerAdapter: CarsLocationDelevieryRecyclerAdapter
    private lateinit var mCarsLocationGizaRecyclerAdapter: CarsLocationDelevieryRecyclerAdapter

    /**
     * Starts as a default-constructed item and is replaced on each tap; nothing here writes it to
     * savedInstanceState.
     */
    var selectedLocation: LocationDeliveryItem = LocationDeliveryItem()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; this root is what requireView returns in the setup methods.
        binding = BottomSheetLocationsBinding.inflate(inflater)

        return binding.root
    }

    /**
     * Builds the sharm list in the same pattern as the other three: an adapter whose click goes to
     * onLocationClicked, a vertical LinearLayoutManager, fixed size and a divider. It is called
     * from setupRecyclerViewLocation after the alex list.
     */
    private fun setSharmRecyle() {
        mCarsLocationSharmRecyclerAdapter =
            CarsLocationDelevieryRecyclerAdapter(
                locations.location_cars_sharm,
                requireContext()
            )
        mCarsLocationSharmRecyclerAdapter.locClick = {
            onLocationClicked(it)
        }
        requireView().findViewById<RecyclerView>(R.id.sharmRecyle).layoutManager =
            LinearLayoutManager(context)
        (requireView().findViewById<RecyclerView>(R.id.sharmRecyle).layoutManager as LinearLayoutManager).orientation =
            LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.sharmRecyle).adapter =
            mCarsLocationSharmRecyclerAdapter

        // setHasFixedSize lets the RecyclerView skip re-measuring when adapter contents change;
        // this is valid only while the list's size does not depend on its item count.
        requireView().findViewById<RecyclerView>(R.id.sharmRecyle).setHasFixedSize(true)
        // Each call adds one more decoration, so running this setup twice on the same view would
        // draw doubled dividers.
        requireView().findViewById<RecyclerView>(R.id.sharmRecyle).addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws NullPointerException if the fragment has no activity at this point or if
        // the parsing extension returns null.
        locations =
            activity?.locationDeleviryJsonFileToObjects()!!
        setupRecyclerViewLocation()
    }

    private fun setupRecyclerViewLocation() {
        // Only the first heading gets its text here; the other headings keep the text their layout
        // gives them.
        requireView().findViewById<TextView>(R.id.countryName).text = "Cairo"
        mCarsLocationRecyclerAdapter =
            CarsLocationDelevieryRecyclerAdapter(locations.location_cars_cairo, requireContext())
        mCarsLocationRecyclerAdapter.locClick = {
            onLocationClicked(it)
        }
        // The alex and sharm lists and headings 2 and 3 go through toggleVisibility(true); the
        // cairo and giza lists and their headings do not.
        requireView().findViewById<RecyclerView>(R.id.alexRecyle).toggleVisibility(true)
        requireView().findViewById<RecyclerView>(R.id.sharmRecyle).toggleVisibility(true)
        requireView().findViewById<TextView>(R.id.countryName2).toggleVisibility(true)
        requireView().findViewById<TextView>(R.id.countryName3).toggleVisibility(true)
        mCarsLocationAlexRecyclerAdapter =
            CarsLocationDelevieryRecyclerAdapter(locations.location_cars_alex, requireContext())
        mCarsLocationAlexRecyclerAdapter.locClick = {
            onLocationClicked(it)
        }
        requireView().findViewById<RecyclerView>(R.id.alexRecyle).layoutManager =
            LinearLayoutManager(context)
        (requireView().findViewById<RecyclerView>(R.id.alexRecyle).layoutManager as LinearLayoutManager).orientation =
            LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.alexRecyle).adapter =
            mCarsLocationAlexRecyclerAdapter

        requireView().findViewById<RecyclerView>(R.id.alexRecyle).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.alexRecyle).addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        // The lists can be set up in any order, because each one has its own view, adapter and
        // layout manager.
        setSharmRecyle()
        requireView().findViewById<RecyclerView>(R.id.cairoRecyle).layoutManager =
            LinearLayoutManager(context)
        (requireView().findViewById<RecyclerView>(R.id.cairoRecyle).layoutManager as LinearLayoutManager).orientation =
            LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.cairoRecyle).adapter =
            mCarsLocationRecyclerAdapter

        requireView().findViewById<RecyclerView>(R.id.cairoRecyle).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.cairoRecyle).addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        mCarsLocationGizaRecyclerAdapter =
            CarsLocationDelevieryRecyclerAdapter(locations.location_cars_giza, requireContext())
        mCarsLocationGizaRecyclerAdapter.locClick = {
            onLocationClicked(it)
        }
        requireView().findViewById<RecyclerView>(R.id.gizaRecyle).layoutManager =
            LinearLayoutManager(context)
        (requireView().findViewById<RecyclerView>(R.id.gizaRecyle).layoutManager as LinearLayoutManager).orientation =
            LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.gizaRecyle).adapter =
            mCarsLocationGizaRecyclerAdapter

        requireView().findViewById<RecyclerView>(R.id.gizaRecyle).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.gizaRecyle).addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * Tapping any item in any of the four lists leads here. If the sheet was built with the no-arg
     * constructor, the listener does nothing and only selectedLocation records the choice. Because
     * dismiss runs after the listener, a listener that throws leaves the sheet open.
     */
    override fun onLocationClicked(loctioncar: LocationDeliveryItem) {
        selectedLocation = loctioncar
        itemLocationListener.onItemClick(loctioncar)
        dismiss()
    }
}
