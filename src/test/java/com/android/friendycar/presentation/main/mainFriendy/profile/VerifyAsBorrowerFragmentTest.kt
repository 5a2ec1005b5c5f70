/*
 * Robolectric tests drive the borrower-verification form, which the profile hosts as a child
 * fragment, and then check what the test backend recorded. Each test signs in a fresh user and
 * opens the profile. It reaches the form through openVerifyForm and fills it with fillTheForm: a
 * licence number, two dates through the date picker, an address and two uploaded images. After
 * pressing verify, it polls TestBackend for the licence and user resources that the form created
 * or changed. Every step that loads over the network is followed by waitUntil before the next step
 * reads the screen. The last test reaches the same form from a draft borrowing row instead of the
 * profile.
 */
package com.android.friendycar.presentation.main.mainFriendy.profile

import android.app.DatePickerDialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.data_layer.datamodel.LicensesBody
import com.android.friendycar.data_layer.datamodel.RentRequestBody
import com.android.friendycar.data_layer.reprository.getFriendyCarRepositoryDep
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.ShellTestSupport
import com.android.friendycar.presentation.main.mainFriendy.profile.ProfileTestSupport.currentFragment
import com.android.friendycar.presentation.main.mainFriendy.profile.ProfileTestSupport.openProfile
import com.android.friendycar.presentation.main.mainFriendy.profile.ProfileTestSupport.pickImage
import com.android.friendycar.presentation.main.mainFriendy.profile.ProfileTestSupport.showsText
import com.android.friendycar.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Verify as a borrower from the profile; the same from a draft borrowing. */
@RunWith(RobolectricTestRunner::class)
class VerifyAsBorrowerFragmentTest {

    /**
     * Waits until the licence status text is filled and the progress view is hidden before
     * clicking, so the click acts on a loaded status. It then waits for the profile's child
     * fragment tagged VerifyAsBorrowerFragment to have a view and returns that view. If either
     * wait never ends, waitUntil fails the test.
     */
    private fun MainFriendyActivity.openVerifyForm(): View {
        val status = findViewById<TextView>(R.id.verifyOrNotTv)
        waitUntil("the licence status") { status.text.isNotEmpty() && findViewById<View>(R.id.progress).visibility != View.VISIBLE }
        findViewById<View>(R.id.verifyNowTv).performClick()
        val profile = currentFragment()
        waitUntil("the verification form") { profile.childFragmentManager.findFragmentByTag("VerifyAsBorrowerFragment")?.view != null }
        return profile.childFragmentManager.findFragmentByTag("VerifyAsBorrowerFragment")!!.requireView()
    }

    /** Opens the form's date picker with a click and picks the date. */
    private fun MainFriendyActivity.pickDate(form: View, row: Int, year: Int, month: Int, day: Int) {
        form.findViewById<View>(row).performClick()
        // The picker is a DialogFragment on the activity's fragment manager, not the form's, so it
        // is looked up there. The wait needs both the fragment and its dialog to be showing.
        waitUntil("the date picker") { supportFragmentManager.findFragmentByTag("date picker")?.let { (it as DialogFragment).dialog?.isShowing } == true }
        val picker = (supportFragmentManager.findFragmentByTag("date picker") as DialogFragment).dialog as DatePickerDialog
        // The month is zero-based, as in Calendar, so callers pass 2 for March.
        picker.updateDate(year, month, day)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // Waiting for the tag to clear stops a following pickDate from finding this dialog while
        // it is still closing.
        waitUntil("the picker closed") { supportFragmentManager.findFragmentByTag("date picker") == null }
    }

