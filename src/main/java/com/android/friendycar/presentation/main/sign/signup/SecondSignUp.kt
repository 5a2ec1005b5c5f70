/*
 * Collects the second step of sign-up (gender, nationality, birth date and phone), validates it,
 * and submits it through SignUpViewModel. onCreate registers the LiveData observers, onCreateView
 * inflates the binding, and onViewCreated wires the listeners, links the dial-code picker to the
 * phone field and asks for the country list. The gender, country and date pickers each set a flag
 * that validateAll checks before it builds the request body. A successful response navigates to
 * verification with the first returned phone and the chosen dial code, and request errors that
 * carry a message appear in the inline warning text.
 */
package com.android.friendycar.presentation.main.sign.signup

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.isDigitsOnly
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.android.friendycar.R
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.datamodel.Country
import com.android.friendycar.data_layer.datamodel.CountrySearchModel
import com.android.friendycar.data_layer.datamodel.PhoneBody
import com.android.friendycar.data_layer.datamodel.SignUpResponse
import com.android.friendycar.data_layer.datamodel.Sign_Up_Body
import com.android.friendycar.databinding.FragmentSecondSignUpBinding
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.sign.SignInAllActivity
import com.goda.searchdialog.SimpleSearchDialogCompat
import java.util.Collections

/**
 * Implementing SetPickedDateBirth lets DatePickerFragment hand the chosen date back through
 * setPickedDate.
 */
class SecondSignUp : Fragment(), SetPickedDateBirth {
    private var dateOfBirth: String? = null
    /**
     * The three picker flags start false and are only ever set to true, by their pickers;
     * validateAll reads them but never clears them.
     */
    private var setGender: Boolean = false
    private var setCountry: Boolean = false
    /**
     * 0 means no nationality was picked, and createSignUpBodyNewUser then falls back to
     * countries/64.
     */
    private var selectedCountry: Int? = 0
    private var setDateofBirth: Boolean = false
    private lateinit var phone: String
    private val ITEMS = arrayOf("Male", "Female")

    private var setPhone=false
    private lateinit var viewModel: SignUpViewModel

    private var year = 0
    private var month = 0
    private var day = 0

    private var countries: ArrayList<Country> = ArrayList()

    private val args:SecondSignUpArgs by navArgs()
     /**
      * Holds the dial code from the ccp picker, starting at "20". It is matched against
      * Country.code to find the phone's country id and is passed on to the verification screen.
      */
     var selectedCountryPhoneCode="20"


    private val pref: SharedPreferences by lazy {
         ApplicationIntegration.application.getSharedPreferences("FRIENDYCAR_PREFERENCE", Context.MODE_PRIVATE)
    }

    private val signUpObserver = Observer<SignUpResponse> {
        Log.d("signUpObserver " ,"${it}")
        successSignUp(it) }

    private  val countriesObserver = Observer<List<Country>>{
        // The new list replaces countries wholesale. createSampleData reads this field, so a
        // search dialog opened before the list arrives has no entries.
        countries= it as ArrayList<Country>
        Log.d("countriesObserver " ,"${it}")}

    private val errorObserver = Observer<Throwable> {
        showMessage(it)
    }
    private val loadingObserver = Observer<Boolean> {
        binding?.progress?.toggleVisibility(it)
        Log.d("loadingObserver " ,"${""}")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(SignUpViewModel::class.java)
        observeViewModel()
    }
   /**
    * Registration happens only when the fragment is attached to an activity.
    */
   private fun observeViewModel(){
       // The observers are tied to the fragment's lifecycle, so they are removed when the
       // fragment is destroyed.
       activity?.let { activity ->
           viewModel.signUpResponse.observe(this, signUpObserver)
           viewModel.countiresResponse.observe(this,countriesObserver)
           viewModel.error.observe(this, errorObserver)
           viewModel.isLoading().observe(this, loadingObserver)
       }
   }

    /**
     * The phone sent to verification is the first entry of the response's phones list. The isAdded
     * check keeps requireView from being called on a detached fragment.
     */
    private fun successSignUp(signUpResponse: SignUpResponse) {
        Log.d("fj","${args.signupBody.toString()}")
        (activity as SignInAllActivity?)?.logEvent("email_signup")
        if(isAdded){
            val action: NavDirections = SecondSignUpDirections.actionSecondSignUpFragmentToVerficationFragment(
                signUpResponse.phones[0].phone,"fromSignUp",selectedCountryPhoneCode)

            Navigation.findNavController(requireView()).navigate(action)
        }
    }

