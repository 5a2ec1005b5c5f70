/*
 * Lets the signed-in user edit their profile: the form is filled from the stored user, and the
 * user changes text fields or picks a country, birth date, gender or photo through dialogs. The
 * save button then validates the form and sends an update. Three view models are created in
 * observeViewModel before any listener can run, and their LiveData results come back through the
 * observer fields. Those observers merge the result into the user stored in preferences and refill
 * the form. A picked photo is uploaded at once, and the returned file name is kept in
 * uploadFileResponse so the next save sends it as the photo. Country ids for nationality and
 * phones are looked up in the countries list loaded at start, so lookups return null until that
 * list arrives.
 */
package com.android.friendycar.presentation.main.mainFriendy.profile

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.android.friendycar.R
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.Country
import com.android.friendycar.data_layer.datamodel.CountrySearchModel
import com.android.friendycar.data_layer.datamodel.PhoneBody
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.data_layer.datamodel.updateProfileBody
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.formatDateProfile
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getUserId
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.sign.sign_in.SignInWithEmailViewModel
import com.android.friendycar.presentation.main.sign.signup.DatePickerFragment
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.android.friendycar.presentation.main.sign.signup.SignUpViewModel
import com.github.dhaval2404.imagepicker.ImagePicker
import com.goda.searchdialog.SimpleSearchDialogCompat

