/*
 * Robolectric tests that drive the borrower's pay dialog end to end against TestBackend. Each test
 * prepares an accepted rent request through BorrowerRequests, opens the borrowings tab, and
 * reaches the pay dialog of the newest row through openPayDialog. FortSdk.setTestResult, called
 * before Continue is clicked, decides how the card screen's payment ends. The @After hook puts it
 * back to null, so any test that sets nothing gets the gateway's default answer. Assertions
 * compare the dialog's views with what the backend stored in rent_requests, payments and
 * credit_card_tokens.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.TestBackend
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerRequests
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerScreens
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerScreens.row
import com.android.friendycar.presentation.main.mainFriendy.borrower.BorrowerScreens.text
import com.android.friendycar.presentation.main.mainFriendy.borrower.all_borrowing.AllBorrowingsFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.PayDialogFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.PayViewModel
import com.android.friendycar.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.payfort.fortpaymentsdk.FortSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Paying an accepted request from the PAY button of its row in the borrowings tab. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    /**
     * Every test assigns this before calling openPayDialog or list(), because both read it.
     */
    private lateinit var activity: MainFriendyActivity

    /**
     * Runs after each test, so a SUCCESS set by one test can't carry into the next;
     * theGatewaysDefaultAnswerLeavesTheRequestUnpaid depends on this null answer.
     */
    @After
    fun defaultGatewayAnswer() = FortSdk.setTestResult(null)

    /**
     * The RecyclerView is looked up through the fragment's view on every call, so after the list
     * reloads the assertions read the current view and not an old one.
     */
    private fun list() = BorrowerScreens.fragment<AllBorrowingsFragment>(activity).requireView()
        .findViewById<RecyclerView>(R.id.recycleSearchLong)

    /** The pay dialog of the newest borrowing (an accepted one), once it shows its total and the saved cards' answer. */
    private fun openPayDialog(): View {
        BorrowerScreens.layout(activity)
        // The list fills asynchronously, so row 0 can't be read until the adapter reports at least
        // one item.
        waitUntil("the list") { (list().adapter?.itemCount ?: 0) > 0 }
        val accepted = row(activity, list(), 0)
        // Fails early if the newest row isn't in the Accepted state the test prepared, before its
        // status button is clicked.
        assertEquals("Accepted", text(accepted, R.id.textStatus))
        accepted.findViewById<View>(R.id.statusBtnRel).performClick()
        val dialog = BorrowerScreens.fragment<PayDialogFragment>(activity)
        // totalTv stays empty until the amounts arrive. While dialog.view is still null, the let
        // yields null and the comparison with true is false, so the wait keeps polling.
        waitUntil("the amounts") { dialog.view?.let { text(it, R.id.totalTv) != "" } == true }
        // Waits until the cards LiveData holds any value at all, so tests can read the card views,
        // or the no-card text, without racing the load.
        waitUntil("the cards") { ViewModelProvider(dialog)[PayViewModel::class.java].cards.value != null }
        return dialog.requireView()
    }

    /**
     * Creates a request and accepts it at once, then returns its id; because it is the newest, it
     * becomes row 0 of the list.
     */
    private fun acceptedRequest(): Int = BorrowerRequests.newRequest().also { BorrowerRequests.accept(it) }

    /**
     * Returns the raw stored resource; the !! fails the test outright if the request isn't stored.
     */
    private fun stored(id: Int) = TestBackend.start().resource("/rent_requests/$id")!!
    /**
     * Asks the backend again on every call, so a read taken after a promo is applied gets the
     * lowered amount.
     */
    private fun amountToPay(id: Int) = BorrowerRequests.answered(id)["amountToPay"].asDouble

    @Test
    fun anAcceptedRequestIsPaidWithTheDefaultCard() {
        val id = acceptedRequest()
        activity = BorrowerScreens.openTab(R.id.navigation_borrowings)
        val dialog = openPayDialog()
        val toPay = amountToPay(id)
        // The dialog shows the amount truncated to a whole number, so toPay 1234.75 must appear as
        // "EGP 1234".
        assertEquals("EGP ${toPay.toInt()}", text(dialog, R.id.totalTv))
        assertEquals("XXXX-XXXX-XXXX-0001", text(dialog, R.id.creditCardTvNum))
        // the two fee choices can be read on the dialog's white
        for (choice in listOf(R.id.radioFree, R.id.radioNonRefund)) assertNotEquals(Color.WHITE, dialog.findViewById<TextView>(choice).currentTextColor)

        // Set before Continue is clicked, so the payment made on the card screen succeeds.
        FortSdk.setTestResult(FortSdk.TestResult.SUCCESS)
        dialog.findViewById<View>(R.id.ContBtn).performClick()
        // The card screen is started for a result, so the wait checks for that pending start that
        // Robolectric records.
        waitUntil("the card screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val cardScreen = BorrowerScreens.payOnTheCardScreen(activity)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.paymentDoneConsLay).visibility)

        // the card screen charges the total shown; the backend books that and keeps the chosen (refundable) fee aside
        assertEquals("$toPay EGP", text(cardScreen.window.decorView, R.id.amountTV))
        // last picks the most recent payment row for this request, in case there is more than one.
        val payment = TestBackend.start().resources("payments").last { it["rentRequest"] == "/rent_requests/$id" }
        // Doubles are compared with a 0.01 tolerance.
        assertEquals(toPay, payment["amount"] as Double, 0.01)
        // the gateway tells the backend, which confirms the request; the list then reloads
        BorrowerRequests.gatewayNotifies(payment["merchantReference"].toString(), "14")
        assertEquals("Confirmed", BorrowerRequests.status(id))
        assertEquals(BorrowerRequests.answered(id)["freeCancelationValue"].asDouble, stored(id)["serviceFees"] as Double, 0.01)
        // The main looper's clock is moved on in two steps, so delayed work posted after the
        // payment, and anything posted while the first step runs, falls due before the list is
        // read again.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        ShadowLooper.idleMainLooper(4100, TimeUnit.MILLISECONDS)
        waitUntil("the reloaded list") { (list().adapter?.itemCount ?: 0) > 0 }
        assertEquals("Confirmed", text(row(activity, list(), 0), R.id.textStatus))
    }

    @Test
    fun theGatewaysDefaultAnswerLeavesTheRequestUnpaid() {
        val id = acceptedRequest()
        activity = BorrowerScreens.openTab(R.id.navigation_borrowings)
        val dialog = openPayDialog()
        // This test pays through the add-card button instead of Continue, and sets no test result,
        // so the default answer applies.
        dialog.findViewById<View>(R.id.addCreditBtnInDefault).performClick()
        waitUntil("the card screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        BorrowerScreens.payOnTheCardScreen(activity)
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast())
        // A failed payment must leave the success view hidden, and the request neither confirmed
        // nor marked paid on the backend.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.paymentDoneConsLay).visibility)
        assertEquals("Accepted", BorrowerRequests.status(id))
        assertEquals(false, stored(id)["paid"])
    }

    @Test
    fun aPromoCodeLowersTheTotalWhilePaying() {
        val id = acceptedRequest()
        // third of newBorrower's result is the new borrower's id. The valid code used below is
        // "FC" followed by 1000 plus that id, so id 7 gives "FC1007".
        val referrer = BorrowerRequests.newBorrower().third
        activity = BorrowerScreens.openTab(R.id.navigation_borrowings)
        val dialog = openPayDialog()
        val before = amountToPay(id)

        // Opens the promo entry before any code can be typed.
        dialog.findViewById<View>(R.id.addPromoTitleTv).performClick()
        dialog.findViewById<EditText>(R.id.promoEdit).setText("NOSUCHCODE")
        dialog.findViewById<View>(R.id.addPromoTv).performClick()
        // The refusal may be drawn in the activity's window or in the dialog's own window, so both
        // view trees are searched.
        waitUntil("the refusal") { BorrowerScreens.texts(activity.window.decorView).contains("This promo code is not valid.") ||
            BorrowerScreens.texts(dialog.rootView).contains("This promo code is not valid.") }

        dialog.findViewById<View>(R.id.radioNonRefund).performClick()
        dialog.findViewById<EditText>(R.id.promoEdit).setText("FC${1000 + referrer}")
        dialog.findViewById<View>(R.id.addPromoTv).performClick()
        waitUntil("the applied promo") { dialog.findViewById<View>(R.id.appliedPromoLin).visibility == View.VISIBLE }
        val after = amountToPay(id)
        // The message carries both amounts, so a failure shows what was compared.
        assertTrue("$after < $before", after < before)
        assertEquals("EGP ${after.toInt()}", text(dialog, R.id.totalTv))
        // The discount shows as a negative whole number, taken from the promotionValue the backend
        // stored on the request.
        assertEquals("EGP -${(stored(id)["promotionValue"] as Double).toInt()}", text(dialog, R.id.appliedTv))
        // the redrawn dialog keeps the non-refundable option chosen, and its fee is the one sent
        dialog.findViewById<View>(R.id.ContBtn).performClick()
        waitUntil("the card screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val payment = TestBackend.start().resources("payments").last { it["rentRequest"] == "/rent_requests/$id" }
        assertEquals(BorrowerRequests.answered(id)["nonRefundableValue"].asDouble, payment["serviceFees"] as Double, 0.01)
    }

    @Test
    fun aPaymentThatSucceedsAsTheAppGoesToTheBackgroundStillClosesItsDialog() {
        acceptedRequest()
        TestBackend.signInDemoBorrower()
        // The activity is kept as a controller, so the test can pause, stop, start and resume it
        // later.
        val screen = Robolectric.buildActivity(MainFriendyActivity::class.java).setup()
        activity = screen.get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_borrowings
        val dialog = openPayDialog()
        FortSdk.setTestResult(FortSdk.TestResult.SUCCESS)
        dialog.findViewById<View>(R.id.ContBtn).performClick()
        waitUntil("the card screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        BorrowerScreens.payOnTheCardScreen(activity)
        // the user leaves the app while the success view shows
        screen.pause().stop()
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        screen.start().resume()
        assertTrue(BorrowerScreens.fragments(activity.supportFragmentManager).none { it is PayDialogFragment })
    }

    @Test
    fun withoutASavedCardANewCardIsOffered() {
        // A borrower with a licence and an accepted request, but no payment made yet.
        val (email, password) = BorrowerRequests.newBorrower()
        BorrowerRequests.license(email, password)
        BorrowerRequests.accept(BorrowerRequests.newRequest(email, password))
        TestBackend.signIn(email, password)
        activity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_borrowings
        val dialog = openPayDialog()
        assertEquals("You don't have any card added", text(dialog, R.id.creditTitleTv))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.addCreditBtn).visibility)
        // With no saved card, the add-card button shows and the default-card block is hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.cardConsDefault).visibility)
    }

    @Test
    fun anotherSavedCardIsMadeTheDefault() {
        val (email, password, userId) = BorrowerRequests.newBorrower()
        BorrowerRequests.license(email, password)
        for (card in listOf("411111******1111", "555555******4444")) {
            val id = BorrowerRequests.newRequest(email, password)
            BorrowerRequests.accept(id)
            BorrowerRequests.pay(id, email, password, card)
        }
        // A third accepted request becomes the newest row, so it is the one the pay dialog opens.
        BorrowerRequests.accept(BorrowerRequests.newRequest(email, password))
        TestBackend.signIn(email, password)
        activity = Robolectric.buildActivity(MainFriendyActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_borrowings
        val dialog = openPayDialog()
        assertEquals("XXXX-XXXX-XXXX-1111", text(dialog, R.id.creditCardTvNum))

        dialog.findViewById<View>(R.id.changeTv).performClick()
        val cards = dialog.findViewById<RecyclerView>(R.id.cardsRecyle)
        row(activity, cards, 1).performClick()
        dialog.findViewById<View>(R.id.saveDefaultCardBtn).performClick()
        waitUntil("the payment view again") { dialog.findViewById<View>(R.id.paymentMethodCons).visibility == View.VISIBLE }
        assertEquals("XXXX-XXXX-XXXX-4444", text(dialog, R.id.creditCardTvNum))
        // After the change, exactly one of this user's stored card tokens may be marked default,
        // and it must be 4444.
        val defaults = TestBackend.start().resources("credit_card_tokens")
            .filter { it["user"] == "/users/$userId" && it["default"] == true }.map { it["last4"] }
        assertEquals(listOf("4444"), defaults)
    }
}
