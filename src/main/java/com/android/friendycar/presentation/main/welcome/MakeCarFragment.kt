/*
 * Lets the user pick a car's manufacturer, model and registration year, then sends them through
 * MakeCarViewModel to register a car. onActivityCreated sets up the click listeners and requests
 * the manufacturer list, which its observer stores in ManufacturesList. The model picker draws
 * only from the chosen manufacturer's models. Three flags (setMake, setModel, setYear) record
 * which choices exist, and validateAll sends the request only when all three are true. The add-car
 * observer moves to MainFriendyActivity once the response carries an id, and errors and loading
 * state appear in completeFieldsTv, a snackbar or the progress view.
 */
package com.android.friendycar.presentation.main.welcome

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.MakeCarBody
import com.android.friendycar.data_layer.datamodel.Manufacture
import com.android.friendycar.data_layer.datamodel.Model
import com.android.friendycar.data_layer.datamodel.Year
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.UnAuthorizedException
import com.android.friendycar.domain.common.createModelSampleData
import com.android.friendycar.domain.common.createSampleData
import com.android.friendycar.presentation.common.navigateActivity
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.goda.searchdialog.SimpleSearchDialogCompat
import com.goda.searchdialog.core.SearchResultListener
import kotlinx.android.synthetic.main.fragment_list_car.*
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Serves as its own click listener for the three picker rows and as the OnClickYear callback
 * passed to the year list adapter.
 */
class MakeCarFragment : Fragment(), OnClickYear, View.OnClickListener {
    private lateinit var viewModel: MakeCarViewModel
    /**
     * Read lazily on first use, which is in createCarBody, for the stored country and user id.
     */
    private val pref: SharedPreferences by lazy {
        ApplicationIntegration.application.getSharedPreferences(
            "FRIENDYCAR_PREFERENCE",
            0
        )
    }
    /**
     * Each picker's callback sets its flag to true; setModel goes back to false when a different
     * manufacturer is chosen.
     */
    private var setMake = false
    private var setYear = false
    private var setModel = false

    /**
     * -1 means no manufacturer is chosen; onClick also treats null as none, which the makes dialog
     * stores if the picked item is null.
     */
    private var selectedMake: Int? = -1
    /**
     * Model and year are read only after their flags are set, so the starting values 0 and empty
     * string never reach the request body.
     */
    private var selectedModel: Int? = 0
    private var selectedYear: String = ""
    /**
     * Index of the last picked year, handed to RadioRecycleYearAdapter each time the year dialog
     * is rebuilt; -1 until a year is picked.
     */
    private var selectedPosition: Int = -1

    /**
     * Each manufacturer response replaces the whole list, and both the makes dialog and the model
     * lookup read it, so it is empty until the first response arrives.
     */
    private var ManufacturesList: ArrayList<Manufacture> = arrayListOf()
    private var chooseModelsList: ArrayList<Model> = arrayListOf()
    /**
     * One Dialog is reused across yearClicked calls; creating it lazily delays requireContext
     * until the fragment is attached.
     */
    val dialog: Dialog by lazy {
        Dialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list_car, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are set before observing, and the synthetic view references work here because
        // onCreateView has already inflated the layout.
        setListenerViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // The ViewModel is scoped to this fragment, and the observers below are bound to the
        // fragment's view lifecycle.
        viewModel = ViewModelProvider(this).get(MakeCarViewModel::class.java)
        // The manufacturer request is sent again every time onActivityCreated runs.
        viewModel.getMakeCar()
        viewLifecycleOwner.apply {
            viewModel.getMakeCarResponse().observe(this, makeObserver)
            viewModel.getAddCarResponse().observe(this, addCarObserver)
            viewModel.getError().observe(this, errorObserver)
            viewModel.isLoading().observe(this, loadingObserver)
        }
    }

    private val makeObserver = Observer<List<Manufacture>> { manfactureList ->
        getMkeCar(manfactureList)
    }

    /**
     * Only a response with a non-null id counts as success; a null response or one without an id
     * is ignored here.
     */
    private fun mkeCar(carDetail: CarDetailResponse?) {
        if (carDetail?.id != null) {
            activity?.showShortToast("Success Add Car")
            activity?.navigateActivity(MainFriendyActivity::class.java)
            activity?.finish()
        }
    }

    private fun getMkeCar(manfactureList: List<Manufacture>) {
        ManufacturesList = manfactureList as ArrayList<Manufacture>
    }

