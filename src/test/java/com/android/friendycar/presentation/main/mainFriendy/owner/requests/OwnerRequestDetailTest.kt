/*
 * Robolectric tests of the owner's request detail screen. Each test brings a request to one state
 * through RequestFixtures, opens its detail with openDetail, then clicks buttons, tabs and
 * dialogs. It waits first for the backend's stored status or resources, then for the screen's
 * text. Small helpers read views by id; yesInTheDialog confirms the latest dialog; pickImage
 * answers the image picker with a small PNG; settlementDialog opens the settlement dialog through
 * the status button. Two tests recreate the activity to check that restored fragments still reach
 * the detail.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requests

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.chat.ChatRequestDialog
import com.android.friendycar.presentation.main.mainFriendy.owner.requestDetail.OwnerAgreementFragment
import com.android.friendycar.presentation.main.mainFriendy.owner.requestDetail.OwnerSettlemntFragment
import com.android.friendycar.presentation.main.mainFriendy.owner.requestDetail.RequestDetailFragment
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.RequestFixtures.current
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.RequestFixtures.openDetail
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.RequestFixtures.status
import com.android.friendycar.presentation.main.mainFriendy.owner.settlmentDialog.UploadSettlmentDialog
import com.android.friendycar.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OwnerRequestDetailTest {

    /**
     * Fragment helpers: requireView throws if the fragment has no view yet.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()
    /**
     * Only VISIBLE counts as shown; GONE and INVISIBLE both read as hidden.
     */
    private fun Fragment.shown(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE

    private fun yesInTheDialog() {
        // Takes whichever dialog opened last, so it must be called right after the click that
        // opens the yes/no dialog.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.yesBtn).performClick()
    }

    /** The owner opens a new request from the list and accepts it there. */
    @Test
    fun ownerAcceptsFromTheDetail() {
        val id = RequestFixtures.pending()
        val (_, detail) = openDetail(id)
        assertEquals("New Request", detail.text(R.id.statusText))
        // The shown price is trimmed before it is compared with the earnings the fixture computes.
        assertEquals(RequestFixtures.earnings(id), detail.text(R.id.yourPriceTv).trim())
        detail.click(R.id.statusBtnRel)
        // The backend must change first; the screen's label is awaited after it.
        waitUntil("accepted") { status(id) == "Accepted" }
        waitUntil("the screen shows it") { detail.text(R.id.statusText) == "Request Accepted" }
    }

    /** Cancelling before payment is Canceled, after payment Owner_Cancelled_After_Payment. */
    @Test
    fun ownerCancelsBeforeAndAfterPayment() {
        val pending = RequestFixtures.pending()
        // The same cancel button leads to a different status before and after payment.
        openDetail(pending).second.run {
            click(R.id.cancelRequestBtn); yesInTheDialog()
            waitUntil("canceled") { status(pending) == "Canceled" }
            waitUntil("shown as canceled") { text(R.id.statusText) == "Request Canceled" }
        }
        val paid = RequestFixtures.confirmed()
        openDetail(paid).second.run {
            // A paid request's label reads "Confirmed", not "Request Confirmed".
            assertEquals("Confirmed", text(R.id.statusText))
            click(R.id.cancelRequestBtn); yesInTheDialog()
            waitUntil("canceled after payment") { status(paid) == "Owner_Cancelled_After_Payment" }
        }
    }

    /** The chat button of a request opens the chat about it. */
    @Test
    fun chatButtonOpensTheChatOfTheRequest() {
        val id = RequestFixtures.accepted()
        val (_, detail) = openDetail(id)
        detail.click(R.id.chatBtn)
        // The chat sheet is a child of the detail, found by its tag.
        waitUntil("the chat sheet") { detail.childFragmentManager.findFragmentByTag("ChatRequestDialogFromRequest") is ChatRequestDialog }
    }

    /** A confirmed request shows the agreement tab; its download button opens the agreement. */
    @Test
    fun agreementTabOpensTheAgreement() {
        val id = RequestFixtures.confirmed()
        val (activity, detail) = openDetail(id)
        assertTrue(detail.shown(R.id.borrowingAgreementCons))
        val agreement = detail.childFragmentManager.fragments.filterIsInstance<OwnerAgreementFragment>().first()
        // Expands the before-borrowing part, which holds the checklist.
        agreement.click(R.id.beforeBorrowingRelBorder)
        assertTrue(agreement.shown(R.id.checkListLinBefore))
        agreement.click(R.id.downloadBtn)
        // Moves the looper's clock 1 s, so the open that follows the click has run before the
        // started intent is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The !! fails if the intent carries no data.
        assertTrue(opened.dataString!!.endsWith("BorrowingAgreement.pdf"))
    }

    /** The detail's tabs come back when the screen is recreated (a rotation). */
    @Test
    fun detailTabsSurviveARecreation() {
        val id = RequestFixtures.confirmed()
        TestBackend.signInDemoOwner()
        val controller = org.robolectric.Robolectric.buildActivity(MainFriendyActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.navigation_requests).performClick()
        // RequestFixtures.run brings its current() extension into scope for the activity.
        waitUntil("the requests tab") { RequestFixtures.run { activity.current() } is RequestsFragment }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment).navController
        // Goes to the detail through the nav controller, with the request id as its argument.
        nav.navigate(RequestsFragmentDirections.actionNavigationRequestsToFragmentDetailRequest(id))
        waitUntil("the detail") { RequestFixtures.run { activity.current() } is RequestDetailFragment }
        controller.recreate()
        val detail = RequestFixtures.run { controller.get().current() } as RequestDetailFragment
        // If the restored fragment has no view yet, ?.text.toString() gives "null", so the wait
        // keeps polling.
        waitUntil("the detail again") { detail.view?.findViewById<TextView>(R.id.statusText)?.text.toString() == "Confirmed" }
        // The settlement tab must be among the restored child fragments.
        assertTrue(detail.childFragmentManager.fragments.any { it is OwnerSettlemntFragment })
    }

    private fun pickImage(activity: MainFriendyActivity) {
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Fails unless the last activity started for a result is a GET_CONTENT picker.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // A real 4×4 PNG is written, so the upload sends a non-empty file.
        val file = File.createTempFile("proof", ".png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The picked file's path goes back under "extra.file_path", as the picker's answer.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("extra.file_path", file.path))
    }

    /** An ongoing request's settlement tab uploads an incident report with its photo. */
    @Test
    fun ownerUploadsAReportOfAnOngoingRequest() {
        val id = RequestFixtures.ongoing()
        val (activity, detail) = openDetail(id)
        assertEquals("Request Ongoing", detail.text(R.id.statusText))
        val tab = detail.childFragmentManager.fragments.filterIsInstance<OwnerSettlemntFragment>().first()
        assertTrue(tab.shown(R.id.uploadReportLin))
        tab.click(R.id.uploadBtn)
        // The report dialog is the latest one opened by the upload button.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.uploadBtnDialog).performClick()
        pickImage(activity)
        waitUntil("the report photo uploaded") { dialog.findViewById<TextView>(R.id.uploadTvText).text == "Uploaded" }
        dialog.findViewById<EditText>(R.id.messageReportEd).setText("A scratch on the left door")
        dialog.findViewById<View>(R.id.sendBtn).performClick()
        // The wait ends once a report exists for this request; the next line reads that same
        // report.
        waitUntil("the report stored") { TestBackend.start().resources("rent_request_reports").any { it["rentRequest"] == "/rent_requests/$id" } }
        val report = TestBackend.start().resources("rent_request_reports").first { it["rentRequest"] == "/rent_requests/$id" }
        assertEquals("A scratch on the left door", report["description"])
        // The file named in the report must be stored with some content.
        assertTrue(TestBackend.start().uploadedFile(report["file"].toString())!!.isNotEmpty())
        // After a report is sent, the tab's upload label offers another upload.
        waitUntil("the label") { tab.text(R.id.textUploadBtn) == "UPLOAD another?" }
    }

    /** The settlement tab of a settled request shows its amounts and opens its proofs. */
    @Test
    fun settlementTabShowsAmountsAndProofs() {
        val id = RequestFixtures.settled()
        val (activity, detail) = openDetail(id)
        assertEquals("Waiting for borrower confirmation.", detail.text(R.id.statusTexttv))
        // While the borrower still has to confirm, the owner's status button is hidden.
        assertTrue(!detail.shown(R.id.statusBtnRel))
        val tab = detail.childFragmentManager.fragments.filterIsInstance<OwnerSettlemntFragment>().first()
        assertTrue(tab.shown(R.id.settlmentExistLin))
        // The amounts are shown as doubles, so 300 appears as "300.0 EGP".
        assertEquals("300.0 EGP", tab.text(R.id.borrwwing_price))
        assertEquals("40.0 EGP", tab.text(R.id.salik_price))
        // Expands the download buttons; only the proofs of this settlement are offered, so the
        // traffic one stays hidden.
        tab.click(R.id.downloadSettlemntBtn)
        assertTrue(tab.shown(R.id.downloadAgreemntSettlemntBtn) && tab.shown(R.id.downloadsalikSettlemntBtn))
        assertTrue(!tab.shown(R.id.downloadTrafficSettlemntBtn))
        tab.click(R.id.downloadsalikSettlemntBtn)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString, opened.dataString!!.contains("salik.png"))
    }

    private fun settlementDialog(detail: RequestDetailFragment): UploadSettlmentDialog {
        // For a request under settlement, the status button opens the settlement dialog.
        detail.click(R.id.statusBtnRel)
        // The dialog is found by tag, and the wait lasts until its view exists, so callers can use
        // requireView at once.
        waitUntil("the settlement dialog") { detail.childFragmentManager.findFragmentByTag("UploadSettlmentDialog")?.view != null }
        return detail.childFragmentManager.findFragmentByTag("UploadSettlmentDialog") as UploadSettlmentDialog
    }

    /** The owner sets the settlement of an ended request with a proof of the agreement amount. */
    @Test
    fun ownerUploadsASettlement() {
        val id = RequestFixtures.underSettlement()
        val (activity, detail) = openDetail(id)
        assertEquals("Under Settlement", detail.text(R.id.statusText))
        assertTrue(detail.shown(R.id.statusBtnRel))
        val dialog = settlementDialog(detail)
        dialog.requireView().findViewById<EditText>(R.id.agreementEd).setText("300")
        dialog.requireView().findViewById<EditText>(R.id.messageReportEd).setText("Fuel was not refilled")
        dialog.requireView().findViewById<View>(R.id.uploadAgreementBtn).performClick()
        pickImage(activity)
        // Each poll moves the clock 200 ms, so the upload's delayed answer arrives; the
        // delete-proof row shows once the proof is in.
        waitUntil("the proof uploaded") { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); dialog.requireView().findViewById<View>(R.id.viewDeleteAgreementLin).visibility == View.VISIBLE }
        dialog.requireView().findViewById<View>(R.id.sendBtn).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        // The confirm dialog repeats the amounts; the salik field was left empty and shows as 0
        // EGP.
        assertEquals("300 EGP", confirm.findViewById<TextView>(R.id.borrowingpriceTv).text.toString())
        assertEquals("0 EGP", confirm.findViewById<TextView>(R.id.salikpriceTv).text.toString())
        confirm.findViewById<View>(R.id.confirmBtn).performClick()
        waitUntil("the settlement stored") { TestBackend.start().resources("settlements").any { it["rentRequest"] == "/rent_requests/$id" } }
        val settlement = TestBackend.start().resources("settlements").first { it["rentRequest"] == "/rent_requests/$id" }
        // The backend stores the amount as a Double.
        assertEquals(300.0, settlement["borrowingAgreement"])
        // The note typed in the dialog goes to the borrower as a rent message about this request.
        waitUntil("the message to the borrower") {
            TestBackend.start().resources("rent_messages").any { it["rentRequest"] == "/rent_requests/$id" && it["message"] == "Fuel was not refilled" }
        }
        waitUntil("the screen waits for the borrower") { detail.text(R.id.statusTexttv) == "Waiting for borrower confirmation." }
        assertTrue(!detail.shown(R.id.statusBtnRel))
    }

    /** The settlement dialog that a turn of the screen restores still tells the request's detail what was set. */
    @Test
    fun aSettlementSentFromTheDialogAfterATurnOfTheScreenReachesTheDetail() {
        val id = RequestFixtures.underSettlement()
        TestBackend.signInDemoOwner()
        val screen = Robolectric.buildActivity(MainFriendyActivity::class.java).setup()
        // The detail is opened inside the given activity, and its settlement dialog is opened
        // before the turn.
        settlementDialog(openDetail(id, screen.get()).second)
        screen.recreate()
        // Both the detail and its dialog are fetched again from the recreated activity.
        val detail = screen.get().current() as RequestDetailFragment
        val dialog = detail.childFragmentManager.findFragmentByTag("UploadSettlmentDialog") as UploadSettlmentDialog
        dialog.requireView().findViewById<EditText>(R.id.agreementEd).setText("300")
        dialog.requireView().findViewById<View>(R.id.uploadAgreementBtn).performClick()
        pickImage(screen.get())
        waitUntil("the proof uploaded") { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); dialog.requireView().findViewById<View>(R.id.viewDeleteAgreementLin).visibility == View.VISIBLE }
        dialog.requireView().findViewById<View>(R.id.sendBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmBtn).performClick()
        // The settlement sent from the restored dialog must reach the restored detail, whose label
        // changes.
        waitUntil("the screen waits for the borrower") { detail.text(R.id.statusTexttv) == "Waiting for borrower confirmation." }
    }

    /** Nothing can be sent before a proof is uploaded; an amount without its proof is refused. */
    @Test
    fun settlementAmountWithoutAProofIsRefused() {
        val id = RequestFixtures.underSettlement()
        val (activity, detail) = openDetail(id)
        val dialog = settlementDialog(detail)
        val view = dialog.requireView()
        // Send starts disabled: no proof has been uploaded yet.
        assertTrue(!view.findViewById<View>(R.id.sendBtn).isEnabled)
        view.findViewById<EditText>(R.id.agreementEd).setText("300")
        view.findViewById<View>(R.id.uploadAgreementBtn).performClick()
        pickImage(activity)
        // Uploading the agreement proof is what enables Send.
        waitUntil("send enabled by the proof") { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); view.findViewById<View>(R.id.sendBtn).isEnabled }
        // A traffic amount is given without its proof, so sending must be refused.
        view.findViewById<EditText>(R.id.trafficPriceEd).setText("120")
        view.findViewById<View>(R.id.sendBtn).performClick()
        // a new snackbar waits for the one before it (the upload's) to go
        waitUntil("the refusal") {
            // Each poll moves the clock 300 ms, so the upload's snackbar can go and the refusal
            // can show. Until then the snackbar view may be missing, so the safe calls give null
            // and the check fails.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            view.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() ==
                "You should set traffic fees value and upload traffic fees  settlement image"
        }
        // A refused send stores no settlement for this request.
        assertTrue(TestBackend.start().resources("settlements").none { it["rentRequest"] == "/rent_requests/$id" })
    }
}