    /**
     * Fills every field the form requires. Both dates fall on 5 March and only the years vary, so
     * the caller decides whether issue comes before expiry. The last wait relies on each upload
     * label changing to "View Uploaded File" once its image is stored.
     */
    private fun MainFriendyActivity.fillTheForm(form: View, issueYear: Int, expiryYear: Int) {
        form.findViewById<EditText>(R.id.licenceEd).setText("EG-77881")
        pickDate(form, R.id.Issuance_DateRel, issueYear, 2, 5)
        pickDate(form, R.id.expiry_DateRel, expiryYear, 2, 5)
        form.findViewById<EditText>(R.id.addressAutoEd).setText("12 Abbas El Akkad, Nasr City, Cairo")
        form.findViewById<View>(R.id.uploadIdentityImage).performClick()
        pickImage(this, "identity")
        form.findViewById<View>(R.id.uploadLicenseImage).performClick()
        pickImage(this, "licence")
        waitUntil("both files uploaded") {
            form.findViewById<TextView>(R.id.selectIdentiyTv).text == "View Uploaded File" &&
                form.findViewById<TextView>(R.id.selectLicenseTv).text == "View Uploaded File"
        }
    }

    /**
     * Licences held by the backend whose user field equals the given IRI. The tests use it both to
     * wait for the POST and to prove exactly one licence exists.
     */
    private fun licencesOf(userIri: String) = TestBackend.backend.resources("licenses").filter { it["user"] == userIri }

