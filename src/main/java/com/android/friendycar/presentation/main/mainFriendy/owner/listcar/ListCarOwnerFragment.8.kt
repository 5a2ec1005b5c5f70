package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.android.friendycar.presentation.main.welcome.OnClickYear
import com.google.android.gms.maps.OnMapReadyCallback
import com.rilixtech.widget.countrycodepicker.CountryCodePicker

class ListCarOwnerFragment : Fragment(), OnClickYear,
    selectColorCarCallback, CityCallback,
    OnMapReadyCallback,
    CodeCallback, SetPickedDateBirth {
    private var setYear = false
    private var setModel = false
    private var setMake = false
    private var setColor = false
    private lateinit var phone: String
    private lateinit var uploadLicenceCarResponse: UploadFileResponse
    private lateinit var listUploadedCarImages: ArrayList<UploadFileResponse>
    private lateinit var uploadIdentityResponse: UploadFileResponse
    private lateinit var uploadInsuransePolicyResponse: UploadFileResponse


    @SuppressLint("SetTextI18n")
    private fun validateFirstMakeModelAll() {
        var phoneEnableToGo = true
        // Phone is only validated while the primary number row is visible; otherwise
        // phoneEnableToGo stays true and the phone field is not read or reassigned here.
        if (requireView().findViewById<LinearLayout>(R.id.primaryNumLinLayout).visibility == View.VISIBLE) {
            phone = requireView().findViewById<EditText>(R.id.mobile_numberEditPrimary1).text.toString()
                .replace(" ", "")
            // Only the first leading zero is dropped, e.g. "01012345678" becomes "1012345678" (10
            // digits), which is the length required below for country code 20. A number typed with
            // two leading zeros keeps one.
            if (phone.startsWith("0")) {
                phone = phone.replaceFirst("0", "")
            }
            if (phone.isNotEmpty()) {
                // Rejects when the picker reports the number invalid, when code "20" is selected
                // and the trimmed number is not exactly 10 characters, or when anything other than
                // digits remains.
                if (!requireView().findViewById<CountryCodePicker>(R.id.ccpPrimary1)
                        .isValid || ((requireView().findViewById<CountryCodePicker>(R.id.ccpPrimary1)
                        .selectedCountryCode == "20" && phone.length != 10)) || !TextUtils.isDigitsOnly(
                        phone
                    )
                ) {
                    phoneEnableToGo = false
                    requireView().findViewById<View>(R.id.viewLinePhone)
                        .background = ContextCompat.getDrawable(requireContext(), R.color.red)
                    requireView().findViewById<AppCompatImageView>(R.id.warPhonePrimary1).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                        "Please set valid phone number "

                } else {
                    requireView().findViewById<View>(R.id.viewLinePhone)
                        .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
                    requireView().findViewById<AppCompatImageView>(R.id.warPhonePrimary1).visibility =
                        View.GONE
                }
            } else {
                phoneEnableToGo = false
                requireView().findViewById<View>(R.id.viewLinePhone)
                    .background = ContextCompat.getDrawable(requireContext(), R.color.red)
                requireView().findViewById<AppCompatImageView>(R.id.warPhonePrimary1).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                    "Please set valid phone number "

            }
        }
        // All three checks below always run, so every missing field gets its line turned red, but
        // completeFieldsTv is overwritten each time; the message that ends up shown is the last
        // failing one in the order year, model, make.
        if (!setYear) {
            requireView().findViewById<View>(R.id.viewLineYear)
                .background = ContextCompat.getDrawable(requireContext(), R.color.red)
            requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                getString(R.string.year_required)
        } else {
            requireView().findViewById<View>(R.id.viewLineYear)
                .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
        }

        if (!setModel) {
            requireView().findViewById<View>(R.id.viewLineModel)
                .background = ContextCompat.getDrawable(requireContext(), R.color.red)
            requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                getString(R.string.model_required)
        } else {
            requireView().findViewById<View>(R.id.viewLineModel)
                .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
        }
        if (!setMake) {
            requireView().findViewById<View>(R.id.viewLineMake)
                .background = ContextCompat.getDrawable(context!!, R.color.red)
            requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                getString(R.string.make_required)
        } else {
            requireView().findViewById<View>(R.id.viewLineMake)
                .background = ContextCompat.getDrawable(context!!, R.color.greyLine)
        }



        // The phone update and the car creation are both sent only when every check above passed;
        // the two calls are issued one after the other from here.
        if (setYear && setModel && setMake && phoneEnableToGo) {
            requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility =
                View.GONE
            sendPhoneEditProfileApi()
            sendCreateCarApi()
        } else {
            requireView().findViewById<TextView>(R.id.completeFieldsTv).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.completeFieldsTv).requestFocus()
            // Clicking the root layout runs whatever click handling it has, after focus has moved
            // to the error text.
            requireView().findViewById<ConstraintLayout>(R.id.listCarCons).performClick()
        }

    }


    @SuppressLint("SetTextI18n")
    private fun validateSecondDialog() {
        // Checks stop at the first empty field: only that field's line turns red, and fields after
        // it keep their previous colour until it is filled.
        if (requireView().findViewById<EditText>(R.id.cartitle).text.isEmpty()) {
            requireView().findViewById<TextView>(R.id.completeFieldsTv).text =
                getString(R.string.title_required)
            requireView().findViewById<View>(R.id.viewTitleLine)
                .background = ContextCompat.getDrawable(requireContext(), R.color.red)
            return

        } else {
            requireView().findViewById<View>(R.id.viewTitleLine)
                .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
        }
        // From this field on, a failure only turns the line red; completeFieldsTv keeps whatever
        // text it last had.
        if (requireView().findViewById<TextView>(R.id.fuelTv).text.isEmpty()) {
            requireView().findViewById<View>(R.id.viewLineFuel)
                .background = ContextCompat.getDrawable(requireContext(), R.color.red)
            return
        } else {
            requireView().findViewById<View>(R.id.viewLineFuel)
                .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
        }
        if (requireView().findViewById<TextView>(R.id.gearboxTv).text.isEmpty()) {
            requireView().findViewById<View>(R.id.viewLineGearbox)
                .background = ContextCompat.getDrawable(requireContext(), R.color.red)
            return
        } else {
            requireView().findViewById<View>(R.id.viewLineGearbox)
                .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
        }
        if (requireView().findViewById<TextView>(R.id.carTypeTV).text.isEmpty()) {
            requireView().findViewById<View>(R.id.viewCarType)
                .background = ContextCompat.getDrawable(requireContext(), R.color.red)
            return
        } else {
            requireView().findViewById<View>(R.id.viewCarType)
                .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
        }
        if (requireView().findViewById<TextView>(R.id.mileageTv).text.isEmpty()) {
            requireView().findViewById<View>(R.id.viewMileage)
                .background = ContextCompat.getDrawable(requireContext(), R.color.red)
            return
        } else {
            requireView().findViewById<View>(R.id.viewMileage)
                .background = ContextCompat.getDrawable(requireContext(), R.color.greyLine)
        }
        // Color is tracked by the setColor flag rather than by reading a view, so the
        // color-selection callback must set it.
        if (!setColor) {
            view?.let {
                showSnackbar(it, "Please select color to proceed or finish later", R.color.grend)
            }
            return
        }

        // Body data for this step is added before the next section is shown.
        addSecondCarDetailBody()
        showThirdSpecAFeatureLinLayout()


    }

    @SuppressLint("SetTextI18n")
    private fun validateThirdDialog() {
        // "DD - MM - YY" is treated the same as empty, as the placeholder text the date field
        // shows before a date is picked.
        if (requireView().findViewById<TextView>(R.id.expireDateTv).text.isEmpty() || requireView().findViewById<TextView>(
                R.id.expireDateTv
            ).text == "DD - MM - YY"
        ) {
            requireView().findViewById<RelativeLayout>(R.id.expire_DateRel).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bd_profile_items_red)
            return

        } else {
            requireView().findViewById<RelativeLayout>(R.id.expire_DateRel).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bd_profile_items)
        }
        if (requireView().findViewById<EditText>(R.id.plateEd).text.isEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.plateRel).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bd_profile_items_red)
            return
        } else {
            requireView().findViewById<RelativeLayout>(R.id.plateRel).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bd_profile_items)
        }

        if (requireView().findViewById<EditText>(R.id.insuranceEd).text.toString()
                .isEmpty()
        ) {
            view?.let {
                showSnackbar(
                    it,
                    "You should set insurance yearly value ",
                    R.color.grend
                )
            }
            return
        }
        // Only a literal "0" or an empty field is rejected; values like "00" or "0.0" pass this
        // check.
        if (requireView().findViewById<EditText>(R.id.insuranceExcessEd).text.toString() == "0" || requireView().findViewById<EditText>(
                R.id.insuranceExcessEd
            ).text.toString()
                .isEmpty()
        ) {
            view?.let {
                showSnackbar(
                    it,
                    "You should set minimum  insurance Excess  bigger than zero ",
                    R.color.grend
                )
            }
            return
        }
        // These lateinit responses must be assigned before this step runs; reading one unassigned
        // throws UninitializedPropertyAccessException rather than showing the snackbar. An entry
        // with an empty file name counts as "not uploaded".
        if (uploadLicenceCarResponse.file.isEmpty()) {
            view?.let {
                showSnackbar(
                    it,
                    "Please upload car license to proceed ",
                    R.color.grend
                )
            }
            return
        }
        if (uploadInsuransePolicyResponse.file.isEmpty()) {
            view?.let {
                showSnackbar(
                    it,
                    "Please upload insurance policy to proceed ",
                    R.color.grend
                )
            }
            return
        }
        // Identity upload is only demanded while its upload panel is visible; when
        // personaConsUploadPic is hidden, an empty identity file passes.
        if (uploadIdentityResponse.file.isEmpty() && requireView().findViewById<ConstraintLayout>(
                R.id.personaConsUploadPic
            ).visibility == View.VISIBLE
        ) {
            view?.let {
                showSnackbar(
                    it,
                    "Please upload personal identity  to proceed ",
                    R.color.grend
                )
            }
            return
        }

        addThirdCarDetailBody()
        showFourthSpecAFeatureLinLayout()

    }

    @SuppressLint("SetTextI18n")
    private fun validateFourCarDetail() {
        // Reads indices 0..3 directly, so the list must already hold at least four entries (one
        // per image slot) or this throws IndexOutOfBoundsException; the step passes when any one
        // slot has a non-empty file.
        if (listUploadedCarImages[0].file.isEmpty() && listUploadedCarImages[1].file.isEmpty() && listUploadedCarImages[2].file.isEmpty() && listUploadedCarImages[3].file.isEmpty()) {
            view?.let { showSnackbar(it, "You should set one car Image at least ", R.color.grend) }
            return
        }

        // As with the other amount fields, only an exact "0" or empty text is refused.
        if (requireView().findViewById<EditText>(R.id.minBorrDaysEd).text.toString() == "0" || requireView().findViewById<EditText>(
                R.id.minBorrDaysEd
            ).text.toString()
                .isEmpty()
        ) {
            view?.let {
                showSnackbar(
                    it,
                    "You should set minimum borrowing period  bigger than zero days",
                    R.color.grend
                )
            }
            return
        }
        // Short term without driver needs a non-"0" daily price. An empty daily price is not
        // caught here, since only "0" is compared.
        if (requireView().findViewById<ToggleButton>(R.id.shortTermToggle).isChecked && !requireView()
                .findViewById<ToggleButton>(R.id.carWithDriverToggle).isChecked &&
            requireView().findViewById<EditText>(R.id.dailyPriceEd).text.toString() == "0"

        ) {
            view?.let {
                showSnackbar(
                    it,
                    "You should set Daily Price > zero if you set you car for short term without driver option",
                    R.color.grend
                )
            }
            return
        }
        // Short term with driver checks the separate with-driver price field instead, with the
        // same "0"-only comparison.
        if (requireView().findViewById<ToggleButton>(R.id.shortTermToggle).isChecked && requireView()
                .findViewById<ToggleButton>(R.id.carWithDriverToggle).isChecked &&
            requireView().findViewById<EditText>(R.id.dailyPriceWDriverEd).text.toString() == "0"

        ) {
            view?.let {
                showSnackbar(
                    it,
                    "You should set Daily Price > zero if you set you car for short term with driver option",
                    R.color.grend
                )
            }
            return
        }
        // Every long-term plan price is required, and the checks run in order from normal monthly
        // cost up to two years; the first one missing stops the step with its own message.
        if (requireView().findViewById<ToggleButton>(R.id.longTermToggle).isChecked) {
            if (requireView().findViewById<EditText>(R.id.normalMonthlyCostEd).text.toString() == "0" || requireView().findViewById<EditText>(
                    R.id.normalMonthlyCostEd
                ).text.isEmpty()
            ) {
                view?.let {
                    showSnackbar(
                        it,
                        "You should set Normal Monthly Cost value if you set you car for long term",
                        R.color.grend
                    )
                }
                return
            }
            if (requireView().findViewById<EditText>(R.id.threeMonthEd).text.toString() == "0" || requireView().findViewById<EditText>(
                    R.id.threeMonthEd
                ).text.isEmpty()
            ) {
                view?.let {
                    showSnackbar(
                        it,
                        "You should set  Monthly price for 3 ~ 5 months plan ",
                        R.color.grend
                    )

                }
                return
            }
            if (requireView().findViewById<EditText>(R.id.sixMonthEd).text.toString() == "0" || requireView().findViewById<EditText>(
                    R.id.sixMonthEd
                ).text.isEmpty()
            ) {
                view?.let {
                    showSnackbar(
                        it,
                        "You should set  Monthly price for 6 ~ 12 months plan ",
                        R.color.grend
                    )
                }
                return
            }
            if (requireView().findViewById<EditText>(R.id.twelveMonthEd).text.toString() == "0" || requireView().findViewById<EditText>(
                    R.id.twelveMonthEd
                ).text.isEmpty()
            ) {
                view?.let {
                    showSnackbar(
                        it,
                        "You should set  Monthly price for 12 ~ 23 months  plan ",
                        R.color.grend
                    )
                }
                return
            }
            if (requireView().findViewById<EditText>(R.id.twoYearsEd).text.toString() == "0" || requireView().findViewById<EditText>(
                    R.id.twoYearsEd
                ).text.isEmpty()
            ) {
                view?.let {
                    showSnackbar(
                        it,
                        "You should set  Monthly price for 2 ~ 3 years plan ",
                        R.color.grend
                    )
                }
                return
            }


        }

        // This check comes last, so with both terms off the price checks above are skipped, and
        // only completeFieldsTv2 is shown. Enabling at least one term is required before moving to
        // the fifth section.
        if (!requireView().findViewById<ToggleButton>(R.id.shortTermToggle).isChecked && !requireView()
                .findViewById<ToggleButton>(R.id.longTermToggle).isChecked
        ) {
            requireView().findViewById<TextView>(R.id.completeFieldsTv2).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.completeFieldsTv2).visibility = View.GONE
            addFourthCarDetailBody()
            showFifthSpecAFeatureLinLayout()
        }

    }

}