    private val addCarObserver =
        androidx.lifecycle.Observer<CarDetailResponse> { carDetailResponse ->
            mkeCar(carDetailResponse)
        }

    /**
     * progress is a synthetic view reference, and ?. skips the call when it resolves to null.
     */
    private val loadingObserver =
        Observer<Boolean> { isVisible ->
            progress?.toggleVisibility(isVisible)
        }


    private val errorObserver = Observer<Throwable> { error ->
        showMessage(error)
    }

    private fun setListenerViews() {
        makeRel.setOnClickListener(this)
        makeTv.setOnClickListener(this)
        modelRel.setOnClickListener(this)
        modelTv.setOnClickListener(this)
        yearRel.setOnClickListener(this)
        finishBtn.setOnClickListener { validateAll() }
        yearTv.setOnClickListener(this)
        backImg.setOnClickListener {
            Navigation.findNavController(requireView()).popBackStack()
        }
    }

    /**
     * Checks year, then model, then make, so when several are missing the message left in
     * completeFieldsTv is the last one checked: with nothing chosen it reads make_required. A
     * row's background goes back to the normal drawable once its choice exists.
     */
    private fun validateAll() {
        if (!setYear) {
            yearRel.background = ContextCompat.getDrawable(requireContext(), R.drawable.bkg_all_sign_up_error)
            completeFieldsTv.text = getString(R.string.year_required)
        } else {
            yearRel.background = ContextCompat.getDrawable(requireContext(), R.drawable.bkg_all_sign_up_wht)
        }

        if (!setModel) {
            modelRel.background = ContextCompat.getDrawable(requireContext(), R.drawable.bkg_all_sign_up_error)
            completeFieldsTv.text = getString(R.string.model_required)
        } else {
            modelRel.background = ContextCompat.getDrawable(requireContext(), R.drawable.bkg_all_sign_up_wht)
        }

        if (!setMake) {
            makeRel.background = ContextCompat.getDrawable(requireContext(), R.drawable.bkg_all_sign_up_error)
            completeFieldsTv.text = getString(R.string.make_required)
        } else {
            makeRel.background = ContextCompat.getDrawable(requireContext(), R.drawable.bkg_all_sign_up_wht)
        }
        if (setYear && setModel && setMake) {
            completeFieldsTv.visibility = View.GONE
            sendCreateCarApi()
        } else {
            completeFieldsTv.visibility = View.VISIBLE
        }
    }

    private fun sendCreateCarApi() {
        viewModel.addCar(
            createCarBody()
        )

    }

    private fun createCarBody(): MakeCarBody {
        val makeCarBody = MakeCarBody()
        // toInt runs only after setYear is true, so selectedYear holds one of the fixed strings
        // from yearClicked; for example "2015" becomes 2015.
        makeCarBody.registerationYear = selectedYear.toInt()
        // Ids are sent as path strings, so manufacturer 7 and model 12 give "/manufactures/7" and
        // "/models/12".
        makeCarBody.make = "/manufactures/${selectedMake}"
        makeCarBody.model = "/models/${selectedModel}"
        // The country is read under the key held in the R.string.country resource, with a fixed
        // default path when nothing is stored.
        makeCarBody.country = pref.getString(getString(R.string.country), "/countries/64")!!
        // A stored user id is prefixed with "/users/"; without one the default "/users/0" is sent as is
        val userId =
            if (pref.getString("user_id", "/users/0")!! == "/users/0") pref.getString(
                "user_id",
                "/users/0"
            )!! else "/users/" + pref.getString("user_id", "/users/0")!!
        // For example, a stored "42" becomes "/users/42".
        makeCarBody.user = userId

        return makeCarBody
    }

    /**
     * Scans ManufacturesList for the entry whose id equals selectedMake. Returns null when no make
     * is chosen or nothing matches, for example before the manufacturer response arrives.
     */
    private fun getManfactureModelsById(): Manufacture? {
        for (model in ManufacturesList) {
            val id = model.id
            if (selectedMake != null) {
                if (id == selectedMake)
                    return model
            }

        }
        return null
    }