    /**
     * Only RequestErrorException is handled, and any other Throwable is ignored. A non-empty
     * message is shown inline, while an empty or null one goes to a snackbar.
     */
    private fun showMessage(error : Throwable ){
        when(error){
            is RequestErrorException ->  {
                if(!error.message.isNullOrEmpty()){
                    binding?.completeFieldsSSignTv?.text=error.message.toString()
                    binding?.completeFieldsSSignTv?.visibility=View.VISIBLE
                }else{
                    view?.showSnackbar(error.message.toString())
                }
            }

        }
    }
    /**
     * Normalises the phone before checking it: "010 1234 5678" loses its spaces to become
     * "01012345678", then its leading zero to become "1012345678". That is 10 digits, which passes
     * the length check for dial code 20.
     */
    fun validateAll(){
        val binding = _binding ?: return

        phone = binding?.mobileNumberEdit?.text.toString()
        phone=phone.replace(" ","")
        if(phone?.startsWith("0")!!){
            phone =phone.replaceFirst("0","")
        }

        dateOfBirth = binding.birthdayTv?.text.toString()

        // Each failed check overwrites the same warning text, so when several fail, the last one
        // shown wins: phone, then birth date, then nationality, then gender.
        if(!setGender){
            binding?.genderRel?.background= ContextCompat.getDrawable(requireContext(),
                R.drawable.bkg_all_sign_up_error)
            binding?.completeFieldsSSignTv?.text=getString(R.string.gender_required)

        }else{
            binding?.genderRel?.background= ContextCompat.getDrawable(requireContext(),
                R.drawable.bkg_all_sign_up_wht)
        }
        if(!setCountry){
            binding?.nationalRel?.background= ContextCompat.getDrawable(requireContext(),
                R.drawable.bkg_all_sign_up_error)
            binding?.completeFieldsSSignTv?.text=getString(R.string.nationality_required)
        }else{
            binding?.nationalRel?.background= ContextCompat.getDrawable(requireContext(),
                R.drawable.bkg_all_sign_up_wht)
        }
        if(!setDateofBirth){
            binding?.birthdayRel?.background= ContextCompat.getDrawable(requireContext(),
                R.drawable.bkg_all_sign_up_error)
            binding?.completeFieldsSSignTv?.text=getString(R.string.birth_required)
        }else{
            binding?.birthdayRel?.background= ContextCompat.getDrawable(requireContext(),
                R.drawable.bkg_all_sign_up_wht)
        }




        // An empty phone marks the field red, moves focus to it and sets the phone-required text.
        if (TextUtils.isEmpty(phone)) {
            _binding?.mobileNumberEdit?.requestFocus()
            binding?.completeFieldsSSignTv?.text = resources.getString(R.string.phone_required)
            binding?.phoneRel?.background= ContextCompat.getDrawable(requireContext(),
                R.drawable.bkg_all_sign_up_error)
            binding?.warPhone?.visibility = View.VISIBLE
            setPhone=false
        } else {
            binding?.phoneRel?.background= ContextCompat.getDrawable(requireContext(),
                R.drawable.bkg_all_sign_up_wht)
            binding?.warPhone?.visibility = View.INVISIBLE
            setPhone=true
        }
        phone=phone.replace(" ","")

        // The phone is checked only after gender, nationality and birth date are all picked. It is
        // invalid when the picker rejects it, when it contains non-digits, or when the dial code
        // is 20 and the number is not exactly 10 digits long.
        if(setDateofBirth && setCountry && setGender ){
            if(phone!="")
                if(!binding.ccp.isValid || (binding.ccp.selectedCountryCode=="20" && phone.length != 10 )|| !phone.isDigitsOnly() ){
                    binding?.completeFieldsSSignTv?.setText(R.string.Invalid_phone)
                    binding?.completeFieldsSSignTv?.visibility = View.VISIBLE
                    binding?.phoneRel?.background= ContextCompat.getDrawable(requireContext(),
                        R.drawable.bkg_all_sign_up_error)
                    binding?.warPhone?.visibility = View.VISIBLE
                }else{
                    binding?.completeFieldsSSignTv?.visibility = View.GONE
                    // This branch is the only path that sends the request.
                    sendSignUpApi()
                }

                else{
                // The text made visible here is whichever message the earlier checks set last.
                binding?.completeFieldsSSignTv?.visibility = View.VISIBLE

            }}else{
            binding?.completeFieldsSSignTv?.visibility = View.VISIBLE

        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentSecondSignUpBinding.inflate(inflater, container, false)

        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListenerViews()
        // Linking the edit field lets ccp.isValid judge the number typed there against the
        // selected country.
        _binding?.ccp?.registerPhoneNumberTextView(_binding?.mobileNumberEdit)
        // Starts the country load; its result reaches countriesObserver.
        viewModel.getCounties()

    }



    @SuppressLint("ClickableViewAccessibility")
    private fun setListenerViews() {
        binding?.apply {
            consSecondSignUp.setOnClickListener {
                hideKeyboard(it)
            }

            // The search dialog and the date picker share the same click targets, the row and its
            // text view, so a tap on either opens them.
            signUpBtn!!.setOnClickListener {
                validateAll()
            }
            backImg.setOnClickListener {
                Navigation.findNavController(it).popBackStack()
            }

            birthdayRel.setOnClickListener {openDatePickerDialog()  }
            birthdayTv.setOnClickListener { openDatePickerDialog() }

            nationalRel.setOnClickListener {  showCountriesDialog() }
            NationalityTv.setOnClickListener { showCountriesDialog() }
            ccp.setOnCountryChangeListener {
                // Keeps the dial code in step with the picker so that both the phone country id
                // and the verification arguments use it.
                selectedCountryPhoneCode = it.phoneCode
                Log.d("iso phon", " " + it.iso)
            }

            genderRel.setOnClickListener {
                genderClicked()
            }
            genderTv.setOnClickListener {
                genderClicked()
            }


        }
    }


    @SuppressLint("CheckResult")
    private fun showCountriesDialog() {
        if (activity != null) {

            val simpleSearchDialogCompat = SimpleSearchDialogCompat(
                activity,
                resources.getString(R.string.selectCountry),
                getString(R.string.searchNation),
                null,
                createSampleData()
            ) { dialog, item, _ ->
                binding?.NationalityTv?.text = item?.title
                // Stores the picked country's id for the nationality field and marks nationality
                // as set.
                selectedCountry = item?.mIdCountry
                dialog.dismiss()
                setCountry=true


            }
            simpleSearchDialogCompat.show()
        }

    }

    /**
     * Maps each loaded Country to a search item of its name and id, then sorts the items by title
     * with String.compareTo, which is case-sensitive. For example, "egypt" sorts after "Zambia".
     */
    private fun createSampleData(): ArrayList<CountrySearchModel> {
        val items = ArrayList<CountrySearchModel>()
        for (country in this.countries) {
            items.add(
                CountrySearchModel(
                    country.country,
                    country.id
                )
            )
        }
        Collections.sort(
            items,
            Comparator<CountrySearchModel> { o1, o2 -> o1.title.compareTo(o2.title) })
        return items
    }


    private fun openDatePickerDialog(){

        val datePickerDialog=DatePickerFragment()
        // Registering this fragment as the callback sends the picked date to setPickedDate.
        datePickerDialog.setCallBack(this)

        if(activity!=null){
            datePickerDialog.show(requireActivity().supportFragmentManager,"date picker")
        }


    }

    private fun sendSignUpApi(){
        // The body is built only from sendSignUpApi, after validateAll has passed.
        val  body : Sign_Up_Body = createSignUpBodyNewUser()!!
        viewModel.signUpEmail(body)
    }

    /**
     * Fills in the body passed from the previous step in place rather than creating a copy. Birth
     * date and gender come from the displayed texts.
     */
    private  fun createSignUpBodyNewUser():Sign_Up_Body{
        val signupBody=args.signupBody
        signupBody.birthDate=binding?.birthdayTv?.text.toString()

        // The phone's country reference uses the id of the loaded country whose code matches the
        // current dial code.
        signupBody.phones= arrayListOf(PhoneBody(phone, "countries/${getCounrtryphoneId()}"))
        if(selectedCountry==0){
            signupBody.nationality = "countries/${64}"
        }else {
            signupBody.nationality = "countries/${selectedCountry}"

        }
        // The residence country comes from preferences under the key named by R.string.country,
        // defaulting to "/countries/64".
        signupBody.country=pref.getString(getString(R.string.country),"/countries/64")

        signupBody.gender=binding?.genderTv?.text.toString()

        return signupBody

    }

    /**
     * Returns the id of the first loaded country whose code equals the dial code, or null when
     * none matches or the list has not loaded yet.
     */
    private fun getCounrtryphoneId():Int?{
        val country=countries.find {
            it.code == selectedCountryPhoneCode

        }
        return country?.id
    }

    /**
     * Shows the formatted date, keeps its parts, and marks the birth date as set.
     */
    override fun setPickedDate(date: String, year: Int,month:Int,dayOfMonth:Int) {

        binding?.birthdayTv?.text=date
        this.year=year
        this.month=month
        this.day=dayOfMonth
        setDateofBirth=true
    }
    /**
     * Set in onCreateView. Every access goes through a nullable getter, so calls made without a
     * view are skipped.
     */
    private var _binding : FragmentSecondSignUpBinding? =null
    private val binding: FragmentSecondSignUpBinding?
        get() = _binding




    /**
     * Builds a fresh untitled dialog on each tap. The English labels in ITEMS become both the
     * displayed gender and the value sent in the body.
     */
    fun genderClicked() {

        val dialog = Dialog(requireContext())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(true)
        dialog?.setContentView(R.layout.dialog_gender)
        val male = dialog.findViewById<TextView>(R.id.male)
        val female = dialog.findViewById<TextView>(R.id.female)
        male.setOnClickListener {
            setGender=true
            binding?.genderTv?.text=ITEMS[0]
            dialog?.dismiss()
        }
        female.setOnClickListener {
            dialog?.dismiss()
            binding?.genderTv?.text=ITEMS[1]
            setGender=true
        }
        dialog?.show()


    }






}
