/*
 * Tests a single borrowing's detail screen, reached either from the borrowings list or from a
 * notification intent. Each test first puts a rent request into one state on the test backend
 * through BorrowerRequests. It then opens the detail and waits until the status text matches that
 * state. Next it acts on the buttons, dialogs, agreement and settlement pages, review or upload
 * flows. Finally it checks both what the screen shows and what the backend stored. The shared
 * activity field must be set before detailShowing runs, because detailShowing looks the fragment
 * up in it.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.borrowings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerRequests
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerScreens
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerScreens.openTab
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerScreens.row
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerScreens.text
import com.android.friendycar.presentation.main.mainFriendy.borrower.all_borrowing.AllBorrowingsFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail.AgreementFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail.BorrowingDetailFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail.SettlemntFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.review.ReviewBorrowingFragment
import com.android.friendycar.waitUntil
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** One borrowing's detail, opened from the borrowings tab. */
@RunWith(RobolectricTestRunner::class)
class BorrowingDetailTest {

    /**
     * Set by openNewestDetail, or directly by a test that builds its own activity.
     */
    private lateinit var activity: MainFriendyActivity

    /** The detail of the newest borrowing, opened by tapping its row, once it shows the status. */
    private fun openNewestDetail(status: String): View {
        // Row 0 is the newest request, because the borrowings list puts the newest first. The
        // click is made only after the list holds at least one row.
        activity = openTab(R.id.navigation_borrowings)
        val all = BorrowerScreens.fragment<AllBorrowingsFragment>(activity)
        val list = all.requireView().findViewById<RecyclerView>(R.id.recycleSearchLong)
        waitUntil("the list") { (list.adapter?.itemCount ?: 0) > 0 }
        row(activity, list, 0).performClick()
        return detailShowing(status)
    }

    private fun detailShowing(status: String): View {
        val detail = BorrowerScreens.fragment<BorrowingDetailFragment>(activity)
        waitUntil("the detail showing $status") {
            // The view and the status field may not exist yet, so the test is true only once both
            // exist and the text equals [status].
            detail.view?.findViewById<View>(R.id.textStatus)?.let { text(detail.requireView(), R.id.textStatus) == status } == true
        }
        // Lays the window out after the status appears, so the pager and lists inside the detail
        // bind their content before the test reads them.
        BorrowerScreens.layout(activity)
        return detail.requireView()
    }