    @Test
    fun aBorrowerFilesTheLicenceAndIdentityAndIsVerifiedOnceApproved() {
        // The user's _id is the IRI that the licence's user field points to.
        val userIri = ShellTestSupport.signInNewUser().user._id!!
        val main = openProfile()
        val form = main.openVerifyForm()
        // If the test runs in 2025, nextYear is 2026, so issue is 2021 and expiry is 2028: the
        // issue date comes first and the expiry lies in the future.
        val nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        main.fillTheForm(form, nextYear - 5, nextYear + 2)
        form.findViewById<View>(R.id.verifyBtn).performClick()

        waitUntil("POST /licenses") { licencesOf(userIri).isNotEmpty() }
        // single() also fails the test if the form posted more than one licence.
        val licence = licencesOf(userIri).single()
        assertEquals("EG-77881", licence["licenseNumber"])
        assertEquals("/countries/64", licence["country"])
        assertEquals("Pending", licence["status"])
        // The address is saved on the user resource with a PUT, not on the licence, so this waits
        // on the user.
        waitUntil("PUT /users") { TestBackend.backend.resource(userIri)!!["address"] == "12 Abbas El Akkad, Nasr City, Cairo" }
        assertTrue(TestBackend.backend.resource(userIri)!!["ownerIdentity"].toString().isNotEmpty())
        waitUntil("the success dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.doneBtn) != null }
        waitUntil("the hub shows pending") { main.findViewById<View>(R.id.pendingTv).visibility == View.VISIBLE }

        // Approves the licence on the backend side. The profile is then opened again so the hub
        // reloads the status and shows it as verified.
        TestBackend.backend.setLicenseStatus(licence["@id"].toString(), "Approved")
        val again = openProfile()
        waitUntil("the hub shows verified") { again.findViewById<TextView>(R.id.verifyOrNotTv).text == again.getString(R.string.shell_verified) }
    }

    @Test
    fun aPendingLicenceIsShownAndTheFormUpdatesIt() {
        val userIri = ShellTestSupport.signInNewUser().user._id!!
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Seeds a pending licence straight through the repository with the user's token, so the
        // form opens on an existing licence. blockingGet holds the test until the request
        // completes.
        TestBackend.withToken {
            getFriendyCarRepositoryDep().setBorrowerLicense(
                LicensesBody(country = "/countries/64", expiryDate = "${year + 3}-01-10", issueDate = "${year - 2}-01-10",
                    licenseNumber = "OLD-1", user = userIri)
            ).blockingGet()
        }
        val main = openProfile()
        waitUntil("pending") { main.findViewById<View>(R.id.pendingTv).visibility == View.VISIBLE }
        val form = main.openVerifyForm()
        assertEquals("OLD-1", form.findViewById<EditText>(R.id.licenceEd).text.toString())
        // The issue date appears on the form in the same yyyy-MM-dd text it was stored with.
        assertEquals("${year - 2}-01-10", form.findViewById<TextView>(R.id.IssuanceDateTv).text.toString())

        // Uses the seeded years, so only the number, address and images change. The single() on
        // the next line proves the form updated the one licence rather than adding a second.
        main.fillTheForm(form, year - 2, year + 3)
        form.findViewById<View>(R.id.verifyBtn).performClick()
        waitUntil("PUT /licenses") { licencesOf(userIri).single()["licenseNumber"] == "EG-77881" }
        assertEquals("Pending", licencesOf(userIri).single()["status"])
        waitUntil("the success dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.doneBtn) != null }
    }

    @Test
    fun anExpiryBeforeTheIssueIsRefusedAndAnApprovedLicenceIsReadOnly() {
        val userIri = ShellTestSupport.signInNewUser().user._id!!
        val main = openProfile()
        val form = main.openVerifyForm()
        // Pressing verify on the untouched form shows the message at once, with no request sent.
        form.findViewById<View>(R.id.verifyBtn).performClick()
        assertTrue(form.findViewById<View>(R.id.completeFieldsTv).isShown)
        assertEquals("Complete All Fields please", form.findViewById<TextView>(R.id.completeFieldsTv).text.toString())
        val year = Calendar.getInstance().get(Calendar.YEAR)
        main.fillTheForm(form, year - 1, year - 3)
        form.findViewById<View>(R.id.verifyBtn).performClick()
        waitUntil("the refusal") { form.showsText("issue date should be before expire date") }
        assertTrue(licencesOf(userIri).isEmpty())

        TestBackend.signInDemoBorrower()
        val demo = openProfile()
        waitUntil("the approved licence") { demo.findViewById<TextView>(R.id.verifyOrNotTv).text == demo.getString(R.string.shell_verified) }
        val approved = demo.openVerifyForm()
        // An approved licence opens read-only: the verify button is gone, the fields are disabled,
        // and clicking a date row opens no picker.
        assertEquals(View.GONE, approved.findViewById<View>(R.id.verifyBtn).visibility)
        assertFalse(approved.findViewById<View>(R.id.licenceEd).isEnabled)
        assertFalse(approved.findViewById<View>(R.id.addressAutoEd).isEnabled)
        approved.findViewById<View>(R.id.Issuance_DateRel).performClick()
        assertNull("no date picker", demo.supportFragmentManager.findFragmentByTag("date picker"))
    }

    @Test
    fun aDraftBorrowingLeadsToTheVerificationForm() {
        val borrower = ShellTestSupport.signInNewUser()
        // The start and end are sent as "yyyy-MM-dd HH:mm" text in English, so the digits do not
        // depend on the device locale.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        // A run on 1 January of a non-leap year gives a start of 1 April and an end of 3 April.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 90) }
        // The start Calendar is cloned so that adding two days to the end leaves the start
        // unchanged.
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 2) }
        val draft = TestBackend.withToken {
            getFriendyCarRepositoryDep().sendRentRequest(
                RentRequestBody(
                    car = "/cars/1", country = "/countries/64", driver = borrower.user._id!!,
                    start = format.format(start.time), end = format.format(end.time)
                )
            ).blockingGet()
        }
        assertEquals("Draft", draft.status)

        val main = ShellTestSupport.openMainFromSplash().get()
        // Selecting the borrowings tab makes the app load the user's borrowings, including the
        // draft.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_borrowings
        var verify: View? = null
        // The rows arrive asynchronously, so the view tree is searched again on each poll until a
        // row with a verify button appears.
        waitUntil("the draft row") {
            verify = main.window.decorView.findDraftVerifyButton()
            verify != null
        }
        verify!!.performClick()
        // Tapping verify on the draft navigates to the profile destination. openVerifyForm then
        // shows the form opens from there.
        waitUntil("the profile") { main.navController.currentDestination?.id == R.id.profile }
        main.openVerifyForm()
    }

    /**
     * A depth-first search for the first verify button inside a RecyclerView. The RecyclerView is
     * measured at exactly 1080 wide and at most 4000 tall, then laid out, so its rows exist as
     * children before they are searched. If a RecyclerView holds no match, the search goes on
     * among its siblings.
     */
    private fun View.findDraftVerifyButton(): View? {
        if (this is RecyclerView) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, 4000)
            return (0 until childCount).mapNotNull { getChildAt(it).findViewById<View>(R.id.verify) }.firstOrNull()
        }
        if (this is android.view.ViewGroup) return (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findDraftVerifyButton() }
        return null
    }
}
