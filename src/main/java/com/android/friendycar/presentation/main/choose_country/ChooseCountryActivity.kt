/*
 * Shows the active countries fetched through SignUpViewModel in a vertical list and records the
 * user's pick in the app's private shared preferences. onCreate attaches the view model observers
 * first, then builds the adapter over the same countries list that the data observer later refills
 * in place. A tapped row arrives through clickCountry, which replaces the default country id
 * written at startup and stores the currency. Continue opens SignInAllActivity and finishes this
 * screen; back only finishes it.
 */
package com.android.friendycar.presentation.main.choose_country

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.datamodel.Country
import com.android.friendycar.presentation.common.navigateActivity
import com.android.friendycar.presentation.common.setWindowFlag
import com.android.friendycar.presentation.common.showMessage
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.sign.SignInAllActivity
import com.android.friendycar.presentation.main.sign.signup.SignUpViewModel

class ChooseCountryActivity : AppCompatActivity(), CountryCallback {

    private lateinit var viewModelSignUpViewModel: SignUpViewModel

    /**
     * The adapter holds this same list object, so it must be changed in place, never reassigned,
     * for the rows to update.
     */
    private var countries: ArrayList<Country> = ArrayList()
    private lateinit var activeCountiresAdapter: ActiveCountiresAdapter
    /**
     * Opened on first use from the application context, so it reads and writes the same named file
     * as any other code using that name.
     */
    private val pref: SharedPreferences by lazy {
        ApplicationIntegration.application.getSharedPreferences(
            "FRIENDYCAR_PREFERENCE",
            MODE_PRIVATE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.welcome_country_activity)
        // Resets the add_token flag each time this screen is created.
        pref.edit().putBoolean("add_token", false).apply()

        setWindowFlag(this)
        observeViwModel()
        findViewById<Button>(R.id.continueBtn).setOnClickListener {
            navigateActivity(this, SignInAllActivity::class.java)
            finish()
        }
        findViewById<RelativeLayout>(R.id.backImg).setOnClickListener { finish() }
        // Writes a default country id on every creation, which stays unless clickCountry
        // overwrites it before the user continues.
        pref.edit().putString(getString(R.string.country), "/countries/64").apply()
        setupCountriesRecyclerView()

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun setupCountriesRecyclerView() {
        activeCountiresAdapter = ActiveCountiresAdapter(
            list = countries, countryCallback = this,context = this
        )
        findViewById<RecyclerView>(R.id.activeCountriesRecycle).layoutManager = LinearLayoutManager(this)
        (findViewById<RecyclerView>(R.id.activeCountriesRecycle).layoutManager as LinearLayoutManager).orientation =
            RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.activeCountriesRecycle).adapter = activeCountiresAdapter
        findViewById<RecyclerView>(R.id.activeCountriesRecycle).setHasFixedSize(true)
    }

    private fun observeViwModel() {
        viewModelSignUpViewModel = ViewModelProvider(this)[SignUpViewModel::class.java]
        viewModelSignUpViewModel.getCounties(active = true)

        // LiveData delivers only once the activity is started, after onCreate, so
        // countriesObserver finds the lateinit adapter already assigned.
        viewModelSignUpViewModel.countiresResponse.observe(
            this, countriesObserver
        )

        viewModelSignUpViewModel.isLoading().observe(
            this, loadingObserver
        )

        viewModelSignUpViewModel.getError().observe(
            this, errorObserver
        )
    }

    /**
     * Error observer
     */
    private val errorObserver = Observer<Throwable> { throwable ->
        showMessage(this@ChooseCountryActivity, throwable = throwable)
    }


    /**
     * Countries data observer
     */
    private val countriesObserver = Observer<List<Country>> { countries ->
        Log.d("countriesObserver ", countries.toString())
        // Clearing and refilling keeps the adapter's list object, and notifyDataSetChanged then
        // redraws every row.
        this.countries.clear()
        this.countries.addAll(countries)
        activeCountiresAdapter.notifyDataSetChanged()
    }

    /**
     * loading observer
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        findViewById<ProgressBar>(R.id.progress)?.toggleVisibility(isLoading)
        Log.d("loadingObserver ", "")
    }

    override fun clickCountry(country: Country) {
        // The chosen id replaces the default stored in onCreate.
        pref.edit().putString(getString(R.string.country), country._id).apply()
        // The currency is stored under the key "EGP" whichever country is chosen.
        pref.edit().putString("EGP", country.currency).apply()
    }

}