import kotlinx.android.synthetic.main.fragment_edit_profile.*

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class EditProfileFragment : Fragment(), SetPickedDateBirth {
    /**
     * Phone code of the country chosen in ccpPrimary, kept current by its change listener.
     * createProfileUser uses it to find the country id for the first phone.
     */
    var selectedCountryPhoneCode: String = "20"
    /**
     * Same as selectedCountryPhoneCode, but for ccpSecond and the second phone.
     */
    var selectedCountryPhoneCode2: String = "20"
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var viewModel: SignUpViewModel
    private lateinit var phone: String
    private lateinit var phoneSecond: String
    private lateinit var signInViewModel: SignInWithEmailViewModel
    /**
     * Starts empty and is replaced by the stored user in onActivityCreated, then by the update and
     * get-user observers. The ids of its phones are reused when building the update body.
     */
    var user: User = User()
    /**
     * Filled by uploadObserver after a photo upload. A non-empty file makes the next save include
     * the photo, and after the update the activity reloads its profile image.
     */
    var uploadFileResponse: UploadFileResponse = UploadFileResponse()
    var TAG: String = "EditProfileFragment"
    /**
     * Set only in onActivityResult right before uploadFile reads it. Being lateinit, any earlier
     * read throws.
     */
    private lateinit var fileImageData: File

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edit_profile, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must come first, because it creates profileViewModel and the other view models that the
        // listeners and validateAll use.
        observeViewModel()
        user = getUserDetail() ?: User()
        setUserDetails(user)
        setListenerViews()

        // Registers each number field with its country picker; validateAll relies on the pickers'
        // isValid result.
        ccpPrimary.registerPhoneNumberTextView(mobile_numberEditPrimary)
        ccpSecond.registerPhoneNumberTextView(mobile_numberEditSecond)
    }


    /**
     * Normalises both phone numbers into phone and phoneSecond, which createProfileUser reads
     * later. It shows warnings for bad phones and sends the update only when every check passes.
     */
    fun validateAll() {
        val email = emailEd.text.toString()
        val firstName = firstNameEd.text.toString()
        val lastName = lastNameEd.text.toString()
        var birthday = birthdayProfileTv.text.toString()
        var gender = genderProfileTv.text.toString()
        var nationality = nationalityTv.text.toString()
        var isPhoneValid = false
        var isPhoneSecondValid = false
        phone = mobile_numberEditPrimary.text.toString()
        // Example: "010 1234 5678" loses its spaces to become "01012345678", then its leading zero
        // to become "1012345678", which is 10 digits.
        phone = phone.replace(" ", "")
        if (phone.startsWith("0")) {
            phone = phone.replaceFirst("0", "")
        }
        phoneSecond = mobile_numberEditSecond.text.toString()
        phoneSecond = phoneSecond.replace(" ", "")
        if (phoneSecond.startsWith("0")) {
            phoneSecond = phoneSecond.replaceFirst("0", "")
        }
        // An empty number counts as valid, so either phone may be left blank.
        if (phone.length != 0) {
            if (ccpPrimary.isValid) {
                // With country code "20" the trimmed number must be exactly 10 digits; other
                // countries only need digits.
                isPhoneValid = if (ccpPrimary.selectedCountryCode == "20") {
                    if (phone.length != 10) {
                        warPhonePrimary.visibility = View.VISIBLE
                        false

                    } else {
                        TextUtils.isDigitsOnly(phone)
                    }
                } else {
                    TextUtils.isDigitsOnly(phone)
                }
                if (!isPhoneValid) {
                    warPhonePrimary.visibility = View.VISIBLE
                }

            } else {
                isPhoneValid = false
                warPhonePrimary.visibility = View.VISIBLE
            }
        } else {
            isPhoneValid = true
        }

        if (phoneSecond.length != 0) {
            if (ccpSecond.isValid) {
                isPhoneSecondValid = if (ccpSecond.selectedCountryCode == "20") {
                    if (phoneSecond.length != 10) {
                        warPhoneSecond.visibility = View.VISIBLE
                        false

                    } else {
                        TextUtils.isDigitsOnly(phoneSecond)
                    }

                } else {
                    TextUtils.isDigitsOnly(phoneSecond)
                }
                if (!isPhoneSecondValid) {
                    warPhoneSecond.visibility = View.VISIBLE
                }

            } else {
                isPhoneSecondValid = false
                warPhoneSecond.visibility = View.VISIBLE
            }

        } else {
            isPhoneSecondValid = true
        }

        // Checks run in order: required fields first, then phones, then names. Only the first
        // failing check's message is shown.
        if (email != "" && lastName != "" && firstName != "" && birthday != "" && nationality != "" && gender != "") {
            if (isPhoneValid && isPhoneSecondValid) {
                // Names made only of digits, such as "123", are rejected; "Ann" or "Ann2" pass.
                if (!TextUtils.isDigitsOnly(firstName) && !TextUtils.isDigitsOnly(lastName)) {
                    completeFieldsTv.toggleVisibility(false)
                    sendEditProfileApi()
                } else {
                    completeFieldsTv.visibility = View.VISIBLE
                    completeFieldsTv.text = "first name and second name shouldn't be number only"
                }
            } else {
                completeFieldsTv.visibility = View.VISIBLE
                completeFieldsTv.text = "set valid phone"
            }

        } else {
            completeFieldsTv.visibility = View.VISIBLE
            completeFieldsTv.text = "Complete All Fields  please"
            completeFieldsTv.requestFocus()
            // The root layout's click listener hides the keyboard, so the message is not hidden
            // behind it.
            consEditProfile.performClick()
        }
    }

    private fun sendEditProfileApi() {
        profileViewModel.updateProfile(createProfileUser(), getUserId(user._id))
    }

    /**
     * Builds the update request from the form. Phones come from the normalised values saved by
     * validateAll, so this must run after it.
     */
    private fun createProfileUser(): updateProfileBody {
        var user = updateProfileBody()
        var phoneBody: PhoneBody = PhoneBody()
        if (phone.isNotEmpty()) {
            val nImade = getCounrtryphoneId(selectedCountryPhoneCode)
            // Carries the id of the user's existing first phone when there is one, so the entry is
            // tied to that phone.
            if (this.user.phones.isNotEmpty()) {
                phoneBody = PhoneBody(phone, "countries/$nImade", this.user.phones[0].id)
            } else {
                phoneBody = PhoneBody(phone, "countries/$nImade")
            }
            user.phones = (arrayListOf(phoneBody))

        }
        var phoneBody2: PhoneBody = PhoneBody()
        if (phoneSecond.isNotEmpty()) {
            var nImadeTwo = getCounrtryphoneId(selectedCountryPhoneCode2)
            if (this.user.phones.size > 1) {
                phoneBody2 = PhoneBody(phoneSecond, "countries/$nImadeTwo", this.user.phones[1].id)

            } else {
                phoneBody2 = PhoneBody(phoneSecond, "countries/$nImadeTwo")
            }

            // The list keeps order primary then second. If only the second is filled, it is sent
            // alone.
            if (phone.isNotEmpty()) {
                user.phones = (arrayListOf(phoneBody, phoneBody2))
            } else {
                user.phones = (arrayListOf(phoneBody2))
            }

        }
        // selectedCountry comes from countriesObserver (the user's current nationality) or from a
        // pick in the countries dialog.
        if (selectedCountry != 0) {
            user.nationality = "countries/" + selectedCountry
        }
        var gender = genderProfileTv.text.toString()
        if (gender.isNotEmpty()) {
            user.gender = gender
        }
        var birthday = birthdayProfileTv.text.toString()
        if (birthday.isNotEmpty()) {
            user.birthDate = birthday
        }
        user.email = emailEd.text.toString()
        user.firstName = firstNameEd.text.toString()
        user.lastName = lastNameEd.text.toString()


        // The photo is sent only after an upload in this screen has returned a file name.
        if (!uploadFileResponse.file.isNullOrEmpty()) {
            user.photo = uploadFileResponse.file
        }
        return user
    }

    /**
     * Birth date goes through formatDateProfile. Phone fields are set only for phones the user
     * has, so with one phone the second field keeps its current text.
     */
    private fun setUserDetails(user: User) {

        firstNameEd.setText(this.user.firstName)
        lastNameEd.setText(this.user.lastName)
        emailEd.setText(this.user.email)
        profileImage.loadImage(this.user.photo, R.drawable.ic_empty_user)
        nationalityTv.setText(user.nationality.country)
        genderProfileTv.setText(user.gender)
        birthdayProfileTv.setText(
            if (!user.birthDate.isNullOrEmpty()) user.birthDate.formatDateProfile() else ""
        )

        if (user.phones.isNotEmpty()) {
            mobile_numberEditPrimary.setText(user.phones[0].phone)
        }
        if (user.phones.size > 1) {
            mobile_numberEditSecond.setText(user.phones[1].phone)
        }
    }

    private fun setListenerViews() {
        consEditProfile.setOnClickListener {
            it.hideKeyboard()
        }
        backImg.setOnClickListener {
            Navigation.findNavController(requireView()).popBackStack()
        }
        // The picker's result arrives in onActivityResult, which uploads the chosen image.
        conImageProfile.setOnClickListener() {
            ImagePicker.with(this)
                .compress(1024)            //Final image size will be less than 1 MB(Optional)
                .maxResultSize(
                    1080,
                    1080
                )    //Final image resolution will be less than 1080 x 1080(Optional)
                .setImageProviderInterceptor { imageProvider -> //Intercept ImageProvider
                    Log.d(
                        "ImagePicker",
                        "Selected ImageProvider: " + imageProvider.name
                    )
                }
                .start()
        }
        birthdayRel.setOnClickListener {

            openDatePickerDialog()
        }
        birthdayProfileTv.setOnClickListener {
            openDatePickerDialog()
        }
        nationalityRel.setOnClickListener {
            showCountriesDialog()
        }
        nationalityTv.setOnClickListener {
            showCountriesDialog()
        }
        changePassCons.setOnClickListener {
            showChangePasswordFragment()
        }
        // These listeners keep the stored phone codes in step with the pickers for
        // createProfileUser.
        ccpPrimary.setOnCountryChangeListener {
            selectedCountryPhoneCode = it.phoneCode
            Log.d("iso phon", " " + it.iso)
        }
        ccpSecond.setOnCountryChangeListener {
            selectedCountryPhoneCode2 = it.phoneCode
            Log.d("iso phon", " " + it.iso)
        }
        genderRel.setOnClickListener {
            genderClicked()
        }
        genderProfileTv.setOnClickListener {
            genderClicked()
        }
        saveBtn.setOnClickListener {
            validateAll()
        }


    }

    /**
     * The observers use the fragment's view lifecycle as owner, so they stay attached only while
     * this fragment's view exists.
     */
    private fun observeViewModel() {
        // ViewModelProvider(this) scopes all three view models to this fragment, so they live as
        // long as it does.
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        viewModel = ViewModelProvider(this).get(SignUpViewModel::class.java)
        signInViewModel = ViewModelProvider(this).get(SignInWithEmailViewModel::class.java)
        // Starts loading countries; countriesObserver fills the countries list used by every
        // country lookup.
        viewModel.getCounties()
        viewLifecycleOwner.let {
            profileViewModel.updateProfile.observe(it, updateProfileObserver)
            viewModel.countiresResponse.observe(it, countriesObserver)
            signInViewModel.getUserResponse().observe(it, getUserObserver)
            profileViewModel.uploadLicense.observe(it, uploadObserver)
            profileViewModel.error.observe(it, errorObserver)
            profileViewModel.isLoading().observe(it, loadingObserver)
        }

    }

    /**
     * A RequestErrorException with a message is shown as a snackbar, and one without a message as
     * a toast. Any other error goes to handleException.
     */
    private fun showMessage(error: Throwable) {

        if (error is RequestErrorException) {
            if (error.message != null && !error.message.isNullOrEmpty()) {
                view?.let { it.showSnackbar(error.message.toString(), R.color.grend) }
            } else {
                context?.showShortToast(error.message.toString())
            }
        } else {
            handleException(error)
        }
    }

    /**
     * Merges the server's updated user into the stored copy instead of replacing it. Nothing is
     * saved if no user is stored.
     */
    private val updateProfileObserver = Observer<User> { result ->
        var userDetail = getUserDetail()
        userDetail?.email = result.email
        userDetail?.birthDate = result.birthDate
        userDetail?.gender = result.gender
        userDetail?.lastName = result.lastName
        userDetail?.fullname = result.fullname
        userDetail?.firstName = result.firstName
        // Phones and photo are overwritten only when the result has them, so an empty result keeps
        // the stored values.
        if (result.phones != null && result.phones.isNotEmpty() && userDetail != null) {
            userDetail.phones = result.phones
        }
        if (!result.photo.isNullOrEmpty() && userDetail != null) {
            userDetail.photo = result.photo
        }
        userDetail?.nationality = result.nationality
        var edit =
            pref.edit()
        // Persists the merged user under "user" so later getUserDetail calls return the edited
        // profile.
        userDetail?.let { edit.put(it, "user") }
        edit.apply()
        if (userDetail != null) {
            user = userDetail
            setUserDetails(userDetail)
        }
        activity?.showShortToast("success update Profile")
        // Only when a photo was uploaded here does the host activity reload its profile image. The
        // cast assumes the host is MainFriendyActivity.
        if (!uploadFileResponse.file.isNullOrEmpty()) {
            (activity as MainFriendyActivity).loadProfileImage()
        }
        // Triggers the back button's listener, which pops this screen off the navigation stack.
        backImg.performClick()

    }

    /**
     * Unlike the update observer, this replaces the current and stored user wholesale with the
     * result and refills the form.
     */
    private val getUserObserver = Observer<User> { result ->
        this.user = result
        val edit =
            pref.edit()
        edit.put(user, "user")
        edit.apply()
        setUserDetails(user)
        activity?.showShortToast("success update Profile")
    }
    /**
     * Keeps the loaded countries for lookups and dialogs. It then resolves the user's current
     * nationality code to an id, using 0 when there is no match.
     */
    private val countriesObserver = Observer<List<Country>> { result ->
        countries = result as ArrayList<Country>
        selectedCountry =
            getCounrtryphoneId(user.nationality.code) ?: 0
        Log.d("countriesObserver ", result.toString())
    }
    /**
     * Stores the upload response for the next save and previews the image from its fullPath.
     */
    private val uploadObserver = Observer<UploadFileResponse> { result ->
        this.uploadFileResponse = result
        profileImage.loadImage(result.fullPath, R.drawable.ic_empty_user)
    }
    private val loadingObserver = Observer<Boolean> { isLoading ->
        progress?.toggleVisibility(isLoading)
    }

    private val errorObserver = Observer<Throwable> { throwable ->
        showMessage(throwable)
    }

    /**
     * Sends the picked file as multipart part "image" with "users" as the entity and the user's id
     * as entityId. The response reaches uploadObserver.
     */
    private fun uploadFile() {

        val file: RequestBody =
            fileImageData.asRequestBody("image/*".toMediaTypeOrNull())
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("image", fileImageData.name, file)

        val entity: RequestBody =
            "users".toRequestBody("Text".toMediaTypeOrNull())
        val entityId: RequestBody =
            getUserId(user._id).toString().toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
        profileViewModel.uploadProfileImage(
            body,
            entity,
            entityId,
            true
        )
    }

    /**
     * Handles the image picker's result. A success uploads immediately, before the user presses
     * save.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            val fileUri = ImagePicker.getFilePath(data)
            val file: File? = ImagePicker.getFile(data)
            // Fall back to the returned path when the picker gives no File
            fileImageData = if (file != null) {
                file
            } else {
                val imagePath: String = fileUri.toString()
                File(imagePath)

            }
            // uploadFile needs fileImageData, which the lines above have just set.
            uploadFile()

        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(activity as Context, ImagePicker.getError(data), Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(activity as Context, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Gender texts shown by genderClicked; the chosen text is what createProfileUser sends as
     * gender.
     */
    private val ITEMS = arrayOf("Male", "Female")


    /**
     * Country id for nationality; 0 means none chosen, and createProfileUser then leaves
     * nationality out.
     */
    private var selectedCountry: Int? = 0
    private var countries: ArrayList<Country> = ArrayList<Country>()


    /**
     * Returns the id of the first country whose code equals the given code. It returns null when
     * nothing matches, including before the countries list has loaded.
     */
    private fun getCounrtryphoneId(selectedCountryPhoneCode: String): Int? {
        var code: Country? = null

        for (country in countries) {
            if (country.code == selectedCountryPhoneCode) {
                code = country
                break
            }
        }
        return code?.id
    }

    private var setCountry: Boolean = false
    /**
     * Opens a searchable list of the loaded countries. A pick shows the name and stores its id in
     * selectedCountry for the next save.
     */
    private fun showCountriesDialog() {
        if (activity != null) {
            SimpleSearchDialogCompat(
                activity as Context, resources.getString(R.string.selectCountry),
                getString(R.string.searchNation),
                null,
                createSampleData(),
                { dialog, item, position ->
                    nationalityTv.setText(item?.title)
                    selectedCountry = item?.mIdCountry
                    dialog.dismiss()
                    setCountry = true
                }

            ).show()
        }
    }


    private fun createSampleData(): ArrayList<CountrySearchModel> {
        val items = ArrayList<CountrySearchModel>()
        for (country in countries) {
            items.add(CountrySearchModel(country.country, country.id))
        }
        // Sorts by country name with String.compareTo, which orders case-sensitively.
        items.sortWith(Comparator { lhs, rhs ->
            lhs.title.compareTo(rhs.title)
        })
        return items
    }

    private var setDateofBirth: Boolean = false

    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    /**
     * The date picker reports back through setPickedDate, since this fragment implements
     * SetPickedDateBirth.
     */
    private fun openDatePickerDialog() {
        val dp = DatePickerFragment()
        dp.setCallBack(this)
        if (activity != null) dp.show(requireActivity().supportFragmentManager, "date picker")

    }

    /**
     * The date text shown here is what createProfileUser later sends as birthDate; the numeric
     * parts are only kept in fields.
     */
    override fun setPickedDate(date: String, year: Int, month: Int, dayOfMonth: Int) {
        birthdayProfileTv.setText(date)
        this.year = year
        this.month = month
        this.day = dayOfMonth
        this.setDateofBirth = true

    }

    private var setGender: Boolean = false
    /**
     * Shows a two-choice dialog. Either choice writes the matching ITEMS entry into
     * genderProfileTv and closes the dialog.
     */
    fun genderClicked() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_gender)
        val body = dialog.findViewById(R.id.male) as TextView
        val female = dialog.findViewById(R.id.female) as TextView
        body.setOnClickListener {
            setGender = true
            genderProfileTv.setText(ITEMS.get(0))
            dialog.dismiss()
        }
        female.setOnClickListener {
            dialog.dismiss()
            genderProfileTv.setText(ITEMS.get(1))
            setGender = true
        }

        dialog.show()
    }

    /**
     * Shown through childFragmentManager, so it is managed as a child of this fragment.
     */
    fun showChangePasswordFragment() {
        val changePasswordFragment = ChangePasswordFragment()
        changePasswordFragment.show(childFragmentManager, "ChangePasswordFragment")
    }

}
