package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.os.Handler
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getCountryId
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.viewmodel.CarDetailViewModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.FilterViewModel
import com.android.friendycar.presentation.main.mainFriendy.profile.ProfileViewModel
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.android.friendycar.presentation.main.sign.signup.SignUpViewModel
import com.android.friendycar.presentation.main.welcome.MakeCarViewModel
import com.android.friendycar.presentation.main.welcome.OnClickYear
import com.google.android.gms.maps.OnMapReadyCallback

class ListCarOwnerFragment : Fragment(),
    OnClickYear,
    selectColorCarCallback,
    CityCallback,
    OnMapReadyCallback,
    CodeCallback,
    SetPickedDateBirth {

    private lateinit var viewModel: ListCarViewModel

    private lateinit var viewModelEditProfile: SignUpViewModel
    private lateinit var viewModelMakeCar: MakeCarViewModel
    private lateinit var filterViewModel: FilterViewModel
    private lateinit var carViewmodel: CarDetailViewModel
    private lateinit var profileViewModel: ProfileViewModel

    private lateinit var uploadLicenceCarResponse: UploadFileResponse

    private val _uiHandler = Handler()

    private fun setPriceDailySeekbar(){
        val seekBar: AppCompatSeekBar = this.requireView().findViewById(R.id.priceSeekBarView)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The price texts are filled on every change, whether it came from a drag or from
            // code, so setting the progress programmatically also updates both labels.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only the steps 1 to 6 fill the two labels; any other progress leaves them
                // showing the values from the last step handled. Each step pairs a recommended
                // daily price with a market value, for example step 3 shows 500 against 200000 in
                // the current currency.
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

    private fun observeViewModel(){
        viewModel = ViewModelProvider(this)[ListCarViewModel::class.java]

        viewModelEditProfile = ViewModelProvider(this)[SignUpViewModel::class.java]
        viewModelEditProfile.getCounties()

        // Get codes
        val pref = getPref()
        // When no country has been stored, the default country path is used, so the id check below
        // still gets a value to parse.
        val country = pref.getString("country", "/countries/64") as String
        val countryId = country.getCountryId()
        // The codes are only requested for country id 229; for any other country codesResponse is
        // observed but is never loaded from here.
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

        // Observers are bound to the hosting activity's lifecycle rather than the fragment's view,
        // so they keep receiving values while the activity lives, even after this fragment's view
        // is gone.
        activity?.let {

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

            // Four view models feed the same loading observer, and each one can overwrite the
            // state the others last set.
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
     * The latest response is stored in a field so the click handler below reads the newest path
     * when it runs, not the one current when the listener was set.
     */
    private val uploadCarLicenseObserver = Observer<UploadFileResponse>{
        uploadLicenceCarResponse = it
        // A response with a null or empty path changes nothing, so the label, the preview icon and
        // the click target keep their earlier state.
        if (!uploadLicenceCarResponse.fullPath.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.selectLicenseTv).text =
                "View Uploaded File"
            requireView().findViewById<ImageView>(R.id.viewLicenseImage).toggleVisibility(true)
            // Every upload with a path replaces the click listener rather than adding one, so a
            // single tap opens a single file.
            requireView().findViewById<RelativeLayout>(R.id.uploadDrLicRel).setOnClickListener {
                // The file opens 500 ms after the tap. The handler is never cleared here, so a tap
                // just before the view goes away can still fire launchScr afterwards.
                _uiHandler.postDelayed({
                    launchScr(uploadLicenceCarResponse.fullPath)
                }, 500)
            }
        }
    }
}