    /**
     * Moves the main looper's clock forward by [ms] and runs every task that falls due by then.
     */
    private fun later(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    @Test
    fun aNotificationOpensTheBorrowingsDetail() {
        // The owner accepts the request before the activity starts. The extras copy a
        // notification's payload, so the activity opens the detail directly, without the
        // borrowings tab.
        val id = BorrowerRequests.newRequest()
        BorrowerRequests.accept(id)
        TestBackend.signInDemoBorrower()
        activity = Robolectric.buildActivity(MainFriendyActivity::class.java, Intent()
            .putExtra("type", "RENTREQUEST").putExtra("userType", "BORROWER").putExtra("id", "$id")
            .putExtra("message", "Your request has been accepted")).setup().get()
        val detail = detailShowing("Accepted")
        // An accepted request offers payment and can still be cancelled.
        assertEquals("PAY", text(detail, R.id.btnStatus))
        assertTrue(detail.findViewById<View>(R.id.cancelRequestBtn).isShown)
    }

    @Test
    fun cancellingARequestAsksThenCancelsIt() {
        val id = BorrowerRequests.newRequest()
        val detail = openNewestDetail("Waiting Owner Acceptance")
        detail.findViewById<View>(R.id.cancelRequestBtn).performClick()
        // Saying no in the confirmation dialog must leave the request as it was.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.noBtn).performClick()
        // The backend calls this state "Pending"; the screen shows it as "Waiting Owner
        // Acceptance".
        assertEquals("Pending", BorrowerRequests.status(id))

        detail.findViewById<View>(R.id.cancelRequestBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn).performClick()
        val canceled = detailShowing("Canceled")
        assertEquals("Canceled", BorrowerRequests.status(id))
        assertEquals(View.GONE, canceled.findViewById<View>(R.id.cancelRequestBtn).visibility)
    }

    @Test
    fun aCancelTheServerRefusesShowsItsReason() {
        val id = BorrowerRequests.newRequest()
        val detail = openNewestDetail("Waiting Owner Acceptance")
        // The owner cancels on the backend while the screen still shows the old status, so the
        // borrower's cancel reaches a request that is already cancelled.
        BorrowerRequests.cancelAsOwner(id)
        detail.findViewById<View>(R.id.cancelRequestBtn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yesBtn).performClick()
        val reason = "The request can't go from Canceled to Canceled by its borrower."
        // The refusal's text may appear anywhere in the window, so every shown text under the
        // decor view is searched.
        waitUntil("the reason") { BorrowerScreens.texts(activity.window.decorView).contains(reason) }
    }

    @Test
    fun aConfirmedBorrowingShowsTheChecklistAndOpensTheAgreement() {
        BorrowerRequests.confirmed()
        openNewestDetail("Confirmed")
        val agreement = BorrowerScreens.fragment<AgreementFragment>(activity).requireView()
        // Opening the during-borrowing section closes the before-borrowing checklist, so only one
        // section is open at a time.
        agreement.findViewById<View>(R.id.beforeBorrowingRelBorder).performClick()
        assertTrue(agreement.findViewById<View>(R.id.checkListLinBefore).visibility == View.VISIBLE)
        agreement.findViewById<View>(R.id.during_the_BorrowingRelBorder).performClick()
        assertEquals(View.GONE, agreement.findViewById<View>(R.id.checkListLinBefore).visibility)
        assertEquals(View.VISIBLE, agreement.findViewById<View>(R.id.checkListLinDuring).visibility)

        agreement.findViewById<View>(R.id.downloadBtn).performClick()
        // The agreement link starts only after a delay, which 600 ms of looper time covers.
        later(600)
        val pdf = shadowOf(activity).nextStartedActivity
        assertEquals("https://rental-app.example/assets/documents/BorrowingAgreement.pdf", pdf.dataString)
    }

    @Test
    fun duringTheBorrowingAReportWithAPhotoIsSent() {
        val id = BorrowerRequests.ongoing()
        openNewestDetail("Ongoing")
        // Page 1 of the agreement pager holds the settlement page, where reports are uploaded.
        activity.findViewById<ViewPager>(R.id.viewPagerAgreement).currentItem = 1
        val settlement = BorrowerScreens.fragment<SettlemntFragment>(activity)
        settlement.requireView().findViewById<View>(R.id.uploadBtn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val send = dialog.findViewById<View>(R.id.sendBtn)
        // Send starts out disabled.
        assertTrue(!send.isEnabled)

        // a report needs its photo
        dialog.findViewById<EditText>(R.id.messageReportEd).setText("A scratch")
        send.performClick()
        // A click with a message but no photo only shows this toast; nothing is sent.
        assertEquals("upload report file please", ShadowToast.getTextOfLatestToast())

        dialog.findViewById<View>(R.id.uploadBtnDialog).performClick()
        // The upload button opens a content picker for a result. The test answers it with a 4 by 4
        // PNG written to a temporary file.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val photo = File.createTempFile("scratch", ".png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntil("the upload") { dialog.findViewById<android.widget.TextView>(R.id.uploadTvText).text == "Uploaded" }

        dialog.findViewById<EditText>(R.id.messageReportEd).setText("A scratch on the left door")
        // Send is enabled once the photo is uploaded and there is a message.
        assertTrue(send.isEnabled)
        send.performClick()
        // The test waits for the report on the backend and then takes the last report for this
        // request, so reports from earlier runs are ignored.
        waitUntil("the report") { TestBackend.start().resources("rent_request_reports").any { it["rentRequest"] == "/rent_requests/$id" } }
        val report = TestBackend.start().resources("rent_request_reports").last { it["rentRequest"] == "/rent_requests/$id" }
        assertEquals("A scratch on the left door", report["description"])
        assertTrue(TestBackend.start().uploadedFile(report["file"].toString())!!.isNotEmpty())
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "success Send report" }
    }

    @Test
    fun theSettlementShowsItsAmountsAndCanBeDisputed() {
        // The owner's charges are 200 for the agreement, 50 of salik and 100 of fines, with a file
        // uploaded only for the agreement.
        val id = BorrowerRequests.underSettlement(agreement = 200, salik = 50, trafficFines = 100, agreementFile = "settlements/agreement.pdf")
        openNewestDetail("Under Settlement")
        val settlement = BorrowerScreens.fragment<SettlemntFragment>(activity).requireView()
        // the owner's amounts plus Friendy's 10 %
        assertEquals("55.0 EGP", text(settlement, R.id.salik_price))
        assertEquals("110.0 EGP", text(settlement, R.id.trafficFines_price))
        assertEquals("200.0 EGP", text(settlement, R.id.borrwwing_price))
        assertTrue(settlement.findViewById<View>(R.id.disbuteBtn).isShown)

        // the owner's files: only the agreement was uploaded
        settlement.findViewById<View>(R.id.downloadSettlemntBtn).performClick()
        assertEquals(View.VISIBLE, settlement.findViewById<View>(R.id.downloadSettlementLin).visibility)
        // With only the agreement file uploaded, the salik download button stays hidden.
        assertEquals(View.GONE, settlement.findViewById<View>(R.id.downloadsalikSettlemntBtn).visibility)
        settlement.findViewById<View>(R.id.downloadAgreemntSettlemntBtn).performClick()
        later(200)
        // The agreement button opens a view intent whose URL ends with the stored file path.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("settlements/agreement.pdf"))

        settlement.findViewById<View>(R.id.disbuteBtn).performClick()
        waitUntil("the dispute") { settlement.findViewById<View>(R.id.disputeTv).visibility == View.VISIBLE }
        assertEquals("The admin will check your disputation and will set the final settlement.", text(settlement, R.id.disputeOrNot))
        // The rent request stores its settlement as an IRI. That IRI is looked up to check that
        // the dispute flag was saved.
        val stored = TestBackend.start().resource("/rent_requests/$id")!!["settlement"].toString()
        assertEquals(true, TestBackend.start().resource(stored)!!["dispute"])
    }

    @Test
    fun aCompletedBorrowingIsReviewedOnce() {
        // A completed borrowing shows Review in place of its status button.
        val id = BorrowerRequests.completed()
        val detail = openNewestDetail("Completed")
        assertEquals("Review", text(detail, R.id.btnStatus))
        detail.findViewById<View>(R.id.statusBtnRel).performClick()
        val review = BorrowerScreens.fragment<ReviewBorrowingFragment>(activity)
        review.requireView().findViewById<ScaleRatingBar>(R.id.ratingBarReviews1).rating = 4f
        // Two steps of 1100 ms let the review form reveal its later sections one after the other,
        // so the third is visible.
        later(1100)
        later(1100)
        assertEquals(View.VISIBLE, review.requireView().findViewById<View>(R.id.thirdReview).visibility)
        review.requireView().findViewById<EditText>(R.id.messageReportEd).setText("Clean and on time")
        review.requireView().findViewById<View>(R.id.continueBtn).performClick()
        waitUntil("the review") { TestBackend.start().resources("car_reviews").any { it["rentRequest"] == "/rent_requests/$id" } }
        val stored = TestBackend.start().resources("car_reviews").last { it["rentRequest"] == "/rent_requests/$id" }
        // The stored rate must equal the Double 4.0, the rating given on the bar.
        assertEquals(4.0, stored["rate"])
        assertEquals("Clean and on time", stored["review"])

        // After the review is sent the detail fragment is looked up again. It now shows the rating
        // and hides the status button, so the borrowing cannot be reviewed a second time.
        val reloaded = BorrowerScreens.fragment<BorrowingDetailFragment>(activity)
        waitUntil("the rating shown") { reloaded.view?.findViewById<View>(R.id.ratingLinReviewIncomplet)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, reloaded.requireView().findViewById<View>(R.id.statusBtnRel).visibility)
    }
}
