/*
 * Shows the signed-in user and lets them switch between owner and borrower, pick a country, see
 * and start their borrower licence verification, edit the profile, reach support and log out.
 * onViewCreated fills the header from the stored user and paints the side stored under
 * "ownerorborrower". It then wires the taps, binds both view models and asks for the active
 * countries and the licences. Results arrive through observers tied to the view's lifecycle, and
 * every view access goes through the nullable binding, so an answer that comes after onDestroyView
 * changes nothing on screen. Choosing a country or closing the verification form asks for the
 * licences again.
 */
package com.android.friendycar.presentation.main.mainFriendy.profile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Country
import com.android.friendycar.data_layer.datamodel.LicenseResponse
import com.android.friendycar.databinding.DialogLogoutBinding
import com.android.friendycar.databinding.FragmentProfileBinding
import com.android.friendycar.presentation.common.getImageWithPngEx
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.navigateActivity
import com.android.friendycar.presentation.common.sendWhatsup
import com.android.friendycar.presentation.common.showMessage
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.choose_country.CountryCallback
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail.DismissListner
import com.android.friendycar.presentation.main.sign.SignInAllActivity
import com.android.friendycar.presentation.main.sign.signup.SignUpViewModel

/**
 * The profile hub: the user, the owner/borrower switch (the "ownerorborrower" preference that
 * MainFriendyActivity reads, true for borrower), the country, the borrower's licence status for
 * that country with "verify now", editing the profile, support and logout.
 */
class ProfileFragment : Fragment(), CountryCallback, DismissListner {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: FragmentProfileBinding? = null
    /**
     * Both view models are created in observeViewModel, so any call on them must come after that
     * call.
     */
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var signUpViewModel: SignUpViewModel