    override fun onClick(v: View?) {
        // Each row and its text view share one branch, so a tap on either opens the same picker.
        when (v?.id) {

            io.cordova.friendycar.R.id.makeRel, io.cordova.friendycar.R.id.makeTv -> {
                showMakesDialog()
            }
            io.cordova.friendycar.R.id.modelRel, io.cordova.friendycar.R.id.modelTv -> {
                // Models depend on the manufacturer, so the model picker stays closed and a prompt
                // is shown until a make exists.
                if (!setMake || selectedMake == -1 || selectedMake == null) {
                    completeFieldsTv.text = getString(R.string.choose_make)
                    completeFieldsTv.visibility = View.VISIBLE
                } else {
                    // The model list is rebuilt from the current make each time the picker opens,
                    // so it follows the latest manufacturer choice.
                    chooseModelsList = getManfactureModelsById()?.models as ArrayList<Model>
                    showModelsDialog()
                    completeFieldsTv.visibility = View.GONE
                }
            }
            io.cordova.friendycar.R.id.yearRel, io.cordova.friendycar.R.id.yearTv -> {
                yearClicked()
            }
        }

    }

    private fun showModelsDialog() {
        activity?.let { activity ->
            val choiceModel =
                SimpleSearchDialogCompat(
                    activity,
                    resources.getString(R.string.selectModel),
                    getString(R.string.searchModel),
                    null,
                    chooseModelsList.createModelSampleData(),
                    SearchResultListener { dialog, item, position ->
                        modelTv.text = item?.title
                        // Only the model id and flag change here; the chosen make is left as it
                        // is.
                        selectedModel = item?.mIdModel
                        dialog.dismiss()
                        setModel = true
                    }
                )
            choiceModel.show()
        }

    }

    private fun showMakesDialog() {
        activity?.let { activity ->
            val choiceMake =
                SimpleSearchDialogCompat(
                    activity,
                    resources.getString(R.string.selectManfacture),
                    getString(R.string.searchMake),
                    null,
                    ManufacturesList.createSampleData(),
                    SearchResultListener { dialog, item, position ->
                        makeTv.text = item?.title
                        // Choosing a different manufacturer clears the model, because the old
                        // model belongs to another make; choosing the same one keeps it.
                        if (item?.mIdMake != selectedMake) {
                            setModel = false
                            selectedModel = 0
                            modelTv.text = ""
                        }
                        selectedMake = item?.mIdMake
                        dialog.dismiss()
                        setMake = true
                    }
                )
            choiceMake.show()
        }

    }

    /**
     * Only the listed exception types produce feedback; any other Throwable is dropped without a
     * message.
     */
    private fun showMessage(error: Throwable) {
        when (error) {
            is RequestErrorException -> {
                // An empty message body leaves the previous text in place instead of showing a
                // blank message.
                error.message?.let { messageBody ->
                    if (messageBody.isEmpty()) {
                        return@let
                    }
                    completeFieldsTv.text = error.message.toString()
                    completeFieldsTv.visibility = View.VISIBLE
                }
            }
            is UnAuthorizedException -> {
                completeFieldsTv.text = error.message.toString()
                completeFieldsTv.visibility = View.VISIBLE
            }
            is UnknownHostException, is TimeoutException, is SocketTimeoutException -> {
                // Network failures go to a snackbar, not to completeFieldsTv.
                view?.showSnackbar(getString(R.string.time_out_message))
            }
        }
    }

    fun yearClicked() {
        dialog.setCancelable(true)
        // The content view is set on every call, so a new RecyclerView and adapter replace the
        // previous ones.
        dialog.setContentView(R.layout.dialog_year)
        val yearRecycle = dialog.findViewById(R.id.recyleYear) as RecyclerView
        // The year choices are a fixed range of twelve entries, 2010 through 2021.
        val yearsList: ArrayList<Year> = arrayListOf<Year>(
            Year("2010"),
            Year("2011"),
            Year("2012"),
            Year("2013"),
            Year("2014"),
            Year("2015"),
            Year("2016"),
            Year("2017"),
            Year("2018"),
            Year("2019"),
            Year("2020"),
            Year("2021")
        )
        yearRecycle.layoutManager = LinearLayoutManager(activity)
        val adapter = RadioRecycleYearAdapter(
            selectedPosition,
            this,
            activity,
            yearsList = yearsList
        )
        yearRecycle.adapter = adapter
        dialog.show()
    }

    /**
     * The adapter calls this with the picked year string and its list index. The dialog is closed
     * first, then both values are stored, so the next yearClicked passes the index back to the
     * adapter.
     */
    override fun clickYear(year: String, selectep: Int) {
        if (dialog.isShowing)
            dialog.dismiss()
        selectedPosition = selectep
        setYear = true
        selectedYear = year
        yearTv.text = year
    }
}
