package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.app.Dialog
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.City
import com.android.friendycar.data_layer.datamodel.CodeLicenceEM
import com.android.friendycar.data_layer.datamodel.Year
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.android.friendycar.presentation.main.welcome.OnClickYear
import com.android.friendycar.presentation.main.welcome.RadioRecycleYearAdapter
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Screen where an owner fills in a car's details; each field opens its own dialog, and the pick is
 * kept in a field and echoed into the screen's text view.
 */
class ListCarOwnerFragment : Fragment(), OnMapReadyCallback, OnClickYear, SetPickedDateBirth,
    selectColorCarCallback, CityCallback, CodeCallback {

    private lateinit var cityDialog: Dialog
    private lateinit var codeDialog: Dialog
    private lateinit var mCitiesRecyclerAdapter: CitiesRecyclerAdapter
    private lateinit var mCodesRecyclerAdapter: CodesRecyclerAdapter
    /**
     * -1 means no year has been picked yet.
     */
    private var selectedPosition = -1
    private var codes = ArrayList<CodeLicenceEM>()
    /**
     * 0 means no seat count chosen; a pick sets 2 to 9.
     */
    private var selectedSeat = 0
    /**
     * Null until a gearbox option is picked; then one of "Automatic", "Manual" or
     * "Semi_Automatic".
     */
    private var selectedTrans: String? = null
    /**
     * Null until a fuel option is picked; then one of "Gas", "Electric", "Hybrid" or "Diesel".
     */
    private var selectedFuel: String? = null
    /**
     * 0 means no door count chosen; a pick sets 2 to 5.
     */
    private var selectedDoor = 0
    private var citiesList = ArrayList<City>()


    //    v-------------------------------  Seat     ----------------------------------v
    fun seatClicked() {
        // A fresh dialog is built on every call, so listeners are bound to this instance only and
        // no state carries over from a previous opening.
        val dialog = Dialog(requireContext())
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_seat)

        dialog.findViewById<TextView>(R.id.three).setOnClickListener {
            selectedSeat = 3
            // view!! assumes the fragment's view still exists when the pick is made; each listener
            // updates the field first, then the label, e.g. a pick of 4 shows "4 Seats".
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

        // The stored value is the exact string shown, so the label and the saved choice never
        // differ.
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
            // Stored with an underscore, and shown that way in the label too.
            selectedTrans = "Semi_Automatic"
            view!!.findViewById<TextView>(R.id.gearboxTv).text =
                selectedTrans.toString()
            dialog.dismiss()
        }
        dialog.show()
    }

    fun doorClicked() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_door)

        dialog.findViewById<TextView>(R.id.three).setOnClickListener {
            selectedDoor = 3
            // Same pattern as seats: a pick of 3 shows "3 Doors" and closes the dialog.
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
            // The label text is the stored string itself, e.g. "Gas".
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
       // cityDialog is a field so the CityCallback can dismiss it after a city is chosen.
       cityDialog = Dialog(requireContext())
        cityDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        cityDialog.setCancelable(true)
        cityDialog.setContentView(R.layout.dialog_city)
        // The adapter receives citiesList itself, so whatever that list holds when the dialog
        // opens is what the user can choose from; an empty list gives an empty picker.
        mCitiesRecyclerAdapter = CitiesRecyclerAdapter(citiesList, requireContext(), this)
       // The dialog shown is this CustomCityListViewDialog, which replaces the Dialog set up just
       // above; the adapter built on the previous line is what it lists, with this fragment as the
       // CityCallback.
       cityDialog = CustomCityListViewDialog(requireContext(), mCitiesRecyclerAdapter)
        cityDialog.show()
    }

    //    v-------------------------------  Code ----------------------------------v
    fun codeRelClicked() {
      codeDialog = Dialog(requireContext())
        codeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        codeDialog.setCancelable(true)
        // The adapter receives the codes list field, so the dialog shows its contents at the
        // moment of opening.
        mCodesRecyclerAdapter = CodesRecyclerAdapter(codes, requireContext(), this)
      // The dialog shown is this CustomListViewDialog around the codes adapter; codeDialog is kept
      // as a field so the CodeCallback side can reach it after a pick.
      codeDialog = CustomListViewDialog(requireContext(), mCodesRecyclerAdapter)
        codeDialog.show()
    }

//    v-------------------------------  Year ----------------------------------v
      fun yearClicked() {
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_year)
        val recycle = dialog.findViewById<RecyclerView>(R.id.recyleYear)
        // The year choices are fixed here, 2010 through 2021, twelve entries in order.
        val list = arrayListOf<Year>(
            Year("2010"), Year("2011"),
            Year("2012"), Year("2013"), Year("2014"), Year("2015"), Year("2016"),
            Year("2017"), Year("2018"), Year("2019"), Year("2020"), Year("2021")
        )
        recycle.layoutManager = LinearLayoutManager(activity)
        // selectedPosition starts at -1, so no year is marked the first time; this fragment is
        // passed as the OnClickYear listener.
        recycle.adapter = RadioRecycleYearAdapter(selectedPosition, this, activity, list)
        dialog.show()
    }

}