    /**
     * Filled by countriesObserver and handed to the country dialog, so a tap before the countries
     * arrive shows an empty list.
     */
    private val countries: ArrayList<Country> = ArrayList()
    /**
     * Kept so clickCountry can close the dialog it came from; each tap on the country row replaces
     * it with a new one.
     */
    private var countryDialog: CustomListViewActiveProfileDialog? = null
    /**
     * The licence shown for the stored country: null until the licences arrive or when none come
     * back, and passed as it is to the verification form.
     */
    private var licenseForCountry: LicenseResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUserDetails()
        showOwnerOrBorrower(getPref().getBoolean("ownerorborrower", true))
        setListeners()
        observeViewModel()
        // These two requests run on the lateinit view models, so they must follow
        // observeViewModel.
        signUpViewModel.getCounties(active = true)
        profileViewModel.getBorrowerLicenses()
    }

    private fun setUserDetails() {
        val user = getUserDetail() ?: return
        // trim drops the space left over when one of the two names is empty.
        _binding?.username?.text = "${user.firstName} ${user.lastName}".trim()
        _binding?.userEmail?.text = user.email
        _binding?.imageProfile?.loadImage(user.photo, R.drawable.ic_empty_user)
    }

    private fun setListeners() {
        _binding?.backImg?.setOnClickListener { findNavController().popBackStack() }
        _binding?.toolbarNavigationBorrowerBtn?.setOnClickListener { switchOwnerOrBorrower(true) }
        _binding?.toolbarNavigationOwnerBtn?.setOnClickListener { switchOwnerOrBorrower(false) }
        _binding?.editProfileFrame?.setOnClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileToEditProfile())
        }
        _binding?.countryRel?.setOnClickListener { showCountriesDialog() }
        _binding?.verifyNowTv?.setOnClickListener {
            // The form gets the licence known at the moment of the tap, which is null if none has
            // arrived yet.
            VerifyAsBorrowerFragment().apply { arguments = Bundle().apply { putParcelable("selecedCountryLicenseResponse", licenseForCountry) } }
                .show(childFragmentManager, "VerifyAsBorrowerFragment")
        }
        _binding?.supportRel?.setOnClickListener {
            // The support call runs only while the fragment is attached to an activity.
            activity?.let { requireContext().sendWhatsup(it) }
        }
        _binding?.logoutRel?.setOnClickListener { showLogoutDialog() }
    }

    private fun observeViewModel() {
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        signUpViewModel = ViewModelProvider(this).get(SignUpViewModel::class.java)
        profileViewModel.userLicenses.observe(viewLifecycleOwner, userLicensesObserver)
        signUpViewModel.countiresResponse.observe(viewLifecycleOwner, countriesObserver)
        // Both view models feed the same progress observer, so the latest value from either
        // decides whether the bar shows; one finishing hides it even if the other is still
        // loading.
        profileViewModel.isLoading.observe(viewLifecycleOwner, loadingObserver)
        signUpViewModel.isLoading.observe(viewLifecycleOwner, loadingObserver)
        profileViewModel.error.observe(viewLifecycleOwner, errorObserver)
        signUpViewModel.error.observe(viewLifecycleOwner, errorObserver)
    }

    private val loadingObserver = Observer<Boolean> { _binding?.progress?.toggleVisibility(it) }

    private val errorObserver = Observer<Throwable> { showMessage(it) }

    /**
     * The licences come for the stored country only, so the first one is this country's.
     */
    private val userLicensesObserver = Observer<List<LicenseResponse?>> { licenses ->
        licenseForCountry = licenses.firstOrNull()
        // For example, "Approved" gives the verified text with pending hidden, "Pending" gives not
        // verified with pending shown, and an empty list gives a null status, so not verified with
        // pending hidden.
        val status = licenseForCountry?.status
        _binding?.verifyOrNotTv?.text = getString(
            if (status == "Approved") R.string.shell_verified else R.string.sign_not_verified
        )
        _binding?.pendingTv?.toggleVisibility(status == "Pending")
    }

    private val countriesObserver = Observer<List<Country>> { list ->
        countries.clear()
        // The list is replaced, not appended to, so a repeated answer leaves no duplicates.
        countries.addAll(list)
        // The country row changes only when the stored country is in the list; otherwise it keeps
        // what the layout shows.
        list.firstOrNull { it._id == currentCountry() }?.let { setCountryRow(it) }
    }

    /**
     * The stored country IRI under the key from R.string.country; "/countries/64" is used when
     * nothing is stored.
     */
    private fun currentCountry(): String =
        getPref().getString(getString(R.string.country), "/countries/64") ?: "/countries/64"

    private fun setCountryRow(country: Country) {
        _binding?.countryImageTv?.text = country.country
        // R.drawable.egyptflag is the image loadImage falls back on for the flag.
        _binding?.countryImage?.loadImage(getImageWithPngEx(country.flag), R.drawable.egyptflag)
    }

    private fun showCountriesDialog() {
        // Built anew on each tap from the countries held at that moment, with this fragment
        // receiving the chosen country through clickCountry.
        countryDialog = CustomListViewActiveProfileDialog(
            requireContext(),
            ActiveCountiresProfileAdapter(countries, requireContext(), this)
        )
        countryDialog?.show()
    }

    /**
     * The chosen country is stored as on the country screen (its IRI and its currency), and the
     * licence status is read again for it.
     */
    override fun clickCountry(country: Country) {
        // edit applies the changes to the preferences in memory at once, before
        // getBorrowerLicenses below runs.
        getPref().edit {
            putString(getString(R.string.country), country._id)
            putString("EGP", country.currency)
        }
        setCountryRow(country)
        countryDialog?.dismiss()
        profileViewModel.getBorrowerLicenses()
    }

    /**
     * Called when the verification form closes: its licence may have changed.
     */
    override fun dismiss() {
        // The form can close after this view is gone; the check skips the request then.
        if (_binding != null) profileViewModel.getBorrowerLicenses()
    }

    /**
     * Stores the chosen side and lets MainFriendyActivity show its bar and home screen.
     */
    private fun switchOwnerOrBorrower(borrower: Boolean) {
        // Nothing happens when the stored side already matches, e.g. tapping borrower while
        // already borrower, so the activity is not told again.
        if (getPref().getBoolean("ownerorborrower", true) == borrower) return
        getPref().edit { putBoolean("ownerorborrower", borrower) }
        showOwnerOrBorrower(borrower)
        (activity as? MainFriendyActivity)?.setOwnerBottomItemsViw()
    }

    private fun showOwnerOrBorrower(borrower: Boolean) {
        val selected = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        val white = ContextCompat.getColor(requireContext(), R.color.white)
        val black = ContextCompat.getColor(requireContext(), R.color.black)
        _binding?.apply {
            // The chosen side's button gets the primary colour with white text, the other is white
            // with black text, and only the chosen side's image shows.
            toolbarNavigationBorrowerBtn.setBackgroundColor(if (borrower) selected else white)
            toolbarNavigationOwnerBtn.setBackgroundColor(if (borrower) white else selected)
            borrowerBtnTv.setTextColor(if (borrower) white else black)
            ownerBtnTv.setTextColor(if (borrower) black else white)
            borrowerImage.toggleVisibility(borrower)
            ownerImage.toggleVisibility(!borrower)
            borrowerOrOwnerTv.setText(if (borrower) R.string.sign_you_are_borrower else R.string.shell_you_are_owner)
            ownerOrBorrowerGradintProfileText.setText(if (borrower) R.string.sign_borrower else R.string.sign_owner)
        }
    }

    private fun showLogoutDialog() {
        val dialog = Dialog(requireContext())
        // The title bar is dropped before the content is set, as Dialog requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DialogLogoutBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.closeImage.setOnClickListener { dialog.dismiss() }
        dialogBinding.cancelTv.setOnClickListener { dialog.dismiss() }
        dialogBinding.signOutBtn.setOnClickListener {
            // The dialog is closed before logout finishes the activity.
            dialog.dismiss()
            logout()
        }
        dialog.show()
    }

    /**
     * Forgets the session (tokens and user) and goes back to sign-in.
     */
    private fun logout() {
        getPref().edit {
            // The tokens are overwritten with empty strings, while the user entry is removed.
            putString("token", "")
            putString("refresh_token", "")
            remove("user")
        }
        activity?.navigateActivity(SignInAllActivity::class.java)
        // Finishing the main activity after starting sign-in takes it off the stack, so back does
        // not return to it.
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observer and listener callbacks after this find a null binding and do nothing.
        _binding = null
    }
}
